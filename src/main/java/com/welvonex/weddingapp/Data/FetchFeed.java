package com.welvonex.weddingapp.Data;

public class FetchFeed {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
