/*
 * Binds a list of InternetBundle objects into internet_cell rows of a RecyclerView, styling each
 * row from the colors, font-size category, code and image path that the bundle carries.
 * onBindViewHolder reads the bundle at the given position and sets colors, price, validity and
 * description text. It then picks between two label sets, the plain views and the "Ramadan" views,
 * depending on whether the bundle has a background image path. Texts are chosen by
 * Localization.isArabic() at bind time. The pay button forwards the bound bundle to the
 * PurchaseInterface given through setPurchaseInterface, which must be called before any row is
 * tapped.
 */
package odz.ooredoo.android.ui.fofaitsinternet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.Log;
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
import odz.ooredoo.android.data.network.model.InternetBundle;
import odz.ooredoo.android.ui.appeles.PurchaseInterface;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class InternetAdapter extends RecyclerView.Adapter<InternetAdapter.MyViewHolder> {

    /**
     * Held by reference, so getItemCount and onBindViewHolder see whatever the list holds at the
     * time they run; it must not be null.
     */
    private List<InternetBundle> list;
    private Context mContext;
    /**
     * Stays null until setPurchaseInterface is called, and the pay click listener dereferences it
     * without a check.
     */
    private PurchaseInterface purchaseInterface;

    public InternetAdapter(List<InternetBundle> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.internet_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Every color getter used with Color.parseColor must return a parseable string such as
        // "#FF0000"; a null or malformed value makes binding throw.
        final InternetBundle entity = list.get(position);
        holder.tvAmount.setTextColor(Color.parseColor(entity.getBundleFontColor()));
        // The cell background is cast to GradientDrawable, so the internet_cell layout must give
        // the cell a shape drawable or binding throws ClassCastException. The background is
        // mutated so its state is not shared with other views, and stroke and color are set on every bind.
        GradientDrawable bgShape = (GradientDrawable) holder.cell.getBackground().mutate();
        holder.tvPrice.setTextColor(Color.parseColor(entity.getPriceFontColor()));
        holder.tvDuration.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        holder.tvValidity.setTextColor(Color.parseColor(entity.getValidityFontColor()));

        holder.tvValidityRamadan.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        holder.tvDurationRamadan.setTextColor(Color.parseColor(entity.getValidityFontColor()));

        holder.tvValueUnit.setTextColor(Color.parseColor(entity.getPriceFontColor()));


        // getCode must be non-null because equals is called on it; only code "16" shows the
        // img_youtube icon.
        if (entity.getCode().equals("16")) {
            holder.img_youtube.setVisibility(View.VISIBLE);
        } else {
            holder.img_youtube.setVisibility(View.GONE);
        }
        // Holders are recycled, so each visibility is set explicitly on every bind; this view is
        // hidden here and only the CATEGORY_SIZE_3 branch shows it again.
        holder.tvDescriptionRamadan.setVisibility(View.GONE);
        holder.tvDescription.setText(getDescription(entity));
        holder.tvDescriptionRamadan.setText(getDescription(entity));
        holder.tvDescription.setTypeface(holder.tvDescription.getTypeface(), Typeface.BOLD);

        holder.tvDescriptionRamadan.setTypeface(holder.tvDescriptionRamadan.getTypeface(), Typeface.BOLD);

        // A white fill (matched case-insensitively) gets a 2 px gray stroke so the cell edge stays
        // visible; any other fill gets a stroke of its own color, which blends into the fill.
        if (entity.getBackgroundColor().equalsIgnoreCase("#FFFFFF")) {
            bgShape.setStroke(2, Color.parseColor("#BFBFBF"));
        } else {
            bgShape.setStroke(2, Color.parseColor(entity.getBackgroundColor()));
        }
        bgShape.setColor(Color.parseColor(entity.getBackgroundColor()));


        holder.tvDuration.setTextColor(Color.parseColor(entity.getValidityFontColor()));


        holder.tvValidity.setTextColor(Color.parseColor(entity.getValidityFontColor()));

        // prices above three digits get a space after the first digit
        int numlength = Integer.toString(entity.getPrice()).length();
        if (numlength > 3) {
            String priceString = Integer.toString(entity.getPrice());

            // The first digit is split off from the rest, so a price of 1500 becomes "1" and "500"
            // and is shown as "1 500".
            String first = priceString.substring(0, 1);
            String second = priceString.substring(1, priceString.length());


            holder.tvPrice.setText(String.valueOf(first.trim() + " " + second.trim()));
        } else {
            holder.tvPrice.setText(String.valueOf(entity.getPrice()));
        }

        String validityText = (
                entity.getValidity() + mContext.getString(R.string.j));

        // getValidity is a boxed number, and every branch below replaces the initial text. A
        // positive value uses string j, so 7 gives "7" followed by j. Zero or a negative value
        // uses its absolute value with string h, so -24 gives "24" followed by h. In Arabic a
        // space is placed between the number and the unit.
        if (entity.getValidity().intValue() > 0) {
            validityText = entity.getValidity().intValue() +
                    (Localization.isArabic() ? " " : "") + mContext.getString(R.string.j);

        } else if (entity.getValidity().intValue() < 0) {
            validityText = Math.abs(entity.getValidity().intValue()) +
                    (Localization.isArabic() ? " " : "") + mContext.getString(R.string.h);
        } else {
            validityText = Math.abs(entity.getValidity().intValue()) +
                    (Localization.isArabic() ? " " : "") + mContext.getString(R.string.h);

        }

        holder.tvValidity.setText(validityText);

        holder.tvValidityRamadan.setText(validityText);

        String desc = getAmount(entity);

        String[] bundlesInfos = desc.split("\\+");



        // The font-size category chooses the layout. CATEGORY_SIZE_3 hides the amount and shows
        // the description in white in the Ramadan description view. CATEGORY_SIZE_1 shows only a
        // large amount. Any other value shows a small amount, or the split text for code "16".
        if (entity.getFontSizeCategory().equalsIgnoreCase("CATEGORY_SIZE_3")) {
            holder.tvAmount.setVisibility(View.GONE);
            holder.tvDescriptionRamadan.setTextDirection(Localization.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
            holder.tvDescriptionRamadan.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvDescription.setTextDirection(Localization.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
            holder.tvDescription.setTextColor(mContext.getResources().getColor(R.color.white));
            // Setting the stroke width to 0 here overrides the stroke chosen from the background
            // color above, so this order matters.
            bgShape.setStroke(0, Color.parseColor("#BFBFBF"));
            holder.tvPrice.setTextColor(Color.parseColor(entity.getPriceFontColor()));
            holder.tvValueUnit.setTextColor(Color.parseColor(entity.getPriceFontColor()));
            holder.tvDescription.setVisibility(View.GONE);

            holder.tvDescriptionRamadan.setVisibility(View.VISIBLE);
        } else if (entity.getFontSizeCategory().equalsIgnoreCase("CATEGORY_SIZE_1")) {

            holder.tvDescription.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvDescriptionRamadan.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvAmount.setVisibility(View.VISIBLE);
            holder.tvAmount.setText(getAmount(entity));
            holder.tvDescription.setVisibility(View.GONE);
            holder.tvDescriptionRamadan.setVisibility(View.GONE);
            holder.img.setVisibility(View.GONE);
            // The size unit is COMPLEX_UNIT_PX because getDimension already returns pixels;
            // passing sp would scale the size a second time.
            holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._23ssp));

        } else {
            holder.tvDescription.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvDescriptionRamadan.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.tvDescriptionRamadan.setVisibility(View.GONE);
            holder.tvAmount.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._11ssp));

            if (!entity.getCode().equals("16")) {
                holder.tvAmount.setText(getAmount(entity));
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvDescriptionRamadan.setVisibility(View.GONE);
            } else {
                boolean lAr = Localization.isArabic();
                // amount holds the French and Arabic texts separated by ';'
                String[] desLines = entity.getAmount().split(";");
                String lineFull = "";
                for (String des : desLines
                ) {
                    lineFull += des;
                }
                // getAmount must contain at least one ';' or indexing desLines[1] throws. The
                // Arabic part also loses its first two characters, so "A;xyB" shows "A" in French
                // and "B" in Arabic.
                holder.tvAmount.setText(Localization.isArabic() ? desLines[1].substring(2) : desLines[0]);
                holder.tvAmount.setVisibility(View.VISIBLE);
            }
        }
        // This block runs after the category branch, so its img visibility replaces the GONE set
        // there. A bundle with an image path gets the Ramadan duration and validity views and a
        // white buy button with red text. A bundle without one gets the plain views and the curved
        // button with white text.
        if (entity.getBackgroundImagePath() != null) {
            holder.img.setVisibility(View.VISIBLE);
            // A path such as "fr.png;-;ar.png" yields one image per language, with the second part
            // used in Arabic; a path without the separator is loaded for both languages.
            String[] backgroundImage = entity.getBackgroundImagePath().split(";-;");
            if (backgroundImage.length > 1) {
                String imgRes = Localization.isArabic() ? backgroundImage[1] : backgroundImage[0];
                Glide.with(mContext).load(imgRes).asBitmap().centerCrop().into(holder.img);
            } else {
                Glide.with(mContext).load(entity.getBackgroundImagePath()).asBitmap().centerCrop().into(holder.img);
            }
            // USE RAMADAN
            holder.tvDuration.setVisibility(View.INVISIBLE);
            holder.tvValidity.setVisibility(View.INVISIBLE);
            holder.tvDurationRamadan.setVisibility(View.VISIBLE);
            holder.tvValidityRamadan.setVisibility(View.VISIBLE);


            holder.llPay.setBackground(mContext.getResources().getDrawable(R.drawable.bundle_buy_btn_white));
            holder.bPay.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.imgBuy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.xfile_buy_icon));
        } else {
            holder.img.setVisibility(View.GONE);
            holder.tvDuration.setVisibility(View.VISIBLE);
            holder.tvValidity.setVisibility(View.VISIBLE);
            holder.tvDurationRamadan.setVisibility(View.GONE);
            holder.tvValidityRamadan.setVisibility(View.GONE);
            holder.llPay.setBackground(mContext.getResources().getDrawable(R.drawable.curved_confirm_register));
            holder.bPay.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.imgBuy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.cart_icon));

            // USE NORMAL
        }
        holder.tvDescription.setText(getDescription(entity));
        holder.tvDescriptionRamadan.setText(getDescription(entity));

        Log.d("TEST", "DESCRIPTION " + holder.tvDescription.getText().toString() + " position: " + position);


        // The listener captures the final entity of this bind, so a click reports the bundle that
        // was bound last to this holder rather than one looked up from the tag.
        holder.llPay.setTag(position);
        holder.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseInterface.onBuyInternetButtonClicked(entity);
            }
        });
        // tvDuration's text is not set anywhere in this method, so its current text from the
        // layout or an earlier bind is trimmed and copied into both duration views.
        SpannableString spannableString = new SpannableString(holder.tvDuration.getText().toString().trim());

        holder.tvDuration.setText(spannableString);
        holder.tvDurationRamadan.setText(spannableString);

        holder.tvValidity.setTypeface(holder.tvValidity.getTypeface(), Typeface.BOLD);
        holder.tvAmount.setTypeface(holder.tvAmount.getTypeface(), Typeface.BOLD);


    }

    @Override
    public int getItemCount() {
        // Throws if the list is null; the size is read on every call, so the adapter must be
        // notified after the list changes.
        return list.size();
    }


    /**
     * Looks up the row's views once per inflated cell. Each id must exist in internet_cell with
     * the cast type, for example cell as a RelativeLayout, or construction throws
     * ClassCastException.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CustomFontTextView tvAmount;
        private CustomFontTextView tvDuration;
        private CustomFontTextView tvDurationRamadan;
        private CustomFontTextView tvValidity;
        private CustomFontTextView tvValidityRamadan;
        private CustomFontTextView tvPrice;
        private CustomFontTextView tvDescription;
        private CustomFontTextView tvDescriptionRamadan;
        private LinearLayout llPay;
        private RelativeLayout cell;
        private RoundedImageView img;
        private ImageView img_youtube;
        private ImageView imgBuy;
        private CustomFontTextView tv_yotube_amount;
        private ImageView bundleBack;
        private CustomFontTextView bPay;
        private CustomFontTextView tvValueUnit;

        public MyViewHolder(View view) {
            super(view);
            tvAmount = (CustomFontTextView) view.findViewById(R.id.tvAmount);
            tvPrice = (CustomFontTextView) view.findViewById(R.id.tvPrice);
            tvDescription = (CustomFontTextView) view.findViewById(R.id.tvDescription);
            tvDescriptionRamadan = (CustomFontTextView) view.findViewById(R.id.tvDescriptionRamadan);
            tvValidity = (CustomFontTextView) view.findViewById(R.id.tvValidity);
            tvDuration = (CustomFontTextView) view.findViewById(R.id.tvDuration);
            tvValueUnit = (CustomFontTextView) view.findViewById(R.id.unit);
            llPay = (LinearLayout) view.findViewById(R.id.llPay);
            cell = (RelativeLayout) view.findViewById(R.id.cell);
            img = (RoundedImageView) view.findViewById(R.id.img);
            img_youtube = (ImageView) view.findViewById(R.id.img_youtube);
            tv_yotube_amount = (CustomFontTextView) view.findViewById(R.id.tv_yotube_amount);
            imgBuy = (ImageView) view.findViewById(R.id.img_buy);
            bPay = (CustomFontTextView) view.findViewById(R.id.bPay);
            bundleBack = (ImageView) view.findViewById(R.id.bundle_back);
            tvDurationRamadan = (CustomFontTextView) view.findViewById(R.id.tvDuration_ramdan);
            tvValidityRamadan = (CustomFontTextView) view.findViewById(R.id.tvValidity_ramdan);

        }
    }

    /**
     * Picks the Arabic or French description from the current Localization setting.
     */
    private String getDescription(InternetBundle entity) {
        if (Localization.isArabic())
            return entity.getDescriptionAr();
        else return entity.getDescriptionFr();
    }


    /**
     * Returns the same localized description text as getDescription; the result is what tvAmount
     * shows for the non-"16" categories.
     */
    private String getAmount(InternetBundle entity) {
        if (Localization.isArabic())
            return entity.getDescriptionAr();
        else return entity.getDescriptionFr();

    }

    /**
     * Stores the listener as is; it must be set before any pay button is tapped.
     */
    public void setPurchaseInterface(PurchaseInterface purchaseInterface) {
        this.purchaseInterface = purchaseInterface;
    }
}
