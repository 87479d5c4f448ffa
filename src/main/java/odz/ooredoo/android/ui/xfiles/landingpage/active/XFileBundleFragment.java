/*
 * Shows a horizontal, swipeable list of Xfiles1500BundleList offers with a position indicator, and
 * forwards a tapped offer to XFileActiveFragment for purchase. newInstance stores the list in the
 * fragment arguments and onCreate reads it back. onCreateView inflates the layout and binds the
 * views, and setUp builds the BundleAdapter and ties the indicator to the scroll state. The
 * adapter calls back through ActiveInterface, and only onPurchaseBundle does anything with the
 * tap.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.active;

import android.os.Bundle;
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
import odz.ooredoo.android.ui.xfiles.landingpage.active.adapters.BundleAdapter;
import odz.ooredoo.android.utils.Localization;

public class XFileBundleFragment extends BaseFragment implements ActiveInterface {


    public static final String TAG = "XFileBundleFragment";

    /**
     * Package-private so that the generated XFileBundleFragment_ViewBinding can assign it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BundleAdapter bundleAdapter;
    /**
     * Filled in onCreate from the fragment arguments, and still null if no arguments were set.
     */
    private List<Xfiles1500BundleList> xfiles1500BundleListList;
    private RecyclerView.LayoutManager mLayoutManager;


    @BindView(R.id.anyViewIndicator)
    AnyViewIndicator verticalIndicator;

    /**
     * The list is cast to ArrayList for putParcelableArrayList, so callers must pass an ArrayList;
     * any other List type throws ClassCastException.
     */
    public static XFileBundleFragment newInstance(List<Xfiles1500BundleList> xFileBundleList) {
        Bundle args = new Bundle();
        XFileBundleFragment fragmentUm = new XFileBundleFragment();
        args.putParcelableArrayList("xFileBundleList", (ArrayList) xFileBundleList);
        fragmentUm.setArguments(args);
        return fragmentUm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            xfiles1500BundleListList = getArguments().getParcelableArrayList("xFileBundleList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_magic_1500, container, false);
        ActivityComponent component = getActivityComponent();
        // Views are bound only when an activity component exists. Without one, the @BindView
        // fields stay null, and the Unbinder returned by ButterKnife.bind is never handed to
        // setUnBinder.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    protected void setUp(View view) {

        // Relies on onCreate having loaded the list and on the views being bound; a null list
        // makes size() throw.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        bundleAdapter = new BundleAdapter(xfiles1500BundleListList, getContext());
        bundleAdapter.setClickListener(XFileBundleFragment.this);

        // Indicator view
        int n = xfiles1500BundleListList.size();
        // The indicator count is the size minus one, with a single offer mapped to zero: 4 offers
        // give 3, 1 gives 0, and an empty list gives -1.
        if (n == 1) {
            n = 0;
        } else {
            n = n - 1;
        }
        verticalIndicator.setItemCount(n);

        verticalIndicator.setCurrentPosition(0);

        recyclerView.setAdapter(bundleAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Read only once scrolling settles, so the indicator follows the first fully
                    // visible card. This returns RecyclerView.NO_POSITION (-1) when no card is
                    // fully visible.
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    verticalIndicator.setCurrentPosition(position);
                }

            }
        });
    }


    @Override
    public void onPurchaseInternetBundle(XfilesInternetBundleList xfilesListEntity) {

    }

    @Override
    public void onPurchaseBundle(Xfiles1500BundleList xfilesListEntity) {
        // Takes the Arabic confirmation and success texts when Localization.isArabic() is true and
        // the French ones otherwise, then passes them, together with the bundle code and the
        // price, to the shared XFileActiveFragment instance.
        XFileActiveFragment.getInstance().purchaseActiveBundle(xfilesListEntity.getBundleCode(), (Localization.isArabic() ? xfilesListEntity.getConfirmationMsgAr() : xfilesListEntity.getConfirmationMsgFr()), xfilesListEntity.getPrice(),Localization.isArabic()?xfilesListEntity.getSuccessMsgAr():xfilesListEntity.getSuccessMsgFr());

    }

    @Override
    public void onPurchaseSmartBundle(XfilesSmartBundleList xfilesListEntity) {

    }

    @Override
    public void onPurchaseRechargeBundle(XfilesMiniRechargeBundleList xfilesListEntity) {

    }

    @Override
    public void onPurchaseVoiceBundle(XfilesVoiceBundleList xfilesListEntity) {

    }
}
