/*
 * Turns a JSON response string into a UserData object. The fields are read from the nested
 * "user_data" object, one key at a time. A few fields get a placeholder when the value is empty.
 * Any parse error is logged and swallowed, so the caller always gets a UserData back and never
 * null.
 */
package com.welvonex.weddingapp.Parser;

import android.util.Log;

import com.welvonex.weddingapp.GetterSetter.UserData;
import com.welvonex.weddingapp.Utilities.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileParser {
    /**
     * Key of the nested object that holds every profile field.
     */
    private static final String USER_PROFILE_LIST = "user_data";
    UserData userProfile;
    JSONObject userJsonObject = null;
    Constants constant = new Constants();

    /**
     * Builds a fresh UserData on each call and reassigns the shared userJsonObject field, so
     * results from earlier calls are not reused.
     */
    public UserData UserData_Parser(String jsonStr) {
        userProfile = new UserData();

        // A null input skips parsing and returns an untouched UserData.
        if (jsonStr != null) {
            try {
                userJsonObject = new JSONObject(jsonStr);

                // User data is a nested object

                JSONObject userJson = userJsonObject.getJSONObject(USER_PROFILE_LIST);

                // getString throws JSONException when the key is absent. That jumps to the catch
                // and leaves every later field unset.
                String attendee_id = userJson.getString("attendee_id");

                // Attendee id, token, email and relation are only set when non-empty, with no
                // placeholder otherwise.
                if (attendee_id != null && attendee_id.length() > 0)
                    userProfile.setAttendeeId(attendee_id);

                String api_access_token = userJson.getString("api_access_token");

                if (api_access_token != null && api_access_token.length() > 0)
                    userProfile.setApiAccessToken(api_access_token);

                String user_email = userJson.getString("email");

                if (user_email != null && user_email.length() > 0)
                    userProfile.setEmail(user_email);

                String user_first_name = userJson.getString("first_name");

                // Names, city, country, relation_with and attendee_type fall back to a single
                // space. For example, "first_name":"" gives firstName " ".
                if (user_first_name != null && user_first_name.length() > 0)
                    userProfile.setFirstName(user_first_name);
                else
                    userProfile.setFirstName(" ");

                String user_last_name = userJson.getString("last_name");

                if (user_last_name != null && user_last_name.length() > 0)
                    userProfile.setLastName(user_last_name);
                else
                    userProfile.setLastName(" ");

                String user_profilepic = userJson.getString("profile_pic");

                // An empty picture is stored as the literal four-character string "null", not as a
                // Java null.
                if (user_profilepic != null && user_profilepic.length() > 0)
                    userProfile.setProfilePic(user_profilepic);
                else
                    userProfile.setProfilePic("null");

                String user_city = userJson.getString("city");

                if (user_city != null && user_city.length() > 0)
                    userProfile.setCity(user_city);
                else
                    userProfile.setCity(" ");

                String user_country = userJson.getString("country");

                if (user_country != null && user_country.length() > 0)
                    userProfile.setCountry(user_country);
                else
                    userProfile.setCountry(" ");

                String user_relation_with = userJson.getString("relation_with");

                if (user_relation_with != null && user_relation_with.length() > 0)
                    userProfile.setRelation_with(user_relation_with);
                else
                    userProfile.setRelation_with(" ");

                String user_relation = userJson.getString("relation");

                if (user_relation != null && user_relation.length() > 0)
                    userProfile.setRelation(user_relation);

                String is_admin = userJson.getString("is_admin");

                // is_admin and gender fall back to "N/A" when empty.
                if (is_admin != null && is_admin.length() > 0)
                    userProfile.setIs_admin(is_admin);
                else
                    userProfile.setIs_admin("N/A");

                String gender = userJson.getString("gender");

                if (gender != null && gender.length() > 0)
                    userProfile.setGender(gender);
                else
                    userProfile.setGender("N/A");

                String attendee_type = userJson.getString("attendee_type");

                if (attendee_type != null && attendee_type.length() > 0)
                    userProfile.setAttendee_type(attendee_type);
                else
                    userProfile.setAttendee_type(" ");

            } catch (final JSONException e) {
                // After a failure the object keeps whatever fields were set before the bad key,
                // and it is still returned.
                e.printStackTrace();

            }
        } else {
            Log.e("ServiceHandler", "Couldn't get any data from the url");
        }

        // Always non-null, but it may be partly or entirely unfilled.
        return userProfile;
    }
}
