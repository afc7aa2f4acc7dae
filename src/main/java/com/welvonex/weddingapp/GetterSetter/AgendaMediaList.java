/*
 * Holds four text fields of one agenda media item; with no annotations, a Gson reader matches each
 * field name as its JSON key, so renaming a field changes which key is read.
 */
package com.welvonex.weddingapp.GetterSetter;

public class AgendaMediaList {

    private String session_vacation_id;
    private String media_name;
    /**
     * media_type is plain text, and this class does not restrict which values it takes.
     */
    private String media_type;
    private String media_thumbnail;

    public String getSession_vacation_id() {
        return session_vacation_id;
    }

    public void setSession_vacation_id(String session_vacation_id) {
        this.session_vacation_id = session_vacation_id;
    }

    public String getMedia_name() {
        return media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getMedia_thumbnail() {
        return media_thumbnail;
    }

    public void setMedia_thumbnail(String media_thumbnail) {
        this.media_thumbnail = media_thumbnail;
    }
}
