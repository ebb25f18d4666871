package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Expense types reply: status code and the list of types.
 */
public class ExpenseOptionsH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<ExpenseOptionsD> data = null;

    public int getCode() {
        return code;
    }

    public List<ExpenseOptionsD> getData() {
        return data;
    }
}
