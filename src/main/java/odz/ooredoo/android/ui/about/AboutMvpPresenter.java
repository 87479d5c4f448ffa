/*
 * About-screen presenter contract that adds no methods to MvpPresenter and is marked PerActivity.
 */
package odz.ooredoo.android.ui.about;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.base.MvpPresenter;

@PerActivity
public interface AboutMvpPresenter<V extends AboutMvpView> extends MvpPresenter<V> {
}
