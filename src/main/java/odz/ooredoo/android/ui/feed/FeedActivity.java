/*
 * An activity that gets a presenter and a pager adapter by field injection, but whose setUp is
 * empty, so this class never uses either one.
 */
package odz.ooredoo.android.ui.feed;

import javax.inject.Inject;

import odz.ooredoo.android.ui.base.BaseActivity;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class FeedActivity extends BaseActivity {

    @Inject
    FeedMvpPresenter<FeedMvpView> mPresenter;

    @Inject
    FeedPagerAdapter mPagerAdapter;

    @Override
    protected void setUp() {
    }
}
