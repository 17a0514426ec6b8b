/*
 * Gson fills one admin contact entry from the server's JSON, holding a mobile number, a contact
 * email and a WhatsApp number, each read through a getter.
 */
package com.BeldeRel.Models;

import com.google.gson.annotations.SerializedName;

public class AdminDetaisModel {
    @SerializedName("mobile")
    String mobile;
    @SerializedName("contact_email")
    String contact_email;
    @SerializedName("whatsapp_number")
    String whatsappNumber;

    public String getMobile() { return mobile; }
    public String getContact_email() { return contact_email; }
    public String getWhatsappNumber() { return whatsappNumber; }
}
