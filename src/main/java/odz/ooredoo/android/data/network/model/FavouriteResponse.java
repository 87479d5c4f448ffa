/*
 * Holds a favourites reply that Gson fills from JSON: a list of FnfList entries, charge and limit
 * flags, price messages in Fr and Ar, an old flag, and the preferred language and status fields.
 * The fields are public and also have getters and setters, so code can read or change a value
 * either way with the same effect. It does not implement Serializable, so it cannot go through
 * Java serialization as it stands.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouriteResponse
{

    /**
     * Public and null-initialised: an absent key leaves null, and any code can replace the list
     * directly without going through the setter.
     */
    @SerializedName("fnfList")
    @Expose
    public List<FnfList> fnfList = null;
    /**
     * Primitive, so a missing key leaves false; isCharged returns this value.
     */
    @SerializedName("charged")
    @Expose
    public boolean charged;
    /**
     * Boxed, like old below, so it is null when the key is absent and must be null-checked before
     * unboxing.
     */
    @SerializedName("maximumTransactionsReached")
    @Expose
    public Boolean maximumTransactionsReached;
    @SerializedName("fnfPriceMsgFr")
    @Expose
    public String fnfPriceMsgFr;
    @SerializedName("fnfPriceMsgAr")
    @Expose
    public String fnfPriceMsgAr;
    @SerializedName("old")
    @Expose
    public Boolean old;
    @SerializedName("preferredLang")
    @Expose
    public String preferredLang;
    /**
     * A String, not a boolean; a success check compares text.
     */
    @SerializedName("isSuccess")
    @Expose
    public String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    public ResponseStatus responseStatus;

    public boolean isCharged()
    {
        return charged;
    }

    public void setCharged(boolean charged)
    {
        this.charged = charged;
    }

    public List<FnfList> getFnfList()
    {
        return fnfList;
    }

    public void setFnfList(List<FnfList> fnfList)
    {
        this.fnfList = fnfList;
    }

    public Boolean getMaximumTransactionsReached()
    {
        return maximumTransactionsReached;
    }

    public void setMaximumTransactionsReached(Boolean maximumTransactionsReached)
    {
        this.maximumTransactionsReached = maximumTransactionsReached;
    }

    public String getFnfPriceMsgFr(){return fnfPriceMsgFr;}

    public void setFnfPriceMsgFr(String fnfPriceMsgFr)
    {
        this.fnfPriceMsgFr = fnfPriceMsgFr;
    }

    public String getFnfPriceMsgAr()
    {
        return fnfPriceMsgAr;
    }

    public void setFnfPriceMsgAr(String fnfPriceMsgAr)
    {
        this.fnfPriceMsgAr = fnfPriceMsgAr;
    }

    public Boolean getOld()
    {
        return old;
    }

    public void setOld(Boolean old)
    {
        this.old = old;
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
