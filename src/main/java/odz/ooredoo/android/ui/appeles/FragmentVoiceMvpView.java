/*
 * Callbacks the voice-bundle presenter drives: showing a loaded bundle list, and recording a
 * completed purchase through setCountlyPurchase.
 */
package odz.ooredoo.android.ui.appeles;

import java.util.List;

import odz.ooredoo.android.data.network.model.BundleList;
import odz.ooredoo.android.ui.base.MvpView;

public interface FragmentVoiceMvpView extends MvpView {
    void displayBundles(List<BundleList> mVoiceOptions);

    void setCountlyPurchase();
}
