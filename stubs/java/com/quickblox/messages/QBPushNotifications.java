// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// Push subscriptions are recorded in the in-memory QBLocalStore; nothing is sent anywhere.
package com.quickblox.messages;

import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBLocalStore;
import com.quickblox.messages.model.QBSubscription;

import java.util.ArrayList;

public class QBPushNotifications {

    public static Performer<ArrayList<QBSubscription>> createSubscription(final QBSubscription subscription) {
        return new Performer<>(new Performer.Request<ArrayList<QBSubscription>>() {
            @Override
            public ArrayList<QBSubscription> run() {
                return QBLocalStore.get().createSubscription(subscription);
            }
        });
    }
}
