/*
 * Describes one service entry that Gson builds from JSON and that can be handed between Android
 * components as a Parcelable. Fields hold the service's identity, display strings, price, URL and
 * two flags. Two of them, serviceLabelColor and serviceValidity, are typed Object, so Gson fills
 * them with whatever type the JSON value maps to. writeToParcel and the Parcel constructor,
 * reached through CREATOR, move all fifteen fields in one shared order that differs from
 * declaration order, so any added field must go into both at the same position.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicesList implements Parcelable {

    /**
     * Declared first but written and read last in the Parcel; the order inside writeToParcel and
     * the Parcel constructor, not the order here, is what counts.
     */
    @Expose
    @SerializedName("serviceDetailPath")
    private String serviceDetailPath;
    @Expose
    @SerializedName("serviceCode")
    private String serviceCode;
    @Expose
    @SerializedName("serviceId")
    private Integer serviceId;
    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @Expose
    @SerializedName("backgroundImage")
    private String backgroundImage;
    @Expose
    @SerializedName("serviceLabel")
    private String serviceLabel;
    /**
     * Gson stores a String, Double, Boolean, list or map here depending on the JSON value, so
     * callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("serviceLabelColor")
    private Object serviceLabelColor;
    @Expose
    @SerializedName("serviceDescription")
    private String serviceDescription;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;
    @Expose
    @SerializedName("servicePrice")
    private String servicePrice;
    @Expose
    @SerializedName("servicePriceColor")
    private String servicePriceColor;
    /**
     * Handled the same untyped way as serviceLabelColor: a JSON 30 arrives as the Double 30.0, not
     * as an Integer.
     */
    @Expose
    @SerializedName("serviceValidity")
    private Object serviceValidity;
    @Expose
    @SerializedName("serviceURL")
    private String serviceURL;
    /**
     * hasURL and isActive are boxed, so each can be null as well as true or false.
     */
    @Expose
    @SerializedName("hasURL")
    private Boolean hasURL;
    @Expose
    @SerializedName("isActive")
    private Boolean isActive;

    public String getServiceDetailPath() {
        return serviceDetailPath;
    }

    public void setServiceDetailPath(String serviceDetailPath) {
        this.serviceDetailPath = serviceDetailPath;
    }

    /**
     * Reads the fifteen values in the order writeToParcel wrote them, starting with serviceCode
     * and ending with serviceDetailPath. Moving one line misreads every value after it, and a
     * mismatched cast then fails with ClassCastException at runtime.
     */
    protected ServicesList(Parcel in) {
        serviceCode = (String) in.readValue(String.class.getClassLoader());
        serviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        backgroundColor = (String) in.readValue(String.class.getClassLoader());
        backgroundImage = (String) in.readValue(String.class.getClassLoader());
        serviceLabel = (String) in.readValue(String.class.getClassLoader());
        // readValue returns a value of the type recorded in the stored tag, so the Object fields
        // come back as the same kind of value that was written.
        serviceLabelColor = (Object) in.readValue(Object.class.getClassLoader());
        serviceDescription = (String) in.readValue(String.class.getClassLoader());
        serviceName = (String) in.readValue(String.class.getClassLoader());
        servicePrice = (String) in.readValue(String.class.getClassLoader());
        servicePriceColor = (String) in.readValue(String.class.getClassLoader());
        serviceValidity = (Object) in.readValue(Object.class.getClassLoader());
        serviceURL = (String) in.readValue(String.class.getClassLoader());
        hasURL = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        serviceDetailPath = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds ServicesList
     * objects or arrays from a Parcel.
     */
    public static final Creator<ServicesList> CREATOR = new Creator<ServicesList>() {
        @Override
        public ServicesList createFromParcel(Parcel in) {
            return new ServicesList(in);
        }

        @Override
        public ServicesList[] newArray(int size) {
            return new ServicesList[size];
        }
    };

    /**
     * Used by Gson to create instances; fields stay null until their JSON keys are read.
     */
    public ServicesList() {
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getServiceLabel() {
        return serviceLabel;
    }

    public void setServiceLabel(String serviceLabel) {
        this.serviceLabel = serviceLabel;
    }

    public Object getServiceLabelColor() {
        return serviceLabelColor;
    }

    public void setServiceLabelColor(Object serviceLabelColor) {
        this.serviceLabelColor = serviceLabelColor;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServicePriceColor() {
        return servicePriceColor;
    }

    public void setServicePriceColor(String servicePriceColor) {
        this.servicePriceColor = servicePriceColor;
    }

    public Object getServiceValidity() {
        return serviceValidity;
    }

    public void setServiceValidity(Object serviceValidity) {
        this.serviceValidity = serviceValidity;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public void setServiceURL(String serviceURL) {
        this.serviceURL = serviceURL;
    }

    public Boolean getHasURL() {
        return hasURL;
    }

    public void setHasURL(Boolean hasURL) {
        this.hasURL = hasURL;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes a type tag before each value, so nulls and the Object fields can be read
     * back by readValue. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(serviceCode);
        dest.writeValue(serviceId);
        dest.writeValue(backgroundColor);
        dest.writeValue(backgroundImage);
        dest.writeValue(serviceLabel);
        dest.writeValue(serviceLabelColor);
        dest.writeValue(serviceDescription);
        dest.writeValue(serviceName);
        dest.writeValue(servicePrice);
        dest.writeValue(servicePriceColor);
        // Must stay in this slot, just after servicePriceColor, because the constructor reads
        // serviceValidity eleventh.
        dest.writeValue(serviceValidity);
        dest.writeValue(serviceURL);
        dest.writeValue(hasURL);
        dest.writeValue(isActive);
        // Written last to match the final read in the Parcel constructor.
        dest.writeValue(serviceDetailPath);
    }
}
