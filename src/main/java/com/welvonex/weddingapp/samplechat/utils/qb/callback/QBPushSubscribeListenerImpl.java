package com.welvonex.weddingapp.samplechat.utils.qb.callback;

import com.quickblox.messages.services.SubscribeListener;

/**
 * A SubscribeListener that ignores every event; subclasses override the ones they need.
 */
public class QBPushSubscribeListenerImpl implements SubscribeListener {

    @Override
    public void onSubscriptionCreated() {
    }

    @Override
    public void onSubscriptionError(Exception e, int resultCode) {
    }

    @Override
    public void onSubscriptionDeleted(boolean success) {
    }
}
