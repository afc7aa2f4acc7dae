// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// One push subscription of this device, as kept by the in-memory QBLocalStore.
package com.quickblox.messages.model;

public class QBSubscription {

    private final QBNotificationChannel notificationChannel;
    private QBEnvironment environment;
    private String deviceUdid;
    private String registrationID;

    public QBSubscription(QBNotificationChannel notificationChannel) {
        this.notificationChannel = notificationChannel;
    }

    public void setEnvironment(QBEnvironment environment) {
        this.environment = environment;
    }

    public void setDeviceUdid(String deviceUdid) {
        this.deviceUdid = deviceUdid;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }
}
