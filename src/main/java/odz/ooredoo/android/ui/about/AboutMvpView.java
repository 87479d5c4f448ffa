/*
 * Marker view contract for the about screen; it adds nothing to MvpView.
 */
package odz.ooredoo.android.ui.about;

import odz.ooredoo.android.ui.base.MvpView;

public interface AboutMvpView extends MvpView {

}
