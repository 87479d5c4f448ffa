/*
 * Bonus configuration reply filled by Gson, with plain setters and getters for a project time
 * string, a bonus list and a countdown offset in minutes.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BounusConfigurationResponse
{

    @SerializedName("projectTime")
    @Expose
    private String projectTime;
    /**
     * Typed as Object, so Gson builds maps, lists, strings and doubles for the elements and
     * callers must cast or convert them.
     */
    @SerializedName("bonuses")
    @Expose
    private List<Object> bonuses = null;
    /**
     * Null when the key is absent; unboxing it into an int then throws.
     */
    @SerializedName("bonusCountDownStartOffsetMinutes")
    @Expose
    private Integer bonusCountDownStartOffsetMinutes;

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public void setBonuses(List<Object> bonuses) {
        this.bonuses = bonuses;
    }

    public List<Object> getBonuses() {
        return bonuses;
    }

    public void setBonusCountDownStartOffsetMinutes(Integer bonusCountDownStartOffsetMinutes) {
        this.bonusCountDownStartOffsetMinutes = bonusCountDownStartOffsetMinutes;
    }

    public Integer getBonusCountDownStartOffsetMinutes() {
        return bonusCountDownStartOffsetMinutes;
    }

}
