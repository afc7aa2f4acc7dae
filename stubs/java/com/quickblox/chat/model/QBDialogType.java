// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The kind of a chat dialog: one-to-one or a named group.
package com.quickblox.chat.model;

public enum QBDialogType {
    PRIVATE,
    GROUP
}
