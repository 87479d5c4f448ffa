/*
 * Holds the views of one bill row, looked up once at inflation. This lets the adapter's createBill
 * set the date, status pill, amount, currency unit, download link and pay button without searching
 * the view tree on every bind.
 */
package odz.ooredoo.android.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontButton;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class BillViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter checks tvBillUnit for null before using it; the other fields are used directly.
     */
    public CustomFontTextView  tvStatus, tvDate, tvAmount, tvBillUnit, tvDownload;
    public LinearLayout llDownload;
    public CustomFontButton bPay;

    public ImageView ivDownload;

    public BillViewHolder(View view) {
        super(view);
        tvStatus = (CustomFontTextView) view.findViewById(R.id.tvStatus);
        tvDate = (CustomFontTextView) view.findViewById(R.id.tvDate);
        tvAmount = (CustomFontTextView) view.findViewById(R.id.tvAmount);
        tvBillUnit = (CustomFontTextView) view.findViewById(R.id.tvBillUnit);
        tvDownload = (CustomFontTextView) view.findViewById(R.id.tvDownload);
        llDownload = (LinearLayout) view.findViewById(R.id.llDownload);
        bPay = (CustomFontButton) view.findViewById(R.id.bPay);
        ivDownload = (ImageView) view.findViewById(R.id.ivDownload);
    }
}
