// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The error a request ends with, carrying the HTTP status the in-memory server answered
// (401 unknown login or wrong password, 404 unknown user, 422 login already taken).
package com.quickblox.core.exception;

public class QBResponseException extends Exception {

    private final int httpStatusCode;

    public QBResponseException(int httpStatusCode, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
