/*
 * View contract that adds one callback receiving a page URL to open.
 */
package odz.ooredoo.android.ui.estorm;

import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentEstormMvpView extends MvpView {

    void openPageURL(String url);
}
