/*
 * Shows the internet bundles passed in at creation as a horizontal carousel with a page indicator,
 * and forwards a tapped bundle to XFileActiveFragment for purchase. The list travels through the
 * fragment arguments: newInstance stores it, onCreate reads it back, and setUp gives it to
 * ActiveInternetAdapter. The adapter calls back into this fragment as its ActiveInterface click
 * listener. Only onPurchaseInternetBundle acts here. Views are bound in onCreateView, so setUp
 * depends on that binding having happened.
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
import odz.ooredoo.android.ui.xfiles.landingpage.active.adapters.ActiveInternetAdapter;
import odz.ooredoo.android.utils.Localization;

public class XFileActiveInternetFragment extends BaseFragment implements ActiveInterface {

    public static final String TAG = "XFileBundleFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    XfileCustomFontTextView title;
    @BindView(R.id.anyViewIndicator)
    AnyViewIndicator verticalIndicator;
    private RecyclerView.LayoutManager mLayoutManager;
    private ActiveInternetAdapter bundleAdapter;
    /**
     * Stays null until onCreate reads the arguments. setUp calls size() on it, so the fragment
     * must be created through newInstance.
     */
    private List<XfilesInternetBundleList> xfilesInternetBundleListList;

    public static XFileActiveInternetFragment newInstance(List<XfilesInternetBundleList> xfilesInternetBundleList) {
        Bundle args = new Bundle();
        XFileActiveInternetFragment fragment = new XFileActiveInternetFragment();
        // The list must be an ArrayList of Parcelable items, otherwise this cast throws
        // ClassCastException. The key must match the one read in onCreate.
        args.putParcelableArrayList("xFileBundleList", (ArrayList<? extends Parcelable>) xfilesInternetBundleList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are kept across fragment recreation, so reading them here restores the list
        // after a configuration change as well as on first creation.
        if (getArguments() != null) {
            xfilesInternetBundleListList = getArguments().getParcelableArrayList("xFileBundleList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.xfile_fragment_bundle, container, false);
        // Injection and ButterKnife binding run only when an activity component exists. Without
        // one the @BindView fields stay null. setUnBinder gives the Unbinder to the base class so
        // the bindings can be released later.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, v));

        }
        return v;
    }

    @Override
    protected void setUp(View view) {
        title.setText(R.string.bundle_internet);
        recyclerView.setHasFixedSize(true);
        // Horizontal and not reversed, so item 0 sits at the start edge and positions grow toward
        // the end.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        bundleAdapter = new ActiveInternetAdapter(xfilesInternetBundleListList, getContext());
        bundleAdapter.setClickListener(this);
        // The indicator count is one less than the number of bundles, and a single bundle maps to
        // zero. For example, 4 bundles give 3 and 1 bundle gives 0.
        int items = xfilesInternetBundleListList.size();
        if (items == 1) {
            items = 0;
        } else {
            items = items - 1;
        }
        verticalIndicator.setItemCount(items);
        // Starts the indicator on the first item before any scroll happens.
        verticalIndicator.setCurrentPosition(0);
        recyclerView.setAdapter(bundleAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updates only when scrolling has settled, so the indicator does not step through
                // every position during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Uses the first item that is fully on screen. LinearLayoutManager returns
                    // RecyclerView.NO_POSITION (-1) when no item is completely visible, and that
                    // value goes to the indicator as is.
                    final int myPosition =
                            ((LinearLayoutManager) recyclerView.getLayoutManager())
                                    .findFirstCompletelyVisibleItemPosition();
                    verticalIndicator.setCurrentPosition(myPosition);
                }
            }
        });
    }

    @Override
    public void onPurchaseBundle(Xfiles1500BundleList xfilesBundleList) {

    }

    @Override
    public void onPurchaseInternetBundle(XfilesInternetBundleList xfilesInternetBundleList) {
        // Picks the Arabic confirmation and success texts when Localization.isArabic() is true,
        // and the French ones otherwise. It passes bundle code, confirmation text, price and
        // success text, in that order, to purchaseActiveBundle on the instance returned by
        // XFileActiveFragment.getInstance(), which must not be null.
        XFileActiveFragment.getInstance().purchaseActiveBundle(xfilesInternetBundleList.getBundleCode()
                , Localization.isArabic() ? xfilesInternetBundleList.getConfirmationMsgAr() :
                        xfilesInternetBundleList.getConfirmationMsgFr(), xfilesInternetBundleList.getPrice(),
                Localization.isArabic() ? xfilesInternetBundleList.getSuccessMsgAr() :
                        xfilesInternetBundleList.getSuccessMsgFr());
    }

    @Override
    public void onPurchaseRechargeBundle(XfilesMiniRechargeBundleList xfilesMiniRechargeBundleList) {

    }

    @Override
    public void onPurchaseVoiceBundle(XfilesVoiceBundleList xfilesVoiceBundleList) {

    }

    @Override
    public void onPurchaseSmartBundle(XfilesSmartBundleList xfilesSmartBundleList) {

    }
}
