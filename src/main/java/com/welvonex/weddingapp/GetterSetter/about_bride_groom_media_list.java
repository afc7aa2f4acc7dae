/*
 * Plain bean for one media item attached to a bride or groom entry: its id, the id of the owning
 * entry, a media type string, the file and a thumbnail. All five values are strings and are held
 * without checks.
 */
package com.welvonex.weddingapp.GetterSetter;

public class about_bride_groom_media_list {

    private String id;
    /**
     * Holds the id of the owning entry. It is not the id of this media item, which is stored in
     * id.
     */
    private String about_bg_id;
    private String media_type;
    private String media_file;
    /**
     * May be set whatever media_type says; nothing here links the two.
     */
    private String media_thumbnail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAbout_bg_id() {
        return about_bg_id;
    }

    public void setAbout_bg_id(String about_bg_id) {
        this.about_bg_id = about_bg_id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getMedia_file() {
        return media_file;
    }

    public void setMedia_file(String media_file) {
        this.media_file = media_file;
    }

    public String getMedia_thumbnail() {
        return media_thumbnail;
    }

    public void setMedia_thumbnail(String media_thumbnail) {
        this.media_thumbnail = media_thumbnail;
    }
}
