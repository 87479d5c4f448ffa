/*
 * Holds a line's PUK, read by Gson from the key "puk" and moved through a Parcel. The Parcel
 * constructor and writeToParcel are a pair that each handle exactly one value, so a field added to
 * one must be added to the other in the same order.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Personal details of the line in the dashboard header; Parcelable like LineInfo beside it.
 */
public class PersonalInfo implements Parcelable {

    @SerializedName("puk")
    @Expose
    private String puk;

    /**
     * Android looks up this field by its name when it unparcels an instance.
     */
    public final static Parcelable.Creator<PersonalInfo> CREATOR = new Creator<PersonalInfo>() {

        public PersonalInfo createFromParcel(Parcel in) {
            return new PersonalInfo(in);
        }

        public PersonalInfo[] newArray(int size) {
            return (new PersonalInfo[size]);
        }

    };

    protected PersonalInfo(Parcel in) {
        this.puk = ((String) in.readValue((String.class.getClassLoader())));
    }

    public PersonalInfo() {
    }

    public String getPuk() {
        return puk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(puk);
    }

}
