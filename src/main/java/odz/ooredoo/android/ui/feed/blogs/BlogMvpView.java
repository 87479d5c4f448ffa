package odz.ooredoo.android.ui.feed.blogs;

import odz.ooredoo.android.ui.base.MvpView;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public interface BlogMvpView extends MvpView {
}
