/*
 * Holds one row of prayer data: a name, a time string, an int image reference, and a flag for
 * whether the row is the next prayer.
 */
package odz.ooredoo.android.ui.ramadan;

public class PrayerTime {
    private String prayerName;
    private String prayerTime;
    private int prayerImg;
    /**
     * The constructor does not set this, so it starts false until setNext is called.
     */
    private boolean isNext;

    /* -------------------------------------------------------------------------------------------------
     * --------------------------------------- Constructor ---------------------------------------------
     * ------------------------------------------------------------------------------------------------- */
    public PrayerTime(String prayerName, String prayerTime, int prayerImg) {
        this.prayerName=prayerName;
        this.prayerTime=prayerTime;
        this.prayerImg=prayerImg;
    }

    /* -------------------------------------------------------------------------------------------------
     * ------------------------------------ Getters & Setters ------------------------------------------
     * ------------------------------------------------------------------------------------------------- */
    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public String getPrayerName() {
        return prayerName;
    }

    public void setPrayerName(String prayerName) {
        this.prayerName = prayerName;
    }

    public String getPrayerTime() {
        return prayerTime;
    }

    public void setPrayerTime(String prayerTime) {
        this.prayerTime = prayerTime;
    }

    public int getPrayerImg() {
        return prayerImg;
    }

    public void setPrayerImg(int prayerImg) {
        this.prayerImg = prayerImg;
    }
}
