package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Quota figures from the usage reply. Unlike its parent reply, this class is not Serializable.
 */
public class InternetUsage {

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
