/*
 * A class with only a constructor; the items list passed in is neither kept nor read.
 */
package odz.ooredoo.android.ui.feed.blogs;

import java.util.List;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class BlogAdapter {

    public BlogAdapter(List<Object> items) {
    }
}
