/*
 * Reply to an event-log request: a code plus its message in each language, filled by Gson from the
 * matching JSON keys.
 */
package odz.ooredoo.android.data.network.model.event_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventLogResponse {

    @SerializedName("responseMsgAr")
    @Expose
    private String responseMsgAr;
    @SerializedName("responseMsgFr")
    @Expose
    private String responseMsgFr;
    /**
     * Integer here, unlike the text code in ResponseStatus: a quoted "200" still parses to 200,
     * but non-numeric text makes parsing fail.
     */
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;

    public void setResponseMsgAr(String responseMsgAr) {
        this.responseMsgAr = responseMsgAr;
    }

    public String getResponseMsgAr() {
        return responseMsgAr;
    }

    public void setResponseMsgFr(String responseMsgFr) {
        this.responseMsgFr = responseMsgFr;
    }

    public String getResponseMsgFr() {
        return responseMsgFr;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public Integer getResponseCode() {
        return responseCode;
    }
}
