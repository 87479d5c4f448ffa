package odz.ooredoo.android.ui.login;

import odz.ooredoo.android.ui.base.MvpView;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public interface LoginMvpView extends MvpView {
}
