/*
 * Renders minutes bundles one per row with a localized name, remaining minutes, an optional
 * validity date, a circular gauge and an icon. onBindViewHolder chooses Arabic or French fields
 * through Localization.isArabic(). getMinuteAmount supplies the trimmed amount and
 * getMinuteLocalDate the date text. The bind has no try block, so a null amount or code throws out
 * of onBindViewHolder.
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
import odz.ooredoo.android.data.network.model.MinutesBundleList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.utils.Localization;

/**
 * Binds one MinutesBundleList per row into the same layout as the internet adapter; a
 * non-numeric amount shows the gauge full instead of a fraction.
 */
public class DashboardMinutesDetailsAdapter extends RecyclerView.Adapter<DashboardMinutesDetailsAdapter.MyViewHolder> {
    private List<MinutesBundleList> list;
    private Context mContext;

    public DashboardMinutesDetailsAdapter(List<MinutesBundleList> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_cadhet_details, parent, false);
        return new MyViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The range is reset to 100 on every bind because a recycled holder may keep the total
        // that setMaxValue below set for another row.
        holder.mCircleProgressView.setMaxValue(100);

        holder.mCircleProgressView.setSeekModeEnabled(false); // if enabled, you can change the value with swiping on the circle

        holder.mCircleProgressView.setBarColor(mContext.getResources().getColor(R.color.gadge_blue), mContext.getResources().getColor(R.color.gadge_green));


        MinutesBundleList data = list.get(position);

        String name = (Localization.isArabic()) ? data.getNameAr() : data.getNameFr();

        holder.txtName.setText(name);

        // Arabic mode reads the Arabic amount; nothing here checks for null, so a null amount
        // throws at the comparison below.
        String rAmount = (Localization.isArabic())?data.getRemainingAmountAr():data.getRemainingAmount();

        // txtValue is only made visible here, never hidden. When the amount equals this exact
        // French unlimited text, the view keeps the visibility the layout or a previous bind left
        // it with.
        if(!rAmount.equalsIgnoreCase("illimités vers Ooredoo 24h/24")){
            holder.txtValue.setVisibility(View.VISIBLE);
        }

        if (Localization.isArabic()) {
            // Only Arabic mode passes the minutes string to txtUnit through setUnitSpan; French
            // rows leave txtUnit untouched at this step.
            holder.txtUnit.setUnitSpan(mContext.getResources().getString(R.string.min_min));
        }

        // INVISIBLE rather than GONE keeps the date's space, so rows line up whether or not they
        // show a date.
        if (data.getDisplayValidaty()) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(getMinuteLocalDate(data));

        }
        else {
            holder.txtDate.setVisibility(View.INVISIBLE);
        }
        boolean isEnabled =data.getDisplayGadget();

        if(isEnabled) {

            // Null and empty totals both skip parsing; the else branch hides the gauge for an
            // empty total and shows it full for a null one.
            if(!TextUtils.isEmpty(data.getTotalAmount())){

                holder.mCircleProgressView.setVisibility(View.VISIBLE);
                double Ttotal;
                double rTotal;
                // Parses the French remaining amount regardless of language; a non-numeric
                // amount is treated as a zero total so the gauge is shown full below.
                try {
                    Ttotal = Double.parseDouble(data.getTotalAmount());
                    rTotal = Double.parseDouble(data.getRemainingAmount());
                } catch (NumberFormatException e) {
                    Ttotal = 0;
                    rTotal = 0;
                }



                // A zero total, or a remaining amount above the total, hides the gauge here, but
                // the check after this block shows it full again. So, for example, total 60 with
                // remaining 90 ends with a full gauge.
                if(Ttotal == 0 ||Ttotal < rTotal) {
                    holder.mCircleProgressView.setVisibility(View.INVISIBLE);

                }
                else {
                    if( Ttotal >= rTotal){
                        // Example: total 120 and remaining 45 set range 120 and value 45; the int
                        // cast drops any fraction.
                        holder.mCircleProgressView.setMaxValue((int) Ttotal);
                        holder.mCircleProgressView.setValue((int) rTotal);
                    }
                    // The percentage leaves 0 to 100 only with negative amounts, for example total
                    // 100 and remaining -5 give -5. The return then skips the amount text, unit
                    // and icon steps for that row.
                    double percentage = (rTotal / Ttotal) * 100;
                    if (percentage > 100 || percentage < 0) {
                        holder.mCircleProgressView.setVisibility(View.INVISIBLE);
                        return;
                    }
                }


                if(Ttotal == 0 ||Ttotal < rTotal) {
                    holder.mCircleProgressView.setVisibility(View.VISIBLE);
                    holder.mCircleProgressView.setValue((float) 100);

                }

            }else {

                holder.mCircleProgressView.setVisibility(View.INVISIBLE);

                if (data.getTotalAmount() == null) {
                    holder.mCircleProgressView.setVisibility(View.VISIBLE);
                    holder.mCircleProgressView.setValue((float) 100);
                }
            }


        }
        else {
            // A disabled gauge is still shown, full against the range of 100 set at the top.
            holder.mCircleProgressView.setValue((float) 100);
            holder.mCircleProgressView.setVisibility(View.VISIBLE);
        }


        // The pattern takes ASCII digits with an optional dot part. Anything else, such as words
        // or Arabic-Indic digits, goes to the text branch, which hides txtUnit; the numeric branch
        // does not show it again.
        if(!getMinuteAmount(data).matches("(\\d+(\\.\\d+)?)")) {

            String title = getMinuteAmount(data);
                if (Localization.isArabic() && title.contains("هدرة غير محدودة نحو")) {

                    String tex = title;
                    String tt = "";

                    // Move the operator name to its own line
                    String[] words = tex.split("Ooredoo");

                    // Joining the split pieces drops every occurrence of the name wherever it
                    // stood, and the next line appends it once after a line break. split treats
                    // the name as a regex, which has no special characters.
                    for (int i = 0; i < words.length; i++) {
                        tt += words[i];
                    }

                    tt = tt.replaceAll(" ", " ")+"\nOoredoo";

                    holder.txtValue.setText(tt);
                }else {

                    holder.txtValue.setText(getMinuteAmount(data));
                }
                holder.txtUnit.setVisibility(View.GONE);

            }else {
                // Numeric amounts get the minutes string appended with no space, so 120 is
                // followed directly by that string.
                holder.txtValue.setText(getMinuteAmount(data)+mContext.getResources().getString(R.string.min_min));
            }
        holder.icon.setVisibility(View.VISIBLE);

        // This standalone check runs first, and the chain below can override it. A code that
        // matches none of them keeps the view's current background.
        if(data.getCode().equalsIgnoreCase("MIN_30DA_BUNDLE_XFILES")) {

            holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_appele_prize2));
        }

        if(data.getIconType() != null && data.getIconType().equalsIgnoreCase("9")){
            holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_appele_prize2));
        }
        else if(data.getCode().equalsIgnoreCase("XFILES_APPELS1") ||
                data.getCode().equalsIgnoreCase("XFILES_APPELS2") || data.getCode().equalsIgnoreCase("XFILES_APPELS3")){
            holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_appele_hashta));
        }
        else if(data.getCode().equalsIgnoreCase("50DA_ONNET_XFILES") ||
                data.getCode().equalsIgnoreCase("30DA_FNF_XFILES") || data.getCode().equalsIgnoreCase("30DA_FREEONNET_XFILES")){
            holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_appele_prize));
        }
        else if(data.getCode().equalsIgnoreCase("100DA_ONNET_1GO_XFILES-APPELS") ||
                data.getCode().equalsIgnoreCase("100DA_ONNET_24H_XFILES") || data.getCode().equalsIgnoreCase("100DA_ALLNET_60MN_XFILES")){
            holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_appele_prize2));
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleProgressView mCircleProgressView;
        private XfileCustomFontTextView txtValue;
        private XfileCustomFontTextView txtUnit;
        private XfileCustomFontTextViewSans txtDate;
        private XfileCustomFontTextView txtName;
        private ImageView icon;
        private XfileCustomFontTextView txtValueNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            mCircleProgressView = itemView.findViewById(R.id.circleView);
            txtName = itemView.findViewById(R.id.txtName);
            txtValue = itemView.findViewById(R.id.txtValue);
            txtUnit = itemView.findViewById(R.id.txtUnit);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtValueNumber = itemView.findViewById(R.id.txtValueNumber);
            // The icon comes from icon_calls here, while the internet rows read iconInternet,
            // though both adapters inflate small_cadhet_details.
            icon = itemView.findViewById(R.id.icon_calls);


        }
    }
    /**
     * Returns the validity date text of the current language as received; the Calendar
     * reformatting after the first try runs only if that block throws. It then writes
     * year/month/day in Arabic or day/month/year otherwise, with months shifted by 1 from
     * Calendar's zero base.
     */
    private String getMinuteLocalDate(MinutesBundleList data) {

        SimpleDateFormat sdf =null;

        try{
            DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
            sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            String date = (Localization.isArabic())?data.getValidatyDateAr():data.getValidatyDateFr();

            return date;

        }catch (Exception e){
            e.printStackTrace();

        }
        try {

            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(getMinutesFormattedDate(data)));

            String formattedDate = "";


            if(Localization.isArabic()){
                formattedDate = ""+cal.get(Calendar.YEAR)+"/"+(cal.get(Calendar.MONTH)+1)+"/"+
                        cal.get(Calendar.DAY_OF_MONTH);


            }else {
                formattedDate = ""+cal.get(Calendar.DAY_OF_MONTH)+"/"+(cal.get(Calendar.MONTH)+1)+"/"+
                        cal.get(Calendar.YEAR);

            }

            return formattedDate;

        }catch (Exception e) {

            e.printStackTrace();

            // Prefixing an empty string turns a null date into the text null; any other text comes
            // back unchanged.
            String validaty = (Localization.isArabic())?data.getValidatyDateAr():data.getValidatyDateFr();

            if(Localization.isArabic()){
                validaty = ""+validaty;
            }else {
                validaty = ""+validaty;

            }

            return validaty;

        }
    }
    /**
     * Supplies the parse input for getMinuteLocalDate, in the current language.
     */
    private String getMinutesFormattedDate(MinutesBundleList data) {

        String formattedDate =(Localization.isArabic())?data.getValidatyDateAr():data.getValidatyDateFr();


        return formattedDate;
    }


    /**
     * Trims the Arabic or French remaining amount. A null amount throws NullPointerException,
     * which onBindViewHolder does not catch.
     */
    private String getMinuteAmount(MinutesBundleList data){
        String name = (Localization.isArabic()) ? data.getRemainingAmountAr() : data.getRemainingAmount();
        String amount = name.trim();

        return amount;


    }

}
