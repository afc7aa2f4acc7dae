/*
 * Holds one session folder row as text fields; only sessionId carries an annotation, and the rest
 * use their field names as JSON keys.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class AgendaVacationList {

    /**
     * Maps the session_id key onto a camelCase field, as AgendaList does, so both classes expose
     * getSessionId.
     */
    @SerializedName("session_id")
    private String sessionId;
    private String session_name;
    private String session_description;
    /**
     * folder_name is stored as received; nothing here builds a path from it.
     */
    private String folder_name;
    private String event_id;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSession_name() {
        return session_name;
    }

    public void setSession_name(String session_name) {
        this.session_name = session_name;
    }

    public String getSession_description() {
        return session_description;
    }

    public void setSession_description(String session_description) {
        this.session_description = session_description;
    }

    public String getFolder_name() {
        return folder_name;
    }

    public void setFolder_name(String folder_name) {
        this.folder_name = folder_name;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
}
