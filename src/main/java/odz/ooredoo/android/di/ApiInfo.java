package odz.ooredoo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Custom Qualifier which uses {@link ApiInfo} to provide API related information in the
 * Dependency Graph.
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {

}
