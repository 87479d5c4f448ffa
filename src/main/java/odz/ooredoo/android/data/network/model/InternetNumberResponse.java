/*
 * Reply body that Gson fills from JSON: a list of number entries with their tariff data, plus the
 * status fields isSuccess, preferredLang and responseStatus that the other replies also carry. It
 * implements Serializable, so a filled reply can be written out with Java serialization.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InternetNumberResponse implements Serializable
{

    @SerializedName("msisdnList")
    @Expose
    private List<MsisdnList> msisdnList = null;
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
     * Changing this number makes previously serialized instances fail to deserialize.
     */
    private final static long serialVersionUID = 5586901324519626617L;

    public List<MsisdnList> getMsisdnList() {
        return msisdnList;
    }

    public void setMsisdnList(List<MsisdnList> msisdnList) {
        this.msisdnList = msisdnList;
    }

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

}
