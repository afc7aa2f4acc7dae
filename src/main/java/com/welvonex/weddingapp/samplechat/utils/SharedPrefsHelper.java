/*
 * Stores the signed-in QuickBlox user's id, login, password, full name and custom data in the
 * private "qb" preferences file, through one lazily created singleton. saveQbUser writes all five
 * fields, getQbUser rebuilds a QBUser from them, and removeQbUser deletes them. The preferences
 * are reached through App.getInstance(), so every method requires App.onCreate to have run first.
 */
package com.welvonex.weddingapp.samplechat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quickblox.users.model.QBUser;
import com.welvonex.weddingapp.samplechat.App;

/**
 * Keeps the signed-in chat user (id, login, password, full name, custom data) in the App's
 * SharedPreferences, so it can be read back after a restart.
 */
public class SharedPrefsHelper {

    private static final String SHARED_PREFS_NAME = "qb";

    private static final String QB_USER_ID = "qb_user_id";
    private static final String QB_USER_LOGIN = "qb_user_login";
    private static final String QB_USER_PASSWORD = "qb_user_password";
    private static final String QB_USER_FULL_NAME = "qb_user_full_name";
    private static final String QB_USER_CUSTOM_DATA = "qb_user_custom_data";

    private static SharedPrefsHelper instance;

    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }
        return instance;
    }

    /**
     * Looked up on every call rather than cached, so the singleton holds no Context of its own.
     */
    private SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveQbUser(QBUser qbUser) {
        SharedPreferences.Editor editor = prefs().edit();
        // getId is a boxed Integer. A null id removes the key, so getQbUser then leaves the id
        // unset instead of reading 0.
        if (qbUser.getId() != null) {
            editor.putInt(QB_USER_ID, qbUser.getId());
        } else {
            editor.remove(QB_USER_ID);
        }
        // In a SharedPreferences editor, putString with null removes the key. A user with no login
        // is therefore saved as no user at all, and getQbUser returns null for it.
        editor.putString(QB_USER_LOGIN, qbUser.getLogin());
        editor.putString(QB_USER_PASSWORD, qbUser.getPassword());
        editor.putString(QB_USER_FULL_NAME, qbUser.getFullName());
        editor.putString(QB_USER_CUSTOM_DATA, qbUser.getCustomData());
        // commit writes to disk before returning, so a getQbUser call right after sees the new
        // values.
        editor.commit();
    }

    public void removeQbUser() {
        prefs().edit()
                .remove(QB_USER_ID)
                .remove(QB_USER_LOGIN)
                .remove(QB_USER_PASSWORD)
                .remove(QB_USER_FULL_NAME)
                .remove(QB_USER_CUSTOM_DATA)
                .commit();
    }

    /** The saved user, or null when none is saved. */
    public QBUser getQbUser() {
        SharedPreferences prefs = prefs();
        // The login key is the marker for a saved user: without it, the other fields are ignored.
        if (!prefs.contains(QB_USER_LOGIN)) {
            return null;
        }
        QBUser user = new QBUser();
        if (prefs.contains(QB_USER_ID)) {
            // The default of 0 is never returned, because the key was checked with contains first.
            user.setId(prefs.getInt(QB_USER_ID, 0));
        }
        user.setLogin(prefs.getString(QB_USER_LOGIN, null));
        user.setPassword(prefs.getString(QB_USER_PASSWORD, null));
        user.setFullName(prefs.getString(QB_USER_FULL_NAME, null));
        user.setCustomData(prefs.getString(QB_USER_CUSTOM_DATA, null));
        return user;
    }
}
