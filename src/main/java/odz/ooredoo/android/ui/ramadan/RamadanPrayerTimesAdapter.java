/*
 * Shows a list of prayer times in a RecyclerView, one row per entry, and draws the entry flagged
 * as next on a different background. The list comes from the constructor or replaceData and is
 * kept by reference. clear and addItem change that same list and then redraw every row.
 * onCreateViewHolder inflates a row whose holder binds its views through ButterKnife, and
 * onBindViewHolder fills those views from the entry at the given position.
 */
package odz.ooredoo.android.ui.ramadan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import odz.ooredoo.android.MvpApp;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class RamadanPrayerTimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "RamadanPrayerTimesAdapt";
    private static final int TYPE_ITEM = 1;
    private List<PrayerTime> prayerTimes;

    public RamadanPrayerTimesAdapter(List<PrayerTime> prayerTimes) {
        setList(prayerTimes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the application context instead of the parent's, and passes false for attachToRoot
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(MvpApp.getAppContext()).inflate(R.layout.ramadan_prayer_time_item, parent, false);
        return new RamadanPrayerTimesAdapter.PrayerTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrayerTime currentProduct = getItem(position);
        // The cast holds because onCreateViewHolder only ever returns PrayerTimeViewHolder and
        // getItemViewType reports a single type.
        RamadanPrayerTimesAdapter.PrayerTimeViewHolder idHolder = (RamadanPrayerTimesAdapter.PrayerTimeViewHolder) holder;
        configureProductViewHolder(idHolder, currentProduct);

    }

    // Replace data
    public void replaceData(List<PrayerTime> data) {
        // The given list is stored as is, so later clear and addItem calls change the caller's
        // list too.
        setList(data);
        notifyDataSetChanged();
    }

    private void configureProductViewHolder(PrayerTimeViewHolder holder, PrayerTime currentProduct) {
        holder.prayerImg.setImageResource(currentProduct.getPrayerImg());
        holder.prayerName.setText(currentProduct.getPrayerName());
        holder.prayerTime.setText(currentProduct.getPrayerTime());
        // The else branch is needed because a recycled holder keeps the background of the row it
        // showed before.
        if (currentProduct.isNext())
            holder.itemContainer.setBackgroundResource(R.drawable.ramadan_prayer_time_selected_bg);
        else
            holder.itemContainer.setBackgroundResource(R.drawable.ramadan_prayer_time_bg);

    }

    private void setList(@NonNull List<PrayerTime> tasks) {
        // A null list throws NullPointerException here, so the adapter never holds null after
        // construction.
        this.prayerTimes = $Gson$Preconditions.checkNotNull(tasks);
    }

    public PrayerTime getItem(int position) {
        // A position outside 0 to size minus one throws IndexOutOfBoundsException.
        return prayerTimes.get(position);
    }

    public void clear() {
        // Empties the shared list in place, so an unmodifiable list passed in makes this throw.
        prayerTimes.clear();
        notifyDataSetChanged();
    }

    public void addItem(PrayerTime prayerTime) {
        prayerTimes.add(prayerTime);
        // notifyDataSetChanged rebinds every row, not just the new last one.
        notifyDataSetChanged();
    }

    public List<PrayerTime> getItems() {
        // Returns the live list, so changes made through it skip the notify calls until the next
        // redraw.
        return prayerTimes;

    }

    @Override
    public int getItemCount() {
        return prayerTimes == null ? 0 : prayerTimes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public class PrayerTimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_container)
        RelativeLayout itemContainer;
        @BindView(R.id.prayerImg)
        ImageView prayerImg;
        @BindView(R.id.prayerName)
        CustomFontTextView prayerName;
        @BindView(R.id.prayerTime)
        CustomFontTextView prayerTime;
        private List<PrayerTime> prayerTimes;

        public PrayerTimeViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the generated binding, before
            // onBindViewHolder first uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
