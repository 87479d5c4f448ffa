/*
 * Only these three provision methods are visible to components that depend on this one, so
 * anything else a child graph needs from the application graph must be added here as a method.
 */
package odz.ooredoo.android.di.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.di.ApplicationContext;
import odz.ooredoo.android.di.module.ApplicationModule;

/**
 * The application-wide graph. Activity and service components depend on it for the DataManager.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();
}
