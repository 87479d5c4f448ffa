/*
 * Binds a list of service records into RecyclerView rows. Each row shows the name, price and
 * description, gets a banner image chosen by the service code, and for four codes has its price
 * text split into a price and a duration and its button label changed. Each holder records the
 * layout's starting label text and visibilities when it is created, and every bind restores them
 * before any per-code change, so a reused row starts from the same state. Taps on the details
 * label and on the activate area go to the listener given to setServiceInterface.
 */
package odz.ooredoo.android.ui.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.ServicesList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.MyViewHolder>  {

    /**
     * Held by reference, not copied, so getItemCount and each bind read whatever the caller's list
     * holds at that moment.
     */
    private List<ServicesList> list;
    /**
     * Stays null until setServiceInterface is called; both click handlers call it.
     */
    private  ServiceListInterface listener;
    /**
     * Used only to look up the button label strings for some service codes.
     */
    private Context mContext;

    public ServicesAdapter(List<ServicesList> moviesList, Context mContext) {
        this.mContext = mContext;
        this.list = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_list_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ServicesAdapter.MyViewHolder holder, final int position) {
        // Views are recycled and only some branches set the image, so a reused row can keep the
        // image an earlier service set; duration, date and button label start from layout values.
        final ServicesList servicesList = list.get(position);
        // Raw values are set first; the price is overwritten below when a code's price text can be
        // split.
        holder.serviceName.setText(servicesList.getServiceName());
        holder.serverPrice.setText(servicesList.getServicePrice());
        holder.serviceDescription.setText(servicesList.getServiceDescription());
        // Restores the values captured in the holder constructor, so labels set by an earlier bind
        // do not carry over.
        holder.txt_geer.setText(holder.defaultGeerText);
        holder.txt_service_duration.setText(holder.defaultDurationText);
        holder.txt_service_duration.setVisibility(holder.defaultDurationVisibility);
        holder.txt_service_date.setVisibility(holder.defaultDateVisibility);

        // Codes are compared ignoring case, and the first matching branch wins. A code that
        // matches none leaves the image as it was and keeps the default labels.
        if (servicesList.getServiceCode().equalsIgnoreCase("PRAYER_TIMES")){
            holder.ivServiceImage.setBackgroundResource(R.drawable.mo);
        }else if (servicesList.getServiceCode().equalsIgnoreCase("SIM_SUSPENSION")){
            holder.ivServiceImage.setBackgroundResource(R.drawable.service_sim_suspension);
        }else if (servicesList.getServiceCode().equalsIgnoreCase("TRANSFER_CREDIT")){
            holder.ivServiceImage.setBackgroundResource(R.drawable.service_default);
        }else if (servicesList.getServiceCode().equalsIgnoreCase("INTERNET_TRANSFER")){
            holder.ivServiceImage.setBackgroundResource(R.drawable.service_default);
        }else if (servicesList.getServiceCode().equalsIgnoreCase("FAMILY_AND_FRIENDS")){
            holder.ivServiceImage.setBackgroundResource(R.drawable.fnfbanner1);
        }else if (servicesList.getServiceCode().equalsIgnoreCase("STORMILI")) {
            holder.ivServiceImage.setBackgroundResource(R.drawable.stormbanner1);
        }else if (servicesList.getServiceCode().equalsIgnoreCase("ARRANGE_MEETING")) {
            // This branch sets the image source, while the other branches set the view background.
            holder.ivServiceImage.setImageResource(R.drawable.service_meeting);
        } else if(servicesList.getServiceCode().equalsIgnoreCase("STARZ_PLAY")){
                holder.ivServiceImage.setBackgroundResource(R.drawable.starz_play);
                holder.txt_geer.setText(mContext.getResources().getString(R.string.menu_information));
                // The price text is split on whitespace and is only split into price and duration
                // when it holds at least four words (three in Arabic), otherwise it is shown whole;
                // for example "500 DA 30 days" shows "500 DA" as the price and "30 days" as the
                // duration.
                String[] listDataPrice=servicesList.getServicePrice().trim().split("\\s+");
                // In Arabic only three words are needed, so "a b c" shows "a b" as the price and
                // "c" as the duration. Words after the fourth are dropped, so "500 DA 30 days x"
                // still shows "30 days".
                if (listDataPrice.length >= (Localization.isArabic() ? 3 : 4)) {
                    holder.serverPrice.setText(listDataPrice[0]+" "+listDataPrice[1]);
                    if(!Localization.isArabic()) {
                        holder.txt_service_duration.setText(listDataPrice[2] + " " + listDataPrice[3]);
                    }else{
                        holder.txt_service_duration.setText(listDataPrice[2]);
                    }
                    // The duration is made visible only when the split happened. Otherwise it
                    // keeps the default visibility restored above.
                    holder.txt_service_duration.setVisibility(View.VISIBLE);
                }
        }else if (servicesList.getServiceCode().equalsIgnoreCase("LIKOUL_BY_OOREDOO")){
            holder.ivServiceImage.setBackgroundResource(R.drawable.likoul);
            // The date label is shown only for this code and for the music code below.
            holder.txt_service_date.setVisibility(View.VISIBLE);
            holder.txt_geer.setText(mContext.getResources().getString(R.string.menu_information));
            // Same split rule as in the branch above.
            String[] listDataPrice=servicesList.getServicePrice().trim().split("\\s+");
            if (listDataPrice.length >= (Localization.isArabic() ? 3 : 4)) {
                holder.serverPrice.setText(listDataPrice[0]+" "+listDataPrice[1]);
                if(!Localization.isArabic()) {
                    holder.txt_service_duration.setText(listDataPrice[2] + " " + listDataPrice[3]);
                }else{
                    holder.txt_service_duration.setText(listDataPrice[2]);
                }
                holder.txt_service_duration.setVisibility(View.VISIBLE);
            }
        }else if (servicesList.getServiceCode().equalsIgnoreCase("HAYA_IQRAA")){
            holder.ivServiceImage.setBackgroundResource(R.drawable.iqraa);
            holder.txt_geer.setText(mContext.getResources().getString(R.string.menu_information));
            String[] listDataPrice=servicesList.getServicePrice().trim().split("\\s+");
            if (listDataPrice.length >= (Localization.isArabic() ? 3 : 4)) {
                holder.serverPrice.setText(listDataPrice[0]+" "+listDataPrice[1]);
                if(!Localization.isArabic()) {
                    holder.txt_service_duration.setText(listDataPrice[2] + " " + listDataPrice[3]);
                }else{
                    holder.txt_service_duration.setText(listDataPrice[2]);
                }
                holder.txt_service_duration.setVisibility(View.VISIBLE);
            }
        }else if (servicesList.getServiceCode().equalsIgnoreCase("HAYA_MUSIC")){
            holder.ivServiceImage.setBackgroundResource(R.drawable.haya_music);
            holder.txt_service_date.setVisibility(View.VISIBLE);
            String[] listDataPrice=servicesList.getServicePrice().trim().split("\\s+");
            if (listDataPrice.length >= (Localization.isArabic() ? 3 : 4)) {
                holder.serverPrice.setText(listDataPrice[0]+" "+listDataPrice[1]);
                if(!Localization.isArabic()) {
                    holder.txt_service_duration.setText(listDataPrice[2] + " " + listDataPrice[3]);
                }else{
                    holder.txt_service_duration.setText(listDataPrice[2]);
                }
                holder.txt_service_duration.setVisibility(View.VISIBLE);
            }
            // The label is set after the split here, but the split touches only the price and
            // duration views, so the order has no effect.
            holder.txt_geer.setText(mContext.getResources().getString(R.string.telecharger));
        }
        // A null or empty path hides the details label with INVISIBLE, which keeps its space in
        // the row.
        if (servicesList.getServiceDetailPath() == null || servicesList.getServiceDetailPath().isEmpty()) {
            holder.tvServiceDetails.setVisibility(View.INVISIBLE);
        } else {
            holder.tvServiceDetails.setVisibility(View.VISIBLE);
        }
        // Each bind installs a new listener, replacing the one a recycled view carried. The record
        // is looked up at click time using the position captured at bind.
        holder.tvServiceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For this code a fixed page address chosen by language is opened instead of the
                // record's own path. The non-Arabic address adds locale query parameters.
                if (list.get(position).getServiceCode().equalsIgnoreCase("HAYA_MUSIC")){
                    if(Localization.isArabic()) {
                        listener.openServiceDetails("http://www.operator.example/services/menu-haya-music");
                    }else{
                        listener.openServiceDetails("http://www.operator.example/services/menu-haya-music?preferred_locale=1456081274951&form-to-process=LocaleForm");
                    }}else
                listener.openServiceDetails(list.get(position).getServiceDetailPath());
            }
        });

        holder.activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the whole record to the listener rather than just its code.
                listener.openSelectedService(list.get(position));
            }
        });

    }

    public void setServiceInterface(ServiceListInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Row count follows the size of the shared list at each call.
        return list.size();
    }

    /**
     * Inner, non-static holder that caches the row's views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView serviceName, serviceDescription, serverPrice, tvServiceDetails;
        private CustomFontTextView txt_geer, txt_service_date,txt_service_duration;
        private ImageView ivServiceImage, img_geer, img_gradient;
        private RelativeLayout activate;
        /**
         * Starting text and visibility read from the inflated layout, which onBindViewHolder
         * writes back on each bind.
         */
        private CharSequence defaultGeerText, defaultDurationText;
        private int defaultDurationVisibility, defaultDateVisibility;

        public MyViewHolder(View view) {
            super(view);
            serviceName = (CustomFontTextView) view.findViewById(R.id.txt_service_name);
            serviceDescription = (CustomFontTextView) view.findViewById(R.id.txt_service_description);
            serverPrice = (CustomFontTextView) view.findViewById(R.id.txt_service_price);
            tvServiceDetails = (CustomFontTextView) view.findViewById(R.id.tvServiceDetails);
            txt_geer = (CustomFontTextView) view.findViewById(R.id.txt_geer);
            txt_service_date = (CustomFontTextView) view.findViewById(R.id.txt_service_date);
            txt_service_duration = (CustomFontTextView) view.findViewById(R.id.txt_service_duration);
            ivServiceImage = (ImageView) view.findViewById(R.id.ivServiceImage);
            img_geer = (ImageView) view.findViewById(R.id.img_geer);
            img_gradient= (ImageView) view.findViewById(R.id.img_gradient);
            activate = (RelativeLayout) view.findViewById(R.id.layout_activate);
            // Must run after the findViewById calls and before any bind changes these views;
            // otherwise the values captured would not be the layout's own.
            defaultGeerText = txt_geer.getText();
            defaultDurationText = txt_service_duration.getText();
            defaultDurationVisibility = txt_service_duration.getVisibility();
            defaultDateVisibility = txt_service_date.getVisibility();
        }
    }
}
