/*
 * Content item with a code, French and Arabic names and descriptions, an image URL and a target
 * URL, filled by Gson from JSON and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same seven fields in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentList implements Parcelable {

    /**
     * No-argument constructor that Gson can use to create instances before setting fields.
     */
    public ContentList() {
    }

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("nameFr")
    @Expose
    private String nameFr;
    @SerializedName("nameAr")
    @Expose
    private String nameAr;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("descriptionAr")
    @Expose
    private String descriptionAr;
    @SerializedName("descriptionFr")
    @Expose
    private String descriptionFr;
    @SerializedName("targetUrl")
    @Expose
    private String targetUrl;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must be added at
     * the same position in both, or later values land in the wrong fields.
     */
    protected ContentList(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        nameFr = (String) in.readValue(String.class.getClassLoader());
        nameAr = (String) in.readValue(String.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
        descriptionAr = (String) in.readValue(String.class.getClassLoader());
        descriptionFr = (String) in.readValue(String.class.getClassLoader());
        targetUrl = (String) in.readValue(String.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNameFr() {
        return nameFr;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so a null field is written and read back
        // as null.
        dest.writeValue(code);
        dest.writeValue(nameFr);
        dest.writeValue(nameAr);
        dest.writeValue(imageUrl);
        dest.writeValue(descriptionAr);
        dest.writeValue(descriptionFr);
        dest.writeValue(targetUrl);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray returns an array
     * of nulls for the caller to fill.
     */
    public static final Parcelable.Creator<ContentList> CREATOR = new Parcelable.Creator<ContentList>() {
        @Override
        public ContentList createFromParcel(Parcel in) {
            return new ContentList(in);
        }

        @Override
        public ContentList[] newArray(int size) {
            return new ContentList[size];
        }
    };

}
