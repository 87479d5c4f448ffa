/*
 * Holds one server reply that carries a recharge profile, a success flag, a preferred language and
 * a status block, which Gson fills from the JSON keys named in the annotations. The same object
 * can be passed between Android components as a Parcelable. writeToParcel flattens the four fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the
 * entry point the platform calls to rebuild it.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XFileSelectedProfileResponse implements Parcelable
{

    @SerializedName("rechargementProfile")
    @Expose
    private RechargementProfile rechargementProfile;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    /**
     * Reads fields in exactly the order writeToParcel writes them; if either side is reordered,
     * every later value shifts and the String or ResponseStatus cast fails.
     */
    protected XFileSelectedProfileResponse(Parcel in) {
        rechargementProfile = ((RechargementProfile) in.readValue((RechargementProfile.class.getClassLoader())));
        isSuccess = ((String) in.readValue((String.class.getClassLoader())));
        preferredLang = ((String) in.readValue((String.class.getClassLoader())));
        responseStatus = ((ResponseStatus) in.readValue((ResponseStatus.class.getClassLoader())));
    }

    public XFileSelectedProfileResponse() {
    }

    public RechargementProfile getRechargementProfile() {
        return rechargementProfile;
    }

    public void setRechargementProfile(RechargementProfile rechargementProfile) {
        this.rechargementProfile = rechargementProfile;
    }

    /**
     * isSuccess is kept as the raw text from the server; nothing here turns it into a boolean.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rechargementProfile);
        dest.writeValue(isSuccess);
        dest.writeValue(preferredLang);
        dest.writeValue(responseStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XFileSelectedProfileResponse> CREATOR = new Creator<XFileSelectedProfileResponse>() {
        @Override
        public XFileSelectedProfileResponse createFromParcel(Parcel in) {
            return new XFileSelectedProfileResponse(in);
        }

        @Override
        public XFileSelectedProfileResponse[] newArray(int size) {
            return new XFileSelectedProfileResponse[size];
        }
    };
}
