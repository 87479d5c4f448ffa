/*
 * Feeds a RecyclerView with one row per rate-plan detail entry, each row showing a carrier name
 * and a carrier price. onCreateViewHolder inflates the calls_cell layout, and the holder looks up
 * its two text views once. onBindViewHolder then fills them from the list entry at the given
 * position. The language is chosen on each bind through Localization.isArabic(), so rows bound
 * after a language change use the new language.
 */
package odz.ooredoo.android.ui.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.RatePlanDetailsList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class CallsAdapter extends RecyclerView.Adapter<CallsAdapter.MyViewHolder> {

    /**
     * The list given to the constructor, used as is; getItemCount reports its size and
     * onBindViewHolder indexes straight into it by adapter position.
     */
    private List<RatePlanDetailsList> list ;

    public CallsAdapter(List<RatePlanDetailsList> list){
        this.list = list;
    }

    @Override
    public CallsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calls_cell, parent, false);

        return new CallsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CallsAdapter.MyViewHolder holder, int position) {
        RatePlanDetailsList detailsList = list.get(position);
        holder.offerName.setText(getCarrierName(detailsList));
        holder.offerPrice.setText(getCarrierPrice(detailsList));
    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

    /**
     * Keeps the two text views of one calls_cell row so that binding does not search the view tree
     * again each time the row is reused.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView offerName ;
        public CustomFontTextView offerPrice ;

        public MyViewHolder (View view) {
            super(view);
            offerName = view.findViewById(R.id.txt_offer_name);
            offerPrice = view.findViewById(R.id.txt_offer_price);
        }
    }

    /**
     * Returns the Arabic carrier name when the app language is Arabic and the French one for any
     * other language; the empty starting value is always replaced by one of the two branches.
     */
    private String getCarrierName(RatePlanDetailsList ratePlanDetailsList) {
        String carrierName = "";
        if (Localization.isArabic()) {
            carrierName = ratePlanDetailsList.getCarrierNameAr();
        } else {
            carrierName = ratePlanDetailsList.getCarrierNameFr();
        }
        return carrierName;
    }

    /**
     * Same language rule as getCarrierName, applied to the price text.
     */
    private String getCarrierPrice(RatePlanDetailsList ratePlanDetailsList) {
        String carrierPrice = "";
        if (Localization.isArabic()) {
            carrierPrice = ratePlanDetailsList.getCarrierPriceAr();
        } else {
            carrierPrice = ratePlanDetailsList.getCarrierPriceFr();
        }
        return carrierPrice;
    }
}
