/*
 * Fills MainActivity's presenter field from a Provider in one of two ways: through the
 * MembersInjector instance method, which rejects a null activity, or through the static helper,
 * which skips that check.
 */
package odz.ooredoo.android.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field of MainActivity from the provider; each call takes a new value from
 * get().
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Held for the injector's lifetime; whether get() returns a shared or a new presenter depends on
   * the provider supplied.
   */
  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point, equivalent to calling the public constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails fast on null rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same write as injectMembers for mPresenter alone, without the null check.
   */
  public static void injectMPresenter(
      MainActivity instance, Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    // With a null instance the NullPointerException comes from the field write, and by then get()
    // has already run.
    instance.mPresenter = mPresenterProvider.get();
  }
}
