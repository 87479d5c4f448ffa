/*
 * Static holder of one CompositeDisposable created when the class loads. The private constructor
 * prevents instances, and every caller of getCompositeDisposable receives the same container.
 */
package odz.ooredoo.android.ui.maindashboard;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the subscriptions of the messaging service's presenter. The service and its reports may
 * outlive any screen, so they share one container for the life of the process.
 */
public final class FirebasePresenterProvider {

    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private FirebasePresenterProvider() {
    }

    public static CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
