package odz.ooredoo.android.data.network.model;

/**
 * Answer of the template's login calls (server, Google, Facebook), which nothing in the app calls.
 */
public class LoginResponse {

}
