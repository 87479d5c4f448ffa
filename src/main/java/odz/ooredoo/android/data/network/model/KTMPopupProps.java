/*
 * Popup settings read from JSON by Gson: whether to show the popup, a target section id, and one
 * image path each for Arabic and French.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KTMPopupProps implements Serializable
{

    @SerializedName("showPopup")
    @Expose
    private boolean showPopup;
    @SerializedName("targetSectionId")
    @Expose
    private String targetSectionId;
    @SerializedName("imagePathAr")
    @Expose
    private String imagePathAr;
    @SerializedName("imagePathFr")
    @Expose
    private String imagePathFr;

    public boolean isShowPopup() {
        return showPopup;
    }

    public void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public String getTargetSectionId() {
        return targetSectionId;
    }

    public void setTargetSectionId(String targetSectionId) {
        this.targetSectionId = targetSectionId;
    }

    public String getImagePathAr() {
        return imagePathAr;
    }

    public void setImagePathAr(String imagePathAr) {
        this.imagePathAr = imagePathAr;
    }

    public String getImagePathFr() {
        return imagePathFr;
    }

    public void setImagePathFr(String imagePathFr) {
        this.imagePathFr = imagePathFr;
    }

}
