/*
 * Tracks one local media item for upload: its original, thumbnail and compressed paths, media
 * type, an upload flag and the target folder. All of these are strings set through the setters.
 * None is annotated, so any Gson mapping uses keys that match the field names.
 */
package com.welvonex.weddingapp.GetterSetter;

public class GalleryUploadList {

    private String multimedia_path;
    private String multimedia_thumb_path;
    private String multimedia_compressed_path;
    private String multimedia_type;
    /**
     * The upload flag is a String rather than a boolean, so its meaning rests on the exact text
     * callers store and compare; it is null until set.
     */
    private String is_uploaded;
    /**
     * The folder id is plain text set by the caller, and nothing here ties it to an existing
     * folder.
     */
    private String folder_id;

    public String getMultimedia_path() {
        return multimedia_path;
    }

    public void setMultimedia_path(String multimedia_path) {
        this.multimedia_path = multimedia_path;
    }

    public String getMultimedia_thumb_path() {
        return multimedia_thumb_path;
    }

    public void setMultimedia_thumb_path(String multimedia_thumb_path) {
        this.multimedia_thumb_path = multimedia_thumb_path;
    }

    public String getMultimedia_compressed_path() {
        return multimedia_compressed_path;
    }

    public void setMultimedia_compressed_path(String multimedia_compressed_path) {
        this.multimedia_compressed_path = multimedia_compressed_path;
    }

    public String getMultimedia_type() {
        return multimedia_type;
    }

    public void setMultimedia_type(String multimedia_type) {
        this.multimedia_type = multimedia_type;
    }

    public String getIs_uploaded() {
        return is_uploaded;
    }

    public void setIs_uploaded(String is_uploaded) {
        this.is_uploaded = is_uploaded;
    }

    public String getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(String folder_id) {
        this.folder_id = folder_id;
    }
}
