/*
 * Read-only holder for one store's name, address and position, filled by Gson because no setters
 * exist.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One store found by the store locator. The coordinates come as text and are parsed as doubles
 * where a marker is placed.
 */
public class StoreList implements Serializable {

    private final static long serialVersionUID = 2270741537896402953L;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("storeAddress")
    @Expose
    private String storeAddress;
    /**
     * Kept as the raw JSON text: nothing here checks that it holds a number, and a missing key
     * leaves it null, so the parsing side has to handle both.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

}
