/*
 * Holds a profile entry from the server: member id, name, mobile and wallet balance.
 * ProfileDetailListTable copies these four values from the first entry of a list so that Room can
 * store them.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

public class ProfileDetailsModal {
    @SerializedName("member_id")
    String memberId;
    @SerializedName("name")
    String name;
    @SerializedName("mobile")
    String mobile;
    @SerializedName("wallet_balance")
    String walletBalance;

    public String getMemberId() { return memberId; }
    public String getName() { return name; }
    public String getMobile() { return mobile; }
    public String getWalletBalance() { return walletBalance; }
}
