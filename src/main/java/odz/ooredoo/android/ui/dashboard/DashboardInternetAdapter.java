/*
 * Shows internet bundles as coloured cards in a RecyclerView and reports a tap on a card's pay
 * control to a DashboardInterface. onBindViewHolder takes each card's colours, image, price,
 * validity and text from its DashboardMixBundleList entry, picking Arabic or French text through
 * Localization. It switches between two styles by bundle code. The listener comes from
 * setPurchaseInterface, not the constructor, and must be set before the first tap.
 */
package odz.ooredoo.android.ui.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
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

public class DashboardInternetAdapter extends RecyclerView.Adapter<DashboardInternetAdapter.MyViewHolder> {

    /**
     * Read by position on each bind and by getItemCount; the adapter keeps the caller's list
     * reference, so changes to that list show up only after the caller notifies the adapter.
     */
    private List<DashboardMixBundleList> list;
    /**
     * Null until setPurchaseInterface is called; a pay tap before that throws NullPointerException
     * inside the click listener.
     */
    private DashboardInterface purchaseInterface;
    private Context mContext;

    /**
     * Caches the card's child views so binding does not search the layout again; the casts require
     * internet_cell to use these view types for these ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout cell;
        private CustomFontTextView tvAmount, bPay, tvDuration, tvValidity, tvPrice, tvValueUnit, tvDescription;
        private RoundedImageView img;
        private ImageView imgBuy, imgYotube;
        private LinearLayout llPay;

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
            bPay = (CustomFontTextView) itemView.findViewById(R.id.bPay);
            imgBuy = (ImageView) itemView.findViewById(R.id.img_buy);
            imgYotube = (ImageView) itemView.findViewById(R.id.img_youtube);

        }

    }

    /**
     * The context is used for Glide loads and for resources such as drawables, colours, dimensions
     * and the validity suffixes.
     */
    public DashboardInternetAdapter(List<DashboardMixBundleList> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflating recycler item view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.internet_cell, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Captured as final so the pay listener created in this bind reports this entry.
        final DashboardMixBundleList entity = list.get(position);
        // tvDescription is hidden at the start of every bind, and only the code 16 branch shows it
        // again.
        holder.tvDescription.setVisibility(View.GONE);

        holder.tvDescription.setVisibility(View.GONE);
        // Colour strings go through Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse, so every colour field must be in a form such as #RRGGBB.
        holder.tvAmount.setTextColor(Color.parseColor(entity.getBundleFontColor()));
        holder.tvPrice.setTextColor(Color.parseColor(entity.getPriceFontColor()));
        holder.tvValueUnit.setTextColor(Color.parseColor(entity.getPriceFontColor()));

        // The cell background must be a GradientDrawable, or the cast fails. It is mutated first so
        // changes stay on this card only.
        GradientDrawable drawable = (GradientDrawable) holder.cell.getBackground().mutate();

        drawable.setColor(Color.parseColor(entity.getBackgroundColor()));

        // A white card gets a 2 px grey border so its edge stays visible; any other colour gets a
        // border of the same colour, which blends into the fill.
        if (entity.getBackgroundColor().equalsIgnoreCase("#FFFFFF")) {
            drawable.setStroke(2, Color.parseColor("#BFBFBF"));

        } else {
            drawable.setStroke(2, Color.parseColor(entity.getBackgroundColor()));
        }
        // With no image path the image is cleared on a recycled holder.
        if (entity.getBackgroundImagePath() != null){
            Glide.with(mContext)
                    .load(entity.getBackgroundImagePath())
                    .asBitmap()
                    .centerCrop()
                    .into(holder.img);
        } else {
            // Glide.clear cancels any load still pending for this view, so an image requested for
            // an earlier entry cannot arrive after the clear.
            Glide.clear(holder.img);
            holder.img.setImageDrawable(null);
        }

        // code 16 bundles get the YouTube styling
        if (entity.getCode().equals("16")){
            // In this branch tvAmount is hidden and the YouTube icon shown; the other branch
            // restores them.
            holder.llPay.setBackground(mContext.getResources().getDrawable(R.drawable.bundle_buy_btn_white));
            holder.bPay.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.imgBuy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.xfile_buy_icon));
            holder.imgYotube.setVisibility(View.VISIBLE);
            holder.tvAmount.setVisibility(View.GONE);


            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText("Valable jusque a minute ");
            holder.tvDescription.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvDescription.setTypeface(holder.tvDescription.getTypeface(), Typeface.ITALIC);
            holder.tvDescription.setTypeface(holder.tvDescription.getTypeface(), Typeface.BOLD);

        }else{
            // Restores what the code 16 branch changes: YouTube icon hidden, amount shown, default
            // pay background, white pay text and cart icon.
            holder.imgYotube.setVisibility(View.GONE);
            holder.tvAmount.setVisibility(View.VISIBLE);
            holder.llPay.setBackground(mContext.getResources().getDrawable(R.drawable.curved_confirm_register));
            holder.bPay.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.imgBuy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.cart_icon));
            holder.tvDescription.setText(getDescription(entity));
            holder.tvDescription.setTypeface(holder.tvDescription.getTypeface(), Typeface.BOLD);

        }



        holder.tvDuration.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        holder.tvValidity.setTextColor(Color.parseColor(entity.getValidityFontColor()));

        // Prices with more than three digits get a space after the first digit, e.g. 1500 becomes
        // "1 500"; shorter prices are shown as they are.
        if(Integer.toString(entity.getPrice()).length()>3){
            String price = Integer.toString(entity.getPrice());

            String firstNumberPrce = price.substring(0,1);
            String  substrPrice = price.substring(1, price.length());

            holder.tvPrice.setText(firstNumberPrce.trim() + " " + substrPrice.trim());

        }else{

            holder.tvPrice.setText(String.valueOf(entity.getPrice()));

        }


        // Positive validity is shown as the value with the R.string.j suffix, e.g. 30 plus that
        // suffix. Zero or negative values show their absolute value with the R.string.h suffix,
        // e.g. -12 gives 12 plus it. This first assignment is always overwritten below.
        String validity = entity.getValidity() + mContext.getString(R.string.j);

        int value = entity.getValidity();
        if (value > 0) {
            validity = value + mContext.getString(R.string.j);

        } else if (value < 0) {
            validity = Math.abs(entity.getValidity()) + mContext.getString(R.string.h);

        } else {
            validity = Math.abs(entity.getValidity()) + mContext.getString(R.string.h);
        }
        holder.tvValidity.setText(validity);
        // The amount text is split on +. With two or more parts, e.g. "a+b", the text size is set
        // to the _11ssp dimension, passed in pixels because unit 0 is TypedValue.COMPLEX_UNIT_PX.
        String volume[] = getAmount(entity).split("\\+");
        if (volume.length < 2) {
            holder.tvAmount.setText(getAmount(entity));
        } else {
            holder.tvAmount.setTextSize(0, mContext.getResources().getDimension(R.dimen._11ssp));
            holder.tvAmount.setText(getAmount(entity));
        }

        // The tag records the bind position on the pay button, while the listener itself uses the
        // captured entity.
        holder.llPay.setTag(position);
        holder.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseInterface.onBuyInternetButtonClicked(entity);
            }
        });

        // Rewrites tvDuration with its own current text trimmed; no span is attached, so only the
        // trimming changes what is shown.
        SpannableString spanString = new SpannableString(holder.tvDuration.getText().toString().trim());

        holder.tvDuration.setText(spanString);
        holder.tvValidity.setTypeface(holder.tvValidity.getTypeface(), Typeface.BOLD);
        holder.tvAmount.setTypeface(holder.tvAmount.getTypeface(), Typeface.BOLD);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private String getDescription(DashboardMixBundleList entity) {
        if (Localization.isArabic()) {
            return entity.getDescriptionAr();
        } else {
            return entity.getDescriptionFr();

        }
    }

    /**
     * Returns the same localized description as getDescription, and tvAmount shows that text.
     */
    private String getAmount(DashboardMixBundleList entity) {
        if (Localization.isArabic()) {
            return entity.getDescriptionAr();
        } else {
            return entity.getDescriptionFr();

        }
    }

    /**
     * Can be replaced at any time; later taps, including those on cards already bound, use the new
     * listener because the click handler reads this field when tapped.
     */
    public void setPurchaseInterface(DashboardInterface purchaseInterface) {
        this.purchaseInterface = purchaseInterface;
    }

}
