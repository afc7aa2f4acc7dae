// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// User requests against the in-memory QBLocalStore: sign-up (422 for a taken login), sign-in
// (401 for an unknown login or a wrong password), update by id (404 for an unknown id) and
// sign-out of the current session.
package com.quickblox.users;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBLocalStore;
import com.quickblox.users.model.QBUser;

public class QBUsers {

    public static Performer<QBUser> signUp(final QBUser user) {
        return new Performer<>(new Performer.Request<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                return QBLocalStore.get().signUp(user);
            }
        });
    }

    public static Performer<QBUser> signIn(final QBUser user) {
        return new Performer<>(new Performer.Request<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                return QBLocalStore.get().signIn(user);
            }
        });
    }

    public static Performer<QBUser> updateUser(final QBUser user) {
        return new Performer<>(new Performer.Request<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                return QBLocalStore.get().updateUser(user);
            }
        });
    }

    public static Performer<Void> signOut() {
        return new Performer<>(new Performer.Request<Void>() {
            @Override
            public Void run() {
                QBLocalStore.get().signOut();
                return null;
            }
        });
    }
}
