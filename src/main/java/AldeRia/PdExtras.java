/*
 * Holds one named extra value from a JSON reply together with its type and type pattern, all as
 * text that Gson fills by key; nothing here applies the pattern or converts the value.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdExtras {

    /**
     * The Java name extrasID differs from the JSON key tripExtrasID, so the field can be renamed
     * without affecting parsing, but the annotation text must match the reply's key.
     */
    @SerializedName("tripExtrasID")
    @Expose
    private String extrasID;

    @SerializedName("variablevalue")
    @Expose
    private String variablevalue;

    @SerializedName("variableName")
    @Expose
    private String variableName;

    @SerializedName("variableType")
    @Expose
    private String variableType;

    @SerializedName("variableTypePattern")
    @Expose
    private String variableTypePattern;


    public String getExtrasID() {
        return extrasID;
    }

    public void setExtrasID(String extrasID) {
        this.extrasID = extrasID;
    }
    public String getVariablevalue() {
        return variablevalue;
    }

    public void setVariablevalue(String variablevalue) {
        this.variablevalue = variablevalue;
    }

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public String getVariableType() {
        return variableType;
    }

    public void setVariableType(String variableType) {
        this.variableType = variableType;
    }

    public String getVariableTypePattern() {
        return variableTypePattern;
    }

    public void setVariableTypePattern(String variableTypePattern) {
        this.variableTypePattern = variableTypePattern;
    }
}
