/*
 * Holds the views of the admin date-range row, each looked up once from the inflated row: the two
 * calendar triggers, their date labels, and the cancel and confirm buttons. The adapter's
 * createAdmin then sets their listeners and text.
 */
package odz.ooredoo.android.ui.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontButton;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class BillAdminViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout llFromCal, llToCal;
    public CustomFontButton bCancel, bConfirm;

    public CustomFontTextView tvDateFrom, tvDateTo;

    /**
     * Each cast assumes the row layout declares these ids with these view types; a mismatch fails
     * here, when the holder is created.
     */
    public BillAdminViewHolder(View view) {
        super(view);
        llFromCal = (LinearLayout) view.findViewById(R.id.llFromCal);
        llToCal = (LinearLayout) view.findViewById(R.id.llToCal);
        bCancel = (CustomFontButton) view.findViewById(R.id.bCancel);
        bConfirm = (CustomFontButton) view.findViewById(R.id.bConfirm);
        tvDateFrom = (CustomFontTextView) view.findViewById(R.id.tvDateFrom);
        tvDateTo = (CustomFontTextView) view.findViewById(R.id.tvDateTo);

    }
}
