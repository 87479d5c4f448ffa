/*
 * A class with only a constructor that ignores its items list and keeps no state.
 */
package odz.ooredoo.android.ui.feed.opensource;

import java.util.List;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class OpenSourceAdapter {

    public OpenSourceAdapter(List<Object> items) {
    }
}
