/*
 * Holds only the status and msg strings of a like reply, filled by Gson.
 */
package com.welvonex.weddingapp.GetterSetter;

public class LikePost {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
