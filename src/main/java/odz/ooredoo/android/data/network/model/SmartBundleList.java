/*
 * Read-only holder filled by Gson from the keys bundleId, labelFr and labelAr, since it has no
 * setters. bundleId is a boxed Integer, so it stays null when the key is missing and must be
 * checked before unboxing.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One smart bundle that can be given with a credit transfer: its id and French and Arabic labels.
 */
public class SmartBundleList implements Serializable {

    private final static long serialVersionUID = 7715293684062150231L;
    @SerializedName("bundleId")
    @Expose
    private Integer bundleId;
    @SerializedName("labelFr")
    @Expose
    private String labelFr;
    @SerializedName("labelAr")
    @Expose
    private String labelAr;

    public Integer getBundleId() {
        return bundleId;
    }

    public String getLabelFr() {
        return labelFr;
    }

    public String getLabelAr() {
        return labelAr;
    }

}
