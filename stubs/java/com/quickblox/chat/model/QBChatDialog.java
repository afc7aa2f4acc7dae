// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// A chat dialog (private or group) as passed between screens: its id, type, name, the ids of its
// occupants and the text of its last message, as the in-memory QBLocalStore returns it.
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {

    private String dialogId;
    private QBDialogType type;
    private String name;
    private final ArrayList<Integer> occupantsIds = new ArrayList<>();
    private String lastMessage;

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public QBDialogType getType() {
        return type;
    }

    public void setType(QBDialogType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getOccupants() {
        return occupantsIds;
    }

    public void setOccupantsIds(List<Integer> ids) {
        occupantsIds.clear();
        occupantsIds.addAll(ids);
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }
}
