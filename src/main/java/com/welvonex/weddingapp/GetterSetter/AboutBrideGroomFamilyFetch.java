/*
 * Receives a reply with status, msg and two arrays: about_bride_groom_family into
 * about_bride_groomList and about_bride_groom_family_media_list into about_bride_groom_media_List.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AboutBrideGroomFamilyFetch {

    private String status;
    private String msg;
    @SerializedName("about_bride_groom_family")
    private List<about_bride_groom_family> about_bride_groomList;
    /**
     * Only the annotation string ties this field to the JSON, so the field can be renamed freely,
     * and a missing key leaves the list null.
     */
    @SerializedName("about_bride_groom_family_media_list")
    private List<about_bride_groom_family_media_list> about_bride_groom_media_List;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<about_bride_groom_family> getAbout_bride_groomList() {
        return about_bride_groomList;
    }

    public List<about_bride_groom_family_media_list> getAbout_bride_groom_media_List() {
        return about_bride_groom_media_List;
    }
}
