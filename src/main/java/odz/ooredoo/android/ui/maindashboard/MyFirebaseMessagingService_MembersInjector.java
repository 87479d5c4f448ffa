/*
 * Fills the service's dataManager field from a Provider, calling get() on every injection. create
 * and the constructor only store the provider. injectMembers rejects a null instance with a
 * NullPointerException, while the static injectDataManager assigns the field without that check.
 */
package odz.ooredoo.android.ui.maindashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import odz.ooredoo.android.data.DataManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MyFirebaseMessagingService_MembersInjector
        implements MembersInjector<MyFirebaseMessagingService> {
    private final Provider<DataManager> dataManagerProvider;

    public MyFirebaseMessagingService_MembersInjector(
            Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MyFirebaseMessagingService> create(
            Provider<DataManager> dataManagerProvider) {
        return new MyFirebaseMessagingService_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-visible field directly, which needs this class to sit in the
        // service's package.
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectDataManager(
            MyFirebaseMessagingService instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
