/*
 * Holds a Gson-decoded history reply whose main content is a single nested
 * XfilesHistoricalRechargements object, along with language, success and status fields, and makes
 * it Parcelable. The nested object goes through the Parcel with writeValue rather than as a list.
 * The Parcel constructor reads the four values back in the order they were written.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XFileHistoryResponse implements Parcelable

{

    /**
     * Null when the reply has no xfilesHistoricalRechargements key, so callers must check it
     * before reading.
     */
    @SerializedName("xfilesHistoricalRechargements")
    @Expose
    private XfilesHistoricalRechargements xfilesHistoricalRechargements;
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
     * CREATOR must be a public static field with this name, because Android finds it by reflection
     * to rebuild instances. newArray returns an array whose slots are all null.
     */
    public final static Parcelable.Creator<XFileHistoryResponse> CREATOR = new Creator<XFileHistoryResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public XFileHistoryResponse createFromParcel(Parcel in) {
            return new XFileHistoryResponse(in);
        }

        public XFileHistoryResponse[] newArray(int size) {
            return (new XFileHistoryResponse[size]);
        }

    }
            ;

    protected XFileHistoryResponse(Parcel in) {
        // readValue uses the XfilesHistoricalRechargements class loader, so a Parcelable or
        // Serializable of that type can be resolved when unparceling.
        this.xfilesHistoricalRechargements = ((XfilesHistoricalRechargements) in.readValue((XfilesHistoricalRechargements.class.getClassLoader())));
        this.isSuccess = ((String) in.readValue((String.class.getClassLoader())));
        this.preferredLang = ((String) in.readValue((String.class.getClassLoader())));
        this.responseStatus = ((ResponseStatus) in.readValue((ResponseStatus.class.getClassLoader())));
    }

    public XFileHistoryResponse() {
    }

    /**
     * @return The xfilesHistoricalRechargements
     */
    public XfilesHistoricalRechargements getXfilesHistoricalRechargements() {
        return xfilesHistoricalRechargements;
    }

    /**
     * @param xfilesHistoricalRechargements The xfilesHistoricalRechargements
     */
    public void setXfilesHistoricalRechargements(XfilesHistoricalRechargements xfilesHistoricalRechargements) {
        this.xfilesHistoricalRechargements = xfilesHistoricalRechargements;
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

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue chooses the encoding from the runtime type, so the nested object must be a
        // type Parcel supports or this throws a RuntimeException; a null is written as null and
        // comes back null.
        dest.writeValue(xfilesHistoricalRechargements);
        dest.writeValue(isSuccess);
        dest.writeValue(preferredLang);
        dest.writeValue(responseStatus);
    }

}
