/*
 * Holds one gallery entry made of its own id, the folder it belongs to, a type, a title, a
 * thumbnail and a file name, filled by Gson or the setters. folderName and fileName come from
 * snake_case keys through @SerializedName. id, folder_id, type, title and thumb_image come from
 * keys spelled like the fields. Implementing Serializable lets instances pass through Java
 * serialization.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GalleryList implements Serializable {

    private String id;
    private String folder_id;
    @SerializedName("folder_name")
    private String folderName;
    /**
     * type is unchecked free text, so callers branching on it must cope with unexpected values and
     * with null when the key is missing.
     */
    private String type;
    private String title;
    private String thumb_image;
    @SerializedName("file_name")
    private String fileName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(String folder_id) {
        this.folder_id = folder_id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
