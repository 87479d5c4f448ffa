/*
 * Binds each DashboardVoiceBundleList entry to a card inflated from voice_cell, for a
 * RecyclerView. It follows the mixed adapter's flow in a simpler form: colors from the entity's
 * color strings, an optional background image, a spaced price, a validity with a suffix string,
 * and an amount that is shown either whole or localized. A tap on the pay area passes the bound
 * entity to the DashboardInterface given through setPurchaseInterface, which must be set before
 * the first tap.
 */
package odz.ooredoo.android.ui.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DashboardVoiceBundleList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class DashboardVoiceAdapter extends RecyclerView.Adapter<DashboardVoiceAdapter.MyViewHolder> {


    private List<DashboardVoiceBundleList> list;
    private Context mContext;
    private DashboardInterface purchaseInterface;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView tvAmount, tvPrice, tvDescription, tvValidity, tvDuration;
        private LinearLayout llPay;
        private CustomFontTextView tvValueUnit;
        private RelativeLayout cell;
        private RoundedImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvAmount = (CustomFontTextView) itemView.findViewById(R.id.tvAmount);
            tvPrice = (CustomFontTextView) itemView.findViewById(R.id.tvPrice);
            tvDescription = (CustomFontTextView) itemView.findViewById(R.id.tvDescription);
            tvValidity = (CustomFontTextView) itemView.findViewById(R.id.tvValidity);
            tvDuration = (CustomFontTextView) itemView.findViewById(R.id.tvDuration);
            tvValueUnit = (CustomFontTextView) itemView.findViewById(R.id.unit);
            llPay = (LinearLayout) itemView.findViewById(R.id.llPay);
            cell = (RelativeLayout) itemView.findViewById(R.id.cell);
            img = (RoundedImageView) itemView.findViewById(R.id.img);
        }
    }

    public DashboardVoiceAdapter(List<DashboardVoiceBundleList> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.voice_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final DashboardVoiceBundleList entity = list.get(position);
        holder.tvAmount.setTextColor(Color.parseColor(entity.getBundleFontColor()));
        holder.tvPrice.setTextColor(Color.parseColor(entity.getPriceFontColor()));
        holder.tvDescription.setTextColor(Color.parseColor(entity.getBundleFontColor()));
        holder.tvValueUnit.setTextColor(Color.parseColor(entity.getPriceFontColor()));

        // The cast needs a GradientDrawable background; mutate keeps this cell's color and stroke
        // from changing other cards that share the drawable.
        GradientDrawable shape = (GradientDrawable) holder.cell.getBackground().mutate();

        shape.setColor(Color.parseColor(entity.getBackgroundColor()));
        // A white fill gets a gray 2-pixel border so the card edge stays visible; other fills use
        // their own color as the border.
        if (entity.getBackgroundColor().equalsIgnoreCase("#FFFFFF")) {
            shape.setStroke(2, Color.parseColor("#BFBFBF"));
        } else {
            shape.setStroke(2, Color.parseColor(entity.getBackgroundColor()));
        }

        //setting image for new bundle
        if (entity.getBackgroundImagePath() != null) {
            Glide
                    .with(mContext)
                    .load(entity.getBackgroundImagePath())
                    .asBitmap()
                    .centerCrop()
                    .into(holder.img);
        } else {
            // Clearing cancels any load still pending for this reused view, and emptying the image
            // stops an earlier card's picture from staying.
            Glide.clear(holder.img);
            holder.img.setImageDrawable(null);
        }

        holder.tvDuration.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        holder.tvValidity.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        // Four or more digits get a space after the first digit, so 2000 becomes "2 000".
        if (Integer.toString(entity.getPrice()).length() > 3) {
            String price = Integer.toString(entity.getPrice());
            String beforeSpace = price.substring(0, 1);
            String afterSpace = price.substring(1, price.length());
            holder.tvPrice.setText(beforeSpace.trim() + " " + afterSpace.trim());
        } else {
            holder.tvPrice.setText(String.valueOf(entity.getPrice()));
        }

        String tempValidity = ((entity.getValidity()) + mContext.getString(R.string.j));
        String validity = "";
        int validity_time = entity.getValidity();
        // Positive values take the R.string.j suffix; negative values and zero take R.string.h
        // after the absolute value, so -48 gives "48" and R.string.h. Unlike the mixed adapter, no
        // space is added for Arabic.
        if (validity_time > 0) {
            validity = (validity_time) + (mContext.getString(R.string.j));
        } else if (validity_time < 0) {
            validity = (Math.abs(entity.getValidity()) + mContext.getString(R.string.h));
        } else {
            validity = ((Math.abs(entity.getValidity())) + mContext.getString(R.string.h));
        }
        holder.tvValidity.setText(validity);

        String[] amount = entity.getAmount().split(",");

        // An amount without a comma is shown whole with R.string.min_min. Otherwise the Arabic or
        // non-Arabic part is taken and only its first ';' piece is shown at 13ssp, so "A;B,C;D"
        // gives A, or C in Arabic.
        if (amount.length < 2) {

            holder.tvAmount.setText( entity.getAmount() + mContext.getResources().getString(R.string.min_min));

        } else {
            String amountFinal = "";
            if (Localization.isArabic()) {
                amountFinal = amount[1];
            } else {
                amountFinal = amount[0];
            }
            String[] numbers = amountFinal.split(";");
            String text = "";
            for (String s : numbers) {
                text += (s);
            }
            holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._13ssp));
            holder.tvAmount.setText(numbers[0]);
        }

        holder.tvDescription.setText(getDescription(entity));

        holder.tvDescription.setTypeface(holder.tvDescription.getTypeface(), Typeface.BOLD);
        holder.llPay.setTag(position);
        // The listener captures the final entity, so each tap reports the item most recently bound
        // to this holder.
        holder.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseInterface.onBuyButtonClicked(entity);
            }
        });
        // tvDuration keeps whatever text it already holds, only trimmed.
        SpannableString content = new SpannableString(holder.tvDuration.getText().toString().trim());

        holder.tvDuration.setText(content);
        holder.tvValidity.setTypeface(holder.tvValidity.getTypeface(), Typeface.BOLD);
        holder.tvAmount.setTypeface(holder.tvAmount.getTypeface(), Typeface.BOLD);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Arabic returns the Arabic description, and any other language the French one.
     */
    private String getDescription(DashboardVoiceBundleList list) {
        if (Localization.isArabic()) {
            return list.getDescriptionAr();
        } else
            return list.getDescriptionFr();
    }

    /**
     * Must be called before any pay button is tapped, since the click listener calls this
     * interface directly.
     */
    public void setPurchaseInterface(DashboardInterface purchaseInterface) {
        this.purchaseInterface = purchaseInterface;
    }
}
