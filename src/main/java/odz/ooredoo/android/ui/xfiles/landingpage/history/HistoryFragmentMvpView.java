/*
 * View contract that receives the history response once a non-empty list has been loaded.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.history;

import odz.ooredoo.android.data.network.model.XFileHistoryResponse;
import odz.ooredoo.android.ui.base.MvpView;

public interface HistoryFragmentMvpView extends MvpView {

    void displayHistory(XFileHistoryResponse response);
}
