/*
 * Holds one notification row as Gson maps it. It combines the notification itself (id, type, read
 * flag, content, date), the subject and object it points to, and details of the attendee, company
 * and event involved. All values are strings, and any key missing from the JSON leaves its field
 * null. Apart from media_file, every field has both a getter and a setter, so rows can also be
 * built or updated by hand.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class NotificationList {

    @SerializedName("notification_id")
    private String notificationId;
    @SerializedName("notification_type")
    private String notificationType;
    /**
     * Subject and object each arrive as an id paired with a type string. Neither pair is validated
     * or resolved into anything here.
     */
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("subject_type")
    private String subjectType;
    @SerializedName("object_id")
    private String objectId;
    @SerializedName("object_type")
    private String objectType;
    private String read;
    @SerializedName("notification_content")
    private String notificationContent;
    /**
     * message_id, event_id and notification_post_id are filled only when their keys appear in the
     * JSON, so any of them may be null for a given notification.
     */
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("event_id")
    private String eventId;
    /**
     * The date is kept as the raw string received; no format is parsed or enforced.
     */
    @SerializedName("notification_date")
    private String notificationDate;
    /**
     * The attendee's first and last names come as separate strings, so code that shows a full name
     * must join them and cope with either being null.
     */
    @SerializedName("attendee_id")
    private String attendeeId;
    @SerializedName("attendee_first_name")
    private String attendeeFirstName;
    @SerializedName("attendee_last_name")
    private String attendeeLastName;
    @SerializedName("company_name")
    private String companyName;
    /**
     * designation has no annotation and maps from its own name.
     */
    private String designation;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("notification_post_id")
    private String notificationPostId;
    /**
     * media_file maps from its own key. With a getter but no setter, it is filled only by
     * deserialization.
     */
    private String media_file;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getAttendeeFirstName() {
        return attendeeFirstName;
    }

    public void setAttendeeFirstName(String attendeeFirstName) {
        this.attendeeFirstName = attendeeFirstName;
    }

    public String getAttendeeLastName() {
        return attendeeLastName;
    }

    public void setAttendeeLastName(String attendeeLastName) {
        this.attendeeLastName = attendeeLastName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getNotificationPostId() {
        return notificationPostId;
    }

    public void setNotificationPostId(String notificationPostId) {
        this.notificationPostId = notificationPostId;
    }

    public String getMedia_file() {
        return media_file;
    }
}
