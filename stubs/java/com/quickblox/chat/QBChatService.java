// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The chat connection of this process: login checks the user's credentials against the
// in-memory QBLocalStore (401 when they match no account) and remembers who is connected;
// destroy drops the connection.
package com.quickblox.chat;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBLocalStore;
import com.quickblox.users.model.QBUser;

public class QBChatService {

    private static final QBChatService INSTANCE = new QBChatService();

    /** The id of the user connected to chat, null when not connected. */
    private Integer connectedUserId;

    public static QBChatService getInstance() {
        return INSTANCE;
    }

    public void login(final QBUser user, QBEntityCallback<Void> callback) {
        new Performer<>(new Performer.Request<Void>() {
            @Override
            public Void run() throws QBResponseException {
                connectedUserId = QBLocalStore.get().authenticate(user).getId();
                return null;
            }
        }).performAsync(callback);
    }

    public void destroy() {
        connectedUserId = null;
    }
}
