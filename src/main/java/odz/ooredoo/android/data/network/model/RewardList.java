/*
 * Holds one reward entry that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Each field is bound to the JSON key named in its annotation, and the getters and
 * setters only read and write those fields. writeToParcel writes the seven fields in a fixed order
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two sequences must always change together.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardList implements Parcelable {

    /**
     * Boxed Integer, so a missing or null JSON value stays null instead of becoming 0; callers
     * that unbox it must check for null first.
     */
    @Expose
    @SerializedName("usageValidity")
    private Integer usageValidity;
    @Expose
    @SerializedName("displayName")
    private String displayName;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("rewardCode")
    private String rewardCode;
    @Expose
    @SerializedName("rewardTypeCode")
    private String rewardTypeCode;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("rewardImagePath")
    private String rewardImagePath;

    /**
     * Gson uses this no-arg constructor when it builds instances from JSON, so any key absent from
     * the reply leaves its field null.
     */
    public RewardList() {
    }

    public Integer getUsageValidity() {
        return usageValidity;
    }

    public void setUsageValidity(Integer usageValidity) {
        this.usageValidity = usageValidity;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRewardCode() {
        return rewardCode;
    }

    public void setRewardCode(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    public String getRewardTypeCode() {
        return rewardTypeCode;
    }

    public void setRewardTypeCode(String rewardTypeCode) {
        this.rewardTypeCode = rewardTypeCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRewardImagePath() {
        return rewardImagePath;
    }

    public void setRewardImagePath(String rewardImagePath) {
        this.rewardImagePath = rewardImagePath;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. readValue carries no field
     * names, so swapping two lines would, for example, put the price into amount. Each cast
     * matches the type that was written in that slot.
     */
    protected RewardList(Parcel in) {
        usageValidity = (Integer) in.readValue(Integer.class.getClassLoader());
        displayName = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        rewardCode = (String) in.readValue(String.class.getClassLoader());
        rewardTypeCode = (String) in.readValue(String.class.getClassLoader());
        price = (String) in.readValue(String.class.getClassLoader());
        rewardImagePath = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<RewardList> CREATOR = new Creator<RewardList>() {
        @Override
        public RewardList createFromParcel(Parcel in) {
            return new RewardList(in);
        }

        @Override
        public RewardList[] newArray(int size) {
            return new RewardList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag with each value, which lets null fields pass through and lets
     * readValue restore the right type. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(usageValidity);
        dest.writeValue(displayName);
        dest.writeValue(amount);
        dest.writeValue(rewardCode);
        dest.writeValue(rewardTypeCode);
        dest.writeValue(price);
        dest.writeValue(rewardImagePath);
    }
}
