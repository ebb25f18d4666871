package com.galnolor.vts.FuelAssessment.PojoExpense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to globalData/getExpenses: the expenses of the account.
 */
public class ViewExpenseH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("data")
    @Expose
    public List<ViewExpenseD> data = null;

    public int getCode() {
        return code;
    }

    public List<ViewExpenseD> getData() {
        return data;
    }
}
