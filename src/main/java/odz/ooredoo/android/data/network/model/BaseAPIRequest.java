/*
 * Base for outgoing request bodies: Gson includes these superclass fields in each subclass's JSON,
 * so every request also carries channel, appVersion and platform.
 */
package odz.ooredoo.android.data.network.model;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class BaseAPIRequest {

    @SerializedName("channel")
    @Expose
    private String channel = "Mobile";

    @SerializedName("appVersion")
    @Expose
    private String appVersion = "46";

    @SerializedName("platform")
    @Expose
    private String platform = "Android, OS Version " + Build.VERSION.RELEASE;

    public BaseAPIRequest() {
    }

}
