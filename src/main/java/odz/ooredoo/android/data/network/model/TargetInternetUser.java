/*
 * Mutable holder mapped by Gson to the keys msisdn, tariffPlan and b2bUserType; the setters let a
 * receiver be filled by hand as well as parsed.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One number chosen as a receiver of an internet transfer.
 */
public class TargetInternetUser {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("tariffPlan")
    @Expose
    private String tariffPlan;
    /**
     * Boxed, so it is null when unset or absent, and callers must check it before unboxing.
     */
    @SerializedName("b2bUserType")
    @Expose
    private Integer b2bUserType;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getTariffPlan() {
        return tariffPlan;
    }

    public void setTariffPlan(String tariffPlan) {
        this.tariffPlan = tariffPlan;
    }

    public Integer getB2bUserType() {
        return b2bUserType;
    }

    public void setB2bUserType(Integer b2bUserType) {
        this.b2bUserType = b2bUserType;
    }

}
