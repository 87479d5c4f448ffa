/*
 * Shows a list of invoices as bill rows and, for a B2B admin user, one extra last row holding a
 * date-range filter. getItemCount adds that row, getItemViewType marks the last position as ADMIN,
 * and onCreateViewHolder inflates the matching layout. A bill row takes its date, status pill,
 * price and download link from its invoice; its pay button is active only on the row that
 * calculateLastBill picks. User actions go out through OnClickListener, and the chosen dates live
 * in the from and to fields, which both pickers and the confirm button share.
 */
package odz.ooredoo.android.ui.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.InvoiceList;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class BillingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list as is, without copying it, so later changes to that
     * list show up on the next bind.
     */
    private ArrayList<InvoiceList> billingEntities = new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Index of the last payable invoice, or -1 while none has been found; only that row gets an
     * active pay button.
     */
    private int lastPayableBill = -1;

    /**
     * Chosen start and end dates as short French date strings. They stay null until picked and
     * survive rebinds of the admin row.
     */
    String from, to;

    public BillingRecyclerAdapter(ArrayList<InvoiceList> billingEntities, Context context,
                                  OnClickListener onClickListener) {
        this.billingEntities = billingEntities;
        this.context = context;
        this.onClickListener = onClickListener;
        calculateLastBill();
    }

    /**
     * Keeps the highest index whose invoice is payable and whose due amount has a space-separated
     * number other than "0". Example: payable dues "100 X", "0 X", "50 X" give 2, and a due with
     * no space, like "100", never qualifies. The field is only set when a match is found; it is
     * not reset first.
     */
    private void calculateLastBill() {
        for (int i = 0; i < billingEntities.size(); i++) {
            if (billingEntities.get(i).getPayable() &&
                    (billingEntities.get(i).getDueAmount().split(" ").length > 1 &&
                            !(billingEntities.get(i).getDueAmount().split(" ")[0].trim().equalsIgnoreCase("0")))
                    ) {
                lastPayableBill = i;
            }
        }
    }

    /**
     * View type for the admin row; it must differ from the 0 that super.getItemViewType returns
     * for bill rows.
     */
    private static final int ADMIN = 999;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        if (viewType == ADMIN) {
            View v = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.rv_row_bill_admin, parent, false);

            vh = new BillAdminViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.rv_row_bill, parent, false);

            vh = new BillViewHolder(v);
        }
        return vh;

    }

    @Override
    public int getItemViewType(int position) {
        // Only admins have the extra row, and it is always the last position, so with three bills
        // the admin row is position 3.
        if (CommonUtils.getUser().getIsB2BAdmin()) {
            if (position == getItemCount() - 1) {
                return ADMIN;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, which leaves the row partly
        // filled.
        try {
            if (holder instanceof BillAdminViewHolder) {
                createAdmin((BillAdminViewHolder) holder);
            } else {
                // Recomputed on every bill bind so that lastPayableBill follows the current
                // contents of the shared list.
                calculateLastBill();
                createBill((BillViewHolder) holder, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void createBill(final BillViewHolder holder, int position) {
        final InvoiceList entity = billingEntities.get(position);
        if (entity == null) return;

        // Shows the part of the language-specific invoice date that comes after its first colon.
        holder.tvDate.setText(getSplittedData(getFormattedInvoice(entity)));
        // Holders are recycled, so the pay button is made visible again before a paid status may
        // hide it.
        holder.bPay.setVisibility(View.VISIBLE);
        // Status 1 is paid (green pill, no pay button) and 2 is unpaid (orange pill). Status 3
        // only changes the label and keeps whatever background the recycled view had.
        if (entity.getBillStatus() == 1) {
            holder.tvStatus.setText(context.getString(R.string.paied));
            holder.bPay.setVisibility(View.GONE);
            holder.tvStatus.setViewShape(30, 1, Color.WHITE, Color.rgb(166, 209, 58), true);
        } else if (entity.getBillStatus() == 2) {
            holder.tvStatus.setText(context.getString(R.string.notpaied));
            holder.tvStatus.setViewShape(30, 1, Color.WHITE, Color.rgb(240, 167, 51), true);
        } else if (entity.getBillStatus() == 3) {
            holder.tvStatus.setText(context.getString(R.string.almostPaied));
        }
        // The due amount plus the currency string must read number, space, currency for
        // setPriceText to split it. In Arabic setPriceText keeps only the number, and tvBillUnit
        // below shows the currency.
        holder.tvAmount.setPriceText(entity.getDueAmount() + context.getString(R.string.da), true);
        // The listener is always set, but it reports a click only when the invoice is
        // downloadable, passing the URL and the same date text shown in the row.
        holder.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (entity.getDownloadable()) {
                    onClickListener.onBillDownloadClicked(entity.getInvoiceUrl(), getSplittedData(getFormattedInvoice(entity)));
                }

            }
        });

        if (entity.getDownloadable()) {
            holder.tvDownload.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.ivDownload.setColorFilter(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.tvDownload.setTextColor(Color.LTGRAY);
            holder.ivDownload.setColorFilter(Color.parseColor("#FFCCCCCC"));
        }

        // toString drops spans left from an earlier bind, so underline and bold are applied once
        // to fresh text.
        String text = holder.tvDownload.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(underlineSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(boldSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.tvDownload.setText(spannableString);

        if (holder.tvBillUnit != null) {
            if (Localization.isArabic()) {
                holder.tvBillUnit.setUnitSpan(context.getString(R.string.da));
                holder.tvBillUnit.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        }

        // A zero or empty remaining amount replaces the status colour with a dark grey pill.
        if (entity.getRemainingAmount().equalsIgnoreCase("0") ||
                entity.getRemainingAmount().equalsIgnoreCase("0.0") ||
                entity.getRemainingAmount().equalsIgnoreCase("0.00") ||
                TextUtils.isEmpty(entity.getRemainingAmount())) {
            holder.tvStatus.setViewShape(30, 1, Color.WHITE, context.getResources().getColor(R.color.dark_grey), true);


        }

        holder.bPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dueDate;
                try {
                    // Takes the first word after the colon. The split date starts with a space, so
                    // split(" ") yields an empty token first: " A B" gives "A". With no second
                    // token, the whole text is used.
                    dueDate = getSplittedData(getFormattedInvoice(entity)).split(" ")[1];
                } catch (Exception e) {
                    e.printStackTrace();
                    dueDate = getSplittedData(getFormattedInvoice(entity));
                }

                onClickListener.onPayClicked(entity.getDueAmount(), entity.getBillId(), entity.getBillNumber(), dueDate);
            }
        });

        // True when the due amount has a space and its number part is "0"; this is the same zero
        // case that calculateLastBill skips.
        boolean isBillDueNull = entity.getDueAmount().split(" ").length > 1 &&
                entity.getDueAmount().split(" ")[0].trim().equalsIgnoreCase("0");

        // Only the row at lastPayableBill can get the active style; every other row is disabled
        // and greyed, whatever its own payable flag.
        if (entity.getPayable() && !isBillDueNull && position == lastPayableBill) {

            holder.bPay.setBackground(context.getResources().getDrawable(R.drawable.curved_pay_active));
            holder.bPay.setEnabled(true);
            holder.bPay.setTextColor(Color.RED);
        } else {
            holder.bPay.setEnabled(false);
            holder.bPay.setBackground(context.getResources().getDrawable(R.drawable.curved_pay_unactive));
            holder.bPay.setTextColor(Color.parseColor("#DDDDDF"));
        }
    }

    /**
     * An Arabic UI reads the Arabic invoice date; any other language reads the French one.
     */
    private String getFormattedInvoice(InvoiceList entity) {
        if (Localization.isArabic()) {
            return entity.getInvoiceDateAr();
        } else {
            return entity.getInvoiceDateFr();
        }
    }

    /**
     * Returns the text between the first and second colon, so "A:B" gives "B" and so does "A:B:C".
     * Without a colon the index is out of range and the input comes back whole.
     */
    private String getSplittedData(String input) {
        try {
            return input.split(":")[1];
        } catch (Exception e) {
            e.printStackTrace();
            return input;
        }
    }

    /**
     * Confirm and cancel start disabled until both dates are set. Because from and to are fields,
     * dates picked earlier are still there when the row is rebound.
     */
    private void createAdmin(final BillAdminViewHolder holder) {
        // One calendar per bind, shared by both pickers' click listeners.
        final Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(to) || TextUtils.isEmpty(from)) {
            holder.bCancel.setEnabled(false);
            holder.bConfirm.setEnabled(false);
        } else {
            holder.bCancel.setEnabled(true);
            holder.bCancel.setTextColor(Color.WHITE);
            holder.bConfirm.setEnabled(true);
        }
        holder.llFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This changes the process-wide default locale and the app's resource
                // configuration to French so that the picker shows French names. The app's
                // saved language is applied again when the dialog closes.
                Locale locale = new Locale("fr");
                Locale.setDefault(locale);
                Configuration config = context.getResources().getConfiguration();
                config.locale = locale;
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

                final Dialog d = new Dialog(context);
                d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Localization.updateUIWithLanguage();
                    }
                });
                d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // requestWindowFeature has to run before setContentView, since a window feature
                // cannot be requested once content has been added.
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d.setContentView(R.layout.custom_dialog_date_picker);
                Button b1 = (Button) d.findViewById(R.id.buttonOk);
                ImageView ivClose = (ImageView) d.findViewById(R.id.ivClose);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        d.dismiss();
                    }
                });
                DatePicker dp1 = (DatePicker) d.findViewById(R.id.datePicker);
                // calendar is read when the dialog opens, after the one-month shift below has
                // already run, so this picker also starts one month before today.
                dp1.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                Calendar selectedCal = Calendar.getInstance();
                                selectedCal.set(year, monthOfYear, dayOfMonth);
                                if (d != null && d.isShowing()) {
                                    d.dismiss();
                                }
                                // Uses the French short date style whatever the default locale is.
                                DateFormat dateFormat = SimpleDateFormat.
                                        getDateInstance(SimpleDateFormat.SHORT, Locale.FRANCE);

                                from = dateFormat.format(selectedCal.getTimeInMillis());
                                holder.tvDateFrom.setText(from);
                                holder.tvDateFrom.setTextColor(context.getResources().getColor(R.color.black));
                                // Confirm is enabled only once both dates are set.
                                if (TextUtils.isEmpty(to) || TextUtils.isEmpty(from)) {
                                    holder.bConfirm.setEnabled(false);
                                } else {
                                    holder.bConfirm.setEnabled(true);
                                    holder.bConfirm.setTextColor(Color.WHITE);
                                }
                            }
                        });


                d.show();
            }
        });
        // the "to" picker opens one month earlier than the "from" picker
        calendar.add(Calendar.MONTH, -1);
        // Same dialog as the start-date picker, but the result goes to the to field and tvDateTo.
        holder.llToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Locale locale = new Locale("fr");
                Locale.setDefault(locale);
                Configuration config = context.getResources().getConfiguration();
                config.locale = locale;
                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

                final Dialog d = new Dialog(context);
                d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Localization.updateUIWithLanguage();
                    }
                });
                d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d.setContentView(R.layout.custom_dialog_date_picker);
                Button b1 = (Button) d.findViewById(R.id.buttonOk);
                ImageView ivClose = (ImageView) d.findViewById(R.id.ivClose);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        d.dismiss();
                    }
                });
                DatePicker dp1 = (DatePicker) d.findViewById(R.id.datePicker);
                dp1.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                Locale locale = new Locale("fr");
                                Locale.setDefault(locale);
                                Configuration config = context.getResources().getConfiguration();
                                config.locale = locale;
                                context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
                                Calendar selectedCal = Calendar.getInstance();
                                selectedCal.set(year, monthOfYear, dayOfMonth);
                                if (d != null && d.isShowing()) {
                                    d.dismiss();
                                }
                                DateFormat dateFormat = SimpleDateFormat.
                                        getDateInstance(SimpleDateFormat.SHORT, Locale.FRANCE);
                                to = dateFormat.format(selectedCal.getTimeInMillis());
                                holder.tvDateTo.setText(to);
                                holder.tvDateTo.setTextColor(context.getResources().getColor(R.color.black));
                                if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
                                    holder.bConfirm.setEnabled(false);
                                } else {
                                    holder.bConfirm.setEnabled(true);
                                    holder.bConfirm.setTextColor(Color.WHITE);
                                }
                            }
                        });

                d.show();
            }
        });

        // Sends both French date strings as picked; nothing here checks their order.
        holder.bConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onClickListener.onSearchClicked(from, to);
            }
        });

        // Resets only the labels and the cancel button; the from and to fields keep their values.
        holder.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tvDateFrom.setText(R.string.date_hint);
                holder.tvDateTo.setText(R.string.date_hint);
                holder.bCancel.setEnabled(false);
                onClickListener.onCancelClicked();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. For an admin one row is added for the filter, and if
        // reading the user throws, no row is added.
        int size = billingEntities != null ? billingEntities.size() : 0;
        try {
            if (CommonUtils.getUser().getIsB2BAdmin()) {
                size++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Callbacks that the hosting screen implements: paying or downloading a bill, and applying or
     * clearing the date filter.
     */
    public interface OnClickListener {
        void onPayClicked(String amount, int billId, String billNumber, String dueDate);

        void onBillDownloadClicked(String url, String date);

        void onSearchClicked(String from, String to);

        void onCancelClicked();

    }
}
