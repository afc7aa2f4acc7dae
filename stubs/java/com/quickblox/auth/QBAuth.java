// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// Session creation against the in-memory QBLocalStore: the user's login and password must match
// an account (401 otherwise); a null user gets an application-only session.
package com.quickblox.auth;

import com.quickblox.auth.session.QBSession;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBLocalStore;
import com.quickblox.users.model.QBUser;

public class QBAuth {

    public static Performer<QBSession> createSession(final QBUser user) {
        return new Performer<>(new Performer.Request<QBSession>() {
            @Override
            public QBSession run() throws QBResponseException {
                return QBLocalStore.get().createSession(user);
            }
        });
    }
}
