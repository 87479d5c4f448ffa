/*
 * Gson fills the three String fields from JSON and callers read them by getter. The Parcel
 * constructor and writeToParcel move the same fields between components in one fixed order.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server status block shared by many responses, holding a response code and French and Arabic
 * messages. It is Parcelable so it can be sent between Android components, and Serializable so
 * the Serializable replies that hold it can be too.
 */
public class ResponseStatus implements Parcelable, Serializable {

    /**
     * The two messages and the code are all Strings. A missing key leaves its field null, so code
     * that branches on responseCode needs a null check first.
     */
    @SerializedName("responseMsgFr")
    @Expose
    private String responseMsgFr;
    @SerializedName("responseMsgAr")
    @Expose
    private String responseMsgAr;
    @SerializedName("responseCode")
    @Expose
    private String responseCode;

    /**
     * Reads responseMsgFr, responseMsgAr and responseCode in the order writeToParcel writes them.
     * readValue returns null wherever writeValue stored a null.
     */
    protected ResponseStatus(Parcel in) {
        responseMsgFr = (String) in.readValue(String.class.getClassLoader());
        responseMsgAr = (String) in.readValue(String.class.getClassLoader());
        responseCode = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson and callers use this empty constructor, and all fields start null.
     */
    public ResponseStatus() {

    }

    /**
     * Android finds this CREATOR by name when unparcelling, and newArray returns an array of
     * nulls.
     */
    public static final Creator<ResponseStatus> CREATOR = new Creator<ResponseStatus>() {
        @Override
        public ResponseStatus createFromParcel(Parcel in) {
            return new ResponseStatus(in);
        }

        @Override
        public ResponseStatus[] newArray(int size) {
            return new ResponseStatus[size];
        }
    };

    public String getResponseMsgFr() {
        return responseMsgFr;
    }

    public void setResponseMsgFr(String responseMsgFr) {
        this.responseMsgFr = responseMsgFr;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor. Java serialisation of this
        // Serializable class uses the fields directly, not this method.
        dest.writeValue(responseMsgFr);
        dest.writeValue(responseMsgAr);
        dest.writeValue(responseCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
