package odz.ooredoo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Custom Qualifier which uses {@link DatabaseInfo} to provide Database related information in the
 * Dependency Graph.
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {

}
