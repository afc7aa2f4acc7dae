// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The push environment of a subscription.
package com.quickblox.messages.model;

public enum QBEnvironment {
    DEVELOPMENT
}
