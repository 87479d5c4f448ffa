package odz.ooredoo.android.data.network.model;

/**
 * Answer of the template's open-source feed call, which nothing in the app calls.
 */
public class OpenSourceResponse {

}
