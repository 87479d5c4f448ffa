/*
 * Describes one fleet line entry that Gson builds from JSON: an integer id, a tariff plan, an
 * msisdn and an integer status, read and written through plain getters and setters.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FleetDialList implements Serializable
{

    private final static long serialVersionUID = -1455736209577095486L;
    /**
     * A separate numeric key from the msisdn text below; nothing here links or checks the two.
     */
    @SerializedName("msisdnId")
    @Expose
    private Integer msisdnId;
    @SerializedName("tariffPlan")
    @Expose
    private String tariffPlan;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    /**
     * Boxed, so null when absent; the meaning of each status number is not defined in this class.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getMsisdnId()
    {
        return msisdnId;
    }

    public void setMsisdnId(Integer msisdnId)
    {
        this.msisdnId = msisdnId;
    }

    public String getTariffPlan()
    {
        return tariffPlan;
    }

    public void setTariffPlan(String tariffPlan)
    {
        this.tariffPlan = tariffPlan;
    }

    public String getMsisdn()
    {
        return msisdn;
    }

    public void setMsisdn(String msisdn)
    {
        this.msisdn = msisdn;
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }
}
