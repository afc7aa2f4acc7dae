// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The callback of every request: performAsync delivers the result or the error on the main thread.
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

public interface QBEntityCallback<T> {

    void onSuccess(T result, Bundle args);

    void onError(QBResponseException e);
}
