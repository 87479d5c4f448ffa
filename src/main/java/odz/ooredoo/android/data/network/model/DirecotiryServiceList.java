/*
 * Describes one service entry as Gson builds it from JSON: an integer id, a base name with Fr and
 * Ar variants, working hours, a phone number, an SMS value and a price in three text forms. Gson
 * fills the private fields by their SerializedName keys and callers read them through the getters,
 * while the setters just overwrite values. Every field is a String or an Integer, so a key absent
 * from the JSON leaves that field null.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DirecotiryServiceList implements Serializable
{

    /**
     * Changing this value makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private final static long serialVersionUID = 8841208853009570489L;
    /**
     * Boxed, so a missing key leaves null; compare ids with equals, because == on two Integer
     * objects compares references.
     */
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;
    /**
     * Unlike the Fr and Ar fields below, this name has no language suffix; all three are stored
     * and the caller chooses which to show.
     */
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("serviceNameFr")
    @Expose
    private String serviceNameFr;
    @SerializedName("serviceNameAr")
    @Expose
    private String serviceNameAr;
    @SerializedName("serviceWorkingHours")
    @Expose
    private String serviceWorkingHours;
    /**
     * Kept as text, so leading zeros or a plus sign survive exactly as the JSON sent them.
     */
    @SerializedName("servicePhoneNumber")
    @Expose
    private String servicePhoneNumber;
    @SerializedName("serviceSms")
    @Expose
    private String serviceSms;
    /**
     * All three price fields are strings, so arithmetic needs parsing first, and nothing here
     * checks that the three agree.
     */
    @SerializedName("servicePrice")
    @Expose
    private String servicePrice;
    @SerializedName("servicePriceAr")
    @Expose
    private String servicePriceAr;
    @SerializedName("servicePriceFr")
    @Expose
    private String servicePriceFr;

    public Integer getServiceId()
    {
        return serviceId;
    }

    public void setServiceId(Integer serviceId)
    {
        this.serviceId = serviceId;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String getServiceNameFr()
    {
        return serviceNameFr;
    }

    public void setServiceNameFr(String serviceNameFr)
    {
        this.serviceNameFr = serviceNameFr;
    }

    public String getServiceNameAr()
    {
        return serviceNameAr;
    }

    public void setServiceNameAr(String serviceNameAr)
    {
        this.serviceNameAr = serviceNameAr;
    }

    public String getServiceWorkingHours()
    {
        return serviceWorkingHours;
    }

    public void setServiceWorkingHours(String serviceWorkingHours)
    {
        this.serviceWorkingHours = serviceWorkingHours;
    }

    public String getServicePhoneNumber()
    {
        return servicePhoneNumber;
    }

    public void setServicePhoneNumber(String servicePhoneNumber)
    {
        this.servicePhoneNumber = servicePhoneNumber;
    }

    public String getServiceSms()
    {
        return serviceSms;
    }

    public void setServiceSms(String serviceSms)
    {
        this.serviceSms = serviceSms;
    }

    public String getServicePrice()
    {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice)
    {
        this.servicePrice = servicePrice;
    }

    public String getServicePriceAr()
    {
        return servicePriceAr;
    }

    public void setServicePriceAr(String servicePriceAr)
    {
        this.servicePriceAr = servicePriceAr;
    }

    public String getServicePriceFr()
    {
        return servicePriceFr;
    }

    public void setServicePriceFr(String servicePriceFr)
    {
        this.servicePriceFr = servicePriceFr;
    }
}
