/*
 * Holds one reward type record from JSON, keyed by rewardTypeCode and carrying three name strings,
 * and can travel in a Parcel. writeToParcel emits the four strings in declaration order, and the
 * Parcel constructor, called through CREATOR, reads them in the same order.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardTypeList implements Parcelable {

    @Expose
    @SerializedName("rewardTypeCode")
    private String rewardTypeCode;
    @Expose
    @SerializedName("rewardName")
    private String rewardName;
    @Expose
    @SerializedName("rewardNameFr")
    private String rewardNameFr;
    @Expose
    @SerializedName("rewardNameAr")
    private String rewardNameAr;

    /**
     * No-arg constructor used by Gson; every field starts null until its JSON key is present.
     */
    public RewardTypeList() {
    }

    public String getRewardTypeCode() {
        return rewardTypeCode;
    }

    public void setRewardTypeCode(String rewardTypeCode) {
        this.rewardTypeCode = rewardTypeCode;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardNameFr() {
        return rewardNameFr;
    }

    public void setRewardNameFr(String rewardNameFr) {
        this.rewardNameFr = rewardNameFr;
    }

    public String getRewardNameAr() {
        return rewardNameAr;
    }

    public void setRewardNameAr(String rewardNameAr) {
        this.rewardNameAr = rewardNameAr;
    }

    /**
     * The order must mirror writeToParcel: code, name, nameFr, nameAr. Reading one value too few
     * or too many would shift every later field.
     */
    protected RewardTypeList(Parcel in) {
        rewardTypeCode = (String) in.readValue(String.class.getClassLoader());
        rewardName = (String) in.readValue(String.class.getClassLoader());
        rewardNameFr = (String) in.readValue(String.class.getClassLoader());
        rewardNameAr = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<RewardTypeList> CREATOR = new Creator<RewardTypeList>() {
        @Override
        public RewardTypeList createFromParcel(Parcel in) {
            return new RewardTypeList(in);
        }

        @Override
        public RewardTypeList[] newArray(int size) {
            return new RewardTypeList[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any of the four strings may be null; writeValue records a null tag and readValue returns
     * null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rewardTypeCode);
        dest.writeValue(rewardName);
        dest.writeValue(rewardNameFr);
        dest.writeValue(rewardNameAr);
    }

}
