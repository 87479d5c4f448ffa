/*
 * Supplies the FeedPagerAdapter binding. get() fetches the activity from activityProvider and
 * passes it to ActivityModule.provideFeedPagerAdapter, rejecting a null adapter. create(...)
 * builds the factory, and the static proxy makes the same module call without the check.
 */
package odz.ooredoo.android.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.ui.feed.FeedPagerAdapter;

/**
 * Dagger factory for ActivityModule.provideFeedPagerAdapter(AppCompatActivity); the activity comes
 * from its provider on every get().
 */
public final class ActivityModule_ProvideFeedPagerAdapterFactory
    implements Factory<FeedPagerAdapter> {
  /**
   * Not validated in the constructor; a null module fails on the first get().
   */
  private final ActivityModule module;

  /**
   * Read on each get(), so every adapter is built from whatever activity the provider returns at
   * that moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFeedPagerAdapterFactory(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * activityProvider is called before the module method; if it throws, no adapter is created.
   */
  @Override
  public FeedPagerAdapter get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideFeedPagerAdapter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedPagerAdapter> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideFeedPagerAdapterFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideFeedPagerAdapter(AppCompatActivity)}. */
  public static FeedPagerAdapter proxyProvideFeedPagerAdapter(
      ActivityModule instance, AppCompatActivity activity) {
    // Takes the activity from the caller and returns the module result without a null check.
    return instance.provideFeedPagerAdapter(activity);
  }
}
