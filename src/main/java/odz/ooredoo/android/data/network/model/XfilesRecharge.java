/*
 * Holds one recharge record read from JSON by Gson and carries it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the five fields in the same fixed
 * order, and CREATOR links that constructor to Android's unparcelling.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XfilesRecharge implements Parcelable {
    /**
     * Boxed Integer, like the Long below, so a missing JSON key stays null. writeValue records
     * null with its own tag, which writeInt or writeLong could not do.
     */
    @SerializedName("rechargeIndex")
    @Expose
    private Integer rechargeIndex;
    @SerializedName("rechargementValueFr")
    @Expose
    private String rechargementValueFr;
    @SerializedName("rechargementValueAr")
    @Expose
    private String rechargementValueAr;
    /**
     * Kept alongside rechargementDateString. Nothing here derives one from the other, so each is
     * set independently from JSON.
     */
    @SerializedName("rechargementDate")
    @Expose
    private Long rechargementDate;
    @SerializedName("rechargementDateString")
    @Expose
    private String rechargementDateString;

    /**
     * Reads the five values in exactly the order writeToParcel wrote them. If the first two lines
     * were swapped, readValue would return the Integer where a String is expected, and the cast
     * would throw ClassCastException.
     */
    protected XfilesRecharge(Parcel in) {
        rechargeIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        rechargementValueFr = (String) in.readValue(String.class.getClassLoader());
        rechargementValueAr = (String) in.readValue(String.class.getClassLoader());
        rechargementDate = (Long) in.readValue(Long.class.getClassLoader());
        rechargementDateString = (String) in.readValue(String.class.getClassLoader());
    }

    public XfilesRecharge() {
    }

    public Integer getRechargeIndex() {
        return rechargeIndex;
    }

    public void setRechargeIndex(Integer rechargeIndex) {
        this.rechargeIndex = rechargeIndex;
    }

    public String getRechargementValueFr() {
        return rechargementValueFr;
    }

    public void setRechargementValueFr(String rechargementValueFr) {
        this.rechargementValueFr = rechargementValueFr;
    }

    public String getRechargementValueAr() {
        return rechargementValueAr;
    }

    public void setRechargementValueAr(String rechargementValueAr) {
        this.rechargementValueAr = rechargementValueAr;
    }

    public Long getRechargementDate() {
        return rechargementDate;
    }

    public void setRechargementDate(Long rechargementDate) {
        this.rechargementDate = rechargementDate;
    }

    public String getRechargementDateString() {
        return rechargementDateString;
    }

    public void setRechargementDateString(String rechargementDateString) {
        this.rechargementDateString = rechargementDateString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes rechargeIndex, both value strings, the date and the date string as tagged values. The
     * flags argument is unused, and this sequence is the contract with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rechargeIndex);
        dest.writeValue(rechargementValueFr);
        dest.writeValue(rechargementValueAr);
        dest.writeValue(rechargementDate);
        dest.writeValue(rechargementDateString);
    }

    /**
     * Android finds this field by reflection during unparcelling, so its name must stay CREATOR.
     * No code here refers to it, which is why the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<XfilesRecharge> CREATOR = new Parcelable.Creator<XfilesRecharge>() {
        @Override
        public XfilesRecharge createFromParcel(Parcel in) {
            return new XfilesRecharge(in);
        }

        @Override
        public XfilesRecharge[] newArray(int size) {
            return new XfilesRecharge[size];
        }
    };
}
