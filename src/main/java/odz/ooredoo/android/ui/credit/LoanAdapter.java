/*
 * Shows MsisdnList rows as check boxes and keeps sendArrayList, a separate list of TargetUsers
 * built from the rows whose registered flag is set. Data moves both ways. Binding a row makes the
 * send list match that row's current flag, and ticking or unticking the box updates the flag, the
 * text colour and the send list together. Entries are matched by MSISDN, ignoring case, so a
 * number appears in the send list at most once. A flag changed from outside reaches the send list
 * only once its row is bound again.
 */
package odz.ooredoo.android.ui.credit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.MsisdnList;
import odz.ooredoo.android.data.network.model.TargetUsers;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Lists fleet numbers as check-box rows (several may be ticked) and keeps the list of
 * TargetUsers to send in step with each row's registered flag.
 */
public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.MyViewHolder> {

    /**
     * Held by reference and not copied: setRegistrated in the tick listener writes into the
     * caller's own items.
     */
    private List<MsisdnList> list;
    /**
     * Starts empty and holds one TargetUsers per ticked number; getSendArrayList hands out this
     * same list.
     */
    private List<TargetUsers> sendArrayList;
    private Context mContext;

    public LoanAdapter(List<MsisdnList> list, Context context) {
        this.list = list;
        this.mContext = context;
        this.sendArrayList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.internet_number_cell_transfer, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final MsisdnList msisdnList = list.get(position);

        // The shown text is trimmed, but the send list stores getMsisdn() as it is.
        holder.cbMsdinInternetAdmin.setText(msisdnList.getMsisdn().trim());
        holder.tvTariffName.setText(msisdnList.getTariffPlan().trim());

        // The old listener is removed first so that showing the flag does not count as a tap.
        holder.cbMsdinInternetAdmin.setOnCheckedChangeListener(null);
        holder.cbMsdinInternetAdmin.setChecked(msisdnList.isRegistrated());
        setColor(holder, msisdnList.isRegistrated());
        // A flag changed from outside (select all) reaches the send list when its row is bound.
        if (msisdnList.isRegistrated()) {
            addToSend(msisdnList);
        } else {
            removeFromSend(msisdnList);
        }

        // The listener captures this position's item and holder, and a recycled holder gets a new
        // listener on every bind, so a tap always updates the item currently shown.
        holder.cbMsdinInternetAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                msisdnList.setRegistrated(isChecked);
                setColor(holder, isChecked);
                if (isChecked) {
                    addToSend(msisdnList);
                } else {
                    removeFromSend(msisdnList);
                }
            }
        });
    }

    /**
     * Ticked rows are drawn in red and unticked rows in black, so the colour always follows the
     * box.
     */
    private void setColor(MyViewHolder holder, boolean isChecked) {
        holder.cbMsdinInternetAdmin.setTextColor(mContext.getResources().getColor(isChecked ? R.color.red : R.color.black));
    }

    /**
     * Scans the whole list before adding, so binding a ticked row again adds nothing. For example,
     * when the list already holds "ab" and this row's MSISDN is "AB", the method returns early. A
     * new entry copies only the MSISDN and the tariff plan.
     */
    private void addToSend(MsisdnList msisdnList) {
        for (int i = 0; i < sendArrayList.size(); i++) {
            if (sendArrayList.get(i).getMsisdn().equalsIgnoreCase(msisdnList.getMsisdn())) {
                return;
            }
        }
        TargetUsers targetUsers = new TargetUsers();
        targetUsers.setMsisdn(msisdnList.getMsisdn());
        targetUsers.setTariffPlan(msisdnList.getTariffPlan());
        sendArrayList.add(targetUsers);
    }

    private void removeFromSend(MsisdnList msisdnList) {
        // The loop runs backwards so that remove(i) does not shift an unvisited match into slot i.
        // It removes every match: for [A, B, a], i = 2 removes a, i = 1 keeps B, and i = 0 removes
        // A.
        for (int i = sendArrayList.size() - 1; i >= 0; i--) {
            if (sendArrayList.get(i).getMsisdn().equalsIgnoreCase(msisdnList.getMsisdn())) {
                sendArrayList.remove(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, so later ticks change what the caller already holds.
     */
    public List<TargetUsers> getSendArrayList() {
        return sendArrayList;
    }

    /**
     * Replaces the send list; later ticks add to and remove from this new list, and the flags of
     * rows not yet rebound are not applied to it.
     */
    public void setSendArrayList(ArrayList<TargetUsers> sendArrayList) {
        this.sendArrayList = sendArrayList;
    }

    /**
     * Returns null only when no list is held; an out-of-range position throws from List.get.
     */
    public MsisdnList getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    /**
     * Finds the two views once when the holder is made, so binding does no lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView tvTariffName;
        private CustomFontCheckBox cbMsdinInternetAdmin;

        public MyViewHolder(View view) {
            super(view);
            tvTariffName = view.findViewById(R.id.tvTariffName);
            cbMsdinInternetAdmin = view.findViewById(R.id.cbMsdinInternetAdmin);
        }
    }
}
