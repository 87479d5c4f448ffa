package odz.ooredoo.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Custom Qualifier which uses {@link ApplicationContext}
 * to provide context in the Dependency Graph.
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {

}
