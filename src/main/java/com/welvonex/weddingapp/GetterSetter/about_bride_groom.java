/*
 * Plain bean for one text entry about the bride or groom: an id, a type string, a description and
 * the id of the event it belongs to. Each value is stored and returned exactly as set, with no
 * checks.
 */
package com.welvonex.weddingapp.GetterSetter;

public class about_bride_groom {

    private String bg_id;
    /**
     * Free text; nothing here limits which values type may hold.
     */
    private String type;
    private String bg_description;
    private String event_id;

    public String getBg_id() {
        return bg_id;
    }

    public void setBg_id(String bg_id) {
        this.bg_id = bg_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBg_description() {
        return bg_description;
    }

    public void setBg_description(String bg_description) {
        this.bg_description = bg_description;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
}
