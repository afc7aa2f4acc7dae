/*
 * Receives the wedding-code login reply: status and msg, a nested wedding_detail object and a
 * user_data object. No setters exist, so values arrive only through Gson's reflection on the
 * fields.
 */
package com.welvonex.weddingapp.FetchData;

import com.google.gson.annotations.SerializedName;
import com.welvonex.weddingapp.GetterSetter.UserData;

public class WeddingCodeLogin {

    private String status;
    private String msg;
    /**
     * No annotation, so the JSON key is the field name wedding_detail itself.
     */
    private WeddingDetail wedding_detail;
    @SerializedName("user_data")
    private UserData userData;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public WeddingDetail getWedding_detail() {
        return wedding_detail;
    }

    public UserData getUserData() {
        return userData;
    }

    /**
     * Static, so Gson can build it without an enclosing WeddingCodeLogin; each field's name is its
     * JSON key, all values including event_id and both attendee ids are text, and they are read
     * back only through the getters.
     */
    public static class WeddingDetail {

        private String bride_first_name;
        private String groom_first_name;
        private String wedding_date;
        private String event_id;
        private String wedding_code;
        private String location;
        private String bride_attendee_id;
        private String groom_attendee_id;

        public String getBride_first_name() {
            return bride_first_name;
        }

        public String getGroom_first_name() {
            return groom_first_name;
        }

        public String getWedding_date() {
            return wedding_date;
        }

        public String getEvent_id() {
            return event_id;
        }

        public String getWedding_code() {
            return wedding_code;
        }

        public String getLocation() {
            return location;
        }

        public String getBride_attendee_id() {
            return bride_attendee_id;
        }

        public String getGroom_attendee_id() {
            return groom_attendee_id;
        }
    }
}
