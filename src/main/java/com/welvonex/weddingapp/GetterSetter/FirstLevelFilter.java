/*
 * Holds one gallery entry with folder name and id, title, file name, type and thumbnail, filled by
 * Gson or through its setters. Implementing Serializable lets whole instances pass through Java
 * serialization wherever that is required.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirstLevelFilter implements Serializable {

    @SerializedName("folder_name")
    private String folderName;
    private String folder_id;
    private String title;
    @SerializedName("file_name")
    private String fileName;
    /**
     * type is free text with nothing here limiting it to known values, so callers that branch on
     * it must handle unexpected strings and null.
     */
    private String type;
    private String thumb_image;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(String folder_id) {
        this.folder_id = folder_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }
}
