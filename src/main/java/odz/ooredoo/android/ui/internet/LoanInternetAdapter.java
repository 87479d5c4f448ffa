/*
 * Shows the user's numbers as a single-choice list with radio buttons and keeps a send list of
 * TargetInternetUser entries built from the chosen rows. The selected row is tracked by
 * lastCheckedPosition, which starts at 0; the constructor adds the first number to the send list
 * to match. A tap clears the selection, records the new position, adds or removes that number, and
 * redraws all rows. While InternetTransferFragment.mIsCheckingAll is set, each row's registrated
 * flag decides its checked state instead. Callers read the result through getSendArrayList and can
 * select all numbers, unselect all, or remove the highlight.
 */
package odz.ooredoo.android.ui.internet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.MsisdnList;
import odz.ooredoo.android.data.network.model.TargetInternetUser;
import odz.ooredoo.android.ui.custom.CustomFontRadioButton;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class LoanInternetAdapter extends RecyclerView.Adapter<LoanInternetAdapter.MyViewHolder> {

    /**
     * Stored when the adapter is attached, so a tap can check whether the list is in the middle of
     * a layout pass before redrawing.
     */
    private RecyclerView mRecyclerView;
    /**
     * Index of the highlighted row; -1, set by setPosition, matches no row.
     */
    private int lastCheckedPosition = 0;
    private List<MsisdnList> list;
    private List<TargetInternetUser> sendArrayList;
    private Context mContext;

    public LoanInternetAdapter(List<MsisdnList> list, Context context) {
        this.list = list;
        this.mContext = context;

        sendArrayList = new ArrayList<>();

        // An empty list leaves the send list empty and no entry is added.
        if (list.size() > 0) {
            TargetInternetUser targetInternetUser = new TargetInternetUser();
            targetInternetUser.setMsisdn(list.get(0).getMsisdn());
            targetInternetUser.setTariffPlan(list.get(0).getTariffPlan());
            targetInternetUser.setB2bUserType(list.get(0).getB2bUserType());
            sendArrayList.add(targetInternetUser);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.internet_number_cell, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MsisdnList msisdnList = list.get(position);

        holder.cbMsdinInternetAdmin.setText(msisdnList.getMsisdn().trim());
        holder.tvTariffName.setText(msisdnList.getTariffPlan().trim());
        // For example, with lastCheckedPosition at 2, row 2 is shown checked and red and every
        // other row is unchecked and black.
        holder.cbMsdinInternetAdmin.setChecked(position == lastCheckedPosition);
        if (position == lastCheckedPosition) {
            holder.cbMsdinInternetAdmin.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.cbMsdinInternetAdmin.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        holder.cbMsdinInternetAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is single: everything is unselected before the tapped number is added.
                setAllNumbersUnSelected();
                // position is the value captured when this holder was bound, so the listener acts
                // on that row.
                lastCheckedPosition = position;
                MsisdnList msisdnList = list.get(position);
                // isChecked is read after the tap has changed the button, so it tells whether the
                // tapped number becomes selected.
                if (holder.cbMsdinInternetAdmin.isChecked()) {
                    TargetInternetUser targetInternetUser = new TargetInternetUser();
                    targetInternetUser.setMsisdn(msisdnList.getMsisdn());
                    targetInternetUser.setTariffPlan(msisdnList.getTariffPlan());
                    targetInternetUser.setB2bUserType(msisdnList.getB2bUserType());
                    sendArrayList.add(targetInternetUser);
                } else {
                    msisdnList.setRegistrated(false);
                    // Removes the entries whose msisdn equals the tapped row's msisdn.
                    for (int i = 0; i < sendArrayList.size(); i++) {
                        if (sendArrayList.get(i).getMsisdn().equals(list.get(position).getMsisdn())) {
                            sendArrayList.remove(sendArrayList.get(i));
                        }
                    }
                }

                // Calling notifyDataSetChanged during a layout pass is not allowed, so the redraw
                // is skipped at that moment.
                if (mRecyclerView != null && !mRecyclerView.isComputingLayout()) {
                    notifyDataSetChanged();
                }
            }
        });

        // When checking all, the row's registrated flag decides its checked state and colour,
        // overriding the choice made from lastCheckedPosition above.
        if (list != null && list.size() > 0) {
            if (InternetTransferFragment.mIsCheckingAll) {
                if (list.get(position).isRegistrated()) {
                    holder.cbMsdinInternetAdmin.setChecked(true);
                    holder.cbMsdinInternetAdmin.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    holder.cbMsdinInternetAdmin.setChecked(false);
                    holder.cbMsdinInternetAdmin.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, so later calls to setAllNumbersSelected change what the caller holds,
     * while setAllNumbersUnSelected replaces it with a new list.
     */
    public List<TargetInternetUser> getSendArrayList() {
        return sendArrayList;
    }

    public void setSendArrayList(List<TargetInternetUser> sendArrayList) {
        this.sendArrayList = sendArrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomFontTextView tvTariffName;
        private CustomFontRadioButton cbMsdinInternetAdmin;

        public MyViewHolder(View view) {
            super(view);

            tvTariffName = view.findViewById(R.id.tvTariffName);
            cbMsdinInternetAdmin = view.findViewById(R.id.cbMsdinInternetAdmin);
        }
    }

    public MsisdnList getItem(int position) {
        if (list == null) {
            return null;
        }

        return list.get(position);
    }

    /**
     * Clears the send list, then adds one entry for every number.
     */
    public void setAllNumbersSelected() {
        // Clears the same list object in place, so earlier references returned by getSendArrayList
        // also see the full selection.
        sendArrayList.clear();
        for (int i = 0; i < list.size(); i++) {
            MsisdnList msisdnList = list.get(i);
            TargetInternetUser targetInternetUser = new TargetInternetUser();
            targetInternetUser.setMsisdn(msisdnList.getMsisdn());
            targetInternetUser.setTariffPlan(msisdnList.getTariffPlan());
            targetInternetUser.setB2bUserType(msisdnList.getB2bUserType());
            sendArrayList.add(targetInternetUser);
        }
    }

    public void setAllNumbersUnSelected() {
        // No line counts as added from the field any more either.
        sendArrayList = new ArrayList<>();
        for (MsisdnList m : list) m.setAddedFromField(false);
    }

    /**
     * Sets lastCheckedPosition to -1 so no row is drawn as selected on the next bind; the send
     * list stays unchanged.
     */
    public void setPosition() {
        lastCheckedPosition = -1;
    }
}
