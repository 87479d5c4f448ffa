/*
 * Binds the list of sponsored users to RecyclerView rows and turns row taps into
 * SponsorModifications callbacks. Each row is drawn in one of three states: an empty slot for
 * entering a number, a pending number that can be modified, or an accepted number shown with the
 * bravo icon. The selectedPosition field is set through updateSponsor and cleared by the cancel
 * button; it switches a pending row into edit mode. The allowed flag and each user's editable flag
 * together decide whether controls are active. The button's current label decides which callback a
 * tap fires.
 */
package odz.ooredoo.android.ui.sponsoring;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.SponsoredUser;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.Localization;

public class SponsorFriendsAdapter  extends RecyclerView.Adapter<SponsorFriendsAdapter.MyViewHolder>{


    private Context mContext;
    /**
     * The list is kept by reference, so changes to the caller's list show after the next notify;
     * getItemCount treats null as empty.
     */
    private ArrayList<SponsoredUser> fnfEntities;
    /**
     * Index of the pending row shown in edit mode; -1 means none.
     */
    private int selectedPosition= -1;
    private SponsorModifications fnfModifications;
    /**
     * Screen-wide permission from the constructor, combined with each user's getEditable to enable
     * or dim controls.
     */
    private boolean allowed;


    /**
     * Callbacks to the host. The adapter calls onContactClicked, openEditDialog, updateNumber and
     * addNumber, each with the row position.
     */
    public interface SponsorModifications{
        void onContactClicked(int position);
        void modifyNumber(String desiredType, String scannedNumber, int position);
        void openEditDialog(int callFrom);
        void updateNumber(String number, int position);
        void addNumber(String number, int position);
    }

    /**
     * Looks up the row's views once per inflation, so binding does not repeat the findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public CustomFontTextView tvCount;
        public CustomFontEditMobile etNumber;

        public CustomFontTextView bEdit;
        public CustomFontTextView bDeleteCancel;
        public RelativeLayout llNumber;
        public ImageView ivContact;
        public View vSeperator;
        public View spView;
        public ImageView img_number_bg;
        public ImageView ivBravo;
        public ImageView ivPending;
        public LinearLayout editLayout;
        public CustomFontTextView txtDate, txtHint;

        public MyViewHolder(View view) {
            super(view);

            tvCount = (CustomFontTextView)view.findViewById(R.id.tvCount);
            etNumber = (CustomFontEditMobile)view.findViewById(R.id.etNumber);

            bEdit = (CustomFontTextView)view.findViewById(R.id.bEdit);
            bDeleteCancel = (CustomFontTextView)view.findViewById(R.id.bDeleteCancel);
            llNumber = (RelativeLayout)view.findViewById(R.id.llNumber);
            ivContact = (ImageView)view.findViewById(R.id.ivContact);
            vSeperator = (View)view.findViewById(R.id.vSeperator);
            spView = (View)view.findViewById(R.id.spView);
            img_number_bg = (ImageView)view.findViewById(R.id.img_number_bg);
            ivBravo = (ImageView)view.findViewById(R.id.ivBravo);
            ivPending = (ImageView)view.findViewById(R.id.ivPending);
            editLayout = (LinearLayout) view.findViewById(R.id.editLayout);
            txtDate = (CustomFontTextView)view.findViewById(R.id.txtDate);
            txtHint = (CustomFontTextView)view.findViewById(R.id.txt_hint);
        }
    }


    public SponsorFriendsAdapter(Context mContext, ArrayList<SponsoredUser> fnfEntities,
                                 SponsorModifications sponsorModifications, boolean permission) {
        this.mContext = mContext;
        this.fnfEntities = fnfEntities;
        this.fnfModifications = sponsorModifications;
        this.allowed = permission;
    }

    @Override
    public SponsorFriendsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_row_sponsor_number, parent, false);
        return new SponsorFriendsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Rows are numbered from one, so position 0 shows "1".
        holder.tvCount.setText(""+(position + 1));
        final SponsoredUser fnfList = fnfEntities.get(position);

        // An empty msisdn marks a free slot. Recycled holders keep the state left by the last
        // bind, so every branch sets visibility, enabled flags, text and colours explicitly.
        if(fnfList.getSponsoredMsisdn().equalsIgnoreCase("")) {

            holder.ivContact.setVisibility(View.VISIBLE);
            holder.vSeperator.setVisibility(View.VISIBLE);
            holder.etNumber.setEnabled(true);
            holder.bEdit.setEnabled(true);
            holder.ivContact.setEnabled(true);
            holder.bDeleteCancel.setEnabled(true);
            holder.etNumber.setText("");
            holder.img_number_bg.setBackground(mContext.getResources().getDrawable(R.drawable.gray_bg));
            holder.tvCount.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.bEdit.setText(mContext.getResources().getString(R.string.confirmer));
            holder.bEdit.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.bDeleteCancel.setText(mContext.getResources().getString(R.string.annuler));

            holder.txtDate.setVisibility(View.GONE);
            holder.ivBravo.setVisibility(View.INVISIBLE);
            holder.ivPending.setVisibility(View.INVISIBLE);
            holder.bEdit.setVisibility(View.VISIBLE);
            holder.bDeleteCancel.setVisibility(View.VISIBLE);
            holder.spView.setVisibility(View.VISIBLE);

            // A free slot stays visible but inactive when the screen is not allowed or the user is
            // not editable.
            if (!allowed || !fnfList.getEditable()) {
                setDimmedState(holder);
            }

        }else {

            holder.txtHint.setVisibility(View.GONE);
            holder.etNumber.setEnabled(false);
            holder.ivContact.setVisibility(View.INVISIBLE);
            holder.vSeperator.setVisibility(View.INVISIBLE);
            holder.img_number_bg.setBackground(mContext.getResources().getDrawable(R.drawable.greencircle));
            holder.tvCount.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.etNumber.setText(fnfList.getSponsoredMsisdn());

            // PENDING is matched case-insensitively; any other status on a filled row takes the
            // accepted branch below.
            if (fnfList.getStatus().equalsIgnoreCase("PENDING")) {

                holder.ivPending.setVisibility(View.VISIBLE);
                holder.ivBravo.setVisibility(View.INVISIBLE);
                holder.ivContact.setVisibility(View.INVISIBLE);
                holder.spView.setVisibility(View.GONE);
                holder.bEdit.setText(mContext.getResources().getString(R.string.modifier));
                holder.bEdit.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.bDeleteCancel.setVisibility(View.GONE);
                holder.bEdit.setVisibility(View.VISIBLE);
                holder.bEdit.setEnabled(true);

                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift.
                if (!allowed || !fnfList.getEditable()) {
                    holder.bEdit.setVisibility(View.INVISIBLE);
                }

                // Only pending rows react to selectedPosition. The selected row reopens the entry
                // controls and relabels the button with the confirm string, which the click
                // handler below reads to fire updateNumber.
                if (selectedPosition == position) {
                    holder.ivContact.setVisibility(View.VISIBLE);
                    holder.vSeperator.setVisibility(View.VISIBLE);
                    holder.ivPending.setVisibility(View.INVISIBLE);
                    holder.bEdit.setVisibility(View.VISIBLE);
                    holder.bDeleteCancel.setVisibility(View.VISIBLE);
                    holder.etNumber.setEnabled(true);
                    holder.ivContact.setEnabled(true);
                    holder.bDeleteCancel.setEnabled(true);
                    holder.spView.setVisibility(View.VISIBLE);
                    holder.txtDate.setVisibility(View.GONE);
                    holder.bEdit.setText(mContext.getResources().getString(R.string.confirmer));
                    holder.bEdit.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder.bDeleteCancel.setText(mContext.getResources().getString(R.string.annuler));
                } else {

                    holder.txtDate.setVisibility(View.VISIBLE);
                }

            } else {

                holder.ivBravo.setVisibility(View.VISIBLE);
                holder.ivPending.setVisibility(View.INVISIBLE);
                holder.ivContact.setVisibility(View.INVISIBLE);
                holder.spView.setVisibility(View.GONE);
                holder.bDeleteCancel.setVisibility(View.GONE);
                holder.bEdit.setVisibility(View.INVISIBLE);
                if (!allowed || !fnfList.getEditable()) {
                    setDimmedState(holder);
                }
            }

            // Both filled states write the localized footer message into txtDate, though each
            // state sets its visibility differently.
            holder.txtDate.setText(getDate(fnfList));
        }

        // Shows the edit layout in the row and lets the host handle the contact pick for this
        // position.
        holder.ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.editLayout.setVisibility(View.VISIBLE);
                fnfModifications.onContactClicked(position);
            }
        });

        holder.bEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action depends on the button's label and the user's status. For example, a
                // pending row after updateSponsor shows the confirm label, so a tap calls
                // updateNumber with the typed text. A free slot whose status is empty calls
                // addNumber. A pending row outside edit mode shows the modify label, so a tap
                // opens the edit dialog with its position.
                if(holder.bEdit.getText().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.confirmer)) && fnfList.getStatus().equalsIgnoreCase("PENDING")){
                    fnfModifications.updateNumber(holder.etNumber.getText().toString(),position);
                }else if(holder.bEdit.getText().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.confirmer)) && fnfList.getStatus().equalsIgnoreCase("")){
                    fnfModifications.addNumber(holder.etNumber.getText().toString(), position);
                }else {
                    fnfModifications.openEditDialog(position);
                }
            }
        });

        holder.bDeleteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaves edit mode. The list is redrawn only when the field holds text, so a row
                // with an empty field keeps its current look.
                selectedPosition = -1;
                if(holder.etNumber.getText().toString().length() > 0) {
                    notifyDataSetChanged();
                }
            }
        });

        holder.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The hint shows only while the number field is empty.
                if(s.toString().length()>0){
                    holder.txtHint.setVisibility(View.GONE);
                }else{
                    holder.txtHint.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Disables every control in the row and greys the button text, while the row content stays
     * visible.
     */
    private void setDimmedState(MyViewHolder holder){
        holder.bEdit.setEnabled(false);
        holder.ivContact.setEnabled(false);
        holder.bEdit.setEnabled(false);
        holder.bEdit.setTextColor(mContext.getResources().getColor(R.color.gray));
        holder.bDeleteCancel.setEnabled(false);
        holder.etNumber.setEnabled(false);
    }

    /**
     * Returns the Arabic footer message when Localization reports Arabic, otherwise the French
     * one.
     */
    private String getDate(SponsoredUser user){
        if(Localization.isArabic()){
            return user.getFooterMessageAr();
        }else{
            return user.getFooterMessageFr();
        }
    }

    /**
     * Puts the given row into edit mode. Redrawing every row also returns any previously selected
     * row to its normal pending look.
     */
    public void updateSponsor(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fnfEntities == null ? 0 : fnfEntities.size();
    }


}
