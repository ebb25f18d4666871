package com.galnolor.vts.FuelAssessment.PojoExpense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to globalData/getExpenseDetailById: one expense to edit.
 */
public class ExpenseDetailsH {

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public ExpenseDetailsD data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ExpenseDetailsD getData() {
        return data;
    }
}
