// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The listener QBPushManager holds for the device's push subscription.
package com.quickblox.messages.services;

public interface SubscribeListener {

    void onSubscriptionCreated();

    void onSubscriptionError(Exception e, int resultCode);

    void onSubscriptionDeleted(boolean success);
}
