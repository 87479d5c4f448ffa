/*
 * Describes one list entry identified by msisdn and position, mixing server values that Gson maps
 * from JSON with two client-side flags. The four boxed Booleans stay null when their keys are
 * missing, so unboxing them would throw; isNew and isEnabled are primitives with set starting
 * values. Fields are public and also wrapped by accessors, so both routes change the same state.
 */
package odz.ooredoo.android.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FnfList {
    @SerializedName("deletePosition")
    @Expose
    public Boolean deletePosition;
    @SerializedName("editPosition")
    @Expose
    public Boolean editPosition;
    @SerializedName("addPosition")
    @Expose
    public Boolean addPosition;
    @SerializedName("disabled")
    @Expose
    public Boolean disabled;
    @SerializedName("msisdn")
    @Expose
    public String msisdn;
    @SerializedName("position")
    @Expose
    public Integer position;

    private boolean isNew = false;
    private boolean isEnabled = true;

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean aNew) {
        isEnabled = aNew;
    }
    public Boolean getDeletePosition() {
        return deletePosition;
    }

    public void setDeletePosition(Boolean deletePosition) {
        this.deletePosition = deletePosition;
    }

    public Boolean getEditPosition() {
        return editPosition;
    }

    public void setEditPosition(Boolean editPosition) {
        this.editPosition = editPosition;
    }

    public Boolean getAddPosition() {
        return addPosition;
    }

    public void setAddPosition(Boolean addPosition) {
        this.addPosition = addPosition;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
