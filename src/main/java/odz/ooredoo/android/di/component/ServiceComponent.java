/*
 * Declares the service graph contract; DaggerServiceComponent builds it from a parent
 * ApplicationComponent.
 */
package odz.ooredoo.android.di.component;

import dagger.Component;

import odz.ooredoo.android.di.PerService;
import odz.ooredoo.android.di.module.ServiceModule;
import odz.ooredoo.android.ui.maindashboard.MyFirebaseMessagingService;

/**
 * Graph for services; it takes the DataManager from the ApplicationComponent.
 */
@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    /**
     * Fills the given service's injected members from the parent's DataManager.
     */
    void inject(MyFirebaseMessagingService service);
}
