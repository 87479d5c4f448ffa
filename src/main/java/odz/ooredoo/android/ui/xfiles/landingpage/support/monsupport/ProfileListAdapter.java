/*
 * Lists recharge profiles as single-choice rows in a RecyclerView. The profile whose id matches
 * profileId starts checked. When the user selects a different row, its position is saved in
 * lastCheckedPosition, the row's profile goes to the ProfileListener, and every row is rebound so
 * that only the chosen row shows as checked. Labels are Arabic or French depending on
 * Localization. setProfileInterface must be called before a row with a different profile can be
 * tapped, because the click handlers call the listener directly.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.RechargementProfile;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.utils.Localization;

public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.MyViewHolder> {

    private ProfileListener profileListener;
    private List<RechargementProfile> list;
    private Context mContext;
    /**
     * A value of -1 means the user has chosen nothing yet, so the row matching profileId is drawn
     * as checked.
     */
    private int lastCheckedPosition = -1;
    private String profileId;


    public ProfileListAdapter(List<RechargementProfile> facturesList, Context mContext, String profileId) {
        this.list = facturesList;
        this.mContext = mContext;
        this.profileId = profileId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xfile_profile_list_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RechargementProfile entity = list.get(position);
        holder.profileType.setText(getDescription(entity));

        // Example: with profileId 2715 and rows 2707, 2715 and 2730, row 1 starts checked. After
        // the user taps row 2, lastCheckedPosition is 2, row 1 falls to the else branch and is
        // drawn unchecked, and only row 2 is checked.
        if (lastCheckedPosition == -1 && entity.getProfileId().equalsIgnoreCase(profileId)) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(position == lastCheckedPosition);
        }

        // The radio button, the label and the whole row share the same handler, so a tap anywhere
        // on the row selects it.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the current profile changes no state, but the rebind still resets any
                // radio button the tap checked by itself.
                if (!(entity.getProfileId().equalsIgnoreCase(profileId))) {
                    lastCheckedPosition = position;
                    profileListener.ConfirmProfileCheck(list.get(lastCheckedPosition));
                }
                notifyDataSetChanged();
            }
        });

        holder.profileType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(entity.getProfileId().equalsIgnoreCase(profileId))) {
                    lastCheckedPosition = position;
                    profileListener.ConfirmProfileCheck(list.get(lastCheckedPosition));
                }
                notifyDataSetChanged();
            }
        });

        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(entity.getProfileId().equalsIgnoreCase(profileId))) {
                    lastCheckedPosition = position;
                    profileListener.ConfirmProfileCheck(list.get(lastCheckedPosition));
                }
                notifyDataSetChanged();
            }
        });

        // Only these three profile ids have an image; any other id shows its text without one.
        // The image is shown again on every bind, as recycled holders may have hidden it.
        holder.imgProfile.setVisibility(View.VISIBLE);
        if (entity.getProfileId().equalsIgnoreCase("2707")) {
            holder.imgProfile.setBackground(ContextCompat.getDrawable(mContext, R.drawable.hashta_7));
        } else if (entity.getProfileId().equalsIgnoreCase("2715")) {
            holder.imgProfile.setBackground(ContextCompat.getDrawable(mContext, R.drawable.hashta_15));
        } else if (entity.getProfileId().equalsIgnoreCase("2730")) {
            holder.imgProfile.setBackground(ContextCompat.getDrawable(mContext, R.drawable.hashta_30));
        } else {
            holder.profileType.setVisibility(View.VISIBLE);
            holder.imgProfile.setVisibility(View.GONE);
        }
    }


    /**
     * Clears the user's choice so the profileId row is checked again, then rebinds every row. The
     * adapter keeps the list it was built with, so new data has to go into that same list.
     */
    public void updateList() {
        lastCheckedPosition = -1;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Each holder looks up its four views once, when the holder is created, and reuses them on
     * every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;
        private XfileCustomFontTextViewSans profileType;
        private LinearLayout linear;
        private ImageView imgProfile;

        public MyViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.radio);
            profileType = view.findViewById(R.id.profileType);
            linear = view.findViewById(R.id.linear);
            imgProfile = view.findViewById(R.id.imgProfile);
        }
    }

    /**
     * Returns the Arabic label when the app is in Arabic and the French label otherwise.
     */
    private String getDescription(RechargementProfile profile) {
        if (Localization.isArabic()) {
            return profile.getProfileAr();
        } else return profile.getProfileFr();
    }

    public void setProfileInterface(ProfileListener listener) {
        profileListener = listener;
    }

}
