/*
 * Wraps a list of OnlineDirectoryList entries together with the preferred language and the status
 * fields, all filled by Gson from their SerializedName keys and read through the getters.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DirectoryListResponse implements Serializable
{

    private final static long serialVersionUID = -3131760794265228932L;
    /**
     * An absent key leaves this null rather than an empty list, so callers must check before
     * iterating.
     */
    @SerializedName("onlineDirectoryList")
    @Expose
    private List<OnlineDirectoryList> onlineDirectoryList = null;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Text rather than a boolean, so a success check compares strings; the accepted values are not
     * defined here.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    /**
     * Returns the stored reference, so edits to the returned list change this response.
     */
    public List<OnlineDirectoryList> getOnlineDirectoryList()
    {
        return onlineDirectoryList;
    }

    public void setOnlineDirectoryList(List<OnlineDirectoryList> onlineDirectoryList)
    {
        this.onlineDirectoryList = onlineDirectoryList;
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
