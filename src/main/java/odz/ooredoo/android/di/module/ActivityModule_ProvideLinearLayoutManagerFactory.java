/*
 * Supplies a LinearLayoutManager built by ActivityModule.provideLinearLayoutManager from the
 * activity. Each get() fetches the current AppCompatActivity from its provider and passes it to
 * the module method. It then rejects a null result. Because nothing is cached here, each call asks
 * the module again.
 */
package odz.ooredoo.android.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ActivityModule.provideLinearLayoutManager(AppCompatActivity); the activity
 * comes from its provider on every get().
 */
public final class ActivityModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  /**
   * Gives the activity handed to the module on each get().
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved on every call, not once at construction, so the factory never keeps
   * an activity reference itself.
   */
  @Override
  public LinearLayoutManager get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    // Static constructor wrapper exposing the factory as a Factory.
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideLinearLayoutManager(AppCompatActivity)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      ActivityModule instance, AppCompatActivity activity) {
    // Skips the null check, so a null from the module reaches the caller.
    return instance.provideLinearLayoutManager(activity);
  }
}
