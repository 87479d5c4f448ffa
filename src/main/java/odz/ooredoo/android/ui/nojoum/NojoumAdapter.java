/*
 * Binds a list of RewardList items to recycler rows, choosing one of two layouts per item. Items
 * whose reward type code is "FHW", ignoring case, get the device layout with an image and the pts
 * unit string; all others get the normal layout and the points string. Each bound row shows the
 * display name and a price whose unit is raised and shrunk. A tap on the purchase layout, where
 * the layout has one, passes the item to the NojoumInterface set through setNojoumInterface.
 */
package odz.ooredoo.android.ui.nojoum;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.ApiEndPoint;
import odz.ooredoo.android.data.network.model.RewardList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class NojoumAdapter extends RecyclerView.Adapter<NojoumAdapter.MyViewHolder> {
    /**
     * The caller's list reference is kept as given, so the adapter reads whatever that list holds
     * at bind time.
     */
    private List<RewardList> list;
    private Context mContext;
    /**
     * Null until setNojoumInterface is called; it must be set before a purchase layout can be
     * tapped.
     */
    private NojoumInterface nojoumInterface;
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; they only need
     * to differ.
     */
    private int TYPE_DEVICES = 1;
    private int TYPE_NORMAL = 2;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(view) has set itemView, so the lookups search this
         * row's layout; a view missing from that layout comes back null, which is why ivIcon and
         * puechase are null-checked later.
         */
        private CustomFontTextView tvTitle = itemView.findViewById(R.id.tvTitle), tvPoints = itemView.findViewById(R.id.tvPoints);
        private ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
        private RelativeLayout puechase=  itemView.findViewById(R.id.layout_purchase);
        public MyViewHolder(View view) {
            super(view);


        }
    }


    public NojoumAdapter(List<RewardList> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each view type inflates its own layout, so a recycled holder is only rebound to rows of
        // the same type.
        if (viewType == TYPE_DEVICES) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_row_nojoom_rewards, parent, false);
            return new MyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_row_nojoom_normal_rewards, parent, false);
            return new MyViewHolder(itemView);
        }


    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String symbol = mContext.getString(R.string.points);
        // This "FHW" test must match getItemViewType so the row's layout and its binding agree;
        // setting the icon visible undoes any GONE left on a recycled holder by an earlier failed
        // load.
        if (list.get(position).getRewardTypeCode().equalsIgnoreCase("FHW")) {
            symbol = mContext.getString(R.string.pts);
            holder.ivIcon.setVisibility(View.VISIBLE);


            try {
                if (holder.ivIcon != null) {
                    // An empty or null image path falls back to a URL built from the base URL, a
                    // fixed image folder and the reward code with a .jpg suffix; either way the
                    // default drawable shows while loading and on failure.
                    if (TextUtils.isEmpty(list.get(position).getRewardImagePath())) {
                        Picasso.with(mContext).load(ApiEndPoint.getBaseUrl() + "mobile/rest/WebAssets/images/NodjoomImages/" + list.get(position).getRewardCode() + ".jpg").error(R.drawable.nojoom_default).placeholder(R.drawable.nojoom_default).into(holder.ivIcon);
                    } else {
                        Picasso.with(mContext).load(list.get(position).getRewardImagePath()).error(R.drawable.nojoom_default).placeholder(R.drawable.nojoom_default).into(holder.ivIcon);
                    }

                }
            } catch (Exception e) {
                // Any exception while starting the load hides the icon instead of stopping the
                // bind.
                e.printStackTrace();
                holder.ivIcon.setVisibility(View.GONE);
            }

        }
        holder.tvTitle.setText(list.get(position).getDisplayName());
        // The unit follows the price directly with no space between them.
        String finalText = list.get(position).getPrice() + symbol;

        SpannableStringBuilder spanTxt = new SpannableStringBuilder(finalText);

        // The unit spans run from the symbol's first index to the trimmed length, leaving out
        // trailing spaces; e.g. price 250 with a 3-character symbol gives a 6-character text,
        // superscript and 0.6 size on indices 3 to 6, bold on 0 to 6.
        spanTxt.setSpan(new SuperscriptSpan(), finalText.indexOf(symbol), finalText.trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.setSpan(new RelativeSizeSpan(0.6f), finalText.indexOf(symbol), finalText.trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.setSpan(
                new StyleSpan(Typeface.BOLD), 0, finalText.trim().length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        holder.tvPoints.setText(spanTxt);
        // Only layouts that contain layout_purchase get a listener, and it reports the item at the
        // position captured at bind time.
        if(holder.puechase!=null){
            holder.puechase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nojoumInterface.onConvertClicked(list.get(position));

                }
            });
        }



    }

    @Override
    public int getItemViewType(int position) {
        // Case-insensitive, so "fhw" also selects the device layout.
        if (list.get(position).getRewardTypeCode().equalsIgnoreCase("FHW"))
            return TYPE_DEVICES;
        else
            return TYPE_NORMAL;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setNojoumInterface(NojoumInterface nojoumInterface) {
        this.nojoumInterface = nojoumInterface;
    }
}
