/*
 * A subclass that adds only its own factory to EstromlilFragment, so the same screen can be opened
 * under another type.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.rechargement;

import android.os.Bundle;

import odz.ooredoo.android.ui.estromili.EstromlilFragment;

/**
 * Stormili (send credit to another number) opened from the services of the landing page; the
 * screen, its presenter and its bindings are EstromlilFragment's.
 */
public class XFileRechargementFragment extends EstromlilFragment {

    public static XFileRechargementFragment newInstance() {
        // The bundle is empty, but setting it means getArguments returns a bundle rather than
        // null.
        Bundle args = new Bundle();
        XFileRechargementFragment fragment = new XFileRechargementFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
