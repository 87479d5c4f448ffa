/*
 * Feeds a RecyclerView with XfilesMiniRechargeBundleList offers, using the
 * xfile_active_internet_cell row layout for a localized description, a price and a formatted
 * validity. A tap on a row's layout calls onPurchaseRechargeBundle on the ActiveInterface from
 * setClickListener, so the listener has to be set before rows are tapped. The constructor's list
 * is kept by reference and sets the item count.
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
import odz.ooredoo.android.data.network.model.XfilesMiniRechargeBundleList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.xfiles.landingpage.active.ActiveInterface;
import odz.ooredoo.android.utils.Localization;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.MyViewHolder> {

    private List<XfilesMiniRechargeBundleList> list;
    private Context mContext;
    private ActiveInterface activeInterface;

    public RechargeAdapter(List<XfilesMiniRechargeBundleList> list, Context context) {
        this.list = list;
        this.mContext = context;
    }


    /**
     * Finds the price, description, validity and cell views once for each inflated row and keeps
     * them for later binds.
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
        final XfilesMiniRechargeBundleList entity = list.get(position);
        // Shows the Arabic description when Localization.isArabic() is true and the French one
        // otherwise, after trimming.
        holder.description.setText((Localization.isArabic() ? entity.getDescriptionAr() : entity.getDescriptionFr()).trim());
        holder.valable.setText(entity.getValidity());
        // The trimmed price is followed by the R.string.da string.
        holder.price.setText(entity.getPrice().trim() + mContext.getResources().getString(R.string.da));
        String valid = (entity.getValidity() + mContext.getString(R.string.j));
        // Validity text must be an int; for example "abc" makes parseInt throw
        // NumberFormatException during the bind.
        int x = Integer.parseInt(entity.getValidity());
        // A positive count is shown with R.string.j, and zero or a negative count is shown
        // unsigned with R.string.h: "1" gives 1 then j, "-24" gives 24 then h, and "0" gives 0
        // then h.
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

        // The listener set here captures the entity at this position and is replaced whenever this
        // holder is bound again.
        holder.budleCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeInterface.onPurchaseRechargeBundle(entity);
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
