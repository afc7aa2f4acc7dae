// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The push channel of a subscription.
package com.quickblox.messages.model;

public enum QBNotificationChannel {
    GCM
}
