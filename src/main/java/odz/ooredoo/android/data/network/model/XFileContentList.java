/*
 * Holds a Gson-decoded reply that carries a list of ContentList items plus language, success and
 * status fields, and makes it Parcelable. writeToParcel writes the list first and then three
 * single values. The Parcel constructor reads them back in that same order, and that order is the
 * only link between the two.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XFileContentList implements Parcelable
{

    /**
     * Starts as null, and Gson replaces it only when the JSON has a contentList key, so callers
     * must handle a null list.
     */
    @SerializedName("contentList")
    @Expose
    private List<ContentList> contentList = null;
    @SerializedName("preferredLang")
    @Expose
    private String preferredLang;
    @SerializedName("isSuccess")
    @Expose
    private String isSuccess;
    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    public final static Parcelable.Creator<XFileContentList> CREATOR = new Creator<XFileContentList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public XFileContentList createFromParcel(Parcel in) {
            return new XFileContentList(in);
        }

        public XFileContentList[] newArray(int size) {
            return (new XFileContentList[size]);
        }

    }
            ;

    protected XFileContentList(Parcel in) {
        // readArrayList loads the elements with the ContentList class loader and returns a new
        // ArrayList, or null when writeList was given null.
        this.contentList = in.readArrayList((ContentList.class.getClassLoader()));
        this.preferredLang = ((String) in.readValue((String.class.getClassLoader())));
        this.isSuccess = ((String) in.readValue((String.class.getClassLoader())));
        this.responseStatus = ((ResponseStatus) in.readValue((ResponseStatus.class.getClassLoader())));
    }

    public XFileContentList() {
    }

    /**
     * @return The contentList
     */
    public List<ContentList> getContentList() {
        return contentList;
    }

    /**
     * @param contentList The contentList
     */
    public void setContentList(List<ContentList> contentList) {
        this.contentList = contentList;
    }

    /**
     * @return The preferredLang
     */
    public String getPreferredLang() {
        return preferredLang;
    }

    /**
     * @param preferredLang The preferredLang
     */
    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    /**
     * @return The isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param isSuccess The isSuccess
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return The responseStatus
     */
    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * @param responseStatus The responseStatus
     */
    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeList records the size, or -1 for a null list, then writes each element with
        // writeValue, so every ContentList must be a type that Parcel can write.
        dest.writeList(contentList);
        dest.writeValue(preferredLang);
        dest.writeValue(isSuccess);
        dest.writeValue(responseStatus);
    }

}
