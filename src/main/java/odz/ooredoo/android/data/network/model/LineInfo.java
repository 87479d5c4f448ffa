/*
 * Line offer data that Gson fills from JSON and that Android can carry in a Parcel: an offer name
 * in three forms and a list of rate plan categories. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the four values in the same order:
 * offerNameAr, offerNameFr, the list, then offerName.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LineInfo implements Parcelable {

    @SerializedName("offerNameAr")
    @Expose
    private String offerNameAr;
    @SerializedName("offerNameFr")
    @Expose
    private String offerNameFr;
    @SerializedName("ratePlanCategoriesList")
    @Expose
    private List<RatePlanCategoriesList> ratePlanCategoriesList = new ArrayList<>();
    @SerializedName("offerName")
    @Expose
    private String offerName;

    /**
     * Android looks up this public static field named CREATOR to rebuild instances, so its name
     * and type must stay as they are.
     */
    public final static Parcelable.Creator<LineInfo> CREATOR = new Creator<LineInfo>() {

        @SuppressWarnings({
                "unchecked"
        })
        public LineInfo createFromParcel(Parcel in) {
            return new LineInfo(in);
        }

        public LineInfo[] newArray(int size) {
            return (new LineInfo[size]);
        }

    };

    protected LineInfo(Parcel in) {
        this.offerNameAr = ((String) in.readValue((String.class.getClassLoader())));
        this.offerNameFr = ((String) in.readValue((String.class.getClassLoader())));
        // The field initializer runs before this body, so readList fills that list, using
        // RatePlanCategoriesList's class loader to rebuild each element.
        in.readList(this.ratePlanCategoriesList, (RatePlanCategoriesList.class.getClassLoader()));
        this.offerName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public LineInfo() {
    }

    public String getOfferNameAr() {
        return offerNameAr;
    }

    public void setOfferNameAr(String offerNameAr) {
        this.offerNameAr = offerNameAr;
    }

    public String getOfferNameFr() {
        return offerNameFr;
    }

    public void setOfferNameFr(String offerNameFr) {
        this.offerNameFr = offerNameFr;
    }

    public List<RatePlanCategoriesList> getRatePlanCategoriesList() {
        return ratePlanCategoriesList;
    }

    public void setRatePlanCategoriesList(List<RatePlanCategoriesList> ratePlanCategoriesList) {
        this.ratePlanCategoriesList = ratePlanCategoriesList;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(offerNameAr);
        dest.writeValue(offerNameFr);
        dest.writeList(ratePlanCategoriesList);
        dest.writeValue(offerName);
    }

}
