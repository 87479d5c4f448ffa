/*
 * Shows the mini recharge bundles given at creation in a horizontal carousel with a page
 * indicator, and routes a tapped bundle to XFileActiveFragment for purchase. newInstance stores
 * the list in the arguments, onCreate reads it back, and setUp passes it to RechargeAdapter, which
 * reports taps to this fragment through ActiveInterface. This screen inflates its own recharge
 * layout and has no title view. onPurchaseRechargeBundle is the only callback with a body.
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
import odz.ooredoo.android.ui.xfiles.landingpage.active.adapters.RechargeAdapter;
import odz.ooredoo.android.utils.Localization;

public class XFileActiveRechargeFragment extends BaseFragment implements ActiveInterface {

    public static final String TAG = "XFileActiveRechargeFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.anyViewIndicator)
    AnyViewIndicator verticalIndicator;
    private RecyclerView.LayoutManager mLayoutManager;
    private RechargeAdapter bundleAdapter;
    /**
     * Null until onCreate finds arguments. setUp reads its size, so the fragment has to come from
     * newInstance.
     */
    private List<XfilesMiniRechargeBundleList> xfilesMiniRechargeBundleLists;

    public static XFileActiveRechargeFragment newInstance(List<XfilesMiniRechargeBundleList> xfilesMiniRechargeBundleList) {
        Bundle args = new Bundle();
        XFileActiveRechargeFragment fragment = new XFileActiveRechargeFragment();
        // The cast needs an ArrayList of Parcelable items, otherwise it throws ClassCastException.
        // The key is shared with onCreate.
        args.putParcelableArrayList("xFileBundleList", (ArrayList<? extends Parcelable>) xfilesMiniRechargeBundleList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments outlive recreation, so the list is read back both on first creation
        // and after the system rebuilds the fragment.
        if (getArguments() != null) {
            xfilesMiniRechargeBundleLists = getArguments().getParcelableArrayList("xFileBundleList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.xfile_active_recharge, container, false);
        // Binding happens only when an activity component is available. With no component,
        // recyclerView and verticalIndicator remain null for setUp.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, v));

        }
        return v;
    }

    @Override
    protected void setUp(View view) {
        recyclerView.setHasFixedSize(true);
        // Horizontal, unreversed layout: item 0 is at the start edge.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        bundleAdapter = new RechargeAdapter(xfilesMiniRechargeBundleLists, getContext());
        bundleAdapter.setClickListener(this);
        // The indicator gets the bundle count minus one, with one bundle mapped to zero. For
        // example, 5 bundles give 4 and 1 bundle gives 0.
        int items = xfilesMiniRechargeBundleLists.size();
        if (items == 1) {
            items = 0;
        } else {
            items = items - 1;
        }
        verticalIndicator.setItemCount(items);
        // The indicator begins at the first item before the user scrolls.
        verticalIndicator.setCurrentPosition(0);
        recyclerView.setAdapter(bundleAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Waits for SCROLL_STATE_IDLE so the indicator moves only once per settled scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstCompletelyVisibleItemPosition gives RecyclerView.NO_POSITION (-1)
                    // if no item is fully visible, and that value reaches the indicator unchanged.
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

    }

    @Override
    public void onPurchaseRechargeBundle(XfilesMiniRechargeBundleList xfilesMiniRechargeBundleList) {
        // Arabic texts are chosen when Localization.isArabic() is true, French otherwise. Bundle
        // code, confirmation text, price and success text go in that order to purchaseActiveBundle
        // on the XFileActiveFragment.getInstance() result, which must be non-null.
        XFileActiveFragment.getInstance().purchaseActiveBundle(xfilesMiniRechargeBundleList.getBundleCode(),
                Localization.isArabic() ? xfilesMiniRechargeBundleList.getConfirmationMsgAr() :
                        xfilesMiniRechargeBundleList.getConfirmationMsgFr(), xfilesMiniRechargeBundleList.getPrice(),
                Localization.isArabic() ? xfilesMiniRechargeBundleList.getSuccessMsgAr() :
                        xfilesMiniRechargeBundleList.getSuccessMsgFr());
    }

    @Override
    public void onPurchaseVoiceBundle(XfilesVoiceBundleList xfilesVoiceBundleList) {

    }

    @Override
    public void onPurchaseSmartBundle(XfilesSmartBundleList xfilesSmartBundleList) {

    }
}
