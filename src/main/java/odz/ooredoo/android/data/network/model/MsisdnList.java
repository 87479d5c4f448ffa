/*
 * One phone number entry of the number list reply. Gson fills it from JSON with a tariff plan, a
 * boxed user type and a registration flag, and one more flag is set only from code.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MsisdnList
{

    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("tariffPlan")
    @Expose
    private String tariffPlan;
    @SerializedName("b2bUserType")
    @Expose
    private Integer b2bUserType;
    @SerializedName("isRegistrated")
    @Expose
    private boolean isRegistrated;
    private boolean isAddedFromField;

    public boolean isAddedFromField() {
        return isAddedFromField;
    }

    public void setAddedFromField(boolean addedFromField) {
        isAddedFromField = addedFromField;
    }

    public boolean isRegistrated() {
        return isRegistrated;
    }

    public void setRegistrated(boolean registrated) {
        isRegistrated = registrated;
    }

    public Integer getB2bUserType() {
        return b2bUserType;
    }

    public void setB2bUserType(Integer b2bUserType) {
        this.b2bUserType = b2bUserType;
    }

    public String getTariffPlan() {
        return tariffPlan;
    }

    public void setTariffPlan(String tariffPlan) {
        this.tariffPlan = tariffPlan;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

}
