/*
 * Receives the important-info reply from Gson: status and msg as text, and the important_info
 * array read into importantInfoList, which stays null when the key is absent.
 */
package com.welvonex.weddingapp.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImportantInfoFetch {

    private String status;
    private String msg;
    @SerializedName("important_info")
    private List<important_info> importantInfoList;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<important_info> getImportantInfoList() {
        return importantInfoList;
    }
}
