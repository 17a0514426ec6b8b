/*
 * Holds one chart row from the server's JSON, a date and its result, which Gson fills through the
 * SerializedName keys.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

public class ChartModel {
    @SerializedName("date")
    String date;
    @SerializedName("result")
    String result;

    public String getDate() { return date; }
    public String getResult() { return result; }
}
