/*
 * Holds one agenda session row: ids, name, description, start and end times, date and feedback
 * values, all kept as text. Getters and setters only move values in and out of this object, and a
 * key absent from the JSON leaves its field null.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class AgendaList {

    /**
     * Annotated fields map a snake_case JSON key to a camelCase field; star and rated have no
     * annotation, so their field names are the keys.
     */
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("session_name")
    private String sessionName;
    @SerializedName("session_description")
    private String sessionDescription;
    /**
     * Start, end and date are stored as given, with no parsing or format check here, so callers
     * must handle whatever text the server sends.
     */
    @SerializedName("session_start_time")
    private String sessionStartTime;
    @SerializedName("session_end_time")
    private String sessionEndTime;
    @SerializedName("session_date")
    private String sessionDate;
    @SerializedName("event_id")
    private String eventId;
    /**
     * star and totalFeedback are text even when the JSON holds numbers, since Gson reads a number
     * into a String field as its digits.
     */
    private String star;
    @SerializedName("total_feedback")
    private String totalFeedback;
    @SerializedName("feedback_comment")
    private String feedbackComment;
    private String rated;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionDescription() {
        return sessionDescription;
    }

    public void setSessionDescription(String sessionDescription) {
        this.sessionDescription = sessionDescription;
    }

    public String getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(String sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public String getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(String sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getTotalFeedback() {
        return totalFeedback;
    }

    public void setTotalFeedback(String totalFeedback) {
        this.totalFeedback = totalFeedback;
    }

    public String getFeedbackComment() {
        return feedbackComment;
    }

    public void setFeedbackComment(String feedbackComment) {
        this.feedbackComment = feedbackComment;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }
}
