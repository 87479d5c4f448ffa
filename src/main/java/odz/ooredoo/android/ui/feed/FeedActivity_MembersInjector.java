/*
 * Dagger members injector for FeedActivity. It keeps one Provider per injected field, and
 * injectMembers reads each provider in turn and writes the result into the activity's
 * package-private fields. create is a static way to build the injector, and the two static methods
 * each set one field on its own.
 */
package odz.ooredoo.android.ui.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter and mPagerAdapter fields of FeedActivity from their providers; each call
 * takes a new value from get().
 */
public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  private final Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider;

  private final Provider<FeedPagerAdapter> mPagerAdapterProvider;

  /**
   * The providers are stored without a null check, so a null provider fails only when its field is
   * first injected.
   */
  public FeedActivity_MembersInjector(
      Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider,
      Provider<FeedPagerAdapter> mPagerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<FeedActivity> create(
      Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider,
      Provider<FeedPagerAdapter> mPagerAdapterProvider) {
    return new FeedActivity_MembersInjector(
        mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    // Fails fast on null rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() hands back a shared object or a new one depends on the provider, not on this
    // code; mPresenter is always written before mPagerAdapter.
    instance.mPresenter = mPresenterProvider.get();
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  /**
   * Same write as injectMembers for mPresenter alone, without the null check.
   */
  public static void injectMPresenter(
      FeedActivity instance, Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same write as injectMembers for mPagerAdapter alone, without the null check.
   */
  public static void injectMPagerAdapter(
      FeedActivity instance, Provider<FeedPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }
}
