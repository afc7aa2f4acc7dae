/*
 * Wraps a login reply made of status and msg strings plus one nested UserData object read from
 * user_data, which is null if the reply omits it.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class FetchFacebookLogin {

    private String status;
    private String msg;
    @SerializedName("user_data")
    private UserData userData;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public UserData getUserData() {
        return userData;
    }
}
