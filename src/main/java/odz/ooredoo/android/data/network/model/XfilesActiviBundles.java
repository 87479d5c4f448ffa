/*
 * Groups the bundle offers returned by the server into five typed lists: internet, voice, smart,
 * Xfiles1500BundleList entries and mini recharge. Gson fills each list from its JSON key, and a
 * key absent from the response leaves that list null. As a Parcelable, writeToParcel writes the
 * five lists with writeList in a fixed order. The Parcel constructor reads them back with
 * readArrayList in the same order, so each element type must itself be something writeValue can
 * write, such as a Parcelable.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XfilesActiviBundles implements Parcelable
{

    @SerializedName("xfilesInternetBundleList")
    @Expose
    private List<XfilesInternetBundleList> xfilesInternetBundleList = null;
    @SerializedName("xfilesVoiceBundleList")
    @Expose
    private List<XfilesVoiceBundleList> xfilesVoiceBundleList = null;
    @SerializedName("xfilesSmartBundleList")
    @Expose
    private List<XfilesSmartBundleList> xfilesSmartBundleList = null;
    @SerializedName("xfiles1500BundleList")
    @Expose
    private List<Xfiles1500BundleList> xfiles1500BundleList = null;
    @SerializedName("xfilesMiniRechargeBundleList")
    @Expose
    private List<XfilesMiniRechargeBundleList> xfilesMiniRechargeBundleList = null;

    public XfilesActiviBundles() {
    }

    /**
     * Each readArrayList call receives the class loader of that list's element type so nested
     * Parcelable elements can be found. The returned raw ArrayList is assigned without element
     * type checks. The read order must therefore match the write order exactly; otherwise lists of
     * one kind land in a field of another and fail only later, when used.
     */
    protected XfilesActiviBundles(Parcel in) {
        xfilesInternetBundleList = in.readArrayList((odz.ooredoo.android.data.network.model.XfilesInternetBundleList.class.getClassLoader()));
        xfilesVoiceBundleList = in.readArrayList((odz.ooredoo.android.data.network.model.XfilesVoiceBundleList.class.getClassLoader()));
        xfilesSmartBundleList = in.readArrayList((odz.ooredoo.android.data.network.model.XfilesSmartBundleList.class.getClassLoader()));
        xfiles1500BundleList = in.readArrayList((odz.ooredoo.android.data.network.model.Xfiles1500BundleList.class.getClassLoader()));
        xfilesMiniRechargeBundleList = in.readArrayList((odz.ooredoo.android.data.network.model.XfilesMiniRechargeBundleList.class.getClassLoader()));
    }

    public List<XfilesInternetBundleList> getXfilesInternetBundleList() {
        return xfilesInternetBundleList;
    }

    public void setXfilesInternetBundleList(List<XfilesInternetBundleList> xfilesInternetBundleList) {
        this.xfilesInternetBundleList = xfilesInternetBundleList;
    }

    public List<XfilesVoiceBundleList> getXfilesVoiceBundleList() {
        return xfilesVoiceBundleList;
    }

    public void setXfilesVoiceBundleList(List<XfilesVoiceBundleList> xfilesVoiceBundleList) {
        this.xfilesVoiceBundleList = xfilesVoiceBundleList;
    }

    public List<XfilesSmartBundleList> getXfilesSmartBundleList() {
        return xfilesSmartBundleList;
    }

    public void setXfilesSmartBundleList(List<XfilesSmartBundleList> xfilesSmartBundleList) {
        this.xfilesSmartBundleList = xfilesSmartBundleList;
    }

    public List<Xfiles1500BundleList> getXfiles1500BundleList() {
        return xfiles1500BundleList;
    }

    public void setXfiles1500BundleList(List<Xfiles1500BundleList> xfiles1500BundleList) {
        this.xfiles1500BundleList = xfiles1500BundleList;
    }

    public List<XfilesMiniRechargeBundleList> getXfilesMiniRechargeBundleList() {
        return xfilesMiniRechargeBundleList;
    }

    public void setXfilesMiniRechargeBundleList(List<XfilesMiniRechargeBundleList> xfilesMiniRechargeBundleList) {
        this.xfilesMiniRechargeBundleList = xfilesMiniRechargeBundleList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and read back as null, so empty and missing
        // lists stay distinct across the parcel.
        dest.writeList(xfilesInternetBundleList);
        dest.writeList(xfilesVoiceBundleList);
        dest.writeList(xfilesSmartBundleList);
        dest.writeList(xfiles1500BundleList);
        dest.writeList(xfilesMiniRechargeBundleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point the platform uses to rebuild this object from a parcel; newArray returns an
     * array of nulls.
     */
    public static final Creator<XfilesActiviBundles> CREATOR = new Creator<XfilesActiviBundles>() {
        @Override
        public XfilesActiviBundles createFromParcel(Parcel in) {
            return new XfilesActiviBundles(in);
        }

        @Override
        public XfilesActiviBundles[] newArray(int size) {
            return new XfilesActiviBundles[size];
        }
    };
}
