/*
 * Receives the comment reply from Gson: status, msg and the comment_data_list array as
 * CommentDataList entries, null when that key is absent.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentList {

    private String status;
    private String msg;
    @SerializedName("comment_data_list")
    private List<CommentDataList> commentDataList;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CommentDataList> getCommentDataList() {
        return commentDataList;
    }
}
