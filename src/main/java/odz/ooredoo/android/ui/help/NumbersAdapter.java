/*
 * Lists directory entries in numbers_cell rows with the number, the localized name and a call
 * icon, and remembers the last row tapped. A tap on the icon stores that position and rebinds
 * every row, so only that row shows the selected icon and gray name. The entry is then forwarded
 * to the CallingInterface. The list is held by reference.
 */
package odz.ooredoo.android.ui.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DirecotiryServiceList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class NumbersAdapter extends RecyclerView.Adapter<NumbersAdapter.MyViewHolder> {

    private Context mContext;
    private List<DirecotiryServiceList> list;
    private CallingInterface purchaseInterface;
    /**
     * -1 means no row is selected, so every row starts with the normal icon and a black name.
     */
    private int selectedPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView txt_calls_num, txt_name;
        private ImageView imgCall;

        public MyViewHolder(View view) {
            super(view);
            txt_calls_num = (CustomFontTextView) view.findViewById(R.id.txt_number);
            txt_name = (CustomFontTextView) view.findViewById(R.id.txt_name);
            imgCall = (ImageView) view.findViewById(R.id.img_call);
        }
    }


    public NumbersAdapter(List<DirecotiryServiceList> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.numbers_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final DirecotiryServiceList entity = list.get(position);

        // Both branches set the icon and the color, so a recycled row never keeps the selected
        // look from an earlier item.
        if (position == selectedPosition) {
            holder.imgCall.setBackgroundResource(R.drawable.img_call_selected);
            holder.txt_name.setTextColor(mContext.getResources().getColor(R.color.gray_color));
        } else {
            holder.imgCall.setBackgroundResource(R.drawable.img_call);
            holder.txt_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }


        holder.txt_calls_num.setText(entity.getServicePhoneNumber());
        holder.txt_name.setText(getServiceName(entity));

        holder.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the position captured at bind time, and notifyDataSetChanged rebinds all
                // rows. Tapping row 2 after row 0 turns row 0 black with the normal icon and row 2
                // gray with the selected icon.
                selectedPosition = position;
                notifyDataSetChanged();
                purchaseInterface.onCallClicked(entity);

            }
        });


    }


    @Override
    public int getItemCount() {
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

    /**
     * Must be called before the first tap, since the icon listener calls it directly.
     */
    public void setPurchaseInterface(CallingInterface callingInterface) {
        this.purchaseInterface = callingInterface;
    }
}
