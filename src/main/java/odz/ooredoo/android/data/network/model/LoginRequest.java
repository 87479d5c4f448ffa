/*
 * Groups the three login bodies; each extends BaseAPIRequest and adds no fields of its own.
 */
package odz.ooredoo.android.data.network.model;

/**
 * Holder for the request types of the template's login calls (ApiHelper.doServerLoginApiCall,
 * doGoogleLoginApiCall, doFacebookLoginApiCall), which nothing in the app calls; the private
 * constructor keeps it from being instantiated.
 */
public class LoginRequest {

    private LoginRequest() {
    }

    public static class ServerLoginRequest extends BaseAPIRequest {
    }

    public static class GoogleLoginRequest extends BaseAPIRequest {
    }

    public static class FacebookLoginRequest extends BaseAPIRequest {
    }
}
