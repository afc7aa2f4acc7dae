package com.welvonex.weddingapp.Util;

import android.util.Log;

/**
 * No crash-reporting service is built in, so the screen and user are written to the log.
 */
public class CommonFunction {

    public static void crashlytics(String screenName, String userId) {
        Log.i("crashlytics", "screen: " + screenName + ", user: " + userId);
    }
}
