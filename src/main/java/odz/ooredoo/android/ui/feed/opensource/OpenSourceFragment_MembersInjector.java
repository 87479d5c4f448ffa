/*
 * Dagger members injector for OpenSourceFragment. The constructor stores one Provider for each of
 * the three injected fields. injectMembers rejects a null fragment, then fills mPresenter,
 * mOpenSourceAdapter and mLayoutManager from their providers in that order. The fields are
 * package-private, so this injector must live in the fragment's package. The three static inject
 * methods perform a single field's write each.
 */
package odz.ooredoo.android.ui.feed.opensource;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter, mOpenSourceAdapter and mLayoutManager fields of OpenSourceFragment from
 * their providers; each call takes a new value from get().
 */
public final class OpenSourceFragment_MembersInjector implements MembersInjector<OpenSourceFragment> {
  private final Provider<OpenSourceMvpPresenter<OpenSourceMvpView>> mPresenterProvider;

  private final Provider<OpenSourceAdapter> mOpenSourceAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  /**
   * The providers are not checked for null here; a null provider surfaces only as an exception
   * when its field is first injected.
   */
  public OpenSourceFragment_MembersInjector(
      Provider<OpenSourceMvpPresenter<OpenSourceMvpView>> mPresenterProvider,
      Provider<OpenSourceAdapter> mOpenSourceAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOpenSourceAdapterProvider = mOpenSourceAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OpenSourceFragment> create(
      Provider<OpenSourceMvpPresenter<OpenSourceMvpView>> mPresenterProvider,
      Provider<OpenSourceAdapter> mOpenSourceAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new OpenSourceFragment_MembersInjector(
        mPresenterProvider, mOpenSourceAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OpenSourceFragment instance) {
    // Fails fast on null rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one provider throws partway through, the earlier fields stay written and the later ones
    // are left as they were, because nothing is rolled back.
    instance.mPresenter = mPresenterProvider.get();
    instance.mOpenSourceAdapter = mOpenSourceAdapterProvider.get();
    instance.mLayoutManager = mLayoutManagerProvider.get();
  }

  /**
   * Same write as injectMembers for mPresenter alone, without the null check.
   */
  public static void injectMPresenter(
      OpenSourceFragment instance, Provider<OpenSourceMvpPresenter<OpenSourceMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same write as injectMembers for mOpenSourceAdapter alone, without the null check.
   */
  public static void injectMOpenSourceAdapter(
      OpenSourceFragment instance, Provider<OpenSourceAdapter> mOpenSourceAdapterProvider) {
    instance.mOpenSourceAdapter = mOpenSourceAdapterProvider.get();
  }

  /**
   * Same write as injectMembers for mLayoutManager alone, without the null check.
   */
  public static void injectMLayoutManager(
      OpenSourceFragment instance, Provider<LinearLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManager = mLayoutManagerProvider.get();
  }
}
