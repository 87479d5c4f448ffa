/*
 * Maps a reply centred on one msisdn: a remaining quota as an Integer with its unit text in French
 * and Arabic, a preferred language, and a list of Fleets that each carry their own Regulars.
 * Unlike InternetBundleNumberResponse, it has no isSuccess or ResponseStatus field, so Gson
 * ignores such keys when it fills an instance.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InternetBundleNumberResponse2 {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    /**
     * The unit label is separate from the amount and arrives already localized, so no unit
     * conversion happens here.
     */
    @SerializedName("remainingUnitFr")
    @Expose
    private String remainingUnitFr;

    @SerializedName("fleets")
    @Expose
    private List<Fleets> fleets;

    @SerializedName("remainingUnitAr")
    @Expose
    private String remainingUnitAr;

    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;

    /**
     * Boxed, so a missing key leaves null, and unboxing it for arithmetic or display would then
     * throw.
     */
    @SerializedName("remainingQuotaAmount")
    @Expose
    private Integer remainingQuotaAmount;

    public void setRemainingUnitAr(String remainingUnitAr) {
        this.remainingUnitAr = remainingUnitAr;
    }

    public String getRemainingUnitAr() {
        return remainingUnitAr;
    }

    public void setRemainingQuotaAmount(Integer remainingQuotaAmount) {
        this.remainingQuotaAmount = remainingQuotaAmount;
    }

    public Integer getRemainingQuotaAmount() {
        return remainingQuotaAmount;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setFleets(List<Fleets> fleets) {
        this.fleets = fleets;
    }

    public List<Fleets> getFleets() {
        return fleets;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setRemainingUnitFr(String remainingUnitFr) {
        this.remainingUnitFr = remainingUnitFr;
    }

    public String getRemainingUnitFr() {
        return remainingUnitFr;
    }
}
