/*
 * Shows fleet numbers as checkable rows and keeps a separate send list holding copies of the rows
 * the user has ticked. On each bind, a row is checked and coloured red when its MSISDN equals one
 * in the send list, and black otherwise. Ticking a box adds a copy of that row and unticking
 * removes entries with a matching MSISDN; both then call checkValidation on the interface given to
 * setInterface. selectAll rebuilds the send list in one pass. Callers can read or replace the send
 * list by reference.
 */
package odz.ooredoo.android.ui.sim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.FleetDialList;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class SimNumbersAdapter extends RecyclerView.Adapter<SimNumbersAdapter.MyViewHolder> {
    /**
     * Rows in adapter order, held by reference rather than copied, so changes the caller makes
     * show up after a notify.
     */
    private List<FleetDialList> list;
    private Context mContext;
    /**
     * Starts empty; entries added here are new FleetDialList objects, not the rows from list, and
     * a row counts as selected when its MSISDN string is equal to an entry's.
     */
    private List<FleetDialList> sendArrayList;
    /**
     * The last value passed to selectAll; rows are drawn from sendArrayList, not from this flag.
     */
    private boolean isSelectedAll;
    /**
     * Must be set before the user ticks a box, because the tick listener calls it without a null
     * check, unlike selectAll.
     */
    private CheckBoxInterface mCheckBoxInterface;

    public SimNumbersAdapter(List<FleetDialList> adapterList, Context mContext) {
        this.list = adapterList;
        this.mContext = mContext;
        this.sendArrayList = new ArrayList<>();
        isSelectedAll = false;
    }

    @Override
    public SimNumbersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; using the parent's
        // context keeps the list's theme.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.internet_number_cell_transfer, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SimNumbersAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final FleetDialList simNumber = list.get(position);
        // Trimming is only for display; copies in the send list keep the untrimmed MSISDN and
        // tariff plan.
        holder.cbMsdinInternetAdmin.setText(simNumber.getMsisdn().trim());
        holder.tvTariffName.setText(simNumber.getTariffPlan().trim());

        // The listener from an earlier bind of this recycled holder is cleared first, so setChecked
        // here does not fire it; the box shows whether the number is in the send list.
        holder.cbMsdinInternetAdmin.setOnCheckedChangeListener(null);
        // A linear scan on every bind; with 3 numbers selected, binding one row takes up to 3
        // equals comparisons.
        boolean checked = false;
        for (FleetDialList sent : sendArrayList) {
            if (sent.getMsisdn().equals(simNumber.getMsisdn())) {
                checked = true;
                break;
            }
        }
        holder.cbMsdinInternetAdmin.setChecked(checked);
        holder.cbMsdinInternetAdmin.setTextColor(mContext.getResources().getColor(checked ? R.color.red : R.color.black));
        holder.cbMsdinInternetAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final FleetDialList disconnect = list.get(position);
                if (isChecked) {
                    // The send list gets a fresh copy with number, tariff plan and status, so
                    // later edits to the shown row do not reach it.
                    FleetDialList sendDisconnect = new FleetDialList();
                    sendDisconnect.setMsisdn(disconnect.getMsisdn());
                    sendDisconnect.setTariffPlan(disconnect.getTariffPlan());
                    sendDisconnect.setStatus(disconnect.getStatus());
                    sendArrayList.add(sendDisconnect);

                    holder.cbMsdinInternetAdmin.setTextColor(mContext.getResources().getColor(R.color.red));
                    // The host re-checks its state on every change to the send list, both here and
                    // after an untick.
                    mCheckBoxInterface.checkValidation();

                } else {
                    holder.cbMsdinInternetAdmin.setTextColor(mContext.getResources().getColor(R.color.black));
                    // Matches by MSISDN and removes the matched entry object from the send list.
                    for (int i = 0; i < sendArrayList.size(); i++) {
                        if (sendArrayList.get(i).getMsisdn().equals(list.get(position).getMsisdn())) {
                            sendArrayList.remove(sendArrayList.get(i));
                        }
                    }
                    mCheckBoxInterface.checkValidation();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's checkbox, whose text is the number, and its tariff label.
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

    /**
     * Returns the live list, not a copy, so the caller's edits change which rows show as checked
     * on the next bind.
     */
    public List<FleetDialList> getSendArrayList() {
        return sendArrayList;
    }

    /**
     * Replaces the list by reference without notifying, so visible rows keep their old checked
     * state until they are rebound.
     */
    public void setSendArrayList(List<FleetDialList> sendArrayList) {
        this.sendArrayList = sendArrayList;
    }

    /**
     * Returns null only when list is null; a position out of range still throws from List.get.
     */
    public FleetDialList getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    /**
     * Puts every number in the send list (or none), redraws the rows and re-runs validation.
     */
    public void selectAll(boolean selected) {
        isSelectedAll = selected;
        // Clearing first means selectAll(true) called twice still gives one copy per row, for
        // example 4 entries for 4 rows, and selectAll(false) leaves the list empty.
        sendArrayList.clear();
        if (selected) {
            for (FleetDialList item : list) {
                FleetDialList sendDisconnect = new FleetDialList();
                sendDisconnect.setMsisdn(item.getMsisdn());
                sendDisconnect.setTariffPlan(item.getTariffPlan());
                sendDisconnect.setStatus(item.getStatus());
                sendArrayList.add(sendDisconnect);
            }
        }
        // A full redraw makes each visible row rebind and recompute its checked state from the
        // rebuilt send list.
        notifyDataSetChanged();
        if (mCheckBoxInterface != null) {
            mCheckBoxInterface.checkValidation();
        }
    }

    public void setInterface(CheckBoxInterface mCheckBoxInterface) {
        this.mCheckBoxInterface = mCheckBoxInterface;
    }
}
