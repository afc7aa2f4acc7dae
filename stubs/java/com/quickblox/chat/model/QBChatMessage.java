// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// One message of a dialog: the app sets the dialog and the text; the in-memory QBLocalStore sets
// the sender (the user of the current session) when it saves the message.
package com.quickblox.chat.model;

public class QBChatMessage {

    private String dialogId;
    private String body;
    private Integer senderId;

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }
}
