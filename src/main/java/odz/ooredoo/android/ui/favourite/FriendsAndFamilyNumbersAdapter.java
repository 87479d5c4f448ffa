/*
 * RecyclerView adapter for the friends-and-family number rows, each with a 1-based count, a number
 * field, a contact picker and two text buttons. The buttons' labels record the row's mode: a row
 * with an empty msisdn opens for editing with confirm/cancel, and a filled row opens locked with
 * modify/delete. Clicks are validated here and then handed to FNFModifications for add, modify,
 * delete, contact-pick and price-warning handling. Apart from dropping the trailing new row, the
 * list is only changed outside this class. The number and selectedPosition fields keep the last
 * confirmed entry so addNumber and modifyNumber can resend it.
 */
package odz.ooredoo.android.ui.favourite;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.FnfList;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.CommonUtils;

public class FriendsAndFamilyNumbersAdapter extends RecyclerView.Adapter<FriendsAndFamilyNumbersAdapter.MyViewHolder> {

    private ArrayList<FnfList> fnfEntities;
    private Context con;
    private FNFModifications fnfModifications;
    /**
     * Row index of the last confirmed entry, or -1 until a confirm click stores one.
     */
    private int selectedPosition = -1;
    /**
     * Last confirmed number with all spaces removed, or empty until a confirm click stores one.
     */
    private String number = "";
    private String priceMsg;
    private boolean isOld;

    private String maximumReached;
    private boolean maximumTransactionsReached;

    public FriendsAndFamilyNumbersAdapter(String priceMsg, Context con, ArrayList<FnfList> fnfEntities, FNFModifications fnfModifications, String maximumReached, boolean maximumTransactionsReached, boolean isOld) {
        this.priceMsg = priceMsg;
        this.con = con;
        this.fnfEntities = fnfEntities;
        this.fnfModifications = fnfModifications;
        this.maximumReached = maximumReached;
        this.maximumTransactionsReached = maximumTransactionsReached;
        this.isOld = isOld;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_row_faf_number, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The count is the position plus one, so position 0 shows "1".
        holder.tvCount.setText("" + (position + 1));

        FnfList fnfList = fnfEntities.get(position);

        // An empty msisdn marks an unsaved slot, shown editable with the contact picker and
        // confirm/cancel labels. The msisdn must not be null for this comparison.
        if (fnfList.getMsisdn().equalsIgnoreCase("")) {
            holder.ivContact.setVisibility(View.VISIBLE);
            holder.vSeperator.setVisibility(View.VISIBLE);
            holder.etNumber.setEnabled(true);
            holder.img_number_bg.setBackground(con.getResources().getDrawable(R.drawable.gray_bg));
            holder.tvCount.setTextColor(con.getResources().getColor(R.color.black));
            holder.bEdit.setText(con.getResources().getString(R.string.confirmer));
            holder.bEdit.setTextColor(con.getResources().getColor(R.color.red));
            holder.bDeleteCancel.setText(con.getResources().getString(R.string.annuler));

        } else {
            // A saved number is shown locked, with modify/delete labels and the picker hidden.
            holder.etNumber.setEnabled(false);
            holder.ivContact.setVisibility(View.INVISIBLE);
            holder.vSeperator.setVisibility(View.INVISIBLE);
            holder.img_number_bg.setBackground(con.getResources().getDrawable(R.drawable.blue_bg));
            holder.tvCount.setTextColor(con.getResources().getColor(R.color.white));
            holder.bEdit.setText(R.string.modifier);
            holder.bDeleteCancel.setText(R.string.supprimer);

            holder.etNumber.setText(fnfList.getMsisdn());
        }


        // Listeners are set again on each bind and capture the position as it was at bind time.
        holder.ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fnfModifications.onContactClicked(position);
            }
        });

        holder.bDeleteCancel.setOnClickListener(view -> {
            try {
                // Cancelling a new row removes the last list entry rather than the clicked
                // position, so it relies on new rows sitting at the end of the list.
                if (fnfEntities.get(position).isNew()) {
                    notifyItemRemoved(getItemCount() - 1);
                    fnfEntities.remove(fnfEntities.size() - 1);
                    fnfModifications.onNumberDeleted();
                } else {
                    // For a saved row, an enabled field means the row is mid-edit, so cancel only
                    // returns it to the locked look. A locked row asks the callback to delete its
                    // stored number.
                    if (holder.etNumber.isEnabled()) {
                        holder.bEdit.setText(R.string.modifier);
                        holder.bDeleteCancel.setText(R.string.supprimer);
                        holder.vSeperator.setVisibility(View.GONE);
                        holder.ivContact.setVisibility(View.GONE);
                        holder.etNumber.setEnabled(false);
                    } else {
                        fnfModifications.deleteNnumber(fnfEntities.get(position).getMsisdn(), position);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        });

        holder.bEdit.setOnClickListener(view -> {
            holder.bEdit.setEnabled(true);
            // The row's mode is read from the button label: a confirm label means the field holds
            // input to submit.
            if (holder.bEdit.getText().toString().equalsIgnoreCase(con.getString(R.string.confirmer))) {
                // Input must be at least 11 characters after trimming. Inner spaces count toward
                // that length, so for example "0555 1234" (9 characters) is rejected.
                if (TextUtils.isEmpty(holder.etNumber.getText().toString().trim())
                        || (holder.etNumber.getText().toString().trim().length() < 11)) {
                    fnfModifications.showFavouriteError(con.getString(R.string.select_or_enter));
                } else if (holder.etNumber.getText().toString().replaceAll(" ", "").trim().equalsIgnoreCase(CommonUtils.getUser().getMsisdn())) {
                    fnfModifications.showFavouriteError(con.getString(R.string.invalid_mobile_number));
                } else {
                    // A new row is sent as an add. A saved row is sent as a modify only when the
                    // text differs from the stored msisdn; an unchanged number triggers nothing.
                    if (fnfEntities.get(position).isNew() && holder.etNumber.getText().length() > 0) {
                        number = holder.etNumber.getText().toString().replaceAll(" ", "").trim();
                        selectedPosition = position;
                        addNumber();
                    } else if (!fnfEntities.get(position).isNew() && !fnfEntities.get(position).getMsisdn().equalsIgnoreCase(holder.etNumber.getText().toString().trim())) {
                        number = holder.etNumber.getText().toString().replaceAll(" ", "").trim();
                        selectedPosition = position;
                        fnfModifications.modifyNumber(fnfEntities.get(position).getMsisdn(), holder.etNumber.getText().toString().replaceAll(" ", "").trim(), position);
                    }

                }
            } else {
                // In modify mode, a click switches the row to edit mode and asks the callback to
                // show the "add" price warning.
                holder.bEdit.setTextColor(con.getResources().getColor(R.color.red));
                holder.bEdit.setText(R.string.confirmer);
                holder.bDeleteCancel.setText(R.string.annuler);
                holder.vSeperator.setVisibility(View.VISIBLE);
                holder.ivContact.setVisibility(View.VISIBLE);
                holder.etNumber.setEnabled(true);

                fnfModifications.showPriceWarning("add");
            }
        });
    }

    /**
     * Sets the row's locked or editable look from the entry's isEnabled flag, using the same
     * labels and visibilities as the click handlers.
     */
    private void checkNumber(MyViewHolder holder, int position) {

        if (!fnfEntities.get(position).isEnabled()) {
            holder.bEdit.setText(R.string.modifier);
            holder.bDeleteCancel.setText(R.string.supprimer);
            holder.vSeperator.setVisibility(View.GONE);
            holder.ivContact.setVisibility(View.GONE);
            holder.etNumber.setEnabled(false);
        } else {
            holder.bEdit.setText(R.string.confirmer);
            holder.bDeleteCancel.setText(R.string.annuler);
            holder.vSeperator.setVisibility(View.VISIBLE);
            holder.ivContact.setVisibility(View.VISIBLE);
            holder.etNumber.setEnabled(true);
        }

    }


    /**
     * Resends the stored number and position. Before any confirm click, these are the empty string
     * and -1.
     */
    public void addNumber() {
        fnfModifications.addNumber(number, selectedPosition);
    }

    /**
     * Looks up the old msisdn at selectedPosition, so it needs a prior confirm click; with the
     * initial -1 the list lookup throws.
     */
    public void modifyNumber() {
        fnfModifications.modifyNumber(fnfEntities.get(selectedPosition).getMsisdn(), number, selectedPosition);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (fnfEntities == null ? 0 : fnfEntities.size());
    }

    /**
     * Callbacks supplied by the host. The position arguments are adapter positions captured at
     * bind time.
     */
    public interface FNFModifications {
        void showFavouriteError(String message);

        void addNumber(String msisdn, int position);

        void modifyNumber(String existingMsisdn, String msisdn, int position);

        void deleteNnumber(String msisdn, int position);

        void onNumberDeleted();

        void showPriceWarning(String type);

        void onContactClicked(int position);


    }

    /**
     * Caches the row's views by id. Each cast requires the rv_row_faf_number layout to use the
     * matching view types.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView tvCount;
        public CustomFontEditMobile etNumber;
        public CustomFontTextView bEdit;
        public CustomFontTextView bDeleteCancel;
        public RelativeLayout llNumber;
        public ImageView ivContact;
        public View vSeperator;
        public ImageView img_number_bg;

        public MyViewHolder(View view) {
            super(view);
            tvCount = (CustomFontTextView) view.findViewById(R.id.tvCount);
            etNumber = (CustomFontEditMobile) view.findViewById(R.id.etNumber);
            bEdit = (CustomFontTextView) view.findViewById(R.id.bEdit);
            bDeleteCancel = (CustomFontTextView) view.findViewById(R.id.bDeleteCancel);
            llNumber = (RelativeLayout) view.findViewById(R.id.llNumber);
            ivContact = (ImageView) view.findViewById(R.id.ivContact);
            vSeperator = (View) view.findViewById(R.id.vSeperator);
            img_number_bg = (ImageView) view.findViewById(R.id.img_number_bg);
        }
    }

}
