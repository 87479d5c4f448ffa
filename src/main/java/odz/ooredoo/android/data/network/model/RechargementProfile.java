/*
 * Holds one recharge profile read from JSON (an id plus French and Arabic names) and carries it
 * through an Android Parcel.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargementProfile implements Parcelable {

    @SerializedName("profileFr")
    @Expose
    private String profileFr;
    @SerializedName("profileAr")
    @Expose
    private String profileAr;
    @SerializedName("profileId")
    @Expose
    private String profileId;

    /**
     * Reads profileFr, profileAr and profileId in the same order writeToParcel writes them, and
     * readValue brings back null fields as null.
     */
    protected RechargementProfile(Parcel in) {
        profileFr = (String) in.readValue(String.class.getClassLoader());
        profileAr = (String) in.readValue(String.class.getClassLoader());
        profileId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson and callers use this empty constructor, and every field stays null until it is set.
     */
    public RechargementProfile() {

    }

    public static final Creator<RechargementProfile> CREATOR = new Creator<RechargementProfile>() {
        @Override
        public RechargementProfile createFromParcel(Parcel in) {
            return new RechargementProfile(in);
        }

        @Override
        public RechargementProfile[] newArray(int size) {
            return new RechargementProfile[size];
        }
    };

    public String getProfileFr() {
        return profileFr;
    }

    public void setProfileFr(String profileFr) {
        this.profileFr = profileFr;
    }

    public String getProfileAr() {
        return profileAr;
    }

    public void setProfileAr(String profileAr) {
        this.profileAr = profileAr;
    }

    /**
     * profileId is a String, so an id sent as a JSON number is kept as its text.
     */
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which matches the readValue calls in the
        // Parcel constructor.
        dest.writeValue(profileFr);
        dest.writeValue(profileAr);
        dest.writeValue(profileId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
