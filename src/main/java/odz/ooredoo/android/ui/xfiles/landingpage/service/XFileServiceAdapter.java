/*
 * Binds a list of ServicesList entries to grid cells, one cell per entry, choosing a background,
 * an icon and which of two thumbnail views to show from each entry's service code. The list and
 * context come from the constructor, and the click listener is supplied separately through
 * setClickListener. A tap on either thumbnail passes that cell's entry to the listener. The
 * adapter keeps the caller's list object, so getItemCount and each bind read that list as it is at
 * the time of the call.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.ServicesList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;

public class XFileServiceAdapter extends RecyclerView.Adapter<XFileServiceAdapter.MyViewHolder> {
    /**
     * The same list object the caller passed in; the constructor stores the reference without
     * copying it.
     */
    private List<ServicesList> list;
    /**
     * Set through setClickListener. The thumbnail click handlers read this field when tapped, not
     * when bound, so a listener set after binding is still the one called.
     */
    private ServiceImageListener imageClickListener;
    /**
     * Used to resolve colors and drawables on each bind.
     */
    private Context mContext;

    /**
     * Looks up the cell's views once per inflated cell so that binds do not repeat findViewById.
     * thumbnail and thumbnailBig are alternative backgrounds, and each styled branch shows one and
     * hides the other.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView thumbnail;
        private XfileCustomFontTextView servicePrice,serviceName;
        private ImageView icon;
        private RoundedImageView thumbnailBig;

        public MyViewHolder(View view) {
            super(view);
            thumbnail = (RoundedImageView) view.findViewById(R.id.top_layout);
            servicePrice = (XfileCustomFontTextView) view.findViewById(R.id.tv_price);
            serviceName = (XfileCustomFontTextView) view.findViewById(R.id.tv_name);
            icon = (ImageView) view.findViewById(R.id.icon);
            thumbnailBig = (RoundedImageView) view.findViewById(R.id.top_layout_big);
        }
    }


    public XFileServiceAdapter(List<ServicesList> list, Context mContext) {
        this.list = list;
        this.mContext=mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params while leaving it to
        // the RecyclerView to attach the cell.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xfile_service_list_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Views are recycled, and each branch below sets only some of visibility, background and
        // text color. A holder reused from another code can keep settings its new branch does not
        // touch; the name, its color and the icon are reset here because XFILES_STARZ_PLAY and
        // Quiz change them.
        final ServicesList entity = list.get(position);
        holder.servicePrice.setText(entity.getServicePrice());
        holder.serviceName.setText(entity.getServiceName());
        holder.serviceName.setVisibility(View.VISIBLE);
        holder.serviceName.setTextColor(mContext.getResources().getColor(R.color.black));
        holder.icon.setVisibility(View.VISIBLE);
        // Codes are compared ignoring case, so "quiz" and "xfiles_stormili" select the same
        // branches as their upper-case forms. A code that matches no branch leaves both
        // thumbnails, their backgrounds and the icon drawable as the recycled holder last had
        // them.
        if (entity.getServiceCode().equalsIgnoreCase("Quiz")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.thumbnailBig.setVisibility(View.VISIBLE);
            // The quiz card uses the large thumbnail, hides the icon and shows the name in white.
            // It is the entry the fragment inserts at position 0.
            holder.thumbnailBig.setBackground(ContextCompat.getDrawable(mContext, R.drawable.quiz_card));
            holder.icon.setVisibility(View.GONE);
            holder.serviceName.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if (entity.getServiceCode().equalsIgnoreCase("XFILES_STORMILI")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.thumbnailBig.setVisibility(View.VISIBLE);
            holder.thumbnailBig.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_stormli_bg1));
            // The icon is set as a background, not an image source. The STORMILI, LIKOUL, IQRAA
            // and SPORT branches share this large-thumbnail layout and differ only in their
            // drawables.
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_stormli_icon));
        } else if (entity.getServiceCode().equalsIgnoreCase("XFILES_LIKOUL_BY_OOREDOO")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.thumbnailBig.setVisibility(View.VISIBLE);
            holder.thumbnailBig.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_likolu_bg1));
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_likolu_icon));
        } else if (entity.getServiceCode().equalsIgnoreCase("XFILES_HAYA_IQRAA")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.thumbnailBig.setVisibility(View.VISIBLE);
            holder.thumbnailBig.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_iqraa_bg1));
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_iqraa_icon));
        } else if (entity.getServiceCode().equalsIgnoreCase("XFILES_STARZ_PLAY")) {
            // Starz Play hides both the icon and the name, so its cell shows only the small
            // thumbnail and the price. The icon drawable is still set, and the reset at the top of
            // the next bind that reuses this holder shows the icon again.
            holder.thumbnailBig.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.thumbnail.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_stars_bg1));
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_stars_icon));
            holder.icon.setVisibility(View.GONE);
            holder.serviceName.setVisibility(View.GONE);
        } else if (entity.getServiceCode().equalsIgnoreCase("XFILES_HAYA_SPORT")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.thumbnailBig.setVisibility(View.VISIBLE);
            holder.thumbnailBig.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_sport_bg1));
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_sport_icon));
        } else if (entity.getServiceCode().equalsIgnoreCase("XFILES_HAYA_MUSIC")) {
            // This branch shows the small thumbnail and hides the large one.
            holder.thumbnailBig.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.thumbnail.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_music_bg1));
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_music_icon));
        } else if (entity.getServiceCode().equalsIgnoreCase("XFILES_FAMILY_AND_FRIENDS")) {
            // Family and friends uses the same small-thumbnail layout as the music branch, with
            // its own drawables.
            holder.thumbnailBig.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.thumbnail.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_fnf_bg1));
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_fnf_icon));
        }

        // Every bind attaches a new listener, replacing the one from the holder's previous entry,
        // so a tap reports the entity bound last. Only the two thumbnails get a handler here; the
        // icon and text views get none.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageClickListener.openService(entity);
            }
        });
        holder.thumbnailBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageClickListener.openService(entity);
            }
        });
    }

    /**
     * Replaces the listener for every cell, including cells already bound, because the click
     * handlers read the field at tap time.
     */
    public void setClickListener(ServiceImageListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list directly. The count therefore includes the quiz
        // entry that the fragment inserts before it builds the adapter.
        return list.size();
    }
}
