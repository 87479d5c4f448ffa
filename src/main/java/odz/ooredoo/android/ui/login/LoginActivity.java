/*
 * Holds an injected presenter and nothing else: setUp is empty and the presenter is never attached
 * to a view.
 */
package odz.ooredoo.android.ui.login;

import javax.inject.Inject;

import odz.ooredoo.android.ui.base.BaseActivity;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class LoginActivity extends BaseActivity {

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @Override
    protected void setUp() {
    }
}
