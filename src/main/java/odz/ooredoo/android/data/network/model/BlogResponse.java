package odz.ooredoo.android.data.network.model;

/**
 * Answer of the template's blog feed call, which nothing in the app calls.
 */
public class BlogResponse {

}
