/*
 * Holds one transaction row from transection_history_list: date, market, game, number played,
 * points and amount. All six stay strings as received, and nothing here parses or checks them.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

public class TransectionHistoryModel {
    @SerializedName("date")
    String date;
    @SerializedName("market_name")
    String marketName;
    @SerializedName("game_name")
    String gameName;
    @SerializedName("number")
    String number;
    @SerializedName("points")
    String points;
    @SerializedName("amount")
    String amount;

    public String getDate() { return date; }
    public String getMarketName() { return marketName; }
    public String getGameName() { return gameName; }
    public String getNumber() { return number; }
    public String getPoints() { return points; }
    public String getAmount() { return amount; }
}
