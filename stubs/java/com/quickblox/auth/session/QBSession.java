// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// A REST session issued by the in-memory QBLocalStore: its token and the signed-in user's id
// (null for an application-only session).
package com.quickblox.auth.session;

public class QBSession {

    private final String token;
    private final Integer userId;

    public QBSession(String token, Integer userId) {
        this.token = token;
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }
}
