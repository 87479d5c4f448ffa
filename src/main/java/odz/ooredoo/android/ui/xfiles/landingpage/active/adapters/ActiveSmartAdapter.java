/*
 * Feeds a RecyclerView with XfilesSmartBundleList offers, reusing the xfile_active_internet_cell
 * row layout to show a localized description, a price and a formatted validity. A tap on a row's
 * layout goes to onPurchaseSmartBundle of the ActiveInterface passed to setClickListener, so that
 * call must come before any tap. The item count is the size of the list given to the constructor.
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
import odz.ooredoo.android.data.network.model.XfilesSmartBundleList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.xfiles.landingpage.active.ActiveInterface;
import odz.ooredoo.android.utils.Localization;

public class ActiveSmartAdapter extends RecyclerView.Adapter<ActiveSmartAdapter.MyViewHolder> {

    private List<XfilesSmartBundleList> list;
    private Context mContext;
    private ActiveInterface activeInterface;

    public ActiveSmartAdapter(List<XfilesSmartBundleList> list, Context context) {
        this.list = list;
        this.mContext = context;
    }


    /**
     * Looks up the row's price, description, validity and cell views once, when the row is
     * inflated.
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
        final XfilesSmartBundleList entity = list.get(position);
        // Chooses the Arabic or the French description through Localization.isArabic() and trims
        // it before display.
        holder.description.setText((Localization.isArabic() ? entity.getDescriptionAr() : entity.getDescriptionFr()).trim());
        holder.valable.setText(entity.getValidity());
        // Appends the R.string.da string to the trimmed price.
        holder.price.setText(entity.getPrice().trim() + mContext.getResources().getString(R.string.da));
        String valid = (entity.getValidity() + mContext.getString(R.string.j));
        // A validity that is not a plain integer string makes parseInt throw
        // NumberFormatException, and binding this row fails.
        int x = Integer.parseInt(entity.getValidity());
        // Above zero the number is shown with R.string.j; otherwise its absolute value is shown
        // with R.string.h. For example "7" gives 7 then j, "-12" gives 12 then h, and "0" gives 0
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

        // The listener closes over this position's entity and is replaced the next time the holder
        // is bound.
        holder.budleCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeInterface.onPurchaseSmartBundle(entity);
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
