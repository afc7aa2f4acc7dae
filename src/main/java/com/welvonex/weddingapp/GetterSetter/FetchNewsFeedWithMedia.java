/*
 * Wraps a feed reply whose status, msg and news_feed_list keys map by field name, since none
 * carries @SerializedName; the list is null if that key is absent.
 */
package com.welvonex.weddingapp.GetterSetter;

import java.util.List;

public class FetchNewsFeedWithMedia {

    private String status;
    private String msg;
    private List<news_feed_list> news_feed_list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<news_feed_list> getNews_feed_list() {
        return news_feed_list;
    }
}
