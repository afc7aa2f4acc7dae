/*
 * Gson-mapped model of one news feed post. It carries the poster's name, picture, city and
 * relation, the post's status, date and event, the viewer's like flag, like and comment counters,
 * and the post's media as a nested list of news_feed_media. Each value arrives as a string, so
 * callers convert counters and flags themselves. @SerializedName links snake_case JSON keys to
 * camelCase fields. Fields without the annotation are matched by their own names, so renaming them
 * changes the JSON key they read.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class news_feed_list {

    /**
     * Gson reads the JSON key in the annotation, not the field name. Renaming the Java field is
     * therefore harmless, but changing the annotation changes the key that is read.
     */
    @SerializedName("news_feed_id")
    private String newsFeedId;
    @SerializedName("post_status")
    private String postStatus;
    @SerializedName("event_id")
    private String eventId;
    @SerializedName("post_date")
    private String postDate;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("attendee_id")
    private String attendeeId;
    /**
     * city, relation and relation_with have no annotation, so the JSON keys must match these names
     * exactly.
     */
    private String city;
    private String relation;
    private String relation_with;
    /**
     * Kept as the raw string from the reply; this class does not interpret it.
     */
    @SerializedName("like_flag")
    private String likeFlag;
    /**
     * The counts are strings, so a caller must parse them before doing arithmetic. For example,
     * Integer.parseInt("12") gives 12, and a null or non-numeric value throws.
     */
    @SerializedName("total_likes")
    private String totalLikes;
    @SerializedName("total_comments")
    private String totalComments;
    /**
     * Gson builds one news_feed_media for each element of the JSON array. If the key is missing,
     * the field stays null rather than becoming an empty list.
     */
    private List<news_feed_media> news_feed_media;

    public String getNewsFeedId() {
        return newsFeedId;
    }

    public void setNewsFeedId(String newsFeedId) {
        this.newsFeedId = newsFeedId;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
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

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRelation_with() {
        return relation_with;
    }

    public void setRelation_with(String relation_with) {
        this.relation_with = relation_with;
    }

    public String getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(String likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public String getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(String totalComments) {
        this.totalComments = totalComments;
    }

    public List<news_feed_media> getNews_feed_media() {
        return news_feed_media;
    }

    public void setNews_feed_media(List<news_feed_media> news_feed_media) {
        this.news_feed_media = news_feed_media;
    }
}
