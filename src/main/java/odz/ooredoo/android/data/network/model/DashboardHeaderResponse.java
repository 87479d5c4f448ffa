/*
 * Models the dashboard header reply parsed by Gson: the nested DashboardHeader, a preferred
 * language, a success indicator and a ResponseStatus. It is also Parcelable, writing the four
 * values in declaration order and reading them back in that order through CREATOR. A parsed reply
 * can therefore be handed to another Android component with its nested header intact.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardHeaderResponse implements Parcelable {

    @Expose
    @SerializedName("dashboardHeader")
    private DashboardHeader dashboardHeader;
    @Expose
    @SerializedName("preferredLang")
    private String preferredLang;
    /**
     * isSuccess is a String, not a Boolean, so Gson keeps whatever text the JSON carries. Any
     * check of it must compare text, and an absent key leaves it null.
     */
    @Expose
    @SerializedName("isSuccess")
    private String isSuccess;
    @Expose
    @SerializedName("responseStatus")
    private ResponseStatus responseStatus;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DashboardHeaderResponse() {
    }

    /**
     * 
     * @return
     *     The dashboardHeader
     */
    public DashboardHeader getDashboardHeader() {
        return dashboardHeader;
    }

    /**
     * 
     * @param dashboardHeader
     *     The dashboardHeader
     */
    public void setDashboardHeader(DashboardHeader dashboardHeader) {
        this.dashboardHeader = dashboardHeader;
    }

    /**
     * 
     * @return
     *     The preferredLang
     */
    public String getPreferredLang() {
        return preferredLang;
    }

    /**
     * 
     * @param preferredLang
     *     The preferredLang
     */
    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    /**
     * 
     * @return
     *     The isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * 
     * @param isSuccess
     *     The isSuccess
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * 
     * @return
     *     The responseStatus
     */
    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * 
     * @param responseStatus
     *     The responseStatus
     */
    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested DashboardHeader is Parcelable, so writeValue stores its class name followed
        // by the output of its own writeToParcel. The matching read in the constructor must stay
        // at the same position.
        dest.writeValue(this.dashboardHeader);
        dest.writeValue(this.preferredLang);
        dest.writeValue(this.isSuccess);
        dest.writeValue(this.responseStatus);
    }

    protected DashboardHeaderResponse(Parcel in) {
        // DashboardHeader's class loader lets Parcel look up the class named in the stream and
        // build it through DashboardHeader.CREATOR. A header written as null comes back as null.
        this.dashboardHeader = (DashboardHeader) in.readValue(DashboardHeader.class.getClassLoader());
        this.preferredLang = (String) in.readValue(String.class.getClassLoader());
        this.isSuccess = (String) in.readValue(String.class.getClassLoader());
        this.responseStatus = (ResponseStatus) in.readValue(ResponseStatus.class.getClassLoader());
    }

    public static final Creator<DashboardHeaderResponse> CREATOR = new Creator<DashboardHeaderResponse>() {
        @Override
        public DashboardHeaderResponse createFromParcel(Parcel source) {
            return new DashboardHeaderResponse(source);
        }

        @Override
        public DashboardHeaderResponse[] newArray(int size) {
            return new DashboardHeaderResponse[size];
        }
    };
}
