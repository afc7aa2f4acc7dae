/*
 * Holds one schedule item: id, name, start time, description, event id, picture, coordinates and
 * venue. Every field is a String named exactly as its JSON key, since none carries
 * @SerializedName. Values can come from Gson or the setters, and missing keys leave fields null.
 */
package com.welvonex.weddingapp.GetterSetter;

public class ScheduleData {

    private String schedule_id;
    private String schedule_name;
    /**
     * The start time is raw text, so sorting items by it compares strings character by character
     * unless callers parse it first.
     */
    private String schedule_start_time;
    private String schedule_description;
    /**
     * event_id links the item to an event as text only; nothing here checks that the event exists.
     */
    private String event_id;
    private String schedule_pic;
    /**
     * Coordinates stay strings, and parsing them into numbers fails on null, empty or non-numeric
     * values, so callers must guard before building a location.
     */
    private String latitude;
    private String longitude;
    private String venue;

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getSchedule_name() {
        return schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    public String getSchedule_start_time() {
        return schedule_start_time;
    }

    public void setSchedule_start_time(String schedule_start_time) {
        this.schedule_start_time = schedule_start_time;
    }

    public String getSchedule_description() {
        return schedule_description;
    }

    public void setSchedule_description(String schedule_description) {
        this.schedule_description = schedule_description;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getSchedule_pic() {
        return schedule_pic;
    }

    public void setSchedule_pic(String schedule_pic) {
        this.schedule_pic = schedule_pic;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
