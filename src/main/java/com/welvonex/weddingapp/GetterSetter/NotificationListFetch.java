/*
 * Wraps a notification reply: status and msg strings plus the notification_list array mapped into
 * NotificationList objects, which is null if the key is missing.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListFetch {

    private String status;
    private String msg;
    @SerializedName("notification_list")
    private List<NotificationList> notificationList;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }
}
