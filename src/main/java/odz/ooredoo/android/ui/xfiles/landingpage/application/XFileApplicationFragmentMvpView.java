/*
 * View contract through which the presenter hands the fetched content list to the screen for
 * display.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

import java.util.List;

import odz.ooredoo.android.data.network.model.ContentList;
import odz.ooredoo.android.ui.base.MvpView;

public interface XFileApplicationFragmentMvpView extends MvpView {
    void displayContentList(List<ContentList> contentLists);
}
