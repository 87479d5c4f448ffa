/*
 * Shows a horizontal, swipeable row of smart bundle cards with a page indicator inside the active
 * bundles screen. The parent builds it with newInstance and a parcelable list, onCreate reads that
 * list back from the arguments, onCreateView inflates and binds the views, and setUp wires the
 * adapter, the indicator and a scroll listener. The adapter gets this fragment as its click
 * listener, and the smart callback passes the chosen bundle to the parent XFileActiveFragment
 * through its static instance, with texts in Arabic or French.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.Xfiles1500BundleList;
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.data.network.model.XfilesMiniRechargeBundleList;
import odz.ooredoo.android.data.network.model.XfilesSmartBundleList;
import odz.ooredoo.android.data.network.model.XfilesVoiceBundleList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.xfiles.landingpage.active.adapters.ActiveSmartAdapter;
import odz.ooredoo.android.utils.Localization;

public class XFileAcriveSmartFragment extends BaseFragment implements ActiveInterface {

    public static final String TAG = "XFileAcriveSmartFragment";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.title)
    XfileCustomFontTextView title;

    @BindView(R.id.anyViewIndicator)
    AnyViewIndicator verticalIndicator;

    /**
     * Filled from the arguments in onCreate and shared with the adapter and the indicator count in
     * setUp; it stays null when the fragment has no arguments.
     */
    private List<XfilesSmartBundleList> xfilesSmartBundleLists;
    private RecyclerView.LayoutManager mLayoutManager;
    private ActiveSmartAdapter bundleAdapter;

    public XFileAcriveSmartFragment() {
        // Required empty public constructor
    }

    @Override
    protected void setUp(View view) {
        title.setText(R.string.bundle_smart);
        recyclerView.setHasFixedSize(true);
        // A horizontal linear layout, so cards scroll sideways and the scroll listener below can
        // ask for the first fully shown card.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        bundleAdapter = new ActiveSmartAdapter(xfilesSmartBundleLists, getContext());
        // The adapter reports card taps to this fragment through ActiveInterface.
        bundleAdapter.setClickListener(this);
        // Both branches give one less than the list size, e.g. 4 bundles give 3 and 1 bundle gives
        // 0.
        int itemCount;
        if (xfilesSmartBundleLists.size() == 1) {
            itemCount = xfilesSmartBundleLists.size() - 1;
        } else {
            itemCount = xfilesSmartBundleLists.size() - 1;
        }
        verticalIndicator.setItemCount(itemCount);
        // Starts on the first card, which is where the list begins.
        verticalIndicator.setCurrentPosition(0);
        recyclerView.setAdapter(bundleAdapter);
        // Keeps the indicator in step with swiping, reading the position only once scrolling has
        // come to rest.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Returns NO_POSITION (-1) when no card is wholly visible, and that value goes
                    // to the indicator unchanged.
                    int position = manager.findFirstCompletelyVisibleItemPosition();
                    verticalIndicator.setCurrentPosition(position);
                }
            }
        });
    }

    /**
     * Stores the list under the key onCreate reads; the cast needs an ArrayList of Parcelable
     * bundles, otherwise it throws ClassCastException.
     */
    public static XFileAcriveSmartFragment newInstance(List<XfilesSmartBundleList> xfileBundleList) {
        XFileAcriveSmartFragment fragment = new XFileAcriveSmartFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("xFileBundleList", (ArrayList<? extends Parcelable>) xfileBundleList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            xfilesSmartBundleLists = getArguments().getParcelableArrayList("xFileBundleList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.xfile_fragment_bundle, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection and view binding run only when an activity component exists; otherwise the
        // bound fields stay null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    /**
     * This row carries only smart bundles, so the other bundle callbacks do nothing.
     */
    @Override
    public void onPurchaseBundle(Xfiles1500BundleList newBundle) {

    }

    @Override
    public void onPurchaseInternetBundle(XfilesInternetBundleList newBundle) {

    }

    @Override
    public void onPurchaseVoiceBundle(XfilesVoiceBundleList newBundle) {

    }

    @Override
    public void onPurchaseSmartBundle(XfilesSmartBundleList newBundle) {
        // Sends the code, price, and the confirmation and success texts in the current language to
        // the parent, which opens the confirm dialog; it needs the parent alive, since the static
        // instance is cleared in the parent's onDestroy.
        XFileActiveFragment.getInstance().purchaseActiveBundle(newBundle.getBundleCode(),
                Localization.isArabic() ? newBundle.getConfirmationMsgAr() : newBundle.getConfirmationMsgFr(),
                newBundle.getPrice(), Localization.isArabic() ? newBundle.getSuccessMsgAr()
                        : newBundle.getSuccessMsgFr());
    }

    @Override
    public void onPurchaseRechargeBundle(XfilesMiniRechargeBundleList newBundle) {

    }
}
