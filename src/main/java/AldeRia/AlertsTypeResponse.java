package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One alert rule: its id and name.
 */
public class AlertsTypeResponse {

    @SerializedName("ruleID")
    @Expose
    public String ruleID;

    @SerializedName("alertRuleName")
    @Expose
    public String alertRuleName;

    public String getRuleID() {
        return ruleID;
    }

    public String getAlertRuleName() {
        return alertRuleName;
    }
}
