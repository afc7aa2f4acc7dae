/*
 * Holds only status and msg text; any other reply keys are ignored.
 */
package com.welvonex.weddingapp.GetterSetter;

public class DeletePost {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
