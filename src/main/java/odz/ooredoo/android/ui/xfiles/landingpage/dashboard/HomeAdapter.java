/*
 * Supplies the same three dashboard cards as ViewPager pages. Each instantiateItem call inflates a
 * card, binds this adapter's annotated fields to it with ButterKnife, fills positions 0 to 2 and
 * adds the page to the container. The page count comes from the view list given to setData, not
 * from the response. getItemPosition forces every page to be rebuilt after notifyDataSetChanged.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.XFileDashBoardResponse;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.utils.Localization;

class HomeAdapter extends PagerAdapter {

    private onDashBoardItemListener mOnItemClickLister;

    /**
     * These fields point at the page instantiated most recently, because each instantiateItem call
     * rebinds them.
     */
    @BindView(R.id.txtTitle)
    XfileCustomFontTextView txtTitle;
    @BindView(R.id.txtValue)
    XfileCustomFontTextView txtValue;
    @BindView(R.id.circleView)
    CircleProgressView mCircleView;
    private XFileDashBoardResponse mResponse;

    private Context context;
    private List<View> viewList = new ArrayList<>();

    HomeAdapter(XFileDashBoardResponse mResponse, Context context) {

        this.context = context;
        this.mResponse = mResponse;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewGroup pagerView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_xfile_credit, container, false);
        // Binding must come before the fields below are used; without it they would still refer to
        // the previous page, or be null on the first call.
        ButterKnife.bind(this, pagerView);

        // Positions 0, 1 and 2 are handled.
        if (position == 0) {
            XFileDashBoardResponse response = mResponse;
            txtTitle.setText(Localization.isArabic() ? response.getCreditTotalLabelAr() : response.getCreditTotalLabelFr());
            setCircleViewData(mCircleView);
            txtValue.setText(Localization.isArabic() ? response.getCreditTotalAr() : response.getCreditTotalFr() + context.getResources().getString(R.string.da));
        } else if (position == 1) {
            XFileDashBoardResponse response = mResponse;
            txtTitle.setText(Localization.isArabic() ? response.getMinutesTotalLabelAr() : response.getMinutesTotalLabelFr());
            setCircleViewData(mCircleView);
            txtValue.setText(Localization.isArabic() ? response.getMinutesTotalAr() : response.getMinutesTotalFr());
        } else if (position == 2) {
            XFileDashBoardResponse response = mResponse;
            txtTitle.setText(Localization.isArabic() ? response.getInternetTotalLabelAr() : response.getInternetTotalLabelFr());
            setCircleViewData(mCircleView);
            txtValue.setText(Localization.isArabic() ? response.getInternetTotalAr() : response.getInternetTotalFr());
        }

        // Unlike the RecyclerView adapter, this tap records no position, so every page calls
        // openDetailedFragment the same way.
        mCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickLister != null) {
                    mOnItemClickLister.openDetailedFragment();
                }
            }
        });


        // Adding the page and returning it as its own key lets isViewFromObject match pages by
        // identity and lets destroyItem remove them.
        container.addView(pagerView);

        return pagerView;

    }


    private void setCircleViewData(CircleProgressView view) {

        view.setMaxValue(100);
        view.setValue(100);
        view.setSeekModeEnabled(false);
        view.setBarColor(context.getResources().getColor(R.color.gadge_blue), context.getResources().getColor(R.color.gadge_green));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list shows no pages even though a response is held. When the list is longer
        // than three, pages past position 2 get no text.
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Replaces the list contents in place. Null or empty input leaves the list empty, so the pager
     * shows zero pages.
     */
    void setData(@Nullable List<View> viewList) {


        this.viewList.clear();
        if (viewList != null && !viewList.isEmpty()) {
            this.viewList.addAll(viewList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    List<View> getData() {
        if (viewList == null) {
            viewList = new ArrayList<>();
        }
        return viewList;
    }


    public void setOnItemClickListener(onDashBoardItemListener mOnItemClickLister) {

        this.mOnItemClickLister = mOnItemClickLister;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }


}
