/*
 * Gson fills one DataResponse per server call, setting only the fields whose keys appear in that
 * answer and leaving the rest null. Callers read getStatus and getMessage first, then the getter
 * that matches the call they made. For example, the roulette screen reads getResultNumber and
 * getWinAmount, and DataViewModel reads getProfileDetails and getWalletBalance.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One answer of the server: a status, a message and the keys of the call that was made.
 */
public class DataResponse {
    /**
     * Callers compare this with "success" ignoring case. If the answer has no status key, the
     * field stays null.
     */
    @SerializedName("status")
    String status;
    @SerializedName("message")
    String message;
    @SerializedName("name")
    String name;
    @SerializedName("mobile")
    String mobile;
    @SerializedName("member_id")
    String memberId;
    /**
     * Balances, rates and amounts arrive as strings and nothing in this class parses them, so
     * callers show them exactly as received.
     */
    @SerializedName("wallet_balance")
    String walletBalance;
    @SerializedName("delhi_rate")
    String delhiRate;
    @SerializedName("last_id")
    String lastId;
    @SerializedName("total_remainingrows")
    String totalRemainingrows;
    @SerializedName("result_number")
    String resultNumber;
    @SerializedName("win_amount")
    String winAmount;
    /**
     * Every list field is null, not empty, when the answer lacks its key.
     */
    @SerializedName("admin_details")
    List<AdminDetaisModel> adminDetails;
    @SerializedName("profile_details")
    List<ProfileDetailsModal> profileDetails;
    @SerializedName("market_list")
    List<MarketListModel> marketList;
    @SerializedName("tab_game_list")
    List<TabGameList> tabGameLists;
    /**
     * A plain list of strings, unlike the other lists, which hold model objects.
     */
    @SerializedName("number_list")
    List<String> numberList;
    @SerializedName("notification_list")
    List<NotificationListModel> notificationListModels;
    @SerializedName("transection_history_list")
    List<TransectionHistoryModel> transectionHistoryList;
    @SerializedName("chart_list")
    List<ChartModel> chartList;
    @SerializedName("roulette_history")
    List<RouletteTransactionHistoryModel> rouletteTransactionHistoryModels;

    /**
     * The getters hand back the stored references, so a caller that edits a returned list changes
     * this response's list.
     */
    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public String getName() { return name; }
    public String getMobile() { return mobile; }
    public String getMemberId() { return memberId; }
    public String getWalletBalance() { return walletBalance; }
    public String getDelhiRate() { return delhiRate; }
    public String getLastId() { return lastId; }
    public String getTotalRemainingrows() { return totalRemainingrows; }
    public String getResultNumber() { return resultNumber; }
    public String getWinAmount() { return winAmount; }
    public List<AdminDetaisModel> getAdminDetails() { return adminDetails; }
    public List<ProfileDetailsModal> getProfileDetails() { return profileDetails; }
    public List<MarketListModel> getMarketList() { return marketList; }
    public List<TabGameList> getTabGameLists() { return tabGameLists; }
    public List<String> getNumberList() { return numberList; }
    public List<NotificationListModel> getNotificationListModels() { return notificationListModels; }
    public List<TransectionHistoryModel> getTransectionHistoryList() { return transectionHistoryList; }
    public List<ChartModel> getChartList() { return chartList; }
    public List<RouletteTransactionHistoryModel> getRouletteTransactionHistoryModels() { return rouletteTransactionHistoryModels; }
}
