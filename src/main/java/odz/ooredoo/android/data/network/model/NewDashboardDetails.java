/*
 * Holds the four bundle lists of one dashboard reply. Gson fills them from the JSON keys named in
 * each @SerializedName, and callers read them back through the getters. Serializable lets a whole
 * instance be passed along as one object. Every list starts as null and stays null when its key is
 * absent, so callers must check before iterating.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewDashboardDetails implements Serializable {

    /**
     * Fixed so that earlier serialized instances still deserialize. Changing it, or making any
     * element type non-Serializable, makes Java serialization fail.
     */
    private static final long serialVersionUID = -25971912681823287L;
    @SerializedName("creditBundleList")
    @Expose
    private List<CreditBundleList> creditBundleList = null;
    @SerializedName("internetBundleList")
    @Expose
    private List<InternetBundleList> internetBundleList = null;
    @SerializedName("minutesBundleList")
    @Expose
    private List<MinutesBundleList> minutesBundleList = null;
    @SerializedName("transferBundleList")
    @Expose
    private List<TransferBundleList> transferBundleList = null;

    public List<CreditBundleList> getCreditBundleList() {
        return creditBundleList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setCreditBundleList(List<CreditBundleList> creditBundleList) {
        this.creditBundleList = creditBundleList;
    }

    public List<InternetBundleList> getInternetBundleList() {
        return internetBundleList;
    }

    public void setInternetBundleList(List<InternetBundleList> internetBundleList) {
        this.internetBundleList = internetBundleList;
    }

    public List<MinutesBundleList> getMinutesBundleList() {
        return minutesBundleList;
    }

    public void setMinutesBundleList(List<MinutesBundleList> minutesBundleList) {
        this.minutesBundleList = minutesBundleList;
    }

    public List<TransferBundleList> getTransferBundleList() {
        return transferBundleList;
    }

    public void setTransferBundleList(List<TransferBundleList> transferBundleList) {
        this.transferBundleList = transferBundleList;
    }

}
