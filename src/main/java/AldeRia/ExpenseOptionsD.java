package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense type: its id and name.
 */
public class ExpenseOptionsD {

    @SerializedName("expenseID")
    @Expose
    public String expenseID;

    @SerializedName("name")
    @Expose
    public String name;

    public String getExpenseID() {
        return expenseID;
    }

    public String getName() {
        return name;
    }
}
