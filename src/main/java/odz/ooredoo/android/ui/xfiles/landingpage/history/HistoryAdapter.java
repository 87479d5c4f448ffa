/*
 * Binds a list of XfilesRecharge entries to rows inflated from xfile_history_cell. For each
 * position it shows the amount in Arabic or French and a date taken from the entry's timestamp. It
 * shows a gold icon instead of the plain one when the recharge index is 4, and a gold price field
 * when the French amount text contains "Gratuite". When isContained is true, the last row also
 * shows the HTML description in its card. Row count and binding both read the list passed to the
 * constructor, so both follow its size at the time of each call.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.history;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.XfilesRecharge;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.utils.Localization;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as passed in; getItemCount and onBindViewHolder both index into this same list.
     */
    private List<XfilesRecharge> lists;

    public HistoryAdapter(Context context, List<XfilesRecharge> lists, String description, boolean isContained) {
        this.context = context;
        this.lists = lists;
        this.description = description;
        this.isContained = isContained;
    }

    /**
     * HTML text shown in the last row's description card, and only when isContained is true.
     */
    private String description;
    private boolean isContained;

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false leaves adding the row to the RecyclerView, as
        // the adapter contract requires.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xfile_history_cell, parent, false);
        return new HistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryAdapter.ViewHolder holder, final int position) {
        XfilesRecharge xfilesRecharge = lists.get(position);
        holder.price.setText(Localization.isArabic() ? xfilesRecharge.getRechargementValueAr() : xfilesRecharge.getRechargementValueFr());
        // getDate treats this timestamp as milliseconds since the epoch.
        holder.date.setText(getDate(xfilesRecharge.getRechargementDate().longValue()));
        // Each branch sets both icons, so a recycled holder never keeps the state from the other
        // branch.
        if (xfilesRecharge.getRechargeIndex().intValue() == 4) {
            holder.goldIcon.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.GONE);
            holder.descriptionCard.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionCard.setVisibility(View.GONE);
            holder.goldIcon.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
        }
        // With five entries and isContained true, only position 4 shows the card with the HTML
        // description; every other row hides it.
        if (position == lists.size() - 1 && isContained) {
            holder.descriptionCard.setVisibility(View.VISIBLE);
            holder.seperator.setVisibility(View.GONE);
            // From API 24 the overload with flags is used; older releases only offer the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.description.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.description.setText(Html.fromHtml(description));
            }
        } else {
            holder.descriptionCard.setVisibility(View.GONE);
        }

        // The test reads the French text even when Arabic is shown. When it matches, the gold
        // field shows the text for the current locale and the plain price is hidden.
        if (xfilesRecharge.getRechargementValueFr().contains("Gratuite")) {
            holder.priceGold.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.GONE);
            holder.priceGold.setText(Localization.isArabic() ? xfilesRecharge.getRechargementValueAr() : xfilesRecharge.getRechargementValueFr());
        } else {
            holder.priceGold.setVisibility(View.GONE);
            holder.price.setVisibility(View.VISIBLE);
        }
        // The last row never shows a separator, whether or not isContained is set; every other
        // row shows it again, as a recycled holder may have hidden it.
        if (position == lists.size() - 1) {
            holder.seperator.setVisibility(View.GONE);
        } else {
            holder.seperator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats the date as day/month/year, or as year/month/day in Arabic, so day 5 of month 3
     * reads "05/03/…" in French and "…/03/05" in Arabic. Any Arabic-Indic digits in the result are
     * then turned into Western digits.
     */
    private String getDate(long timeStamp) {

        java.util.Date date = new java.util.Date(timeStamp);
        String dateFormat = "dd/MM/yyyy";
        if (Localization.isArabic()) {
            dateFormat = "yyyy/MM/dd";
        }
        String date1 = DateFormat.format(dateFormat, date).toString();

        return convertToArabic(date1);
    }


    /**
     * Replaces Arabic-Indic digits with Western digits.
     */
    public String convertToArabic(String value) {
        // Prefixing "" turns a null value into the text "null" instead of throwing.
        String newValue = (((("" + value).replaceAll("\u0661", "1")).replaceAll("\u0662", "2")).replaceAll("\u0663", "3")).replaceAll("\u0664", "4");
        newValue = (((((newValue.replaceAll("\u0665", "5")).replaceAll("\u0666", "6")).replaceAll("\u0667", "7")).replaceAll("\u0668", "8")).replaceAll("\u0669", "9")).replaceAll("\u0660", "0");
        return newValue;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only has to set text and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public XfileCustomFontTextView price, priceGold;
        public XfileCustomFontTextViewSans date, cibWay, description;
        public ImageView goldIcon;
        private RelativeLayout descriptionCard;
        private TextView seperator;

        public ViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            price = (XfileCustomFontTextView) view.findViewById(R.id.price);
            date = (XfileCustomFontTextViewSans) view.findViewById(R.id.date);
            cibWay = (XfileCustomFontTextViewSans) view.findViewById(R.id.chargement);
            goldIcon = (ImageView) view.findViewById(R.id.gold_icon);
            descriptionCard = (RelativeLayout) view.findViewById(R.id.descriptionCard);
            description = (XfileCustomFontTextViewSans) view.findViewById(R.id.description);
            seperator = (TextView) view.findViewById(R.id.seperator);
            priceGold = (XfileCustomFontTextView) view.findViewById(R.id.priceGold);
        }
    }
}
