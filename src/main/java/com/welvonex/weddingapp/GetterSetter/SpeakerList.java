/*
 * Holds one speaker's profile as Gson maps it: ids and access token, name, description, location,
 * picture, contact details, company, designation, attendee type and rating data. Annotated fields
 * come from snake_case keys, and the others map by their own names. Every value is a String,
 * numbers included. Every field has a getter and a setter, so records can also be built or edited
 * by hand.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class SpeakerList {

    @SerializedName("attendee_id")
    private String attendeeId;
    /**
     * The access token arrives inside each speaker record and is kept as received, so anything
     * that stores these objects keeps the token with them.
     */
    @SerializedName("api_access_token")
    private String apiAccessToken;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String description;
    private String city;
    private String country;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("mobile_number")
    private String mobileNumber;
    private String email;
    private String company;
    private String designation;
    /**
     * attendee_type is free text; any branching on it happens outside this class and must handle
     * null.
     */
    @SerializedName("attendee_type")
    private String attendeeType;
    /**
     * Total and average rating are strings. Numeric use needs parsing, and Float.parseFloat throws
     * on null or non-numeric text, so callers must guard the call.
     */
    @SerializedName("total_rating")
    private String totalRating;
    @SerializedName("avg_rating")
    private String avgRating;
    /**
     * star has no annotation and maps from the key "star". Like the ratings it is text, and
     * nothing here relates it to avgRating.
     */
    private String star;

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getApiAccessToken() {
        return apiAccessToken;
    }

    public void setApiAccessToken(String apiAccessToken) {
        this.apiAccessToken = apiAccessToken;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getAttendeeType() {
        return attendeeType;
    }

    public void setAttendeeType(String attendeeType) {
        this.attendeeType = attendeeType;
    }

    public String getTotalRating() {
        return totalRating;
    }

    public void setTotalRating(String totalRating) {
        this.totalRating = totalRating;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }
}
