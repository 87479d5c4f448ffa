/*
 * Request body for logging events: identifiers plus a list of Events, each field written by Gson
 * under the key named below. With Gson's default settings a field left null is omitted from the
 * output instead of being written as null, so only the fields that were set reach the server.
 */
package odz.ooredoo.android.data.network.model.event_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventBody {

    @SerializedName("campaignId")
    @Expose
    private Integer campaignId;
    @SerializedName("notificationId")
    @Expose
    private Integer notificationId;
    @SerializedName("msisdn")
    @Expose
    private Integer msisdn;
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * The setter stores the caller's list itself, not a copy, so changes made to that list before
     * serialization still show up in the body.
     */
    @SerializedName("events")
    @Expose
    private List<Events> events;

    public void setCampaignId(Integer campaignId) {
        this.campaignId = campaignId;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public void setMsisdn(Integer msisdn) {
        this.msisdn = msisdn;
    }

    public Integer getMsisdn() {
        return msisdn;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setEvents(List<Events> events) {
        this.events = events;
    }

    public List<Events> getEvents() {
        return events;
    }
}
