/*
 * Binds a list of credit bundles to rows that show a localized name, the remaining amount, an
 * optional validity date, a circular gauge and an icon chosen by type. The list and context are
 * kept as given, and getItemCount reads the list size, so the list must be non-null. Each bind
 * first resets the gauge, then sets texts and visibilities in order, with later steps overriding
 * earlier ones. The date comes from getCreditLocalDate, whose fallback relies on
 * getCreditFormattedDate.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.CreditBundleList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.utils.Localization;

public class DashboardCreditDetailsAdapter extends RecyclerView.Adapter<DashboardCreditDetailsAdapter.MyViewHolder> {
    private Context mContext;
    private List<CreditBundleList> list;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private XfileCustomFontTextView txtName, txtValue, txtValueNumber;
        private XfileCustomFontTextViewSans txtDate;
        private CircleProgressView mCircleProgressView;
        private ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            mCircleProgressView = (CircleProgressView) view.findViewById(R.id.circleView);
            txtName = (XfileCustomFontTextView) view.findViewById(R.id.txtName);
            txtValue = (XfileCustomFontTextView) view.findViewById(R.id.txtValue);
            txtDate = (XfileCustomFontTextViewSans) view.findViewById(R.id.txtDate);
            txtValueNumber = (XfileCustomFontTextView) view.findViewById(R.id.txtValueNumber);
            icon = (ImageView) view.findViewById(R.id.icon);
        }
    }

    public DashboardCreditDetailsAdapter(List<CreditBundleList> moviesList, Context context) {
        this.list = moviesList;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.small_cadhet_details, parent, false);

        return new MyViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Gauge defaults are set on every bind because holders are reused; the maximum of 100
        // stays in force unless the numeric branch below replaces it.
        holder.mCircleProgressView.setMaxValue(100);
        holder.mCircleProgressView.setSeekModeEnabled(false);
        holder.mCircleProgressView.setBarColor(mContext.getResources().getColor(R.color.gadge_blue), mContext.getResources().getColor(R.color.gadge_green));

        CreditBundleList creditBundleList = list.get(position);
        holder.txtName.setText(Localization.isArabic() ? creditBundleList.getNameAr() : creditBundleList.getNameFr());
        // txtValue first gets the name; the amount below replaces it unless the remaining amount
        // is the unlimited-calls text, which leaves the name showing.
        holder.txtValue.setText(Localization.isArabic() ? creditBundleList.getNameAr() : creditBundleList.getNameFr());

        if (!creditBundleList.getRemainingAmount().equalsIgnoreCase("Appels illimités vers tous les réseaux")) {

            holder.txtValue.setVisibility(View.VISIBLE);
            // The da string resource is appended to the trimmed amount on both views; which of the
            // two stays visible is settled by the numeric check further down.
            holder.txtValue.setText(creditBundleList.getRemainingAmount().trim() + mContext.getString(R.string.da));
            holder.txtValueNumber.setVisibility(View.VISIBLE);
            holder.txtValueNumber.setText(creditBundleList.getRemainingAmount().trim() + mContext.getString(R.string.da));
        }

        if (creditBundleList.getDisplayValidaty()) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(getCreditLocalDate(creditBundleList));
        } else {
            holder.txtDate.setVisibility(View.INVISIBLE);
        }

        if (creditBundleList.getDisplayGadget()) {
            if (!TextUtils.isEmpty(creditBundleList.getTotalAmount())) {
                holder.mCircleProgressView.setVisibility(View.VISIBLE);

                // Both amounts must be numeric here; a non-numeric total or remaining amount
                // hides the gauge.
                try {
                    // Worked cases: total 50 and remaining 20 give max 50, value 20 and 40
                    // percent, so the gauge stays visible; total 10 and remaining 15 skip the max,
                    // get hidden, then are shown full at 100 by the later check; total 0 and
                    // remaining 0 set max 0, then also end up shown full.
                    double total = Double.parseDouble(creditBundleList.getTotalAmount());
                    double remaning = Double.parseDouble(creditBundleList.getRemainingAmount());

                    if (total >= remaning) {
                        holder.mCircleProgressView.setMaxValue((int) total);
                        holder.mCircleProgressView.setValue((int) remaning);
                    }

                    if (total == 0 || total < remaning) {
                        holder.mCircleProgressView.setVisibility(View.INVISIBLE);
                    } else {
                        double percentageRemaning = (remaning / total) * 100;
                        // A negative remaining amount, such as -5 of 50 giving -10 percent, hides
                        // the gauge and returns from the method, so the text visibility and icon
                        // steps below are skipped for this row.
                        if (percentageRemaning > 100 || percentageRemaning < 0) {
                            holder.mCircleProgressView.setVisibility(View.INVISIBLE);
                            return;
                        }
                    }

                    // Repeats the earlier condition to undo the hiding, so zero or overdrawn
                    // totals end with a visible full gauge rather than a hidden one.
                    if (total == 0 || total < remaning) {
                        holder.mCircleProgressView.setVisibility(View.VISIBLE);
                        holder.mCircleProgressView.setValue(100);
                    }
                } catch (NumberFormatException e) {
                    holder.mCircleProgressView.setVisibility(View.INVISIBLE);
                }

            } else {
                // An empty total hides the gauge, while a null total shows it full, since
                // TextUtils.isEmpty is true for both.
                holder.mCircleProgressView.setVisibility(View.INVISIBLE);
                if (creditBundleList.getTotalAmount() == null) {
                    holder.mCircleProgressView.setVisibility(View.VISIBLE);
                    holder.mCircleProgressView.setValue(100);
                }
            }
        } else {
            // Bundles whose gauge is not flagged for display still show it, pinned at 100.
            holder.mCircleProgressView.setVisibility(View.VISIBLE);
            holder.mCircleProgressView.setValue(100);
        }

        // The pattern accepts plain digits with an optional decimal part, so 150 or 12.5 show the
        // number view, while -5, 1,5 or text show txtValue.
        if (creditBundleList.getRemainingAmount().matches("\\d+(?:\\.\\d+)?")) {
            holder.txtValueNumber.setVisibility(View.VISIBLE);
            holder.txtValue.setVisibility(View.GONE);
        } else {
            holder.txtValueNumber.setVisibility(View.GONE);
            holder.txtValue.setVisibility(View.VISIBLE);
        }

        holder.icon.setVisibility(View.VISIBLE);

        // Icon types 5, 6 and 7 take priority over the recharge code because they are tested
        // first; types 8 and 9 apply only to non-recharge items. When nothing matches, the
        // background is left as it was.
        if (creditBundleList.getIconType() != null && creditBundleList.getIconType().equalsIgnoreCase("5")) {
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_credit_07));
        } else if (creditBundleList.getIconType() != null && creditBundleList.getIconType().equalsIgnoreCase("6")) {
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_credit_15));
        } else if (creditBundleList.getIconType() != null && creditBundleList.getIconType().equalsIgnoreCase("7")) {
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_credit_30));
        } else if(creditBundleList.getCode().equalsIgnoreCase("XFILES_CREDIT_RECHARGE")){
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_credit_recharger));
        } else if (creditBundleList.getIconType() != null && creditBundleList.getIconType().equalsIgnoreCase("8")) {
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_credit_07));
        } else if (creditBundleList.getIconType() != null && creditBundleList.getIconType().equalsIgnoreCase("9")) {
            holder.icon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.xfile_credit_recharger));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private String getCreditLocalDate(CreditBundleList item) {
        SimpleDateFormat formatter = null;

        try {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
            // The main path returns the stored date string for the current language unchanged;
            // formatter is built first because the fallback parses with it.
            formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            if (Localization.isArabic()) {
                return item.getValidatyDateAr();
            } else {
                return item.getValidatyDateFr();
            }
        } catch (Exception e) {
            e.printStackTrace();

            try {
                //fall back to re-parsing the validity date and formatting it per language
                Calendar cal = Calendar.getInstance();
                // The fallback parses dd/MM/yyyy text and rebuilds it without zero padding, year
                // first for Arabic and day first otherwise; MONTH is zero-based, hence the +1, so
                // a day of 05 and month of 03 come out as 5 and 3.
                cal.setTime(formatter.parse(getCreditFormattedDate(item)));
                if (Localization.isArabic()) {
                    return cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH);
                } else {
                    return cal.get(Calendar.DAY_OF_MONTH) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                if (Localization.isArabic()) {
                    // Concatenating with an empty string turns a null date into the text null
                    // instead of returning null.
                    return "" + item.getValidatyDateAr();
                } else {
                    return "" + item.getValidatyDateFr();
                }
            }
        }
    }

    private String getCreditFormattedDate(CreditBundleList item) {
        // Trims the language's date so surrounding whitespace does not stop the dd/MM/yyyy parse.
        if (Localization.isArabic()) {
            return item.getValidatyDateAr().trim();
        } else {
            return item.getValidatyDateFr().trim();
        }
    }
}
