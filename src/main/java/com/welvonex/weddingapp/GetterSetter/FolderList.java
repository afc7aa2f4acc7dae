/*
 * Describes one folder by its id, name and image, which Gson maps from folder_id, folder_name and
 * folder_image. Being Serializable, instances can go through Java serialization.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FolderList implements Serializable {

    /**
     * Mapped by its own name, folder_id, because it has no annotation, unlike the two fields
     * below.
     */
    private String folder_id;
    @SerializedName("folder_name")
    private String folderName;
    @SerializedName("folder_image")
    private String folderImage;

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

    public String getFolderImage() {
        return folderImage;
    }

    public void setFolderImage(String folderImage) {
        this.folderImage = folderImage;
    }
}
