/*
 * Shows a list of price strings as single-choice rows, with the first row selected at the start.
 * Each bind colours the selected row red on the price background and the others black on white.
 * Tapping a row's radio button makes it the selection, redraws every row, and passes that row's
 * string to the PriceLayoutListener. That listener has to be set through setPriceListener before
 * the first tap.
 */
package odz.ooredoo.android.ui.internet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.MyViewHolder> {

    private List<String> list;
    /**
     * Index of the highlighted row; starting at 0 makes the first price the default choice before
     * any tap.
     */
    private int lastCheckedPosition = 0;
    private Context mContext;

    private PriceLayoutListener priceLayoutListener;

    public OptionsAdapter(List<String> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_options_cell, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txt_price.setText(list.get(position));
        // The radio state and colours are set on every bind, because recycled holders may still
        // carry the look of another row.
        holder.radioButton.setChecked(position == lastCheckedPosition);
        if (position == lastCheckedPosition) {
            holder.txt_price.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.txt_value.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.priceLayout.setBackgroundColor(mContext.getResources().getColor(R.color.price_color));
        } else {
            holder.txt_price.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.txt_value.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.priceLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // The value text is hidden for the fifth row (index 4). Other rows set it back to visible,
        // so a recycled holder used for another row shows it again.
        if (position == 4) {
            holder.txt_value.setVisibility(View.GONE);
        } else {
            holder.txt_value.setVisibility(View.VISIBLE);
        }

        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing all rows is needed so the row that was selected before loses its radio
                // mark and red colours.
                lastCheckedPosition = position;
                notifyDataSetChanged();

                // Reports the tapped row's text, for example the string at index 1 when the second
                // row is tapped.
                priceLayoutListener.onPriceSelected(list.get(position));
            }
        });
    }

    public void setPriceListener(PriceLayoutListener priceListener) {
        this.priceLayoutListener = priceListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the price text, the value text, the radio button and the layout whose background shows
     * the selection.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView txt_price, txt_value;
        private RadioButton radioButton;
        private LinearLayout priceLayout;

        public MyViewHolder(View view) {
            super(view);

            txt_price = view.findViewById(R.id.txt_price);
            txt_value = view.findViewById(R.id.txt_value);
            radioButton = view.findViewById(R.id.radio);
            priceLayout = view.findViewById(R.id.layout_price);
        }
    }
}
