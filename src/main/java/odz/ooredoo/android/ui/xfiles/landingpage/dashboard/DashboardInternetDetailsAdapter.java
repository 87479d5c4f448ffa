/*
 * Binds a list of internet bundles into dashboard rows, one InternetBundleList per position, each
 * row showing a localized name, the remaining amount, an optional validity date, a circular gauge
 * and an icon. onBindViewHolder does the work and picks Arabic or French fields through
 * Localization.isArabic(). It gets the remaining text from getInternetAmount and the date from
 * getInternetLocalDate, and convertToArabic turns Arabic-Indic digits into ASCII ones. Amounts of
 * 1024 or more go through CommonUtils.mbToGB and get the GO string, smaller ones the Mo string.
 * Rows are recycled, so each bind first resets the gauge range before filling the row in.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.InternetBundleList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

/**
 * Holds the bundle list and Context passed in. The list is read by position on every bind and its
 * size is the item count, so changes to it show only after a matching RecyclerView notify call.
 */
public class DashboardInternetDetailsAdapter extends RecyclerView.Adapter<DashboardInternetDetailsAdapter.MyViewHolder> {
    private String unit="";
    private List<InternetBundleList> list ;
    private Context mContext;



    public DashboardInternetDetailsAdapter(List<InternetBundleList> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflates small_cadhet_details with attachToRoot false, because RecyclerView attaches the
        // row itself.
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_cadhet_details, parent, false);


        return new MyViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {

            // Resets the range to 100 on every bind, because a recycled holder may still carry the
            // total that setMaxValue below set for an earlier row.
            holder.mCircleProgressView.setMaxValue(100);

            holder.mCircleProgressView.setSeekModeEnabled(false); // if enabled, you can change the value with swiping on the circle

            holder.mCircleProgressView.setBarColor(mContext.getResources().getColor(R.color.gadge_blue), mContext.getResources().getColor(R.color.gadge_green));


            InternetBundleList data = list.get(position);

            // Arabic mode reads the Ar name and any other language the Fr one; amounts and dates
            // below are split the same way.
            String name = (Localization.isArabic()) ? data.getNameAr() : data.getNameFr();

            holder.txtName.setText(name);

            try {
                String value="";

                // An empty string (French remaining amount null), or text that parseDouble
                // rejects, throws NumberFormatException and sends control to the catch below,
                // which shows the raw text.
                double mGbValue =  Double.parseDouble(getInternetAmount(data));
                // The 1024 threshold chooses the label: 1024 or more is passed to
                // CommonUtils.mbToGB and shown with the GO string, anything lower keeps its value
                // and gets the Mo string.
                if(mGbValue >= 1024)
                {


                    double gb2mb = CommonUtils.mbToGB(mGbValue);
                     unit = mContext.getResources().getString(R.string.GO);

                    // Pattern #.## keeps at most two decimals and drops trailing zeros, so 12.3456
                    // becomes 12.35 and 3.0 becomes 3.
                    DecimalFormat df = new DecimalFormat("#.##");
                 value =  df.format(gb2mb);

                    // DecimalFormat follows the default locale, so under an Arabic locale it may
                    // write the Arabic decimal separator. Swapping it for a dot keeps the number
                    // dotted, and convertToArabic then replaces any Arabic-Indic digits with ASCII
                    // ones.
                    value = value.replace("٫", ".");

                    holder.txtValue.setText(convertToArabic(value)+" "+mContext.getResources().getString(R.string.GO));
                    holder.txtValueNumber.setText(convertToArabic(value)+" "+mContext.getResources().getString(R.string.GO));

                }else {



                    DecimalFormat df = new DecimalFormat("#.##");


                    // Same formatting as the other branch, but the digits are converted before the
                    // separator swap. For example 300 gives 300 and 512.5 gives 512.5, and the Mo
                    // string follows after a space.
                    String formatedNumber = convertToArabic(df.format(Double.parseDouble(getInternetAmount(data)))) ;
                   formatedNumber =  formatedNumber.replace("٫", ".");

                    value = formatedNumber;
                    holder.txtValue.setText(formatedNumber+" "+mContext.getResources().getString(R.string.Mo));
                    holder.txtValueNumber.setText(formatedNumber+" "+mContext.getResources().getString(R.string.Mo));
                }

                // For these codes only the bare number is shown, without a unit.
                if(list.get(position).getCode().equalsIgnoreCase("DATA_FB_HAYA100")
                        || list.get(position).getCode().equalsIgnoreCase("DATA_HAYA200") || list.get(position).getCode().equalsIgnoreCase("DATA_MAXY_FACEBOOK_01")
                        || list.get(position).getCode().contains("DATA_MAXY_FACEBOOK")){
                    holder.txtValue.setText(value);
                    holder.txtValueNumber.setText(value);
                }

            }catch (Exception e){
                // The raw, unformatted amount text ends up on both text views; only one of them
                // stays visible after the numeric check further down.
                e.printStackTrace();
                if(list.get(position).getCode().equalsIgnoreCase("DATA_FB_HAYA100") || list.get(position).getCode().equalsIgnoreCase("DATA_HAYA200")
                    || list.get(position).getCode().equalsIgnoreCase("DATA_MAXY_FACEBOOK_01") || list.get(position).getCode().contains("DATA_MAXY_FACEBOOK")){
                    holder.txtValue.setText(getInternetAmount(data));
                    holder.txtValueNumber.setText(getInternetAmount(data));
                }else {
                    holder.txtValue.setText(getInternetAmount(data));
                }

                holder.txtValueNumber.setText(getInternetAmount(data));
            }



            // INVISIBLE rather than GONE keeps the date's space in the row, so rows with and
            // without a validity date keep the same layout.
            if(data.getDisplayValidaty()) {
                holder.txtDate.setVisibility(View.VISIBLE);
                holder.txtDate.setText(getInternetLocalDate(data));

            }
            else {
                holder.txtDate.setVisibility(View.INVISIBLE);
            }

            boolean isEnabled =data.getDisplayGadget();

            // The gauge ends in one of three states: hidden, showing the remaining share of the
            // total, or drawn full at 100.
            if(isEnabled) {
                // TextUtils.isEmpty is true for both null and empty; the else branch tells those
                // two apart.
                if(!TextUtils.isEmpty(data.getTotalAmount())){

                    holder.mCircleProgressView.setVisibility(View.VISIBLE);
                    double Ttotal;
                    double rTotal;
                    // A non-numeric amount is treated as a zero total so the gauge is shown full
                    // below.
                    try {
                        Ttotal = Double.parseDouble(data.getTotalAmount());
                        rTotal = Double.parseDouble(data.getRemainingAmount());
                    } catch (NumberFormatException e) {
                        Ttotal = 0;
                        rTotal = 0;
                    }
                    // A zero total, or a remaining amount above the total, hides the gauge here,
                    // but the matching check below shows it again at 100. In effect those rows
                    // draw a full gauge; for example total 60 with remaining 90 ends full.
                    if(Ttotal == 0 ||Ttotal < rTotal) {
                        holder.mCircleProgressView.setVisibility(View.INVISIBLE);

                    }
                    else {
                        if( Ttotal >= rTotal){
                            // Example: total 1000 and remaining 250 give range 1000 and value 250,
                            // a quarter-filled gauge. The int cast drops fractions, so 1000.9
                            // becomes 1000.
                            holder.mCircleProgressView.setMaxValue((int) Ttotal);
                            holder.mCircleProgressView.setValue((int) rTotal);
                        }
                        // The percentage leaves 0 to 100 only when an amount is negative, for
                        // example total 100 and remaining -5 give -5. The return then ends the
                        // bind early, so the unit, text-visibility and icon steps below are
                        // skipped for that row.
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
                    // An empty total hides the gauge, while a null total, which also lands here,
                    // is shown full at 100.
                    holder.mCircleProgressView.setVisibility(View.INVISIBLE);
                    if (data.getTotalAmount() == null) {
                        holder.mCircleProgressView.setVisibility(View.VISIBLE);
                        holder.mCircleProgressView.setValue((float) 100);
                    }
                }
            }else {
                // With the gauge flag off the gauge still shows, full at 100 against the range of
                // 100 set at the start.
                holder.mCircleProgressView.setVisibility(View.VISIBLE);
                holder.mCircleProgressView.setValue((float) 100);
            }
            // The contains test also matches DATA_MAXY_FACEBOOK_01 and any longer code holding
            // that text, case-sensitively, while the other tests ignore case. txtUnit is hidden
            // here and not made visible for other rows, so elsewhere it keeps the layout's or a
            // previous bind's state.
            if(list.get(position).getCode().equalsIgnoreCase("DATA_FB_HAYA100")
                    || list.get(position).getCode().equalsIgnoreCase("DATA_HAYA200") || list.get(position).getCode().equalsIgnoreCase("DATA_MAXY_FACEBOOK_01")
                    || list.get(position).getCode().contains("DATA_MAXY_FACEBOOK")){

                holder.txtUnit.setVisibility(View.GONE);

            }


            boolean isNumeric = false;
            // The pattern accepts only ASCII digits with an optional dot part, such as 250 or 1.5.
            // Text with letters, a unit or Arabic-Indic digits counts as non-numeric and shows
            // txtValue instead of txtValueNumber.
            if(data.getRemainingAmount() !=null && getInternetAmount(data).matches("\\d+(?:\\.\\d+)?")) {
                isNumeric = true;
            }

            if(! isNumeric){
                holder.txtValueNumber.setVisibility(View.GONE);
                holder.txtValue.setVisibility(View.VISIBLE);

            }else {

                holder.txtValueNumber.setVisibility(View.VISIBLE);
                holder.txtValue.setVisibility(View.GONE);

            }

            // The standalone code check runs first, and the iconType 9 test and the code chain
            // after it can override it. A row that matches none of them keeps whatever background
            // the view already had.
            holder.icon.setVisibility(View.VISIBLE);

            if(data.getCode().equalsIgnoreCase("DATA_30DA_BUNDLE_XFILES") || data.getCode().equalsIgnoreCase("DATA_100DA_BUNDLE_XFILES")) {

                holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_internet_prize));
            }

            if(data.getIconType() != null && data.getIconType().equalsIgnoreCase("9")){
                holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_internet_prize));
            }
            else if(data.getCode().equalsIgnoreCase("XFILES_INTERNET1") ||
                    data.getCode().equalsIgnoreCase("XFILES_INTERNET2") || data.getCode().equalsIgnoreCase("XFILES_INTERNET3")){
                holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_internet_hashta));
            }
            else if(data.getCode().equalsIgnoreCase("100DA_YT_XFILES") || data.getCode().equalsIgnoreCase("YTB_FREE")){
                holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_internet_youtube));
            }
            else if(data.getCode().equalsIgnoreCase("100DA_ONNET_1GO_XFILES-INTERNET")){
                holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_internet_prize));
            }
            else if(data.getCode().equalsIgnoreCase("30DA_IG_FB_XFILES")){
                holder.icon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.xfile_internet_facebook));
            }

        }catch (Exception e){
            // Any exception during the bind is swallowed, leaving the row filled only as far as
            // binding got.
            e.getMessage();
        }
    }

    /**
     * Returns the trimmed remaining amount in the current language, or an empty string when the
     * French amount is null. Only that field is null-checked, so in Arabic mode a null Arabic
     * amount throws NullPointerException from trim to the caller.
     */
    private String getInternetAmount(InternetBundleList data) {
        if (data.getRemainingAmount() != null) {
            String text = (Localization.isArabic()) ? data.getRemainingAmountAr().trim() : data.getRemainingAmount().trim();

            return text;

        }
        return "";
    }
    /**
     * Returns the validity date text of the current language as received; the statements after the
     * first try run only if that block throws.
     */
    private String getInternetLocalDate(InternetBundleList data) {

        SimpleDateFormat sdf =null;

        try{
            DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
            sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            String date = (Localization.isArabic())?data.getValidatyDateAr():data.getValidatyDateFr();

            return date;
        }catch (Exception e){
            e.printStackTrace();

        }

        // Reparses the date with dd/MM/yyyy and rebuilds it as year/month/day in Arabic or
        // day/month/year otherwise. Calendar months start at 0, hence the +1, and the fields print
        // without leading zeros. If sdf was never assigned, parse throws and the catch below
        // handles it.
        try {

            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(getInternetFormattedDate(data)));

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

            // Prefixing an empty string turns a null date into the text null; any other received
            // text comes back unchanged.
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
     * Picks the Arabic or French validity date, used as the parse input in getInternetLocalDate.
     */
    private String getInternetFormattedDate(InternetBundleList data) {

        String formattedDate =(Localization.isArabic())?data.getValidatyDateAr():data.getValidatyDateFr();


        return formattedDate;
    }



    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up each row view by id once, when the holder is built, so binds reuse the references
     * instead of searching the view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleProgressView mCircleProgressView;
        private XfileCustomFontTextView txtValue;
        private XfileCustomFontTextView txtUnit;
        private XfileCustomFontTextViewSans txtDate;
        private ImageView icon;
        private XfileCustomFontTextView txtName;
        private XfileCustomFontTextView txtValueNumber;
        private RelativeLayout content;


        public MyViewHolder(View itemView) {
            super(itemView);

            mCircleProgressView = itemView.findViewById(R.id.circleView);
            txtName = itemView.findViewById(R.id.txtName);
            txtValue = itemView.findViewById(R.id.txtValue);
            txtUnit = itemView.findViewById(R.id.txtUnit);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtValueNumber = itemView.findViewById(R.id.txtValueNumber);
            icon = itemView.findViewById(R.id.iconInternet);
            content = itemView.findViewById(R.id.content);



        }
    }

    /**
     * Maps each of the ten Arabic-Indic digits to the matching ASCII digit and leaves every other
     * character in place, including the Arabic decimal separator, so callers replace that
     * separator themselves. replaceAll takes a regex, but none of these single characters is
     * special.
     */
    private String convertToArabic(String value) {
        String xCurrency="";
        String newValue = (value + xCurrency);
        newValue = newValue.replaceAll("١", "1");
        newValue = newValue.replaceAll("٢", "2");
        newValue = newValue.replaceAll("٣", "3");
        newValue = newValue.replaceAll("٤", "4");
        newValue = newValue.replaceAll("٥", "5");
        newValue = newValue.replaceAll("٦", "6");
        newValue = newValue.replaceAll("٧", "7");
        newValue = newValue.replaceAll("٨", "8");
        newValue = newValue.replaceAll("٩", "9");
        newValue = newValue.replaceAll("٠", "0");
        return newValue;
    }

}
