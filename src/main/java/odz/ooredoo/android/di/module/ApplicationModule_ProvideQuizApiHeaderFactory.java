/*
 * Produces the ApiHeader.QuizApiHeader binding for Dagger. get() fetches the PreferencesHelper
 * from its provider and passes it to ApplicationModule.provideQuizApiHeader. It returns that
 * method's result once it is confirmed non-null.
 */
package odz.ooredoo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import odz.ooredoo.android.data.network.ApiHeader;
import odz.ooredoo.android.data.prefs.PreferencesHelper;

public final class ApplicationModule_ProvideQuizApiHeaderFactory implements Factory<ApiHeader.QuizApiHeader> {

	private final ApplicationModule module;

	/**
	 * Resolved lazily: the PreferencesHelper is obtained only when get() runs, not when the
	 * factory is created.
	 */
	private final Provider<PreferencesHelper> preferencesHelperProvider;

	public ApplicationModule_ProvideQuizApiHeaderFactory(
			ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
		this.module = module;
		this.preferencesHelperProvider = preferencesHelperProvider;
	}

	@Override
	public ApiHeader.QuizApiHeader get() {
		// A null header from the module triggers a NullPointerException with this message instead
		// of being injected.
		return Preconditions.checkNotNull(
				module.provideQuizApiHeader(preferencesHelperProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ApiHeader.QuizApiHeader> create(
			ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
		return new ApplicationModule_ProvideQuizApiHeaderFactory(module, preferencesHelperProvider);
	}

	/** Proxies {@link ApplicationModule#provideQuizApiHeader(PreferencesHelper)}. */
	public static ApiHeader.QuizApiHeader proxyProvideQuizApiHeader(
			ApplicationModule instance, PreferencesHelper preferencesHelper) {
		// Direct module call for a caller that already has a PreferencesHelper; the result is
		// returned without the null check.
		return instance.provideQuizApiHeader(preferencesHelper);
	}

}
