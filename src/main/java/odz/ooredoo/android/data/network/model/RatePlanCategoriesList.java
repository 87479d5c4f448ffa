/*
 * Models one rate-plan category from JSON: a name and a price in three language variants, plus a
 * nested list of RatePlanDetailsList entries. As a Parcelable it can be passed between Android
 * components. Gson fills it through the no-argument constructor. writeToParcel and the Parcel
 * constructor must handle fields in the same order, and the nested list depends on
 * RatePlanDetailsList.CREATOR to rebuild each entry.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatePlanCategoriesList implements Parcelable {

    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("categoryPrice")
    @Expose
    private String categoryPrice;
    @SerializedName("categoryNameAr")
    @Expose
    private String categoryNameAr;
    @SerializedName("categoryPriceAr")
    @Expose
    private String categoryPriceAr;
    @SerializedName("categoryNameFr")
    @Expose
    private String categoryNameFr;
    @SerializedName("categoryPriceFr")
    @Expose
    private String categoryPriceFr;
    /**
     * The list is left null, not empty, when the JSON has no such key, so code that iterates it
     * needs a null check.
     */
    @SerializedName("ratePlanDetailsList")
    @Expose
    private List<RatePlanDetailsList> ratePlanDetailsList = null;

    public RatePlanCategoriesList() {

    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. Swapping any two lines
     * here or there would quietly put values into the wrong fields.
     */
    protected RatePlanCategoriesList(Parcel in) {
        categoryName = in.readString();
        categoryPrice = in.readString();
        categoryNameAr = in.readString();
        categoryPriceAr = in.readString();
        categoryNameFr = in.readString();
        categoryPriceFr = in.readString();
        // createTypedArrayList returns null when a null list was written. Otherwise it returns a
        // new ArrayList, building each element with the details CREATOR.
        ratePlanDetailsList=in.createTypedArrayList(RatePlanDetailsList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(categoryPrice);
        dest.writeString(categoryNameAr);
        dest.writeString(categoryPriceAr);
        dest.writeString(categoryNameFr);
        dest.writeString(categoryPriceFr);
        // writeTypedList writes a length first, so a null list comes back as null and an empty
        // list as an empty list.
        dest.writeTypedList(ratePlanDetailsList);
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<RatePlanCategoriesList> CREATOR = new Creator<RatePlanCategoriesList>() {
        @Override
        public RatePlanCategoriesList createFromParcel(Parcel in) {
            return new RatePlanCategoriesList(in);
        }

        @Override
        public RatePlanCategoriesList[] newArray(int size) {
            return new RatePlanCategoriesList[size];
        }
    };

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryPrice() {
        return categoryPrice;
    }

    public void setCategoryPrice(String categoryPrice) {
        this.categoryPrice = categoryPrice;
    }

    public String getCategoryNameAr() {
        return categoryNameAr;
    }

    public void setCategoryNameAr(String categoryNameAr) {
        this.categoryNameAr = categoryNameAr;
    }

    public String getCategoryPriceAr() {
        return categoryPriceAr;
    }

    public void setCategoryPriceAr(String categoryPriceAr) {
        this.categoryPriceAr = categoryPriceAr;
    }

    public String getCategoryNameFr() {
        return categoryNameFr;
    }

    public void setCategoryNameFr(String categoryNameFr) {
        this.categoryNameFr = categoryNameFr;
    }

    public String getCategoryPriceFr() {
        return categoryPriceFr;
    }

    public void setCategoryPriceFr(String categoryPriceFr) {
        this.categoryPriceFr = categoryPriceFr;
    }

    public List<RatePlanDetailsList> getRatePlanDetailsList() {
        return ratePlanDetailsList;
    }

    public void setRatePlanDetailsList(List<RatePlanDetailsList> ratePlanDetailsList) {
        this.ratePlanDetailsList = ratePlanDetailsList;
    }
}
