/*
 * Presents the voice bundles handed over at creation as a horizontal carousel with a page
 * indicator, and sends a tapped bundle to XFileActiveFragment to be purchased. The list is stored
 * in the arguments by newInstance, restored in onCreate, and given in setUp to XFileVoiceAdapter,
 * which reports taps back through ActiveInterface. It shares the bundle layout with the internet
 * screen and sets its own title. Only onPurchaseVoiceBundle does anything.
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
import odz.ooredoo.android.ui.xfiles.landingpage.active.adapters.XFileVoiceAdapter;
import odz.ooredoo.android.utils.Localization;

public class XFileActiveVoiceFragment extends BaseFragment implements ActiveInterface {

    public static final String TAG = "XFileActiveVoiceFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    XfileCustomFontTextView title;
    @BindView(R.id.anyViewIndicator)
    AnyViewIndicator verticalIndicator;
    private RecyclerView.LayoutManager mLayoutManager;
    private XFileVoiceAdapter bundleAdapter;
    /**
     * Set only when onCreate finds arguments. setUp calls size() on it, so creation through
     * newInstance is required.
     */
    private List<XfilesVoiceBundleList> xfilesVoiceBundleListList;

    public static XFileActiveVoiceFragment newInstance(List<XfilesVoiceBundleList> xfilesVoiceBundleList) {
        Bundle args = new Bundle();
        XFileActiveVoiceFragment fragment = new XFileActiveVoiceFragment();
        // An ArrayList of Parcelable items is required, or the cast throws ClassCastException. The
        // key must equal the one used in onCreate.
        args.putParcelableArrayList("xFileBundleList", (ArrayList<? extends Parcelable>) xfilesVoiceBundleList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments restores the list whenever the fragment is recreated, not
        // just on first creation.
        if (getArguments() != null) {
            xfilesVoiceBundleListList = getArguments().getParcelableArrayList("xFileBundleList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.xfile_fragment_bundle, container, false);
        // Without an activity component, neither injection nor view binding runs, and the
        // @BindView fields that setUp uses remain null.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, v));

        }
        return v;
    }

    @Override
    protected void setUp(View view) {
        title.setText(R.string.bundle_voice);
        recyclerView.setHasFixedSize(true);
        // Horizontal, not reversed, so positions count from the start edge.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        bundleAdapter = new XFileVoiceAdapter(xfilesVoiceBundleListList, getContext());
        bundleAdapter.setClickListener(this);
        // The indicator count is the number of bundles less one, and a single bundle gives zero.
        // For example, 2 bundles give 1 and 1 bundle gives 0.
        int items = xfilesVoiceBundleListList.size();
        if (items == 1) {
            items = 0;
        } else {
            items = items - 1;
        }
        verticalIndicator.setItemCount(items);
        // Shows the first item as current before any scroll.
        verticalIndicator.setCurrentPosition(0);
        recyclerView.setAdapter(bundleAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a settled scroll updates the indicator, which avoids updates on every
                // intermediate frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The position is that of the first fully visible item. When none is fully
                    // visible it is RecyclerView.NO_POSITION (-1), passed on as is.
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

    }

    @Override
    public void onPurchaseVoiceBundle(XfilesVoiceBundleList xfilesVoiceBundleList) {
        // The Arabic or French confirmation and success texts are selected by
        // Localization.isArabic(). They are passed with bundle code and price, in the order code,
        // confirmation, price, success, to purchaseActiveBundle on the
        // XFileActiveFragment.getInstance() result, which must not be null.
        XFileActiveFragment.getInstance().purchaseActiveBundle(xfilesVoiceBundleList.getBundleCode()
                , Localization.isArabic() ? xfilesVoiceBundleList.getConfirmationMsgAr() :
                        xfilesVoiceBundleList.getConfirmationMsgFr(), xfilesVoiceBundleList.getPrice(),
                Localization.isArabic() ? xfilesVoiceBundleList.getSuccessMsgAr() :
                        xfilesVoiceBundleList.getSuccessMsgFr());
    }

    @Override
    public void onPurchaseSmartBundle(XfilesSmartBundleList xfilesSmartBundleList) {

    }
}
