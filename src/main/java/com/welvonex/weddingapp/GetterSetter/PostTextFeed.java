/*
 * Holds a post reply's status, msg and news_feed_id, all mapped by field name since none is
 * annotated.
 */
package com.welvonex.weddingapp.GetterSetter;

public class PostTextFeed {

    private String status;
    private String msg;
    private String news_feed_id;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getNews_feed_id() {
        return news_feed_id;
    }
}
