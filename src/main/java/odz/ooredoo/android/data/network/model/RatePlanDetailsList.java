/*
 * Holds one carrier entry of a rate plan: a name and a price, each in three language variants.
 * Gson reads it from JSON, and it is sent as a Parcelable, including as the element type of the
 * list that RatePlanCategoriesList parcels.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatePlanDetailsList implements Parcelable {

    @SerializedName("carrierPriceFr")
    @Expose
    private String carrierPriceFr;
    @SerializedName("carrierPrice")
    @Expose
    private String carrierPrice;
    @SerializedName("carrierPriceAr")
    @Expose
    private String carrierPriceAr;
    @SerializedName("carrierNameAr")
    @Expose
    private String carrierNameAr;
    @SerializedName("carrierNameFr")
    @Expose
    private String carrierNameFr;
    @SerializedName("carrierName")
    @Expose
    private String carrierName;

    /**
     * Uses readValue, the type-tagged counterpart of writeValue, in the same order as
     * writeToParcel: priceFr, price, priceAr, nameAr, nameFr, name. That order differs from the
     * getter order. The cast to String holds because writeToParcel writes only these String
     * fields.
     */
    protected RatePlanDetailsList(Parcel in) {
        carrierPriceFr = (String) in.readValue(String.class.getClassLoader());
        carrierPrice = (String) in.readValue(String.class.getClassLoader());
        carrierPriceAr = (String) in.readValue(String.class.getClassLoader());
        carrierNameAr = (String) in.readValue(String.class.getClassLoader());
        carrierNameFr = (String) in.readValue(String.class.getClassLoader());
        carrierName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * The public no-argument constructor lets Gson and callers create an empty entry whose fields
     * all start null.
     */
    public RatePlanDetailsList() {

    }

    /**
     * Used both when Android unparcels a single entry and by RatePlanCategoriesList's
     * createTypedArrayList for each list element.
     */
    public static final Creator<RatePlanDetailsList> CREATOR = new Creator<RatePlanDetailsList>() {
        @Override
        public RatePlanDetailsList createFromParcel(Parcel in) {
            return new RatePlanDetailsList(in);
        }

        @Override
        public RatePlanDetailsList[] newArray(int size) {
            return new RatePlanDetailsList[size];
        }
    };

    public String getCarrierPriceFr() {
        return carrierPriceFr;
    }

    public void setCarrierPriceFr(String carrierPriceFr) {
        this.carrierPriceFr = carrierPriceFr;
    }

    public String getCarrierPrice() {
        return carrierPrice;
    }

    public void setCarrierPrice(String carrierPrice) {
        this.carrierPrice = carrierPrice;
    }

    public String getCarrierPriceAr() {
        return carrierPriceAr;
    }

    public void setCarrierPriceAr(String carrierPriceAr) {
        this.carrierPriceAr = carrierPriceAr;
    }

    public String getCarrierNameAr() {
        return carrierNameAr;
    }

    public void setCarrierNameAr(String carrierNameAr) {
        this.carrierNameAr = carrierNameAr;
    }

    public String getCarrierNameFr() {
        return carrierNameFr;
    }

    public void setCarrierNameFr(String carrierNameFr) {
        this.carrierNameFr = carrierNameFr;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so null strings survive the round trip.
        // The order must stay identical to the Parcel constructor.
        dest.writeValue(carrierPriceFr);
        dest.writeValue(carrierPrice);
        dest.writeValue(carrierPriceAr);
        dest.writeValue(carrierNameAr);
        dest.writeValue(carrierNameFr);
        dest.writeValue(carrierName);
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }
}
