/*
 * Holds one tracked data message: its payload text, when it arrived, and how long its Received
 * report waits, plus the ids, type, URL and section it is reported with. The service creates one
 * for each data message in scheduleReceivedMessageEvent and keeps it in
 * MvpApp.notificationModelMap. reportReceived and myBroadCastReceiver read it, and reportReceived
 * sets its finished flag so the message is reported once.
 */
package odz.ooredoo.android.ui.maindashboard;

public class NotificationModel {

    /**
     * The data map as text; myBroadCastReceiver finds a model by comparing this, ignoring case,
     * with the intent's notificationPayload extra.
     */
    private String payload;
    /**
     * Epoch milliseconds when the message arrived.
     */
    private long receivedTime;
    /**
     * Minutes, drawn from 0 to 9 by the service; the due time is logged as receivedTime plus
     * waitingtime × 60000 ms.
     */
    private int waitingtime;
    private String campainID;
    private String notificationID;
    private String messageType;
    private String targetURL;
    private String targetSectionId;
    /**
     * Becomes true once Received has been sent for this message, so later runs skip it.
     */
    private boolean isTimerFinished = false;

    public NotificationModel(String payload, long receivedTime, int waitingtime, String campainID, String notificationID, String messageType, String targetURL, String targetSectionId) {
        this.payload = payload;
        this.receivedTime = receivedTime;
        this.waitingtime = waitingtime;
        this.campainID = campainID;
        this.notificationID = notificationID;
        this.messageType = messageType;
        this.targetURL = targetURL;
        this.targetSectionId = targetSectionId;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public int getWaitingtime() {
        return waitingtime;
    }

    public void setWaitingtime(int waitingtime) {
        this.waitingtime = waitingtime;
    }

    public boolean isTimerFinished() {
        return isTimerFinished;
    }

    public void setTimerFinished(boolean timerFinished) {
        isTimerFinished = timerFinished;
    }

    public String getCampainID() {
        return campainID;
    }

    public void setCampainID(String campainID) {
        this.campainID = campainID;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTargetURL() {
        return targetURL;
    }

    public void setTargetURL(String targetURL) {
        this.targetURL = targetURL;
    }

    public String getTargetSectionId() {
        return targetSectionId;
    }

    public void setTargetSectionId(String targetSectionId) {
        this.targetSectionId = targetSectionId;
    }
}
