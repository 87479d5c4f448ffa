/*
 * Maps one JSON reply into Strings: three Hijri date fields, seven time fields, an Arabic and a
 * French label for each time, a preferred language and a success flag, plus one nested
 * ResponseStatus. Gson fills each private field from the key named in its SerializedName, and
 * callers read the values back through the getters. Values are kept exactly as sent, with no
 * parsing or checking here. A key that is missing from the JSON leaves its field null, so the
 * matching getter returns null. The class is Serializable, and so is ResponseStatus, so the whole
 * object can go through Java serialization.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RamadanPrayerTimesResponse implements Serializable {

    /**
     * The three Hijri fields are Strings, not numbers, so a caller that needs to compare dates or
     * do arithmetic on them must parse them itself and handle null.
     */
    @SerializedName("yearHijri")
    @Expose
    private String yearHijri;
    @SerializedName("dayHijri")
    @Expose
    private String dayHijri;
    @SerializedName("monthHijri")
    @Expose
    private String monthHijri;
    /**
     * Each time field from fajr down to imsak pairs with one LabelAr and one LabelFr field further
     * down, matched only by name prefix. The code does not link them, so adding a time means
     * adding both labels and their accessors by hand.
     */
    @SerializedName("fajr")
    @Expose
    private String fajr;
    @SerializedName("sunRise")
    @Expose
    private String sunRise;
    @SerializedName("duhr")
    @Expose
    private String duhr;
    @SerializedName("asr")
    @Expose
    private String asr;
    @SerializedName("maghrib")
    @Expose
    private String maghrib;
    @SerializedName("aisha")
    @Expose
    private String aisha;
    @SerializedName("imsak")
    @Expose
    private String imsak;
    /**
     * Arabic labels come one per time field, in the same order as the times above.
     */
    @SerializedName("fajrLabelAr")
    @Expose
    private String fajrLabelAr;
    @SerializedName("sunRiseLabelAr")
    @Expose
    private String sunRiseLabelAr;
    @SerializedName("duhrLabelAr")
    @Expose
    private String duhrLabelAr;
    @SerializedName("asrLabelAr")
    @Expose
    private String asrLabelAr;
    @SerializedName("maghribLabelAr")
    @Expose
    private String maghribLabelAr;
    @SerializedName("aishaLabelAr")
    @Expose
    private String aishaLabelAr;
    @SerializedName("imsakLabelAr")
    @Expose
    private String imsakLabelAr;
    /**
     * French labels also come one per time field, and this class holds no third label set.
     */
    @SerializedName("fajrLabelFr")
    @Expose
    private String fajrLabelFr;
    @SerializedName("sunRiseLabelFr")
    @Expose
    private String sunRiseLabelFr;
    @SerializedName("duhrLabelFr")
    @Expose
    private String duhrLabelFr;
    @SerializedName("asrLabelFr")
    @Expose
    private String asrLabelFr;
    @SerializedName("maghribLabelFr")
    @Expose
    private String maghribLabelFr;
    @SerializedName("aishaLabelFr")
    @Expose
    private String aishaLabelFr;
    @SerializedName("imsakLabelFr")
    @Expose
    private String imsakLabelFr;
    /**
     * preferredLang is only stored here. No method in this class uses it to choose between the Ar
     * and Fr labels, so that choice is left to the caller.
     */
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    /**
     * responseStatus is the only nested object. If the JSON omits it, the getter returns null, so
     * check it before reading its code or messages.
     */
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    /**
     * isSuccess is a String, not a boolean, so callers compare its text. A missing key leaves it
     * null rather than false.
     */
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;

    /**
     * The accessors below only return or replace the matching field, with no copying, trimming or
     * null checks.
     */
    public String getYearHijri() {
        return yearHijri;
    }

    public void setYearHijri(String yearHijri) {
        this.yearHijri = yearHijri;
    }

    public String getDayHijri() {
        return dayHijri;
    }

    public void setDayHijri(String dayHijri) {
        this.dayHijri = dayHijri;
    }

    public String getMonthHijri() {
        return monthHijri;
    }

    public void setMonthHijri(String monthHijri) {
        this.monthHijri = monthHijri;
    }

    public String getFajr() {
        return fajr;
    }

    public void setFajr(String fajr) {
        this.fajr = fajr;
    }

    public String getSunRise() {
        return sunRise;
    }

    public void setSunRise(String sunRise) {
        this.sunRise = sunRise;
    }

    public String getDuhr() {
        return duhr;
    }

    public void setDuhr(String duhr) {
        this.duhr = duhr;
    }

    public String getAsr() {
        return asr;
    }

    public void setAsr(String asr) {
        this.asr = asr;
    }

    public String getMaghrib() {
        return maghrib;
    }

    public void setMaghrib(String maghrib) {
        this.maghrib = maghrib;
    }

    public String getAisha() {
        return aisha;
    }

    public void setAisha(String aisha) {
        this.aisha = aisha;
    }

    public String getImsak() {
        return imsak;
    }

    public void setImsak(String imsak) {
        this.imsak = imsak;
    }

    public String getFajrLabelAr() {
        return fajrLabelAr;
    }

    public void setFajrLabelAr(String fajrLabelAr) {
        this.fajrLabelAr = fajrLabelAr;
    }

    public String getSunRiseLabelAr() {
        return sunRiseLabelAr;
    }

    public void setSunRiseLabelAr(String sunRiseLabelAr) {
        this.sunRiseLabelAr = sunRiseLabelAr;
    }

    public String getDuhrLabelAr() {
        return duhrLabelAr;
    }

    public void setDuhrLabelAr(String duhrLabelAr) {
        this.duhrLabelAr = duhrLabelAr;
    }

    public String getAsrLabelAr() {
        return asrLabelAr;
    }

    public void setAsrLabelAr(String asrLabelAr) {
        this.asrLabelAr = asrLabelAr;
    }

    public String getMaghribLabelAr() {
        return maghribLabelAr;
    }

    public void setMaghribLabelAr(String maghribLabelAr) {
        this.maghribLabelAr = maghribLabelAr;
    }

    public String getAishaLabelAr() {
        return aishaLabelAr;
    }

    public void setAishaLabelAr(String aishaLabelAr) {
        this.aishaLabelAr = aishaLabelAr;
    }

    public String getImsakLabelAr() {
        return imsakLabelAr;
    }

    public void setImsakLabelAr(String imsakLabelAr) {
        this.imsakLabelAr = imsakLabelAr;
    }

    public String getFajrLabelFr() {
        return fajrLabelFr;
    }

    public void setFajrLabelFr(String fajrLabelFr) {
        this.fajrLabelFr = fajrLabelFr;
    }

    public String getSunRiseLabelFr() {
        return sunRiseLabelFr;
    }

    public void setSunRiseLabelFr(String sunRiseLabelFr) {
        this.sunRiseLabelFr = sunRiseLabelFr;
    }

    public String getDuhrLabelFr() {
        return duhrLabelFr;
    }

    public void setDuhrLabelFr(String duhrLabelFr) {
        this.duhrLabelFr = duhrLabelFr;
    }

    public String getAsrLabelFr() {
        return asrLabelFr;
    }

    public void setAsrLabelFr(String asrLabelFr) {
        this.asrLabelFr = asrLabelFr;
    }

    public String getMaghribLabelFr() {
        return maghribLabelFr;
    }

    public void setMaghribLabelFr(String maghribLabelFr) {
        this.maghribLabelFr = maghribLabelFr;
    }

    public String getAishaLabelFr() {
        return aishaLabelFr;
    }

    public void setAishaLabelFr(String aishaLabelFr) {
        this.aishaLabelFr = aishaLabelFr;
    }

    public String getImsakLabelFr() {
        return imsakLabelFr;
    }

    public void setImsakLabelFr(String imsakLabelFr) {
        this.imsakLabelFr = imsakLabelFr;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Returns the raw success text, and null means the key was absent from the reply.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

}
