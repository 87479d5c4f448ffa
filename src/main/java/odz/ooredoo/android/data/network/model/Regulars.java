/*
 * A plain Gson model for one record: contract, mobile, msisdn, status, French and Arabic
 * descriptions and two numeric ids. It is neither Serializable nor Parcelable, so it cannot be put
 * into an Intent extra as it stands.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Regulars {

    /**
     * tmCode is a boxed Integer, so a missing JSON key leaves it null, and unboxing that into an
     * int throws NullPointerException.
     */
    @SerializedName("tmCode")
    @Expose
    private Integer tmCode;
    @SerializedName("contract")
    @Expose
    private String contract;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;
    /**
     * smartBundleId follows the same null rule as tmCode.
     */
    @SerializedName("smartBundleId")
    @Expose
    private Integer smartBundleId;
    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;
    /**
     * msisdn and mobile are filled from separate keys, and nothing here keeps them consistent.
     */
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The accessors come setter first, then getter, and do nothing beyond storing or returning the
     * field.
     */
    public void setTmCode(Integer tmCode) {
        this.tmCode = tmCode;
    }
    public Integer getTmCode() {
        return tmCode;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }
    public String getContract() {
        return contract;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getMobile() {
        return mobile;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }
    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setSmartBundleId(Integer smartBundleId) {
        this.smartBundleId = smartBundleId;
    }
    public Integer getSmartBundleId() {
        return smartBundleId;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }
    public String getDescriptionFr() {
        return descriptionFr;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
    public String getMsisdn() {
        return msisdn;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

}
