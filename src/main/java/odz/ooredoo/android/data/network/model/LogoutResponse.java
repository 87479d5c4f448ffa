package odz.ooredoo.android.data.network.model;

/**
 * Answer of ApiHelper.doLogoutApiCall; nothing reads its content.
 */
public class LogoutResponse {

}
