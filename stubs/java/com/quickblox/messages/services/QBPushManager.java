// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The device's push state: subscribed once a subscription is recorded in the in-memory
// QBLocalStore; listeners added here are kept, and told when SubscribeService deletes it.
package com.quickblox.messages.services;

import com.quickblox.core.server.QBLocalStore;

import java.util.ArrayList;
import java.util.List;

public class QBPushManager {

    private static final QBPushManager INSTANCE = new QBPushManager();

    private final List<SubscribeListener> listeners = new ArrayList<>();

    public static QBPushManager getInstance() {
        return INSTANCE;
    }

    public boolean isSubscribedToPushes() {
        return QBLocalStore.get().hasSubscriptions();
    }

    public void addListener(SubscribeListener listener) {
        listeners.add(listener);
    }

    void subscriptionDeleted(boolean success) {
        for (SubscribeListener listener : new ArrayList<>(listeners)) {
            listener.onSubscriptionDeleted(success);
        }
    }
}
