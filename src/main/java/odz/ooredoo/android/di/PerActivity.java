package odz.ooredoo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom Scope which uses {@link PerActivity}
 * to provide Activity context in the Dependency Graph.
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
