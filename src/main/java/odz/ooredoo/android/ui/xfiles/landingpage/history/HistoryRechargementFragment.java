/*
 * Dashboard fragment that shows the recharge history. When its view is created it injects itself,
 * binds its views and attaches to the presenter. setUp asks the presenter for history keyed by the
 * device id. displayHistory, the view callback, picks Arabic or French HTML for the header and
 * footer, fills the list through HistoryAdapter and makes the view visible. onDestroyView detaches
 * the presenter before the view goes away.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.history;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.XFileHistoryResponse;
import odz.ooredoo.android.data.network.model.XfilesHistoricalRechargements;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

/**
 * Recharge history block of the dashboard: hidden until the history holds at least one recharge,
 * then the HTML header, the rows and the HTML footer under the last row.
 */
public class HistoryRechargementFragment extends BaseFragment implements HistoryFragmentMvpView {

    public static final String TAG = "HistoryRechargementFragment";

    @Inject
    HistoryFragmentMvpPresenter<HistoryFragmentMvpView> mPresenter;

    @BindView(R.id.header)
    XfileCustomFontTextViewSans header;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static HistoryRechargementFragment newInstance() {
        Bundle args = new Bundle();
        HistoryRechargementFragment fragment = new HistoryRechargementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_fragment_history, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attached right after binding, so the presenter has a view to report to.
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        mPresenter.getHistoryData(CommonUtils.getDeviceId(getContext()));
    }

    @Override
    public void displayHistory(XFileHistoryResponse response) {
        XfilesHistoricalRechargements history = response.getXfilesHistoricalRechargements();
        // Localization.isArabic chooses the language for both header and footer, so the two always
        // come in the same language.
        String headerText = Localization.isArabic() ? history.getHistoricalRechargementHTMLHeaderAr() : history.getHistoricalRechargementHTMLHeaderFr();
        String footerText = Localization.isArabic() ? history.getHistoricalRechargeHTMLFooterAr() : history.getHistoricalRechargeHTMLFooterFr();
        // A null header leaves the text view as the layout set it.
        if (headerText != null) {
            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                header.setText(Html.fromHtml(headerText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                header.setText(Html.fromHtml(headerText));
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The last argument tells the adapter whether to show a footer: a null footer gives false,
        // while a footer of, say, ten characters gives true.
        recyclerView.setAdapter(new HistoryAdapter(getContext(), history.getXfilesRecharges(), footerText,
                footerText != null && footerText.length() > 0));
        // Made visible only after the header and list have been filled.
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super lets the presenter drop its view reference while the views still
        // exist.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
