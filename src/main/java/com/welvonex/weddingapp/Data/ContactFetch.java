/*
 * Receives the contact reply from Gson: status and msg as text, and the contact_us array as
 * contactList, left null when that key is missing.
 */
package com.welvonex.weddingapp.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactFetch {

    private String status;
    private String msg;
    @SerializedName("contact_us")
    private List<contact_us> contactList;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<contact_us> getContactList() {
        return contactList;
    }
}
