/*
 * Wraps a gallery reply carrying status and msg plus two independent arrays, gallery_list and
 * folder_list. Either list is null when its key is missing, so callers must check before
 * iterating.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GalleryListFetch {

    private String status;
    private String msg;
    @SerializedName("gallery_list")
    private List<GalleryList> galleryList;
    @SerializedName("folder_list")
    private List<FolderList> folderList;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<GalleryList> getGalleryList() {
        return galleryList;
    }

    public List<FolderList> getFolderList() {
        return folderList;
    }
}
