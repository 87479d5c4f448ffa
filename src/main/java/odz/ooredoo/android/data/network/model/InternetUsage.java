/*
 * Holds the quota numbers and expiry text of the internet usage reply. Gson fills each one from
 * the matching JSON key, and plain accessors expose them.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Quota figures from the usage reply. Serializable, as its parent reply is.
 */
public class InternetUsage implements Serializable {

    @SerializedName("initialQuota")
    @Expose
    private Double initialQuota;
    @SerializedName("remainingQuota")
    @Expose
    private Double remainingQuota;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    public Double getInitialQuota() {
        return initialQuota;
    }

    public void setInitialQuota(Double initialQuota) {
        this.initialQuota = initialQuota;
    }

    public Double getRemainingQuota() {
        return remainingQuota;
    }

    public void setRemainingQuota(Double remainingQuota) {
        this.remainingQuota = remainingQuota;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

}
