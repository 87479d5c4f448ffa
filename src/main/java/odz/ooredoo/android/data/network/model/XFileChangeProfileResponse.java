/*
 * Holds the reply to a profile change request as Gson decodes it, and lets it travel between
 * Android components as a Parcel. Gson fills the four fields by their JSON keys through the
 * no-argument constructor. CREATOR and the protected Parcel constructor rebuild an instance from
 * the values that writeToParcel wrote, read back in the same order.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XFileChangeProfileResponse implements Parcelable

{

    /**
     * A boxed Boolean, so a missing JSON key stays null instead of becoming false; readValue and
     * writeValue carry that null through a Parcel unchanged.
     */
    @SerializedName("changeProfileResult")
    @Expose
    private Boolean changeProfileResult;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Unlike changeProfileResult, this is kept as text; nothing in this class turns it into a
     * boolean.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    public final static Parcelable.Creator<XFileChangeProfileResponse> CREATOR = new Creator<XFileChangeProfileResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public XFileChangeProfileResponse createFromParcel(Parcel in) {
            return new XFileChangeProfileResponse(in);
        }

        public XFileChangeProfileResponse[] newArray(int size) {
            return (new XFileChangeProfileResponse[size]);
        }

    }
            ;

    /**
     * The reads must follow writeToParcel field for field. If two lines were swapped, a String
     * would land in the Boolean field and the cast would throw ClassCastException.
     */
    protected XFileChangeProfileResponse(Parcel in) {
        this.changeProfileResult = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.preferredLang = ((String) in.readValue((String.class.getClassLoader())));
        this.isSuccess = ((String) in.readValue((String.class.getClassLoader())));
        this.responseStatus = ((ResponseStatus) in.readValue((ResponseStatus.class.getClassLoader())));
    }

    public XFileChangeProfileResponse() {
    }

    /**
     * @return The changeProfileResult
     */
    public Boolean getChangeProfileResult() {
        return changeProfileResult;
    }

    /**
     * @param changeProfileResult The changeProfileResult
     */
    public void setChangeProfileResult(Boolean changeProfileResult) {
        this.changeProfileResult = changeProfileResult;
    }

    /**
     * @return The preferredLang
     */
    public String getPreferredLang() {
        return preferredLang;
    }

    /**
     * @param preferredLang The preferredLang
     */
    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    /**
     * @return The isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param isSuccess The isSuccess
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return The responseStatus
     */
    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * @param responseStatus The responseStatus
     */
    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so nulls come back as null. responseStatus must
     * stay a type that Parcel can write, such as Parcelable or Serializable, or this throws at
     * runtime.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(changeProfileResult);
        dest.writeValue(preferredLang);
        dest.writeValue(isSuccess);
        dest.writeValue(responseStatus);
    }

}
