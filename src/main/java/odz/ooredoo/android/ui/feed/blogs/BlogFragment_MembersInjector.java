/*
 * Dagger members injector for BlogFragment. Each injected field has its own Provider, stored at
 * construction. injectMembers checks the instance, then asks each provider in turn and writes the
 * result into the fragment's package-private fields, which is why this class sits in the same
 * package. The static inject methods each do one such write, for callers that set a field on its
 * own.
 */
package odz.ooredoo.android.ui.feed.blogs;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter, mBlogAdapter and mLayoutManager fields of BlogFragment from their
 * providers; each call takes a new value from get().
 */
public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {
  private final Provider<BlogMvpPresenter<BlogMvpView>> mPresenterProvider;

  private final Provider<BlogAdapter> mBlogAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  /**
   * The providers are kept as given, with no null check, so a null one fails only when its field
   * is first injected.
   */
  public BlogFragment_MembersInjector(
      Provider<BlogMvpPresenter<BlogMvpView>> mPresenterProvider,
      Provider<BlogAdapter> mBlogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBlogAdapterProvider = mBlogAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<BlogFragment> create(
      Provider<BlogMvpPresenter<BlogMvpView>> mPresenterProvider,
      Provider<BlogAdapter> mBlogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new BlogFragment_MembersInjector(
        mPresenterProvider, mBlogAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BlogFragment instance) {
    // Fails fast on null rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is fixed: presenter, then adapter, then layout manager. If a provider throws, the
    // fields before it are already set and the ones after it keep their old values.
    instance.mPresenter = mPresenterProvider.get();
    instance.mBlogAdapter = mBlogAdapterProvider.get();
    instance.mLayoutManager = mLayoutManagerProvider.get();
  }

  /**
   * Same write as injectMembers for mPresenter alone, without the null check.
   */
  public static void injectMPresenter(
      BlogFragment instance, Provider<BlogMvpPresenter<BlogMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same write as injectMembers for mBlogAdapter alone, without the null check.
   */
  public static void injectMBlogAdapter(
      BlogFragment instance, Provider<BlogAdapter> mBlogAdapterProvider) {
    instance.mBlogAdapter = mBlogAdapterProvider.get();
  }

  /**
   * Same write as injectMembers for mLayoutManager alone, without the null check.
   */
  public static void injectMLayoutManager(
      BlogFragment instance, Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManager = mLayoutManagerProvider.get();
  }
}
