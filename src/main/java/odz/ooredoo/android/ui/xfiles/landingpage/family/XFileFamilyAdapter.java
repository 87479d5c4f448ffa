/*
 * Backs the family-and-friends number slots that XFileFamilyFragment shows. A slot with an empty
 * number can be edited and offers a contact picker, while a filled slot shows its number
 * read-only. Typing toggles the hint, delete, confirm and contact icons. The confirm icon passes
 * the typed number, with spaces removed, and the row to the fragment's displayDialog, and the
 * contact icon calls onContactClicked. updateNumber stores a number for one row, and later binds
 * write it into that row's field, so a number picked from the contacts reaches the right slot.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.family;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;

public class XFileFamilyAdapter extends RecyclerView.Adapter<XFileFamilyAdapter.MyViewHolder> {

    private Context con;
    private ArrayList<FnfList> fnfEntities;
    private boolean maximumTransactionsReached;
    private String maximumReached;
    private XFileFamilyFragment fnfModifications;
    private String priceMsg;
    private boolean isOld;
    /**
     * Pending number and its target row, both set by updateNumber. A row of -1 means no row is
     * pending.
     */
    private String number = "";
    private int selectedPosition = -1;


    public XFileFamilyAdapter(Context con, ArrayList<FnfList> fnfEntities, XFileFamilyFragment fnfModifications, String maximumReached, boolean maximumTransactionsReached, boolean isOld) {
        this.con = con;
        this.fnfEntities = fnfEntities;
        this.fnfModifications = fnfModifications;
        this.maximumTransactionsReached = maximumTransactionsReached;
        this.maximumReached = maximumReached;
        this.isOld = isOld;
    }

    @Override
    public XFileFamilyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xfile_fnf_cell, parent, false);

        return new XFileFamilyAdapter.MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final XFileFamilyAdapter.MyViewHolder holder, final int position) {
        // Rows are numbered from 1 on screen, so position 0 shows "1".
        holder.tvCount.setText(position + 1 + "");
        final FnfList fnfList = fnfEntities.get(position);

        // An empty msisdn marks a free slot. getMsisdn() must not return null here, or this line
        // throws.
        if (fnfList.getMsisdn().equalsIgnoreCase("")) {
            holder.ivContact.setVisibility(View.VISIBLE);
            holder.etNumber.setEnabled(true);
            holder.tvCount.setTextColor(con.getResources().getColor(R.color.fnf_grey));
        } else {
            holder.etNumber.setEnabled(false);
            holder.ivContact.setVisibility(View.INVISIBLE);
            holder.tvCount.setTextColor(con.getResources().getColor(R.color.fnf_grey));

            holder.etNumber.setText(fnfList.getMsisdn());
            holder.txtHint.setVisibility(View.GONE);
            // A filled slot that is not enabled loses its confirm and delete icons, so its number
            // can only be viewed.
            if (!fnfList.isEnabled()) {
                holder.ivCheck.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.GONE);
            }
        }
        // Switches the icons whenever the field becomes empty or non-empty. For example, typing
        // one digit shows delete and confirm and hides the hint and the contact icon.
        holder.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    holder.txtHint.setVisibility(View.GONE);
                    holder.ivDelete.setVisibility(View.VISIBLE);
                    holder.ivCheck.setVisibility(View.VISIBLE);
                    holder.ivContact.setVisibility(View.INVISIBLE);
                } else {
                    holder.ivCheck.setVisibility(View.INVISIBLE);
                    holder.ivDelete.setVisibility(View.INVISIBLE);
                    holder.txtHint.setVisibility(View.VISIBLE);
                    holder.ivContact.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fnfModifications.onContactClicked(position);
            }
        });
        // Setting the text to empty also fires the watcher's empty branch, which sets the same
        // icon states.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.txtHint.setVisibility(View.VISIBLE);
                holder.ivContact.setVisibility(View.VISIBLE);
                holder.ivDelete.setVisibility(View.INVISIBLE);
                holder.ivCheck.setVisibility(View.INVISIBLE);
                holder.etNumber.setText("");
            }
        });
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are removed before the number leaves the row, so "0555 12 34 56" is sent
                // as "0555123456".
                String msisdn = holder.etNumber.getText().toString().replace(" ", "");
                fnfModifications.displayDialog(msisdn.trim(), position);
            }
        });
        // This runs last so the pending number replaces any text set above. Because the watcher is
        // already attached, setting the text also reveals the delete and confirm icons.
        if (selectedPosition >= 0) {
            if (position == selectedPosition) {
                holder.etNumber.setText(number);
                holder.txtHint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return fnfEntities == null ? 0 : fnfEntities.size();
    }

    /**
     * Uses a full rebind because the target row's holder may not be on screen. The value stays
     * pending until another call replaces it, so every later bind of that row writes it again.
     */
    public void updateNumber(int position, String number) {
        this.selectedPosition = position;
        this.number = number;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView tvCount;
        public CustomFontEditMobile etNumber;
        public RelativeLayout llNumber;
        public ImageView ivContact, ivCheck, ivDelete;
        public XfileCustomFontTextViewSans txtHint;
        public View vSeperator;

        public MyViewHolder(View view) {
            super(view);
            tvCount = (CustomFontTextView) view.findViewById(R.id.tvCount);
            etNumber = (CustomFontEditMobile) view.findViewById(R.id.etNumber);
            llNumber = (RelativeLayout) view.findViewById(R.id.llNumber);
            ivContact = (ImageView) view.findViewById(R.id.ivContact);
            txtHint = (XfileCustomFontTextViewSans) view.findViewById(R.id.txt_hint);
            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
            ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
        }
    }

    /**
     * Calls the adapter makes on its host. Here the host is held directly as XFileFamilyFragment.
     */
    public interface FNFModifications {

        void onContactClicked(int position);

        void displayDialog(String s, int position);

        void addNumber(String number, int contactClickedPosition);
    }
}
