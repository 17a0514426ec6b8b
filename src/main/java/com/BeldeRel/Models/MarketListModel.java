/*
 * Holds one entry of the server's market list: its id, its name and its active status, all strings
 * that Gson sets from the matching JSON keys.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

public class MarketListModel {
    @SerializedName("market_id")
    String marketId;
    @SerializedName("market_name")
    String marketName;
    @SerializedName("market_active_status")
    String marketActiveStatus;

    public String getMarketId() { return marketId; }
    public String getMarketName() { return marketName; }
    public String getMarketActiveStatus() { return marketActiveStatus; }
}
