/*
 * Callback through which the directory adapters report a tapped entry.
 */
package odz.ooredoo.android.ui.help;

import odz.ooredoo.android.data.network.model.DirecotiryServiceList;

public interface CallingInterface {
    public void onCallClicked(DirecotiryServiceList onlineDirectoryList);
}
