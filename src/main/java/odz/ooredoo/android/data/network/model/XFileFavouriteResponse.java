/*
 * Holds a Gson-decoded reply with a list of fnf numbers as strings, Ar and Fr texts, and success,
 * language and status fields, and makes it Parcelable. getXfileFnfList turns the string list into
 * FnfList objects once and caches them in objectList. That cache is not refreshed if setFnfList is
 * called later. Only the Gson-mapped fields travel through the Parcel, so the cache is rebuilt on
 * demand after unparceling.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class XFileFavouriteResponse implements Parcelable

{

    /**
     * The raw numbers as Gson decodes them; null when the key is missing.
     */
    @SerializedName("fnfList")
    @Expose
    private List<String> fnfList = null;
    /**
     * The cache behind getXfileFnfList. It has no SerializedName and is never written to or read
     * from the Parcel, so it starts as null in every new or unparceled instance.
     */
    List<FnfList> objectList = null;
    @SerializedName("serviceDescriptionAr")
    @Expose
    private String serviceDescriptionAr;
    @SerializedName("serviceDescriptionFr")
    @Expose
    private String serviceDescriptionFr;
    @SerializedName("headerMessageAr")
    @Expose
    private String headerMessageAr;

    @SerializedName("headerMessageFr")
    @Expose
    private String headerMessageFr;

    @SerializedName("fnfLimitMessageAr")
    @Expose
    private String fnfLimitMessageAr;
    @SerializedName("fnfLimitMessageFr")
    @Expose
    private String fnfLimitMessageFr;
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
     * Android finds this public static field by its name to rebuild instances; newArray returns an
     * array whose slots are all null.
     */
    public final static Parcelable.Creator<XFileFavouriteResponse> CREATOR = new Creator<XFileFavouriteResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public XFileFavouriteResponse createFromParcel(Parcel in) {
            return new XFileFavouriteResponse(in);
        }

        public XFileFavouriteResponse[] newArray(int size) {
            return (new XFileFavouriteResponse[size]);
        }

    }
            ;

    /**
     * The read order must match writeToParcel exactly: ten values, starting with the list.
     */
    protected XFileFavouriteResponse(Parcel in) {
        // writeList wrote the elements as Strings, so the Object class loader is enough to read
        // them back; the result is an ArrayList, or null if a null list was written.
        this.fnfList = in.readArrayList((Object.class.getClassLoader()));
        this.serviceDescriptionAr = ((String) in.readValue((String.class.getClassLoader())));
        this.serviceDescriptionFr = ((String) in.readValue((String.class.getClassLoader())));
        this.headerMessageAr = ((String) in.readValue((String.class.getClassLoader())));
        this.headerMessageFr = ((String) in.readValue((String.class.getClassLoader())));
        this.fnfLimitMessageAr = ((String) in.readValue((String.class.getClassLoader())));
        this.fnfLimitMessageFr = ((String) in.readValue((String.class.getClassLoader())));
        this.isSuccess = ((String) in.readValue((String.class.getClassLoader())));
        this.preferredLang = ((String) in.readValue((String.class.getClassLoader())));
        this.responseStatus = ((ResponseStatus) in.readValue((ResponseStatus.class.getClassLoader())));
    }

    public XFileFavouriteResponse() {
    }

    /**
     * Lazily wraps each number of the fnf list in a disabled FnfList entry.
     */
    public List<FnfList> getXfileFnfList() {

        try {
            // The null check means the build happens once. Later calls return the same list
            // object, even if fnfList has been replaced since.
            if (objectList == null) {
                objectList = new ArrayList<FnfList>();
                // objectList is assigned before anything that could throw, so the result is never
                // null; with no fnfList it is just an empty list.
                if (getFnfList() != null) {
                    for (String s : getFnfList()) {
                        FnfList fnfList = new FnfList();
                        fnfList.setMsisdn(s);
                        // Each entry starts disabled. For example, fnfList ["a", "b"] gives two
                        // FnfList objects with msisdn "a" and "b", both with enabled false, in
                        // list order.
                        fnfList.setEnabled(false);
                        objectList.add(fnfList);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the build is caught and its message is discarded. The method
            // then returns objectList as filled so far, and that list stays cached.
            e.getMessage();
        }
        return objectList;
    }

    /**
     * @return The fnfList
     */
    public List<String> getFnfList() {
        return fnfList;
    }

    /**
     * @param fnfList The fnfList
     */
    public void setFnfList(List<String> fnfList) {
        this.fnfList = fnfList;
    }

    /**
     * @return The serviceDescriptionAr
     */
    public String getServiceDescriptionAr() {
        return serviceDescriptionAr;
    }

    /**
     * @param serviceDescriptionAr The serviceDescriptionAr
     */
    public void setServiceDescriptionAr(String serviceDescriptionAr) {
        this.serviceDescriptionAr = serviceDescriptionAr;
    }

    /**
     * @return The serviceDescriptionFr
     */
    public String getServiceDescriptionFr() {
        return serviceDescriptionFr;
    }

    /**
     * @param serviceDescriptionFr The serviceDescriptionFr
     */
    public void setServiceDescriptionFr(String serviceDescriptionFr) {
        this.serviceDescriptionFr = serviceDescriptionFr;
    }

    /**
     * @return The headerMessageAr
     */
    public String getHeaderMessageAr() {
        return headerMessageAr;
    }

    /**
     * @param headerMessageAr The headerMessageAr
     */
    public void setHeaderMessageAr(String headerMessageAr) {
        this.headerMessageAr = headerMessageAr;
    }

    /**
     * @return The headerMessageFr
     */
    public String getHeaderMessageFr() {
        return headerMessageFr;
    }

    /**
     * @param headerMessageFr The headerMessageFr
     */
    public void setHeaderMessageFr(String headerMessageFr) {
        this.headerMessageFr = headerMessageFr;
    }

    /**
     * @return The fnfLimitMessageAr
     */
    public String getFnfLimitMessageAr() {
        return fnfLimitMessageAr;
    }

    /**
     * @param fnfLimitMessageAr The fnfLimitMessageAr
     */
    public void setFnfLimitMessageAr(String fnfLimitMessageAr) {
        this.fnfLimitMessageAr = fnfLimitMessageAr;
    }

    /**
     * @return The fnfLimitMessageFr
     */
    public String getFnfLimitMessageFr() {
        return fnfLimitMessageFr;
    }

    /**
     * @param fnfLimitMessageFr The fnfLimitMessageFr
     */
    public void setFnfLimitMessageFr(String fnfLimitMessageFr) {
        this.fnfLimitMessageFr = fnfLimitMessageFr;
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
     * Writes the ten values in the order the Parcel constructor reads them. objectList is left
     * out, so any enabled states set on cached FnfList entries are lost across a Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(fnfList);
        dest.writeValue(serviceDescriptionAr);
        dest.writeValue(serviceDescriptionFr);
        dest.writeValue(headerMessageAr);
        dest.writeValue(headerMessageFr);
        dest.writeValue(fnfLimitMessageAr);
        dest.writeValue(fnfLimitMessageFr);
        dest.writeValue(isSuccess);
        dest.writeValue(preferredLang);
        dest.writeValue(responseStatus);
    }

}
