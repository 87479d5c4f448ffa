/*
 * Holds an injected presenter and nothing more: setUp is empty and no view is ever attached to it.
 */
package odz.ooredoo.android.ui.main;

import javax.inject.Inject;

import odz.ooredoo.android.ui.base.BaseActivity;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class MainActivity extends BaseActivity {

    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    @Override
    protected void setUp() {
    }
}
