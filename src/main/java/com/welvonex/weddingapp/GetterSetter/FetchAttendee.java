/*
 * Wraps a JSON reply whose status and msg pass through unchanged and whose attendee_list array
 * becomes a list of AttendeeList, which is null when that key is absent.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchAttendee {

    private String status;
    private String msg;
    @SerializedName("attendee_list")
    private List<AttendeeList> attendeeList;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<AttendeeList> getAttendeeList() {
        return attendeeList;
    }
}
