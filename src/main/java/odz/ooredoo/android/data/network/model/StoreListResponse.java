/*
 * Holds a store-list reply: a list of StoreList entries plus the preferredLang, isSuccess and
 * responseStatus fields. Gson fills it from JSON, and it can be Java-serialized when its nested
 * objects are Serializable.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoreListResponse implements Serializable
{

    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * Null when the key is missing or JSON null; callers must check before iterating.
     */
    @SerializedName("storeList")
    @Expose
    private List<StoreList> storeList = null;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;

    /**
     * Must stay unchanged, or instances serialized before fail to load with InvalidClassException.
     */
    private final static long serialVersionUID = -201709539215785758L;

    /**
     * Hands out the held list itself, not a copy.
     */
    public List<StoreList> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreList> storeList) {
        this.storeList = storeList;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

}
