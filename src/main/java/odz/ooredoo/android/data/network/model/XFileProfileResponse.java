/*
 * Holds a Gson-decoded reply listing RechargementProfile entries, with language, success and
 * status fields, and makes it Parcelable. Gson fills it through the no-argument constructor. The
 * Parcel constructor reads back, in the same order, the list and the three values that
 * writeToParcel writes.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XFileProfileResponse implements Parcelable

{

    /**
     * Null until Gson finds the rechargementProfiles key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("rechargementProfiles")
    @Expose
    private List<RechargementProfile> rechargementProfiles = null;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    public final static Parcelable.Creator<XFileProfileResponse> CREATOR = new Creator<XFileProfileResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public XFileProfileResponse createFromParcel(Parcel in) {
            return new XFileProfileResponse(in);
        }

        public XFileProfileResponse[] newArray(int size) {
            return (new XFileProfileResponse[size]);
        }

    }
            ;

    protected XFileProfileResponse(Parcel in) {
        // readArrayList returns a new ArrayList, so the list object here is not the sender's. A
        // list written as null comes back null.
        this.rechargementProfiles = in.readArrayList((RechargementProfile.class.getClassLoader()));
        this.isSuccess = ((String) in.readValue((String.class.getClassLoader())));
        this.preferredLang = ((String) in.readValue((String.class.getClassLoader())));
        this.responseStatus = ((ResponseStatus) in.readValue((ResponseStatus.class.getClassLoader())));
    }

    public XFileProfileResponse() {
    }

    /**
     * @return The rechargementProfiles
     */
    public List<RechargementProfile> getRechargementProfiles() {
        // Returns the stored list itself, so edits made through it change this object.
        return rechargementProfiles;
    }

    /**
     * @param rechargementProfiles The rechargementProfiles
     */
    public void setRechargementProfiles(List<RechargementProfile> rechargementProfiles) {
        this.rechargementProfiles = rechargementProfiles;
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
     * The list goes first because the Parcel constructor reads it first; each RechargementProfile
     * must be a type that Parcel can write.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(rechargementProfiles);
        dest.writeValue(isSuccess);
        dest.writeValue(preferredLang);
        dest.writeValue(responseStatus);
    }

}
