/*
 * Holds one news feed post as Gson reads it: id, type, media and thumbnail, status, event and
 * date, the poster's name, company, designation, picture, attendee id, team, relation and city,
 * the media size, and like and comment counts, all as text. Each field has a getter and a setter,
 * and setters change only this object. Annotated fields map snake_case keys to camelCase names,
 * while team_name, relation_with, relation and city keep the key as their own name.
 */
package com.welvonex.weddingapp.Data;

import com.google.gson.annotations.SerializedName;

public class NewsFeedList {

    @SerializedName("news_feed_id")
    private String newsFeedId;
    /**
     * type is plain text; this class neither restricts nor interprets its values.
     */
    private String type;
    /**
     * media_file and thumb_image are stored as received; nothing here decides whether they are
     * full links or bare names.
     */
    @SerializedName("media_file")
    private String mediaFile;
    @SerializedName("post_status")
    private String postStatus;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("event_id")
    private String eventId;
    /**
     * post_date is kept exactly as given, with no date parsing here.
     */
    @SerializedName("post_date")
    private String postDate;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("company_name")
    private String companyName;
    private String designation;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("attendee_id")
    private String attendeeId;
    /**
     * width and height are text even when the JSON sends numbers, since Gson reads a number into a
     * String field as its digits; a caller scaling media must parse both and allow for null or
     * non-numeric values, e.g. "1080" wide and "1920" high give a ratio of 1920/1080, about 1.78.
     */
    private String width;
    private String height;
    /**
     * like_flag, total_likes and total_comments are text; changing a count means parsing it and
     * storing the new string through the setter, e.g. "4" to "5" via setTotalLikes.
     */
    @SerializedName("like_flag")
    private String likeFlag;
    @SerializedName("total_likes")
    private String totalLikes;
    @SerializedName("total_comments")
    private String totalComments;
    /**
     * These four have no annotation, so their field names are the JSON keys and their getters keep
     * the snake_case form, as in getTeam_name and getRelation_with.
     */
    private String team_name;
    private String relation_with;
    private String relation;
    private String city;

    public String getNewsFeedId() {
        return newsFeedId;
    }

    public void setNewsFeedId(String newsFeedId) {
        this.newsFeedId = newsFeedId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(String mediaFile) {
        this.mediaFile = mediaFile;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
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

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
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

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getRelation_with() {
        return relation_with;
    }

    public void setRelation_with(String relation_with) {
        this.relation_with = relation_with;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
