/*
 * Shows content images in a horizontal scrolling row and opens an item's target URL when its image
 * is tapped. onCreateView inflates the layout, injects the presenter, binds the views and attaches
 * itself to the presenter; setUp requests the content list with the device ID. The presenter
 * answers through displayContentList, which installs a new HLVAdapter with this fragment as its
 * click listener. A tap arrives in openImageDetail, which records a Countly event for the item
 * before launching a view intent.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.ContentList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.utils.CommonUtils;

public class XFileApplicationDashboardFragment extends BaseFragment implements XFileApplicationFragmentMvpView, ImageClickListener {
    public static final String TAG = "XFileApplicationDashboardFragment";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    XFileApplicationFragmentMvpPresenter<XFileApplicationFragmentMvpView> mPresenter;
    private RecyclerView.LayoutManager mLayoutManager;
    private HLVAdapter mAdapter;
    private  List<ContentList> lists;

    public static XFileApplicationDashboardFragment newInstance() {
        Bundle args = new Bundle();
        XFileApplicationDashboardFragment fragment = new XFileApplicationDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xfile_application, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this,view));

        }
        // Needs mPresenter set by the injection above, which happens only when
        // getActivityComponent returns a component.
        mPresenter.onAttach(XFileApplicationDashboardFragment.this);
        return view;
    }

    @Override
    protected void setUp(View view) {
        mPresenter.getContentList(CommonUtils.getDeviceId(getContext()));
    }


    @Override
    public void displayContentList(List<ContentList> contentLists) {
        // A null or empty list leaves the RecyclerView untouched.
        if (contentLists != null && contentLists.size() > 0) {
            // openImageDetail looks up tapped positions in this same list, which the adapter also
            // displays.
            lists = contentLists;
            recyclerView.setHasFixedSize(true);
            mLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
            recyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new HLVAdapter(getContext(), contentLists);
            mAdapter.setClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void openImageDetail(String targetUrl,int pos) {
        // The event key is the item's French name, with count 1 and sum 1.0.
        Countly.sharedInstance().recordEvent(lists.get(pos).getNameFr(),1,1.0);
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
        // ACTION_VIEW lets the system choose which installed app handles the parsed URL.
        getContext().startActivity(i);
    }
}
