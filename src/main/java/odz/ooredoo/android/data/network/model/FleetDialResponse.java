/*
 * Wraps a list of FleetDialList entries with the preferred language and status fields, all filled
 * by Gson through their SerializedName keys and read back through the getters. Being Serializable,
 * it can be stored or passed with Java serialization as long as its list elements and status
 * object are Serializable too.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FleetDialResponse implements Serializable
{

    private final static long serialVersionUID = -2389715498030225442L;
    /**
     * An absent key leaves null rather than an empty list, so check before iterating.
     */
    @SerializedName("fleetDialList")
    @Expose
    private List<FleetDialList> fleetDialList = null;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Text rather than a boolean, so success is judged by comparing strings.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public List<FleetDialList> getFleetDialList()
    {
        return fleetDialList;
    }

    public void setFleetDialList(List<FleetDialList> fleetDialList)
    {
        this.fleetDialList = fleetDialList;
    }

    public String getPreferredLang()
    {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang)
    {
        this.preferredLang = preferredLang;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    public ResponseStatus getResponseStatus()
    {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus)
    {
        this.responseStatus = responseStatus;
    }
}
