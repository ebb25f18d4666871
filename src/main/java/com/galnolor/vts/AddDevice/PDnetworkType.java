/*
 * Holds one network operator record that Gson maps from the JSON keys operatorID, parentID and
 * operatorName, all kept as strings and exposed through plain getters and setters.
 */
package com.galnolor.vts.AddDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDnetworkType {
    /**
     * The id stays a string, so numeric comparisons need parsing first.
     */
    @Expose
    @SerializedName("operatorID")
    private String operatorID;
    @Expose
    @SerializedName("parentID")
    private String parentID;

    @Expose
    @SerializedName("operatorName")
    private String operatorName;

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
