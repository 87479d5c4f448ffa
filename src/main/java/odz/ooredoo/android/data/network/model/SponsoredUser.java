/*
 * Describes one record parsed by Gson that links msisdn and sponsoredMsisdn. It also holds a
 * status, creation and modification times kept both as long values and as strings, an editable
 * flag and two footer messages. Only getters and setters act on the fields, and nothing keeps the
 * long and string forms of a date in step.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsoredUser implements Serializable {

    /**
     * Fixed version id, so serialized copies stay compatible with this class.
     */
    private final static long serialVersionUID = -1127788390304463509L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("sponsoredMsisdn")
    @Expose
    private String sponsoredMsisdn;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("creationDate")
    @Expose
    private long creationDate;
    @SerializedName("creationDateStr")
    @Expose
    private String creationDateStr;
    @SerializedName("modificationDate")
    @Expose
    private long modificationDate;
    @SerializedName("modificationDateStr")
    @Expose
    private String modificationDateStr;
    @SerializedName("editable")
    @Expose
    private Boolean editable;
    @SerializedName("footerMessageFr")
    @Expose
    private String footerMessageFr;
    @SerializedName("footerMessageAr")
    @Expose
    private String footerMessageAr;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSponsoredMsisdn() {
        return sponsoredMsisdn;
    }

    public void setSponsoredMsisdn(String sponsoredMsisdn) {
        this.sponsoredMsisdn = sponsoredMsisdn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreationDateStr() {
        return creationDateStr;
    }

    public void setCreationDateStr(String creationDateStr) {
        this.creationDateStr = creationDateStr;
    }

    public long getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(long modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getModificationDateStr() {
        return modificationDateStr;
    }

    public void setModificationDateStr(String modificationDateStr) {
        this.modificationDateStr = modificationDateStr;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public String getFooterMessageFr() {
        return footerMessageFr;
    }

    public void setFooterMessageFr(String footerMessageFr) {
        this.footerMessageFr = footerMessageFr;
    }

    public String getFooterMessageAr() {
        return footerMessageAr;
    }

    public void setFooterMessageAr(String footerMessageAr) {
        this.footerMessageAr = footerMessageAr;
    }

}
