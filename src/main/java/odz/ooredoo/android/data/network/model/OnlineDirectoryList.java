/*
 * Gson model for one directory category: categoryId picks the category, and the list holds its
 * entries under the JSON key spelled direcotiryServiceList.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One category of the online directory and its services; the help screen reads category 2
 * (useful numbers) and 3 (emergency numbers).
 */
public class OnlineDirectoryList implements Serializable {

    private final static long serialVersionUID = 4415082951780213361L;
    @SerializedName("categoryId")
    @Expose
    private int categoryId;
    @SerializedName("direcotiryServiceList")
    @Expose
    private List<DirecotiryServiceList> direcotiryServiceList = null;

    public int getCategoryId() {
        return categoryId;
    }

    public List<DirecotiryServiceList> getDirecotiryServiceList() {
        return direcotiryServiceList;
    }

}
