/*
 * Holds one past roulette play from the roulette_history list: its date, the number and points
 * played, the number drawn and the amount won. All are kept as the strings the server sent.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

public class RouletteTransactionHistoryModel {
    @SerializedName("date")
    String date;
    @SerializedName("number")
    String number;
    @SerializedName("points")
    String points;
    @SerializedName("result_number")
    String resultNumber;
    @SerializedName("win_amount")
    String winAmount;

    public String getDate() { return date; }
    public String getNumber() { return number; }
    public String getPoints() { return points; }
    public String getResultNumber() { return resultNumber; }
    public String getWinAmount() { return winAmount; }
}
