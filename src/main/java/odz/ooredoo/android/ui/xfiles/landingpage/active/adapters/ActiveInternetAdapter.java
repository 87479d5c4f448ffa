/*
 * Feeds a RecyclerView with XfilesInternetBundleList offers, one xfile_active_internet_cell row
 * each, showing a localized description, a price and a formatted validity. Tapping a row's layout
 * calls onPurchaseInternetBundle on the ActiveInterface given through setClickListener, which must
 * be set before the first tap. The list is kept by reference, and its size is the item count.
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
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.xfiles.landingpage.active.ActiveInterface;
import odz.ooredoo.android.utils.Localization;

public class ActiveInternetAdapter extends RecyclerView.Adapter<ActiveInternetAdapter.MyViewHolder> {

    private List<XfilesInternetBundleList> list;
    private Context mContext;
    private ActiveInterface activeInterface;

    public ActiveInternetAdapter(List<XfilesInternetBundleList> list, Context context) {
        this.list = list;
        this.mContext = context;
    }


    /**
     * Holds the price, description, validity and clickable cell views, looked up once for each
     * inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private XfileCustomFontTextView price, description;
        private XfileCustomFontTextViewSans valable;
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
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final XfilesInternetBundleList entity = list.get(position);
        // Uses the Arabic description when Localization.isArabic() is true and the French one
        // otherwise, trimmed of surrounding spaces.
        holder.description.setText((Localization.isArabic() ? entity.getDescriptionAr() : entity.getDescriptionFr()).trim());
        holder.valable.setText(entity.getValidity());
        // The price text is the trimmed price followed by the R.string.da string.
        holder.price.setText(entity.getPrice().trim() + mContext.getResources().getString(R.string.da));
        String valid = (entity.getValidity() + mContext.getString(R.string.j));
        // The validity must parse as an int; any other text makes parseInt throw
        // NumberFormatException while the row is bound.
        int x = Integer.parseInt(entity.getValidity());
        // Positive values get the R.string.j suffix, while zero and negative values show their
        // absolute value with R.string.h: "30" gives 30 then j, "-6" gives 6 then h, and "0" gives
        // 0 then h.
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

        // Each bind installs a new listener that captures the current entity, replacing any
        // listener left from an earlier bind of this holder.
        holder.budleCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeInterface.onPurchaseInternetBundle(entity);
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
