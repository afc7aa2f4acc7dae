/*
 * Holds one comment as Gson reads it: its id, the news_feed_id it belongs to, the text, the
 * attendee's id, type, name and picture, event_id and the creation time, all as text.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class CommentDataList {

    @SerializedName("comment_id")
    private String commentId;
    /**
     * Matches the news_feed_id key that NewsFeedList also carries, which is how a comment lines up
     * with a feed post.
     */
    @SerializedName("news_feed_id")
    private String newsFeedId;
    private String comment;
    /**
     * attendee_type and attendee_id, like the name and picture fields, arrive with each comment,
     * so no separate attendee lookup is needed to show them.
     */
    @SerializedName("attendee_type")
    private String attendeeType;
    @SerializedName("attendee_id")
    private String attendeeId;
    @SerializedName("event_id")
    private String eventId;
    /**
     * created has no annotation, so its JSON key is its own name; it is stored as given, with no
     * date parsing.
     */
    private String created;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * A missing key leaves its field null, so callers reading profilePic must allow for null.
     */
    @SerializedName("profile_pic")
    private String profilePic;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getNewsFeedId() {
        return newsFeedId;
    }

    public void setNewsFeedId(String newsFeedId) {
        this.newsFeedId = newsFeedId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAttendeeType() {
        return attendeeType;
    }

    public void setAttendeeType(String attendeeType) {
        this.attendeeType = attendeeType;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }
}
