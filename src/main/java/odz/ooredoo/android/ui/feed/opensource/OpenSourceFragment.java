/*
 * A fragment that declares an injected presenter, an OpenSourceAdapter and a LinearLayoutManager.
 * Its setUp(View) does nothing, so after injection these objects are held but never connected to a
 * view.
 */
package odz.ooredoo.android.ui.feed.opensource;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import odz.ooredoo.android.ui.base.BaseFragment;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class OpenSourceFragment extends BaseFragment {

    @Inject
    OpenSourceMvpPresenter<OpenSourceMvpView> mPresenter;

    @Inject
    OpenSourceAdapter mOpenSourceAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Override
    protected void setUp(View view) {
    }
}
