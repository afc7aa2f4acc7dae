// Stand-in for the Freshchat SDK in this project (the SDK cannot be had here).
// Keeps the config given to init and records which help-desk screen was last asked for
// (lastShown: SCREEN_CONVERSATIONS or SCREEN_FAQS) instead of opening Freshchat's own screens.
package com.freshchat.consumer.sdk;

import android.content.Context;

public class Freshchat {

    public static final String SCREEN_CONVERSATIONS = "conversations";
    public static final String SCREEN_FAQS = "faqs";

    /** The screen last asked for, null until showConversations or showFAQs is called. */
    public static volatile String lastShown;

    private static Freshchat instance;

    private FreshchatConfig config;

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public static void showConversations(Context context) {
        lastShown = SCREEN_CONVERSATIONS;
    }

    public static void showFAQs(Context context) {
        lastShown = SCREEN_FAQS;
    }
}
