/*
 * Carries one page of reward data from the server, with the point total, expiry text, two link
 * strings, the page count and a registration flag. Gson fills it from JSON through the public
 * no-arg constructor. It implements Parcelable so it can be handed between Android components.
 * writeToParcel flattens the eleven fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The order in which the fields are declared
 * does not matter for the parcel, but the write sequence and the read sequence must stay in step.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NojoumListResponse implements Parcelable {

    @SerializedName("rewardList")
    @Expose
    private List<RewardList> rewardList = null;
    @SerializedName("totalPoints")
    @Expose
    private String totalPoints;
    @SerializedName("pointsExpiryDate")
    @Expose
    private String pointsExpiryDate;
    @SerializedName("aboutNodjoomUrl")
    @Expose
    private String aboutNodjoomUrl;
    @SerializedName("aboutCatalougeUrl")
    @Expose
    private String aboutCatalougeUrl;
    /**
     * A nullable Integer, so an absent key leaves it null, and code that unboxes it must check
     * first.
     */
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;
    /**
     * A Boolean rather than a primitive, so it has three states: true, false, or null when the key
     * is missing.
     */
    @SerializedName("isRegistered")
    @Expose
    private Boolean isRegistered;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Kept as text. Gson turns a JSON true into the string "true", so callers compare strings, not
     * booleans.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("rewardTypeList")
    @Expose
    private List<RewardTypeList> rewardTypeList = null;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<NojoumListResponse> CREATOR = new Parcelable.Creator<NojoumListResponse>() {
        @Override
        public NojoumListResponse createFromParcel(Parcel in) {
            return new NojoumListResponse(in);
        }

        @Override
        public NojoumListResponse[] newArray(int size) {
            return new NojoumListResponse[size];
        }
    };

    public List<RewardList> getRewardList() {
        return rewardList;
    }

    /**
     * Must be declared explicitly, because declaring the Parcel constructor removes the implicit
     * default one. Gson calls it, so the field initializers run before the JSON values are
     * applied.
     */
    public NojoumListResponse(){}

    protected NojoumListResponse(Parcel in) {
        // readList fills an existing list, so it must not be null
        rewardList = new ArrayList<>();
        // A list written as null comes back as an empty list, not null. writeList records a length
        // of -1, and readList adds nothing for a negative length.
        in.readList(rewardList, RewardList.class.getClassLoader());
        totalPoints = (String) in.readValue(String.class.getClassLoader());
        pointsExpiryDate = (String) in.readValue(String.class.getClassLoader());
        aboutNodjoomUrl = (String) in.readValue(String.class.getClassLoader());
        aboutCatalougeUrl = (String) in.readValue(String.class.getClassLoader());
        rewardTypeList = new ArrayList<>();
        in.readList(rewardTypeList, RewardTypeList.class.getClassLoader());
        totalPages = (Integer) in.readValue(Integer.class.getClassLoader());
        isRegistered = (Boolean) in.readValue(Boolean.class.getClassLoader());
        preferredLang = (String) in.readValue(String.class.getClassLoader());
        isSuccess = (String) in.readValue(String.class.getClassLoader());
        // Read last, matching the last write. This only works if ResponseStatus is a type that
        // writeValue can flatten, such as Parcelable or Serializable; otherwise writing throws.
        responseStatus = (ResponseStatus) in.readValue(ResponseStatus.class.getClassLoader());
    }
    public void setRewardList(List<RewardList> rewardList) {
        this.rewardList = rewardList;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getPointsExpiryDate() {
        return pointsExpiryDate;
    }

    public void setPointsExpiryDate(String pointsExpiryDate) {
        this.pointsExpiryDate = pointsExpiryDate;
    }

    public String getAboutNodjoomUrl() {
        return aboutNodjoomUrl;
    }

    public void setAboutNodjoomUrl(String aboutNodjoomUrl) {
        this.aboutNodjoomUrl = aboutNodjoomUrl;
    }

    public String getAboutCatalougeUrl() {
        return aboutCatalougeUrl;
    }

    public void setAboutCatalougeUrl(String aboutCatalougeUrl) {
        this.aboutCatalougeUrl = aboutCatalougeUrl;
    }

    public List<RewardTypeList> getRewardTypeList() {
        return rewardTypeList;
    }

    public void setRewardTypeList(List<RewardTypeList> rewardTypeList) {
        this.rewardTypeList = rewardTypeList;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public Boolean getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(Boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly. For example, swapping totalPoints
        // and pointsExpiryDate here without swapping the reads would put the expiry text into
        // totalPoints on the receiving side.
        dest.writeList(rewardList);
        dest.writeValue(totalPoints);
        dest.writeValue(pointsExpiryDate);
        dest.writeValue(aboutNodjoomUrl);
        dest.writeValue(aboutCatalougeUrl);
        dest.writeList(rewardTypeList);
        dest.writeValue(totalPages);
        dest.writeValue(isRegistered);
        dest.writeValue(preferredLang);
        dest.writeValue(isSuccess);
        dest.writeValue(responseStatus);
    }
}
