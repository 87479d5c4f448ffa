package odz.ooredoo.android.ui.feed.opensource;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.base.MvpPresenter;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
@PerActivity
public interface OpenSourceMvpPresenter<V extends OpenSourceMvpView> extends MvpPresenter<V> {
}
