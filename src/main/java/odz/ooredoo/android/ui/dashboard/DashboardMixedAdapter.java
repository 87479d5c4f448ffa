/*
 * Binds each DashboardMixBundleList entry to a bundle card inflated from internet_cell, for a
 * RecyclerView. The adapter keeps the list and context from its constructor, and a
 * DashboardInterface set later through setPurchaseInterface; tapping a card's pay area hands the
 * bound entity to that interface. Every bind restyles the recycled card from the entity's color
 * strings, picks a localized background image, formats price and validity, and then picks one of
 * three layouts from the font size category. Views are reused, so each bind sets visibility,
 * colors and images again and doesn't rely on what an earlier item left behind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DashboardMixBundleList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class DashboardMixedAdapter extends RecyclerView.Adapter<DashboardMixedAdapter.MyViewHolder> {


    private List<DashboardMixBundleList> list;
    private Context mContext;
    /**
     * Stays null until setPurchaseInterface is called, and the pay click calls it directly, so
     * that call must come before any card is tapped.
     */
    private DashboardInterface purchaseInterface;

    /**
     * Looks up the card's child views once per inflated view; the Ramadan views are alternates
     * that onBindViewHolder shows or hides in place of the regular description, validity and
     * duration views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView tvAmount, tvPrice, tvDescription,tvDescriptionRamadan, tvValidity, tvDuration;
        private CustomFontTextView tvValidityRamadan, tvDurationRamadan;
        private LinearLayout llPay;
        private CustomFontTextView tvValueUnit;
        private CustomFontTextView bPay;
        private ImageView imgBuy;
        private ImageView imgYotube, bundleBack;
        private RoundedImageView img;
        private RelativeLayout cellContent, cell;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvAmount = (CustomFontTextView) itemView.findViewById(R.id.tvAmount);
            tvPrice = (CustomFontTextView) itemView.findViewById(R.id.tvPrice);
            tvDescription = (CustomFontTextView) itemView.findViewById(R.id.tvDescription);
            tvDescriptionRamadan = (CustomFontTextView) itemView.findViewById(R.id.tvDescriptionRamadan);
            tvValidity = (CustomFontTextView) itemView.findViewById(R.id.tvValidity);
            tvDuration = (CustomFontTextView) itemView.findViewById(R.id.tvDuration);
            tvValueUnit = (CustomFontTextView) itemView.findViewById(R.id.unit);
            llPay = (LinearLayout) itemView.findViewById(R.id.llPay);
            cell = (RelativeLayout) itemView.findViewById(R.id.cell);
            cellContent = (RelativeLayout) itemView.findViewById(R.id.cell_content);
            bPay = (CustomFontTextView) itemView.findViewById(R.id.bPay);
            img = (RoundedImageView) itemView.findViewById(R.id.img);
            imgBuy = (ImageView) itemView.findViewById(R.id.img_buy);
            imgYotube = (ImageView) itemView.findViewById(R.id.img_youtube);
            bundleBack = (ImageView) itemView.findViewById(R.id.bundle_back);
            tvValidityRamadan = (CustomFontTextView) itemView.findViewById(R.id.tvValidity_ramdan);
            tvDurationRamadan = (CustomFontTextView) itemView.findViewById(R.id.tvDuration_ramdan);
        }
    }

    public DashboardMixedAdapter(List<DashboardMixBundleList> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since RecyclerView attaches the item itself; viewType
        // is ignored, so every row uses the same layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.internet_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final DashboardMixBundleList entity = list.get(position);
        // Both description views start hidden on each bind; the branches below decide which one
        // shows.
        holder.tvDescription.setVisibility(View.GONE);
        holder.tvDescriptionRamadan.setVisibility(View.GONE);
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so every
        // font and background color from the entity must be a color string such as "#RRGGBB".
        holder.tvAmount.setTextColor(Color.parseColor(entity.getBundleFontColor()));
        // The cast needs the background of the cell to be a GradientDrawable. The drawable is
        // mutated so each cell keeps its own state, and stroke and fill are set again on every bind.
        GradientDrawable shape = (GradientDrawable) holder.cell.getBackground().mutate();
        holder.tvDuration.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        holder.tvValidity.setTextColor(Color.parseColor(entity.getValidityFontColor()));

        holder.tvValidityRamadan.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        holder.tvDurationRamadan.setTextColor(Color.parseColor(entity.getValidityFontColor()));

        // Code "16" shows the img_youtube icon and other codes hide it; either way the regular
        // description is shown here, though the font size category below can hide it again.
        // getCode must not be null, or equals throws.
        if (entity.getCode().equals("16")) {
            holder.imgYotube.setVisibility(View.VISIBLE);
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescriptionRamadan.setVisibility(View.GONE);
        } else {
            holder.imgYotube.setVisibility(View.GONE);
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescriptionRamadan.setVisibility(View.GONE);
        }
        holder.tvValueUnit.setTextColor(Color.parseColor(entity.getPriceFontColor()));
        holder.tvPrice.setTextColor(Color.parseColor(entity.getPriceFontColor()));

        holder.tvDescription.setText(getDescription(entity));

        // Passing the current typeface keeps its font family and only adds bold.
        holder.tvDescription.setTypeface(holder.tvDescription.getTypeface(), Typeface.BOLD);
        holder.tvDescriptionRamadan.setTypeface(holder.tvDescriptionRamadan.getTypeface(), Typeface.BOLD);

        //setting image for new bundle
        if (entity.getBackgroundImagePath() != null) {
            // path holds "<latin url>;-;<arabic url>"
            String[] urls = entity.getBackgroundImagePath().split(";-;");
            String imgurls;
            // Arabic takes the second URL when there is one, otherwise the first; for "a;-;b"
            // Arabic gets b and any other language a.
            imgurls = Localization.isArabic() && urls.length > 1 ? urls[1] : urls[0];

            // A background image switches the pay button to the white style with red text and the
            // buy icon; the else branch puts back the default style, which a recycled card needs.
            holder.llPay.setBackground(mContext.getResources().getDrawable(R.drawable.bundle_buy_btn_white));
            holder.bPay.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.imgBuy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.xfile_buy_icon));
            if (urls.length > 1) {
                Glide
                        .with(mContext)
                        .load(imgurls)
                        .asBitmap()
                        .centerCrop()
                        .into(holder.img);
            } else {

                // Without the separator the split gives one element, and the whole path is loaded
                // as it is.
                Glide
                        .with(mContext)
                        .load(entity.getBackgroundImagePath())
                        .asBitmap()
                        .centerCrop()
                        .into(holder.img);
            }
        } else {
            holder.llPay.setBackground(mContext.getResources().getDrawable(R.drawable.curved_confirm_register));
            holder.bPay.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.imgBuy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.cart_icon));
            // Clearing cancels any Glide load still pending for this reused view, so an image
            // meant for an earlier item can't land on a card that has none.
            Glide.clear(holder.img);
            holder.img.setImageDrawable(null);
        }

        // A white fill, matched ignoring case, gets a gray border so the card edge stays visible;
        // any other fill uses its own color as the 2-pixel border.
        if (entity.getBackgroundColor().equalsIgnoreCase("#FFFFFF")) {
            shape.setStroke(2, Color.parseColor("#BFBFBF"));
        } else {
            shape.setStroke(2, Color.parseColor(entity.getBackgroundColor()));
        }
        shape.setColor(Color.parseColor(entity.getBackgroundColor()));
        // Prices with four or more digits get a space after the first digit, so 1500 becomes "1
        // 500"; shorter ones such as 500 are shown unchanged.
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
        // Positive validity takes the R.string.j suffix, so 30 gives "30" and that string; a
        // negative value uses its absolute value with R.string.h, so -24 gives "24" and
        // R.string.h; zero gives "0" with R.string.h. In Arabic a space goes before the suffix.
        if (validity_time > 0) {
            validity = (validity_time) + ((Localization.isArabic() ? " " :"")+ mContext.getString(R.string.j));
        } else if (validity_time < 0) {
            validity = (Math.abs(entity.getValidity()) + ((Localization.isArabic() ? " " :"")+ mContext.getString(R.string.h)));
        } else {
            validity = ((Math.abs(entity.getValidity())) + ((Localization.isArabic() ? " " :"") + mContext.getString(R.string.h)));
        }



        holder.tvValidity.setText(validity);
        //for ramadan
        holder.tvValidityRamadan.setText(validity);

        // Split on the comma here, but only the last branch below reads it.
        String[] amount = entity.getAmount().split(",");
        // CATEGORY_SIZE_3 hides the amount and shows the Ramadan description, validity and
        // duration in place of the regular ones. The regular validity and duration are set
        // INVISIBLE, not GONE, so they still take up their space, and the border width drops to 0,
        // overriding the stroke set above.
        if (entity.getFontSizeCategory().equalsIgnoreCase("CATEGORY_SIZE_3")) {
            holder.tvAmount.setVisibility(View.GONE);
            holder.tvDescriptionRamadan.setVisibility(View.VISIBLE);
            holder.tvDescription.setVisibility(View.GONE);
            // Text direction follows the app language: right to left in Arabic, left to right
            // otherwise.
            holder.tvDescriptionRamadan.setTextDirection((Localization.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR));
            holder.tvDescriptionRamadan.setTextColor(mContext.getResources().getColor(R.color.white));
            shape.setStroke(0, Color.parseColor("#BFBFBF"));
            holder.tvPrice.setTextColor(Color.parseColor(entity.getPriceFontColor()));
            holder.tvValueUnit.setTextColor(Color.parseColor(entity.getPriceFontColor()));

            holder.tvDuration.setVisibility(View.INVISIBLE);
            holder.tvValidity.setVisibility(View.INVISIBLE);

            holder.tvDurationRamadan.setVisibility(View.VISIBLE);
            holder.tvValidityRamadan.setVisibility(View.VISIBLE);


        } else if (entity.getFontSizeCategory().equalsIgnoreCase("CATEGORY_SIZE_1") &&
                !entity.getCode().equalsIgnoreCase("16")) {


            // CATEGORY_SIZE_1 bundles other than code "16" show the whole amount string followed
            // by R.string.min_min at the larger 23ssp size, with the regular validity and duration
            // views.
            holder.tvAmount.setVisibility(View.VISIBLE);


            holder.tvAmount.setText(entity.getAmount() + mContext.getResources().getString(R.string.min_min));
            holder.tvDuration.setVisibility(View.VISIBLE);
            holder.tvValidity.setVisibility(View.VISIBLE);

            holder.tvDurationRamadan.setVisibility(View.GONE);
            holder.tvValidityRamadan.setVisibility(View.GONE);

            // The size is given in pixels because getDimension already converts the dimen resource
            // to pixels.
            holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._23ssp));

            holder.tvDescription.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvDescriptionRamadan.setVisibility(View.GONE);
        } else {
            // Every other case, CATEGORY_SIZE_1 with code "16" included, shows the localized part
            // of the amount: the part after the comma in Arabic, the part before it otherwise. In
            // Arabic the amount must contain a comma, or amount[1] throws
            // ArrayIndexOutOfBoundsException.
            holder.tvDescription.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvDescriptionRamadan.setVisibility(View.GONE);
            String amountFinal = "";
            if (Localization.isArabic()) {
                amountFinal = amount[1];
            } else {
                amountFinal = amount[0];
            }
            // Only the first ';' piece is shown: an amount "A;B,C;D" shows A, or C in Arabic.
            String[] numbers = amountFinal.split(";");
            String text = "";
            for (String s : numbers) {
                text += (s);
            }

            holder.tvAmount.setVisibility(View.VISIBLE);
            holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._13ssp));
            holder.tvAmount.setText(numbers[0]);

            // Code "16" hides validity and duration but keeps their space with INVISIBLE.
            if (entity.getCode().equals("16")) {
                holder.tvDuration.setVisibility(View.INVISIBLE);
                holder.tvValidity.setVisibility(View.INVISIBLE);
                holder.tvDurationRamadan.setVisibility(View.GONE);
                holder.tvValidityRamadan.setVisibility(View.GONE);
            } else {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvValidity.setVisibility(View.VISIBLE);
                holder.tvDurationRamadan.setVisibility(View.GONE);
                holder.tvValidityRamadan.setVisibility(View.GONE);
            }


        }

        // The text goes on both description views after the branches, so whichever one was left
        // visible shows the localized description.
        holder.tvDescription.setText(getDescription(entity));
        holder.tvDescriptionRamadan.setText(getDescription(entity));
        holder.tvDescription.setTypeface(holder.tvDescription.getTypeface(), Typeface.BOLD);
        holder.tvDescriptionRamadan.setTypeface(holder.tvDescriptionRamadan.getTypeface(), Typeface.BOLD);

        // The listener captures the final entity, so a tap reports the item from this holder's
        // latest bind; each bind replaces the previous listener.
        holder.llPay.setTag(position);
        holder.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseInterface.onBuyMixedButtonClicked(entity);
            }
        });
        // tvDuration's text is never set from the entity here; whatever it already holds is
        // trimmed and copied to both duration views, so the Ramadan one matches it.
        SpannableString content = new SpannableString(holder.tvDuration.getText().toString().trim());

        holder.tvDuration.setText(content);
        holder.tvDurationRamadan.setText(content);
        holder.tvValidity.setTypeface(holder.tvValidity.getTypeface(), Typeface.BOLD);
        holder.tvAmount.setTypeface(holder.tvAmount.getTypeface(), Typeface.BOLD);

    }

    /**
     * Arabic returns the Arabic description; any other language returns the French one.
     */
    private String getDescription(DashboardMixBundleList list) {
        if (Localization.isArabic()) {
            return list.getDescriptionAr();
        } else
            return list.getDescriptionFr();
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so the count follows later changes to it, but the view
        // only redraws after a notify call.
        return list.size();
    }

    public void setPurchaseInterface(DashboardInterface purchaseInterface) {
        this.purchaseInterface = purchaseInterface;
    }
}
