/*
 * Gson fills every field from the key named in its annotation, both when the login answer arrives
 * and when the stored copy is read back. Because of that second path, changing a serialized name
 * or a field type also breaks reading copies already stored. Only a few fields have setters; the
 * rest change only by parsing.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in subscriber, as the login answers it. Also stored as JSON in the preferences and
 * read back after a restart, so it holds plain fields only.
 */
public class UserInfo implements Serializable {

    /**
     * Fixed so Java serialization keeps accepting instances written before the class changed, as
     * long as the fields stay compatible.
     */
    private final static long serialVersionUID = 3196482271405398110L;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    /**
     * Not transient, so Gson writes it into the stored JSON along with the profile fields.
     */
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * "prepaid" or a postpaid category.
     */
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * "B2C" or "B2B".
     */
    @SerializedName("userType")
    @Expose
    private String userType;
    /**
     * Primitive, so a missing key leaves it false rather than null.
     */
    @SerializedName("isB2BAdmin")
    @Expose
    private boolean isB2BAdmin;
    /**
     * Boxed, so a missing key leaves it null, unlike providerId below, which falls back to 0.
     */
    @SerializedName("tmCode")
    @Expose
    private Integer tmCode;
    @SerializedName("providerId")
    @Expose
    private int providerId;
    @SerializedName("isXfile")
    @Expose
    private boolean isXfile;
    @SerializedName("paymentDisabled")
    @Expose
    private boolean paymentDisabled;
    /**
     * Gson matches these keys character for character, so the spelling in the annotation has to
     * stay exactly as it appears in the JSON.
     */
    @SerializedName("paymentPopoupMessageAr")
    @Expose
    private String paymentPopoupMessageAr;
    @SerializedName("paymentPopoupMessageFr")
    @Expose
    private String paymentPopoupMessageFr;
    @SerializedName("showPopup")
    @Expose
    private boolean showPopup;
    @SerializedName("popoupMessageAr")
    @Expose
    private String popoupMessageAr;
    @SerializedName("popoupMessageFr")
    @Expose
    private String popoupMessageFr;
    /**
     * Copied from the login response by the login presenters.
     */
    @SerializedName("isNoujoumEligible")
    @Expose
    private boolean isNoujoumEligible;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Gson reads and writes the fields directly, so the names of these accessors have no effect on
     * the JSON.
     */
    public boolean getIsB2BAdmin() {
        return isB2BAdmin;
    }

    public void setIsB2BAdmin(boolean isB2BAdmin) {
        this.isB2BAdmin = isB2BAdmin;
    }

    public Integer getTmCode() {
        return tmCode;
    }

    public int getProviderId() {
        return providerId;
    }

    public boolean isXfile() {
        return isXfile;
    }

    public boolean getPaymentDisabled() {
        return paymentDisabled;
    }

    public String getPaymentPopoupMessageAr() {
        return paymentPopoupMessageAr;
    }

    public String getPaymentPopoupMessageFr() {
        return paymentPopoupMessageFr;
    }

    public boolean getShowPopup() {
        return showPopup;
    }

    public String getPopoupMessageAr() {
        return popoupMessageAr;
    }

    public String getPopoupMessageFr() {
        return popoupMessageFr;
    }

    public boolean isNoujoumEligible() {
        return isNoujoumEligible;
    }

    /**
     * Writes the field that Gson maps to isNoujoumEligible, so the value set here is what a later
     * save of the stored JSON keeps.
     */
    public void setNoujoumEligible(boolean noujoumEligible) {
        isNoujoumEligible = noujoumEligible;
    }

}
