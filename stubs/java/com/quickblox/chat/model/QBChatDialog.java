// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// A chat dialog (private or group) as passed between screens; it holds the ids of its occupants.
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {

    private final ArrayList<Integer> occupantsIds = new ArrayList<>();

    public List<Integer> getOccupants() {
        return occupantsIds;
    }
}
