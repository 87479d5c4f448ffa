package odz.ooredoo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Custom Qualifier which uses {@link PreferenceInfo} to provide file name of the Preferences to
 * the Dependency Graph.
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
