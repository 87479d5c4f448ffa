/*
 * Fragment that receives an injected AboutMvpPresenter but has an empty setUp, so it adds no
 * behaviour of its own.
 */
package odz.ooredoo.android.ui.about;

import android.view.View;

import javax.inject.Inject;

import odz.ooredoo.android.ui.base.BaseFragment;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class AboutFragment extends BaseFragment {

    @Inject
    AboutMvpPresenter<AboutMvpView> mPresenter;

    @Override
    protected void setUp(View view) {
    }
}
