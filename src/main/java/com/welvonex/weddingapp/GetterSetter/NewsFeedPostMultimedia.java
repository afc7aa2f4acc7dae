/*
 * Describes one media item of a news feed post: file, thumbnail and compressed paths, media type,
 * post id, folder id and upload flag. compressedPath and folderUniqueId map from annotated keys,
 * and the rest map by field name.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class NewsFeedPostMultimedia {

    private String media_file;
    private String media_file_thumb;
    @SerializedName("compressed_path")
    private String compressedPath;
    private String media_type;
    private String news_feed_id;
    @SerializedName("folder_unique_id")
    private String folderUniqueId;
    private String is_uploaded;

    public String getMedia_file() {
        return media_file;
    }

    public void setMedia_file(String media_file) {
        this.media_file = media_file;
    }

    public String getMedia_file_thumb() {
        return media_file_thumb;
    }

    public void setMedia_file_thumb(String media_file_thumb) {
        this.media_file_thumb = media_file_thumb;
    }

    public String getCompressedPath() {
        return compressedPath;
    }

    public void setCompressedPath(String compressedPath) {
        this.compressedPath = compressedPath;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    /**
     * news_feed_id has a setter but no getter in this class, so once set it can be read only
     * through reflection, such as Gson serializing the object.
     */
    public void setNews_feed_id(String news_feed_id) {
        this.news_feed_id = news_feed_id;
    }

    public String getFolderUniqueId() {
        return folderUniqueId;
    }

    public void setFolderUniqueId(String folderUniqueId) {
        this.folderUniqueId = folderUniqueId;
    }

    /**
     * is_uploaded is likewise write-only here, and it is kept as text rather than a boolean.
     */
    public void setIs_uploaded(String is_uploaded) {
        this.is_uploaded = is_uploaded;
    }
}
