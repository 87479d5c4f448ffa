/*
 * Status block nested in the app-version reply, holding one message per language and a code; any
 * key missing from the JSON leaves its field null.
 */
package odz.ooredoo.android.data.network.model.app_version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStatus {

    @SerializedName("responseMsgFr")
    @Expose
    private String responseMsgFr;
    @SerializedName("responseMsgAr")
    @Expose
    private String responseMsgAr;
    /**
     * Gson's string adapter reads a numeric JSON code such as 200 as "200", so compare it against
     * text.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;

    public String getResponseMsgAr() {
        return responseMsgAr;
    }

    public void setResponseMsgAr(String responseMsgAr) {
        this.responseMsgAr = responseMsgAr;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsgFr() {
        return responseMsgFr;
    }

    public void setResponseMsgFr(String responseMsgFr) {
        this.responseMsgFr = responseMsgFr;
    }
}
