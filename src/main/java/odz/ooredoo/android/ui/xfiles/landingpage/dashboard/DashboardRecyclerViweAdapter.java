/*
 * Shows three fixed dashboard cards in a RecyclerView, all filled from one XFileDashBoardResponse:
 * credit at position 0, minutes at 1 and internet data at 2. Each card gets a title chosen by
 * Localization.isArabic() and a full decorative ring. Its value comes from a per-card helper that
 * uses the response's localized text when present and otherwise formats the raw total with a unit
 * suffix. Tapping a ring stores the card's position in XFileDashBoardFragment.token, then asks the
 * registered listener to open the detail screen.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.XFileDashBoardResponse;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class DashboardRecyclerViweAdapter extends RecyclerView.Adapter<DashboardRecyclerViweAdapter.MyViewHolder> {


    private Context context;
    /**
     * This single response backs all three cards and is set only in the constructor, so new data
     * needs a new adapter.
     */
    private XFileDashBoardResponse mResponse;

    private List<View> viewList = new ArrayList<>();

    /**
     * Stays null until setOnItemClickListener is called, and ring taps do nothing while it is
     * null.
     */
    private onDashBoardItemListener mOnItemClickLister;


    DashboardRecyclerViweAdapter(XFileDashBoardResponse mResponse, Context context) {

        this.context = context;
        this.mResponse = mResponse;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_xfile_credit, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        if (position == 0) {
            XFileDashBoardResponse response = mResponse;
            holder.txtTitle.setText(Localization.isArabic() ? response.getCreditTotalLabelAr() : response.getCreditTotalLabelFr());
            setCircleViewData(holder.mCircleView);
            holder.txtValue.setText(getCreditValue(response));
        } else if (position == 1) {
            XFileDashBoardResponse response = mResponse;
            holder.txtTitle.setText(Localization.isArabic() ? response.getMinutesTotalLabelAr() : response.getMinutesTotalLabelFr());
            setCircleViewData(holder.mCircleView);
            holder.txtValue.setText(getMinuteValue(response));
        } else if (position == 2) {
            XFileDashBoardResponse response = mResponse;
            holder.txtTitle.setText(Localization.isArabic() ? response.getInternetTotalLabelAr() : response.getInternetTotalLabelFr());
            setCircleViewData(holder.mCircleView);
            holder.txtValue.setText(getInternetValue(response));
        }

        // A fresh listener is set on every bind and replaces the one from the holder's earlier
        // position, so a recycled ring reports the position it shows now.
        holder.mCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickLister != null) {
                    // Written before the listener call, so the position is already stored when
                    // openDetailedFragment runs; tapping the internet card, for example, stores 2.
                    XFileDashBoardFragment.token = position;
                    mOnItemClickLister.openDetailedFragment();
                }
            }
        });
    }


    public void setOnItemClickListener(onDashBoardItemListener mOnItemClickLister) {

        this.mOnItemClickLister = mOnItemClickLister;
    }

    /**
     * The ring is filled completely (value 100 of max 100), so it frames the value rather than
     * measuring usage. Touch seeking is off, and the bar gets a blue-to-green color pair.
     */
    private void setCircleViewData(CircleProgressView view) {

        view.setMaxValue(100);
        view.setValue(100);
        view.setSeekModeEnabled(false);
        view.setBarColor(context.getResources().getColor(R.color.gadge_blue), context.getResources().getColor(R.color.gadge_green));
    }

    private String getCreditValue(XFileDashBoardResponse response) {
        String value;
        // Only the Arabic field decides the branch. When it is non-null, the Arabic or French text
        // is returned unchanged; otherwise the raw total is joined to the R.string.da suffix.
        if (response.getCreditTotalAr() != null) {
            value = Localization.isArabic() ? response.getCreditTotalAr() : response.getCreditTotalFr();

        } else {
            value = response.getCreditTotal() + context.getResources().getString(R.string.da);
        }
        return value;
    }

    private String getMinuteValue(XFileDashBoardResponse response) {
        String value;
        // Same rule as getCreditValue, with the R.string.min_min suffix.
        if (response.getMinutesTotalAr() != null) {
            value = Localization.isArabic() ? response.getMinutesTotalAr() : response.getMinutesTotalFr();

        } else {
            value = response.getMinutesTotal() +  context.getResources().getString(R.string.min_min);
        }
        return value;
    }

    private String getInternetValue(XFileDashBoardResponse response) {
        String value;
        if (response.getInternetTotalAr() != null) {
            value = Localization.isArabic() ? response.getInternetTotalAr() : response.getInternetTotalFr();
        } else {
            // Commas become dots, so "1536,5" parses as 1536.5. Text that is still not a number
            // throws NumberFormatException here.
            double dataInternetTotal = Double.parseDouble(response.getInternetTotal().replaceAll(",", "."));

            // A total of 1024 or more goes through CommonUtils.mbToGB and gets the R.string.GO
            // suffix. A total like 512 keeps its original text and gets R.string.Mo.
            if (dataInternetTotal >= 1024) {
                double dataGb = CommonUtils.mbToGB((double) dataInternetTotal);
                // The pattern keeps at most two fraction digits and drops trailing zeros.
                // DecimalFormat follows the default locale, so it may emit Arabic-Indic digits and
                // the Arabic decimal separator; the next line turns these back into ASCII digits
                // and a dot.
                DecimalFormat df = new DecimalFormat("#.##");
                value = convertToArabic(df.format(dataGb)).replace("٫", ".") + context.getResources().getString(R.string.GO);
            } else {
                value = response.getInternetTotal() + context.getResources().getString(R.string.Mo);
            }
        }
        return value;
    }

    /**
     * Maps each Arabic-Indic digit to the matching ASCII digit and leaves other characters
     * unchanged; "١٫٥", for example, becomes "1٫5".
     */
    private String convertToArabic(String value) {
        String newValue = ("" + value);
        newValue = newValue.replaceAll("١", "1").replaceAll("٢", "2").replaceAll("٣", "3").replaceAll("٤", "4").replaceAll("٥", "5").replaceAll("٦", "6").replaceAll("٧", "7").replaceAll("٨", "8").replaceAll("٩", "9").replaceAll("٠", "0");
        return newValue;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Looks up the title, value and ring views once per holder, so binding does no lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private XfileCustomFontTextView txtTitle;
        private XfileCustomFontTextView txtValue;
        private CircleProgressView mCircleView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtValue = itemView.findViewById(R.id.txtValue);
            mCircleView = itemView.findViewById(R.id.circleView);
        }
    }
}
