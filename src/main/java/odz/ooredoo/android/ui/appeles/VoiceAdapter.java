/*
 * RecyclerView adapter that renders voice bundles as styled cards and forwards buy taps to a
 * PurchaseInterface. Each row is inflated from voice_cell. Binding colours the texts and the card
 * from colour strings carried by the bundle, loads an optional image with Glide, formats price,
 * validity and amount, and picks the description by locale.
 */
package odz.ooredoo.android.ui.appeles;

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
import odz.ooredoo.android.data.network.model.BundleList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class VoiceAdapter extends RecyclerView.Adapter<VoiceAdapter.MyViewHolder> {

    /**
     * Holds the caller's list itself, so getItemCount and binding read its current contents.
     */
    private List<BundleList> list;
    private PurchaseInterface purchaseInterface;
    private Context mContext;

    public VoiceAdapter(List<BundleList> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    /**
     * Looks up each row view once at creation, so onBindViewHolder only has to set values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView tvAmount,tvPrice,tvDescription,tvValidity, tvDuration, tvValueUnit;
        private LinearLayout llPay;
        private RelativeLayout cell;
        private RoundedImageView img;

        public MyViewHolder(View view) {
            super(view);

            tvAmount = view.findViewById(R.id.tvAmount);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvValidity = view.findViewById(R.id.tvValidity);
            tvDuration = view.findViewById(R.id.tvDuration);
            tvValueUnit = view.findViewById(R.id.unit);

            llPay = view.findViewById(R.id.llPay);

            cell = view.findViewById(R.id.cell);
            img = view.findViewById(R.id.img);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.voice_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final BundleList entity = list.get(position);
        // Every colour string goes through Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse, so each bundle must supply valid colour codes.
        holder.tvDescription.setTextColor(Color.parseColor(entity.getBundleFontColor()));
        holder.tvAmount.setTextColor(Color.parseColor(entity.getBundleFontColor()));
        holder.tvPrice.setTextColor(Color.parseColor(entity.getPriceFontColor()));
        holder.tvValueUnit.setTextColor(Color.parseColor(entity.getPriceFontColor()));
        {
            // The cell background must be a GradientDrawable. mutate() gives this row its own
            // drawable state, so recolouring it does not change other rows that share the
            // background resource.
            GradientDrawable drawable = (GradientDrawable) holder.cell.getBackground().mutate();
            drawable.setColor(Color.parseColor(entity.getBackgroundColor()));

            // A background of exactly #FFFFFF, compared case-insensitively, gets a fixed 2px
            // stroke colour of its own; every other background gets a stroke matching its fill.
            if(entity.getBackgroundColor().equalsIgnoreCase("#FFFFFF")){
                drawable.setStroke(2, Color.parseColor("#BFBFBF"));
            }else {
                drawable.setStroke(2, Color.parseColor(entity.getBackgroundColor()));
            }
        }
        // Hiding the image when there is no path keeps a recycled holder from showing the previous
        // row's picture.
        if (entity.getBackgroundImagePath() != null) {
            holder.img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(entity.getBackgroundImagePath()).asBitmap().centerCrop().into(holder.img);
        } else {
            holder.img.setVisibility(View.GONE);
        }
        holder.tvDuration.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        holder.tvValidity.setTextColor(Color.parseColor(entity.getValidityFontColor()));
        // Prices above three digits get a space after the first digit
        if(Integer.toString(entity.getPrice().intValue()).length() > 3){
            String pri = Integer.toString(entity.getPrice().intValue());
            String a = pri.substring(0,1).trim();
            String pri_1 = pri.substring(1, pri.length()).trim();
            holder.tvPrice.setText(a + " " + pri_1);
        }else {
            holder.tvPrice.setText(String.valueOf(entity.getPrice()));
        }

        String m =  entity.getValidity()+ mContext.getString(R.string.j);

        int validity=entity.getValidity();
        // Positive validity is followed by the j string. Zero or negative validity uses the
        // absolute value followed by the h string, so 30 gives 30 plus j, and -24 gives 24 plus h.
        if(validity>0){
            m= validity +mContext.getString(R.string.j);
        }else if(validity<0){
            m=Math.abs(entity.getValidity())+mContext.getString(R.string.h);
        }else {
            m=Math.abs(entity.getValidity())+mContext.getString(R.string.h);
        }
        holder.tvValidity.setText(m + "");


        // CATEGORY_SIZE_1, or an amount with no comma, shows the whole amount plus min_min.
        // Otherwise the first comma part (the second in Arabic) is split on semicolons, and only
        // its first segment is shown at the _13ssp size. For example, "10;a,20;b" shows "10", or
        // "20" in Arabic.
        String[] separated = entity.getAmount().split(",");
        if (entity.getFontSizeCategory().equalsIgnoreCase("CATEGORY_SIZE_1")) {
            holder.tvAmount.setText(entity.getAmount() + mContext.getResources().getString(R.string.min_min));
        } else {
            if (separated.length < 2) {
                holder.tvAmount.setText(entity.getAmount() + mContext.getResources().getString(R.string.min_min));
            } else {
                String duration = separated[0];
                if(Localization.isArabic()){
                    duration = separated[1];
                }
                String[] separated_1 = duration.split(";");
                String finalDuration = "";

                int t=separated_1.length;
                for(int i=0;i<t;i++){
                    finalDuration+=separated_1[i];
                }
                holder.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._13ssp));
                holder.tvAmount.setText(separated_1[0]);
            }
        }
        holder.tvDescription.setText(getDescription(entity));
        holder.tvDescription.setTypeface(holder.tvDescription.getTypeface(), Typeface.BOLD);

        // The click listener captures this row's bundle, so a tap reports the bundle bound here;
        // the tag only records the bound position.
        holder.llPay.setTag(position);

        holder.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseInterface.onBuyButtonClicked(entity);
            }
        });
        // Sets the duration text again, trimmed and wrapped in a SpannableString that carries no
        // spans.
        SpannableString spanString = new SpannableString(holder.tvDuration.getText().toString().trim());
        holder.tvDuration.setText(spanString);
        holder.tvValidity.setTypeface(holder.tvValidity.getTypeface(), Typeface.BOLD);
        holder.tvAmount.setTypeface(holder.tvAmount.getTypeface(), Typeface.BOLD);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An Arabic locale gets the Arabic description, and every other locale gets the French one.
     */
    private String getDescription(BundleList bundleList){
        if(Localization.isArabic()){
            return bundleList.getDescriptionAr();
        }
        else {
            return bundleList.getDescriptionFr();
        }
    }

    /**
     * One listener serves all rows and replaces any earlier one. It is read at tap time, so it
     * must be set before a pay area is tapped but may come after binding.
     */
    public void setPurchaseInterface(PurchaseInterface purchaseInterface) {
        this.purchaseInterface = purchaseInterface;
    }
}
