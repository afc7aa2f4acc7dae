// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// A request that QBUsers, QBAuth, QBPushNotifications and QBChatService return. performAsync runs
// the request against the in-memory QBLocalStore on the Android main thread and delivers the
// outcome there, as the SDK delivers performAsync callbacks. A null callback is allowed.
package com.quickblox.core.server;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class Performer<T> {

    /** The work of one request; it throws QBResponseException where the server would answer an error. */
    public interface Request<T> {
        T run() throws QBResponseException;
    }

    private final Request<T> request;

    public Performer(Request<T> request) {
        this.request = request;
    }

    public void performAsync(final QBEntityCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = request.run();
                } catch (QBResponseException e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(result, new Bundle());
                }
            }
        });
    }
}
