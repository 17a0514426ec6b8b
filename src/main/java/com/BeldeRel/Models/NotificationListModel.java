/*
 * Holds one notification row parsed by Gson, plus a type field that Gson neither reads nor writes
 * because the field is transient.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

public class NotificationListModel {
    @SerializedName("title")
    String title;
    @SerializedName("message")
    String message;
    @SerializedName("date")
    String date;
    /** Set only on the loading placeholder row. */
    transient String type;

    /**
     * This is the only constructor. Rows that Gson parses keep type null, since Gson skips
     * transient fields.
     */
    public NotificationListModel(String type) { this.type = type; }

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getDate() { return date; }
    public String getType() { return type; }
}
