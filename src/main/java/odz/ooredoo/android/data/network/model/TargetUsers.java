/*
 * Mutable holder mapped by Gson to the keys msisdn and tariffPlan; both start null and stay so
 * until set or parsed. It matches the internet receiver model except that it has no B2B user type.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One number chosen as a receiver of a credit transfer.
 */
public class TargetUsers {

    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("tariffPlan")
    @Expose
    private String tariffPlan;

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

}
