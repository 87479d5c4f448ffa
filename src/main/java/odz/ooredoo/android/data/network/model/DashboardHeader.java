/*
 * Wraps a LineInfo and a PersonalInfo parsed by Gson from the lineInfo and personalInfo JSON keys,
 * and lets the pair travel between Android components as a Parcelable. writeToParcel stores both
 * with writeValue, and the Parcel constructor reads them back in the same order, lineInfo first.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardHeader implements Parcelable {

    @Expose
    @SerializedName("lineInfo")
    private LineInfo lineInfo;
    @Expose
    @SerializedName("personalInfo")
    private PersonalInfo personalInfo;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DashboardHeader() {
    }

    /**
     * 
     * @return
     *     The lineInfo
     */
    public LineInfo getLineInfo() {
        return lineInfo;
    }

    /**
     * 
     * @param lineInfo
     *     The lineInfo
     */
    public void setLineInfo(LineInfo lineInfo) {
        this.lineInfo = lineInfo;
    }

    /**
     * 
     * @return
     *     The personalInfo
     */
    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    /**
     * 
     * @param personalInfo
     *     The personalInfo
     */
    public void setPersonalInfo(PersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts null; otherwise each object must be of a type Parcel can write, or it
        // throws at runtime. Swapping these two lines without swapping the reads would put each
        // value into the other field.
        dest.writeValue(this.lineInfo);
        dest.writeValue(this.personalInfo);
    }

    protected DashboardHeader(Parcel in) {
        // Reading with each type's own class loader lets Parcel resolve the class recorded at
        // write time.
        this.lineInfo = (LineInfo) in.readValue(LineInfo.class.getClassLoader());
        this.personalInfo = (PersonalInfo) in.readValue(PersonalInfo.class.getClassLoader());
    }

    public static final Creator<DashboardHeader> CREATOR = new Creator<DashboardHeader>() {
        @Override
        public DashboardHeader createFromParcel(Parcel source) {
            return new DashboardHeader(source);
        }

        @Override
        public DashboardHeader[] newArray(int size) {
            return new DashboardHeader[size];
        }
    };
}
