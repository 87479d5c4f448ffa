/*
 * Carries a list of recharge records together with HTML header and footer fragments, each in
 * French and Arabic, as returned by the server and mapped by Gson. For Parcelable transfer, the
 * four strings are written first and the list last, which differs from the field declaration
 * order. The Parcel constructor mirrors that write order, not the declaration order.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XfilesHistoricalRechargements implements Parcelable
{

    @SerializedName("xfilesRecharges")
    @Expose
    private List<XfilesRecharge> xfilesRecharges = null;
    /**
     * Header and footer are HTML text stored verbatim; this class does no escaping or rendering.
     */
    @SerializedName("historicalRechargementHTMLHeaderFr")
    @Expose
    private String historicalRechargementHTMLHeaderFr;
    @SerializedName("historicalRechargementHTMLHeaderAr")
    @Expose
    private String historicalRechargementHTMLHeaderAr;
    /**
     * The header keys use historicalRechargement while the footer keys use historicalRecharge. The
     * SerializedName values must match the server's keys exactly, so making these spellings
     * uniform would stop Gson from filling the fields.
     */
    @SerializedName("historicalRechargeHTMLFooterFr")
    @Expose
    private String historicalRechargeHTMLFooterFr;
    @SerializedName("historicalRechargeHTMLFooterAr")
    @Expose
    private String historicalRechargeHTMLFooterAr;

    public XfilesHistoricalRechargements() {
    }

    /**
     * Reads the four strings before the list because writeToParcel writes them in that order. If
     * only one side were reordered to follow the field declarations, the list would be cast to
     * String and throw a ClassCastException.
     */
    protected XfilesHistoricalRechargements(Parcel in) {
        historicalRechargementHTMLHeaderFr = ((String) in.readValue((String.class.getClassLoader())));
        historicalRechargementHTMLHeaderAr = ((String) in.readValue((String.class.getClassLoader())));
        historicalRechargeHTMLFooterFr = ((String) in.readValue((String.class.getClassLoader())));
        historicalRechargeHTMLFooterAr = ((String) in.readValue((String.class.getClassLoader())));
        // readArrayList uses the XfilesRecharge class loader to rebuild nested elements, and
        // returns null when a null list was written.
        xfilesRecharges = in.readArrayList((odz.ooredoo.android.data.network.model.XfilesRecharge.class.getClassLoader()));
    }

    public String getHistoricalRechargementHTMLHeaderFr() {
        return historicalRechargementHTMLHeaderFr;
    }

    public void setHistoricalRechargementHTMLHeaderFr(String historicalRechargementHTMLHeaderFr) {
        this.historicalRechargementHTMLHeaderFr = historicalRechargementHTMLHeaderFr;
    }

    public String getHistoricalRechargementHTMLHeaderAr() {
        return historicalRechargementHTMLHeaderAr;
    }

    public void setHistoricalRechargementHTMLHeaderAr(String historicalRechargementHTMLHeaderAr) {
        this.historicalRechargementHTMLHeaderAr = historicalRechargementHTMLHeaderAr;
    }

    public String getHistoricalRechargeHTMLFooterFr() {
        return historicalRechargeHTMLFooterFr;
    }

    public void setHistoricalRechargeHTMLFooterFr(String historicalRechargeHTMLFooterFr) {
        this.historicalRechargeHTMLFooterFr = historicalRechargeHTMLFooterFr;
    }

    public String getHistoricalRechargeHTMLFooterAr() {
        return historicalRechargeHTMLFooterAr;
    }

    public void setHistoricalRechargeHTMLFooterAr(String historicalRechargeHTMLFooterAr) {
        this.historicalRechargeHTMLFooterAr = historicalRechargeHTMLFooterAr;
    }

    public List<XfilesRecharge> getXfilesRecharges() {
        return xfilesRecharges;
    }

    public void setXfilesRecharges(List<XfilesRecharge> xfilesRecharges) {
        this.xfilesRecharges = xfilesRecharges;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(historicalRechargementHTMLHeaderFr);
        dest.writeValue(historicalRechargementHTMLHeaderAr);
        dest.writeValue(historicalRechargeHTMLFooterFr);
        dest.writeValue(historicalRechargeHTMLFooterAr);
        // writeList stores each record through writeValue, so a record type that writeValue cannot
        // handle makes this call throw.
        dest.writeList(xfilesRecharges);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XfilesHistoricalRechargements> CREATOR = new Creator<XfilesHistoricalRechargements>() {
        @Override
        public XfilesHistoricalRechargements createFromParcel(Parcel in) {
            return new XfilesHistoricalRechargements(in);
        }

        @Override
        public XfilesHistoricalRechargements[] newArray(int size) {
            return new XfilesHistoricalRechargements[size];
        }
    };
}
