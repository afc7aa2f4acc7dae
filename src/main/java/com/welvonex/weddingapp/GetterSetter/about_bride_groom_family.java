/*
 * Plain bean for one text entry about the bride's or groom's family: its own id, a type string, a
 * description and the owning event id. Values are kept and returned as set, with no validation or
 * defaults.
 */
package com.welvonex.weddingapp.GetterSetter;

public class about_bride_groom_family {

    private String bgf_id;
    /**
     * Free text; nothing in this class restricts its values.
     */
    private String type;
    private String bgf_description;
    private String event_id;

    public String getBgf_id() {
        return bgf_id;
    }

    public void setBgf_id(String bgf_id) {
        this.bgf_id = bgf_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBgf_description() {
        return bgf_description;
    }

    public void setBgf_description(String bgf_description) {
        this.bgf_description = bgf_description;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
}
