/*
 * A class with only a constructor: the FragmentManager it receives is neither stored nor used.
 */
package odz.ooredoo.android.ui.feed;

import androidx.fragment.app.FragmentManager;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class FeedPagerAdapter {

    public FeedPagerAdapter(FragmentManager fragmentManager) {
    }
}
