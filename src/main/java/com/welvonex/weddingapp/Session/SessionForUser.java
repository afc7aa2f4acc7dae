/*
 * Keeps a few per-user string values (user type, skip-video flag, wedding date and tutorial
 * status) in one private SharedPreferences file. Each store method puts its value on the editor
 * made in the constructor and commits it synchronously. Each getter first fetches the preferences
 * and a new editor again, then returns the stored value, or the empty default if that key was
 * never written.
 */
package com.welvonex.weddingapp.Session;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionForUser {

    // Shared preferences file name
    private static final String PREF_NAME = "Welvonex Login2 Preference";

    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_USER_TYP = "user_typ";
    public static final String KEY_GCM_ID = "gcm_id";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_EVENT_ID = "eventId";
    public static final String WEDDING_DATE = "weddingDate";
    public static final String KEY_SKIP_VIDEO = "skip_video";
    public static final String TUTORIAL_STATUS = "tutorial_status";


    // Shared Preferences reference
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Opens the preferences file in private mode and keeps one editor for the store methods.
     */
    public SessionForUser(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }


    /**
     * Hands out the raw preferences so callers can read keys that have no getter here; it also
     * replaces the editor.
     */
    public SharedPreferences userCredentials() {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        return pref;
    }

    /**
     * The value replaces any earlier user type, and commit() blocks until it is written.
     */
    public void storeUserTyp(String user_typ) {

        editor.putString(KEY_USER_TYP, user_typ);

        // commit changes
        editor.commit();
    }
    public void storeVideoFlag(String videoFlag) {

        editor.putString(KEY_SKIP_VIDEO, videoFlag);

        // commit changes
        editor.commit();
    }

    public void storeWeddingDate(String weddingDate) {

        editor.putString(WEDDING_DATE, weddingDate);

        // commit changes
        editor.commit();
    }

    /**
     * Reads the same key that storeWeddingDate writes.
     */
    public String getWeddingDate() {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        return pref.getString(WEDDING_DATE, "");

    }


    public String getUserTyp() {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        return pref.getString(KEY_USER_TYP, "");
    }

    /**
     * Reads the key that storeVideoFlag writes; the flag is kept as a string, not a boolean.
     */
    public String getVideoFlag() {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        return pref.getString(KEY_SKIP_VIDEO, "");
    }


    public String getTutorialStatus() {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        return pref.getString(TUTORIAL_STATUS, "");
    }

    /**
     * Writes the TUTORIAL_STATUS key that getTutorialStatus reads.
     */
    public void storeTutirialStatus(String tutirial_status) {

        editor.putString(TUTORIAL_STATUS, tutirial_status);

        // commit changes
        editor.commit();
    }

}
