// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The change an update of a group dialog makes: the users to add to its occupants.
package com.quickblox.chat.request;

import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

public class QBDialogRequestBuilder {

    private final List<Integer> addedUserIds = new ArrayList<>();

    public void addUsers(QBUser... users) {
        for (QBUser user : users) {
            addedUserIds.add(user.getId());
        }
    }

    public List<Integer> getAddedUserIds() {
        return addedUserIds;
    }
}
