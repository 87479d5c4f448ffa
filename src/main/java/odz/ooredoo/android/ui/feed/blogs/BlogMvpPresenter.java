package odz.ooredoo.android.ui.feed.blogs;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.base.MvpPresenter;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
@PerActivity
public interface BlogMvpPresenter<V extends BlogMvpView> extends MvpPresenter<V> {
}
