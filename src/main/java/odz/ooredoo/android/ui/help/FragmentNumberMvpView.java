/*
 * View contract that receives the fetched directory list, on top of the loading and error calls
 * from MvpView.
 */
package odz.ooredoo.android.ui.help;

import java.util.List;

import odz.ooredoo.android.data.network.model.OnlineDirectoryList;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentNumberMvpView extends MvpView {
    void displayServiceList(List<OnlineDirectoryList> onlineDirectoryLists);

}
