/*
 * Binds each directory entry to an emergency_cell card showing its number, its name in the current
 * language and a logo chosen by service id. A tap on the card is forwarded to the CallingInterface
 * given through setPurchaseInterface. The list is kept by reference, so the owner must notify the
 * adapter after changing it.
 */
package odz.ooredoo.android.ui.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DirecotiryServiceList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class EmgrgencyAdapter extends RecyclerView.Adapter<EmgrgencyAdapter.MyViewHolder> {

    private Context mContext;
    private List<DirecotiryServiceList> list;
    /**
     * Must be set before the first tap, because each card's click listener calls it directly.
     */
    private CallingInterface purchaseInterface;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView txt_calls_num, txt_name;
        private CardView layout_emergency;
        private ImageView imgLogo;

        public MyViewHolder(View view) {
            super(view);
            txt_calls_num = (CustomFontTextView) view.findViewById(R.id.txt_calls_num);
            txt_name = (CustomFontTextView) view.findViewById(R.id.txt_name);
            layout_emergency = (CardView) view.findViewById(R.id.layout_emergency);
            imgLogo = (ImageView) view.findViewById(R.id.img_content);
        }
    }

    public EmgrgencyAdapter(List<DirecotiryServiceList> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emergency_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final DirecotiryServiceList entity = list.get(position);

        // Arabic names get one line and French names get two; the line count is reset on every
        // bind because holders are reused.
        if (Localization.isArabic())
            holder.txt_name.setLines(1);
        else
            holder.txt_name.setLines(2);


        holder.txt_calls_num.setText(entity.getServicePhoneNumber());
        holder.txt_name.setText(getServiceName(entity));
        // The logo is set as the view's background, not its image source.
        holder.imgLogo.setBackgroundResource(setImageLogo(entity.getServiceId()));
        // The listener captures this bind's entity, so a recycled holder gets a fresh listener for
        // its new item on each bind.
        holder.layout_emergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                purchaseInterface.onCallClicked(entity);

            }
        });


    }


    @Override
    public int getItemCount() {
        // The count follows the held list; an empty list shows an empty grid.
        return list.size();
    }

    /**
     * Arabic gives the Arabic name; any other language gives the French name.
     */
    private String getServiceName(DirecotiryServiceList entity) {
        String serviceNamelabel = "";
        if (Localization.isArabic()) {
            serviceNamelabel = entity.getServiceNameAr();
        } else
            serviceNamelabel = entity.getServiceNameFr();

        return serviceNamelabel;
    }

    public void setPurchaseInterface(CallingInterface callingInterface) {
        this.purchaseInterface = callingInterface;
    }

    /**
     * Maps service ids to drawables: 1013 to police, 1014 to civil_protection, 1015 to
     * national_force and 1016 to dgsn. Every other id also falls back to dgsn, so id 2000 shows
     * the dgsn logo.
     */
    private int setImageLogo(int id) {
        if (id == 1015) {
            return R.drawable.national_force;
        } else if (id == 1016) {
            return R.drawable.dgsn;
        } else if (id == 1013) {
            return R.drawable.police;
        } else if (id == 1014) {
            return R.drawable.civil_protection;
        } else
            return R.drawable.dgsn;
    }

}
