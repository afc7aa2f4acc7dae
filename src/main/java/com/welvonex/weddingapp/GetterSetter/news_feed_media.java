/*
 * Model of one media item of a news feed post: the post id, a media type, the file, a thumbnail,
 * width and height as strings, and media_image text. Only mediaFile is renamed through
 * @SerializedName; the other fields match their keys by name. media_image is the one value set as
 * bytes and read back as a String.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;

public class news_feed_media {

    private String news_feed_id;
    private String media_type;
    @SerializedName("media_file")
    private String mediaFile;
    private String thumb_image;
    /**
     * Width and height are strings; any caller that needs numbers must parse them.
     */
    private String width;
    private String height;
    private String media_image;

    public String getNews_feed_id() {
        return news_feed_id;
    }

    public void setNews_feed_id(String news_feed_id) {
        this.news_feed_id = news_feed_id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(String mediaFile) {
        this.mediaFile = mediaFile;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMedia_image() {
        return media_image;
    }

    /** The DB keeps this value in a blob column; it holds the text that was stored. */
    public void setMedia_image(byte[] media_image) {
        // A null array stays null. Otherwise the bytes are decoded as UTF-8, and any malformed
        // sequence becomes the replacement character U+FFFD instead of throwing.
        this.media_image = media_image == null ? null : new String(media_image, StandardCharsets.UTF_8);
    }
}
