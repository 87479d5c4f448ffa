/*
 * Represents a reply that lists services together with the preferred language, a success flag and
 * a status block, populated by Gson from the named JSON keys. For Parcelable transfer,
 * writeToParcel writes the list first and then three single values. The Parcel constructor reads
 * them back in the same sequence.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XFileServiceListResponse implements Parcelable
{

    @SerializedName("servicesList")
    @Expose
    private java.util.List<ServicesList> servicesList = null;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public XFileServiceListResponse() {
    }

    protected XFileServiceListResponse(Parcel in) {
        // readArrayList returns a raw ArrayList, so element types are not checked against
        // ServicesList here; the class loader it is given lets nested Parcelable elements be
        // rebuilt. A null list written by writeList comes back as null.
        servicesList = in.readArrayList((odz.ooredoo.android.data.network.model.ServicesList.class.getClassLoader()));
        preferredLang = ((String) in.readValue((String.class.getClassLoader())));
        isSuccess = ((String) in.readValue((String.class.getClassLoader())));
        responseStatus = ((ResponseStatus) in.readValue((ResponseStatus.class.getClassLoader())));
    }

    public java.util.List<ServicesList> getServicesList() {
        return servicesList;
    }

    public void setServicesList(java.util.List<ServicesList> servicesList) {
        this.servicesList = servicesList;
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
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records the list length and then writes each element via writeValue, so every
        // element must be of a type writeValue supports.
        dest.writeList(servicesList);
        dest.writeValue(preferredLang);
        dest.writeValue(isSuccess);
        dest.writeValue(responseStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XFileServiceListResponse> CREATOR = new Creator<XFileServiceListResponse>() {
        @Override
        public XFileServiceListResponse createFromParcel(Parcel in) {
            return new XFileServiceListResponse(in);
        }

        @Override
        public XFileServiceListResponse[] newArray(int size) {
            return new XFileServiceListResponse[size];
        }
    };
}
