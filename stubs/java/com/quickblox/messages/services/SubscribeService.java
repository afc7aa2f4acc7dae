// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// Unsubscribing deletes the device's push subscriptions from the in-memory QBLocalStore on the
// Android main thread, then tells QBPushManager's listeners, as the SDK's service does.
package com.quickblox.messages.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.server.QBLocalStore;

public class SubscribeService {

    public static void unSubscribeFromPushes(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                QBLocalStore.get().deleteSubscriptions();
                QBPushManager.getInstance().subscriptionDeleted(true);
            }
        });
    }
}
