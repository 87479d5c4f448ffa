/*
 * One entry in EventBody's events list, describing a single action; Gson writes each field under
 * its @SerializedName key and, by default, drops any field left null.
 */
package odz.ooredoo.android.data.network.model.event_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Events {

    /**
     * Long rather than Integer, so values beyond 2147483647, the largest int, still fit.
     */
    @SerializedName("actionDate")
    @Expose
    private Long actionDate;
    @SerializedName("sectionId")
    @Expose
    private Integer sectionId;
    @SerializedName("eventName")
    @Expose
    private String eventName;
    /**
     * Plain string, so a structured payload must be turned into text by the caller first; Gson
     * then escapes its quotes when writing it.
     */
    @SerializedName("notificationPayload")
    @Expose
    private String notificationPayload;
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
    /**
     * The boxed Integers here and below keep "not set" apart from 0: a null is left out of the
     * JSON, while 0 is sent.
     */
    @SerializedName("reason")
    @Expose
    private Integer reason;
    @SerializedName("status")
    @Expose
    private Integer status;

    public void setReason(Integer reason) {
        this.reason = reason;
    }

    public Integer getReason() {
        return reason;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setNotificationPayload(String notificationPayload) {
        this.notificationPayload = notificationPayload;
    }

    public String getNotificationPayload() {
        return notificationPayload;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setActionDate(Long actionDate) {
        this.actionDate = actionDate;
    }

    public Long getActionDate() {
        return actionDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
