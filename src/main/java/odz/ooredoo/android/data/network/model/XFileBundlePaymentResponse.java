/*
 * Holds a payment reply with only preferredLang, isSuccess and responseStatus. Gson fills it from
 * JSON, and as a Parcelable it can be flattened into an Android Parcel. The protected Parcel
 * constructor reads the three values in the order writeToParcel writes them. writeValue/readValue
 * keep a type tag with each value, so nulls survive.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XFileBundlePaymentResponse implements Parcelable {

    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    protected XFileBundlePaymentResponse(Parcel in) {
        // Must follow the same order as writeToParcel, or values are swapped or the cast fails.
        this.preferredLang = (String) in.readValue(String.class.getClassLoader());
        this.isSuccess = (String) in.readValue(String.class.getClassLoader());
        this.responseStatus = (ResponseStatus) in.readValue(ResponseStatus.class.getClassLoader());
    }

    /**
     * A no-arg constructor for Gson and direct use; all fields start null.
     */
    public XFileBundlePaymentResponse() {

    }

    /**
     * Android finds this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<XFileBundlePaymentResponse> CREATOR = new Creator<XFileBundlePaymentResponse>() {
        @Override
        public XFileBundlePaymentResponse createFromParcel(Parcel in) {
            return new XFileBundlePaymentResponse(in);
        }

        @Override
        public XFileBundlePaymentResponse[] newArray(int size) {
            return new XFileBundlePaymentResponse[size];
        }
    };

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ResponseStatus must be a type writeValue supports, such as Parcelable or Serializable,
        // or this throws a RuntimeException.
        dest.writeValue(this.preferredLang);
        dest.writeValue(this.isSuccess);
        dest.writeValue(this.responseStatus);
    }
}
