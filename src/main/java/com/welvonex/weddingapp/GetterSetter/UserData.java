/*
 * Holds a user profile as Gson maps it, for example from the user_data object of
 * FetchFacebookLogin. It covers identity and token, names, picture, contact and location, relation
 * fields, an admin flag, gender, attendee type, bride and groom names and work details. Fields
 * with @SerializedName come from snake_case keys, and the rest use keys spelled like the field
 * names. Most fields have getters and setters, so callers can update a profile in place.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("attendee_id")
    private String attendeeId;
    /**
     * The access token sits in the same object as the profile, so anything that keeps or copies
     * this object keeps the token too.
     */
    @SerializedName("api_access_token")
    private String apiAccessToken;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("profile_pic")
    private String profilePic;
    private String email;
    private String city;
    private String country;
    /**
     * relation_with and relation are separate strings, and nothing here keeps them consistent with
     * each other.
     */
    private String relation_with;
    private String relation;
    /**
     * is_admin is text rather than a boolean, so checks must compare its exact string value and
     * handle null when the key is absent.
     */
    private String is_admin;
    private String gender;
    private String attendee_type;
    /**
     * The four fields from nick_name through groom_name have getters but no setters, so they are
     * filled only when Gson builds the object from JSON.
     */
    private String nick_name;
    private String quickblox_id;
    private String bride_name;
    private String groom_name;
    private String description;
    /**
     * mobile maps from the key "mobile", whereas SpeakerList reads its number from mobile_number.
     */
    private String mobile;
    /**
     * companyName comes from company_name, while designation has no annotation and comes from its
     * own name.
     */
    @SerializedName("company_name")
    private String companyName;
    private String designation;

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

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAttendee_type() {
        return attendee_type;
    }

    public void setAttendee_type(String attendee_type) {
        this.attendee_type = attendee_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getQuickblox_id() {
        return quickblox_id;
    }

    public String getBride_name() {
        return bride_name;
    }

    public String getGroom_name() {
        return groom_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
}
