/*
 * Holds one question entry with the attendee's id, name, picture, company and designation, its
 * event, status, created and modified times and like data, all as text. It has no annotations, so
 * if read by Gson each snake_case field name is its JSON key.
 */
package com.welvonex.weddingapp.GetterSetter;

public class DirectQuestion {

    /**
     * id is this entry's own id, kept apart from attendee_id and event_id.
     */
    private String id;
    private String attendee_id;
    private String event_id;
    private String question;
    /**
     * status is free text, and this class puts no limit on its values.
     */
    private String status;
    /**
     * created and modified are stored as received, with no date parsing, so any ordering by time
     * must parse them first.
     */
    private String created;
    private String modified;
    private String first_name;
    private String last_name;
    private String profile_pic;
    /**
     * attendee_company and attendee_designation carry the attendee_ prefix, unlike the
     * company_name and designation keys in NewsFeedList and AttendeeList, so copying those
     * classes' field names here would read nothing.
     */
    private String attendee_company;
    private String attendee_designation;
    /**
     * like_flag and total_likes are text; total_likes must be parsed before any arithmetic and
     * like_flag compared as a string.
     */
    private String like_flag;
    private String total_likes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttendee_id() {
        return attendee_id;
    }

    public void setAttendee_id(String attendee_id) {
        this.attendee_id = attendee_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getAttendee_company() {
        return attendee_company;
    }

    public void setAttendee_company(String attendee_company) {
        this.attendee_company = attendee_company;
    }

    public String getAttendee_designation() {
        return attendee_designation;
    }

    public void setAttendee_designation(String attendee_designation) {
        this.attendee_designation = attendee_designation;
    }

    public String getLike_flag() {
        return like_flag;
    }

    public void setLike_flag(String like_flag) {
        this.like_flag = like_flag;
    }

    public String getTotal_likes() {
        return total_likes;
    }

    public void setTotal_likes(String total_likes) {
        this.total_likes = total_likes;
    }
}
