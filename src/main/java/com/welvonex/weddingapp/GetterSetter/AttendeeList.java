/*
 * Holds one attendee as Gson reads it: identity, contact details, profile picture, relation fields
 * and an access token, all as text with a getter and a setter each. Fields with @SerializedName
 * map snake_case keys to camelCase names, while the rest use their own names as keys. Setters
 * change only this object.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class AttendeeList {

    /**
     * attendeeId is text even if the JSON sends a number, because Gson keeps a numeric value's
     * digits.
     */
    @SerializedName("attendee_id")
    private String attendeeId;
    /**
     * api_access_token arrives in the same object as the profile fields and is returned unchanged
     * by getApiAccessToken.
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
    /**
     * profile_pic is stored as received; whether it is a full link or a file name is not decided
     * here.
     */
    @SerializedName("profile_pic")
    private String profilePic;
    /**
     * mobile and email are plain text, with no format check in this class.
     */
    private String mobile;
    private String email;
    @SerializedName("company_name")
    private String companyName;
    private String designation;
    /**
     * relation_with and relation keep their snake_case names, so their getters are
     * getRelation_with and getRelation rather than camelCase forms.
     */
    private String relation_with;
    private String relation;
    /**
     * attendee_type is text, and this class places no limit on its values.
     */
    @SerializedName("attendee_type")
    private String attendeeType;
    /**
     * quickblox_id and quickblox_login also use their field names as keys; if an object lacks them
     * they stay null.
     */
    private String quickblox_id;
    private String quickblox_login;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getAttendeeType() {
        return attendeeType;
    }

    public void setAttendeeType(String attendeeType) {
        this.attendeeType = attendeeType;
    }

    public String getQuickblox_id() {
        return quickblox_id;
    }

    public void setQuickblox_id(String quickblox_id) {
        this.quickblox_id = quickblox_id;
    }

    public String getQuickblox_login() {
        return quickblox_login;
    }

    public void setQuickblox_login(String quickblox_login) {
        this.quickblox_login = quickblox_login;
    }
}
