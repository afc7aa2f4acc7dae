/*
 * Wraps a schedule reply: status, msg and the schedule_data array mapped into ScheduleData items,
 * which is null when the key is absent.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleFetch {

    private String status;
    private String msg;
    @SerializedName("schedule_data")
    private List<ScheduleData> scheduleData;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ScheduleData> getScheduleData() {
        return scheduleData;
    }
}
