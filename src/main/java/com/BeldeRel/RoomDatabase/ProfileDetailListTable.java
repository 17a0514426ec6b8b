/*
 * Room entity holding one profile snapshot keyed by memberId. Room builds rows through the
 * no-argument constructor, and the list constructor, which Room ignores, copies a server profile
 * entry.
 */
package com.BeldeRel.RoomDatabase;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.BeldeRel.Models.ProfileDetailsModal;

import java.util.List;

/**
 * The member's profile as last received from the server, one row per member.
 */
@Entity(tableName = "profile_detail")
public class ProfileDetailListTable {
    @PrimaryKey
    @NonNull
    public String memberId = "";
    public String name;
    public String mobile;
    public String walletBalance;

    public ProfileDetailListTable() {
    }

    @Ignore
    public ProfileDetailListTable(List<ProfileDetailsModal> list) {
        // Only element 0 is read, so the list must hold at least one entry.
        ProfileDetailsModal profile = list.get(0);
        memberId = profile.getMemberId();
        name = profile.getName();
        mobile = profile.getMobile();
        walletBalance = profile.getWalletBalance();
    }
}
