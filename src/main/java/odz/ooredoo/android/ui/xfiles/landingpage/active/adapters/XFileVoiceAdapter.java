/*
 * Feeds a RecyclerView with XfilesVoiceBundleList offers, each rendered in an
 * xfile_active_internet_cell row with a localized description, a price and a formatted validity.
 * Tapping a row's layout calls onPurchaseVoiceBundle on the ActiveInterface registered through
 * setClickListener, which has to be registered before any tap. The list passed in is kept by
 * reference, and its size is the item count.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.XfilesVoiceBundleList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.xfiles.landingpage.active.ActiveInterface;
import odz.ooredoo.android.utils.Localization;

public class XFileVoiceAdapter extends RecyclerView.Adapter<XFileVoiceAdapter.MyViewHolder> {

    private List<XfilesVoiceBundleList> list;
    private Context mContext;
    private ActiveInterface activeInterface;

    public XFileVoiceAdapter(List<XfilesVoiceBundleList> list, Context context) {
        this.list = list;
        this.mContext = context;
    }


    /**
     * Holds the row's price, description, validity and clickable layout views, found once at
     * creation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private XfileCustomFontTextView price, description;
        private XfileCustomFontTextViewSans  valable;
        private RelativeLayout budleCell;

        public MyViewHolder(final View view) {
            super(view);
            price = (XfileCustomFontTextView) view.findViewById(R.id.price);
            description = (XfileCustomFontTextView) view.findViewById(R.id.description);
            valable = (XfileCustomFontTextViewSans) view.findViewById(R.id.valable);
            budleCell = (RelativeLayout) view.findViewById(R.id.layout);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xfile_active_internet_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final XfilesVoiceBundleList entity = list.get(position);
        // The description language follows Localization.isArabic(): Arabic when it is true, French
        // otherwise, with surrounding spaces trimmed.
        holder.description.setText((Localization.isArabic() ? entity.getDescriptionAr() : entity.getDescriptionFr()).trim());
        holder.valable.setText(entity.getValidity());
        // Adds the R.string.da string after the trimmed price.
        holder.price.setText(entity.getPrice().trim() + mContext.getResources().getString(R.string.da));
        String valid = (entity.getValidity() + mContext.getString(R.string.j));
        // parseInt throws NumberFormatException if the validity string is not an integer, so the
        // row cannot be bound.
        int x = Integer.parseInt(entity.getValidity());
        // Values above zero read as the number plus R.string.j, and zero and values below zero
        // read as the absolute value plus R.string.h: "3" gives 3 then j, "-48" gives 48 then h,
        // and "0" gives 0 then h.
        if (x > 0) {
            valid = x + mContext.getString(R.string.j);

        } else if (x < 0) {
            int y = Math.abs(Integer.parseInt(entity.getValidity()));
            valid = y + mContext.getString(R.string.h);

        } else {
            int y = Math.abs(Integer.parseInt(entity.getValidity()));
            valid = y + mContext.getString(R.string.h);

        }

        holder.valable.setText(valid);

        // Each bind attaches a listener holding this row's entity, replacing the one from the
        // holder's previous bind.
        holder.budleCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeInterface.onPurchaseVoiceBundle(entity);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setClickListener(ActiveInterface activeInterface) {
        this.activeInterface = activeInterface;
    }
}
