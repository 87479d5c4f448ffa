/*
 * Holds a reply carrying an XfilesActiviBundles object plus preferredLang, isSuccess and
 * responseStatus. Gson fills it from JSON, and as a Parcelable it can be flattened into an Android
 * Parcel. The protected Parcel constructor and writeToParcel must handle the four fields in the
 * same order. Each value goes through writeValue/readValue, which store a type tag with the value,
 * so null fields survive the round trip.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XFileBundleList implements Parcelable {


    @SerializedName("xfilesActiviBundles")
    @Expose
    private XfilesActiviBundles xfilesActiviBundles;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    protected XFileBundleList(Parcel in) {
        // The read order must match the write order in writeToParcel, or values land in the wrong
        // fields or the cast fails. The class loader lets readValue find the concrete class for
        // the tagged type.
        this.xfilesActiviBundles = (XfilesActiviBundles) in.readValue(XfilesActiviBundles.class.getClassLoader());
        this.preferredLang = (String) in.readValue(String.class.getClassLoader());
        this.isSuccess = (String) in.readValue(String.class.getClassLoader());
        this.responseStatus = (ResponseStatus) in.readValue(ResponseStatus.class.getClassLoader());
    }

    /**
     * A public no-arg constructor for Gson and callers; it leaves every field null.
     */
    public XFileBundleList() {

    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, so renaming
     * it breaks unparceling.
     */
    public static final Creator<XFileBundleList> CREATOR = new Creator<XFileBundleList>() {
        @Override
        public XFileBundleList createFromParcel(Parcel in) {
            return new XFileBundleList(in);
        }

        @Override
        public XFileBundleList[] newArray(int size) {
            // The array holds only nulls, and the Parcel fills it.
            return new XFileBundleList[size];
        }
    };

    public XfilesActiviBundles getXfilesActiviBundles() {
        return xfilesActiviBundles;
    }

    public void setXfilesActiviBundles(XfilesActiviBundles xfilesActiviBundles) {
        this.xfilesActiviBundles = xfilesActiviBundles;
    }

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
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue throws a RuntimeException unless XfilesActiviBundles and ResponseStatus are
        // types it supports, such as Parcelable or Serializable.
        dest.writeValue(this.xfilesActiviBundles);
        dest.writeValue(this.preferredLang);
        dest.writeValue(this.isSuccess);
        dest.writeValue(this.responseStatus);
    }
}
