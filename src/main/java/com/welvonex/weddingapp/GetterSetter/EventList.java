/*
 * Holds one event record as Gson maps it from JSON. Each annotated private field is filled from
 * the snake_case key named in its @SerializedName, and logo is filled from a key of the same name.
 * Every value, dates and coordinates included, stays a String exactly as received. Any key missing
 * from the JSON leaves its field null. The setters let callers build or change a record by hand,
 * and nothing here checks or converts values.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class EventList {

    /**
     * Kept as text, so two ids match only when their strings are equal; "07" and "7" count as
     * different ids.
     */
    @SerializedName("event_id")
    private String eventId;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("event_description")
    private String eventDescription;
    /**
     * Start and end are raw strings with no format enforced here, so any ordering or date parsing
     * is up to the caller.
     */
    @SerializedName("event_start")
    private String eventStart;
    @SerializedName("event_end")
    private String eventEnd;
    @SerializedName("event_location")
    private String eventLocation;
    @SerializedName("event_city")
    private String eventCity;
    @SerializedName("event_country")
    private String eventCountry;
    /**
     * Latitude and longitude stay strings. Turning them into numbers with Double.parseDouble
     * throws on null, empty or non-numeric text, so callers must guard before building a location.
     */
    @SerializedName("event_latitude")
    private String eventLatitude;
    @SerializedName("event_longitude")
    private String eventLongitude;
    @SerializedName("floor_plan")
    private String floorPlan;
    /**
     * With no annotation, Gson reads this from the JSON key "logo" itself.
     */
    private String logo;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventStart() {
        return eventStart;
    }

    public void setEventStart(String eventStart) {
        this.eventStart = eventStart;
    }

    public String getEventEnd() {
        return eventEnd;
    }

    public void setEventEnd(String eventEnd) {
        this.eventEnd = eventEnd;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getEventCity() {
        return eventCity;
    }

    public void setEventCity(String eventCity) {
        this.eventCity = eventCity;
    }

    public String getEventCountry() {
        return eventCountry;
    }

    public void setEventCountry(String eventCountry) {
        this.eventCountry = eventCountry;
    }

    public String getEventLatitude() {
        return eventLatitude;
    }

    public void setEventLatitude(String eventLatitude) {
        this.eventLatitude = eventLatitude;
    }

    public String getEventLongitude() {
        return eventLongitude;
    }

    public void setEventLongitude(String eventLongitude) {
        this.eventLongitude = eventLongitude;
    }

    public String getFloorPlan() {
        return floorPlan;
    }

    public void setFloorPlan(String floorPlan) {
        this.floorPlan = floorPlan;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
