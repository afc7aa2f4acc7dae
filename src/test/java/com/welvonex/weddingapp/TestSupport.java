/*
 * Helpers for the tests. signIn copies a seeded attendee and that attendee's wedding from
 * LocalBackend into SessionManager, so that screens behind the login can be built directly.
 * waitFor idles the main looper until a condition holds, which lets background answers be
 * delivered.
 */
package com.welvonex.weddingapp;

import static org.junit.Assert.assertTrue;

import com.welvonex.weddingapp.Session.SessionManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;

/** Test helpers: a signed-in session of a seeded attendee, and waiting for the app's network answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Stores the session of a seeded attendee the way the login screens do (wedding, user, attendee id
     * and type), so a screen behind the login can be started directly.
     */
    public static SessionManager signIn(String attendeeId) throws IOException {
        LocalBackend backend = LocalBackend.get();
        Map<String, Object> user = backend.find("attendees", "attendee_id", attendeeId);
        // The wedding is looked up by the attendee row's own event_id value.
        Map<String, Object> wedding = backend.find("weddings", "event_id", user.get("event_id"));
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // Only the first word of each first-name field is stored; for example "Asha Rani" would be
        // stored as "Asha".
        session.storeBrideFname(text(wedding, "bride_first_name").split("\\s+")[0]);
        session.storeGroomFname(text(wedding, "groom_first_name").split("\\s+")[0]);
        session.storeWeddingDate(text(wedding, "wedding_date"));
        session.storeEventID(text(wedding, "event_id"));
        session.storeWeddingCode(text(wedding, "wedding_code"));
        session.storeWeddingLocation(text(wedding, "location"));
        session.storeBrideID(text(wedding, "bride_attendee_id"));
        session.storeGroomID(text(wedding, "groom_attendee_id"));
        // Almost every value goes through text(), so a missing column is stored as the string
        // "null". One argument is passed as a real null.
        session.createLoginSession(text(user, "first_name"), text(user, "last_name"), text(user, "api_access_token"),
                text(user, "profile_pic"), attendeeId, text(user, "email"), text(user, "relation_with"),
                text(user, "relation"), text(user, "is_admin"), null, text(user, "city"));
        // The attendee id, type, relation and side are stored again through their own setters.
        session.storeAtendeeId(attendeeId);
        session.storeAttendeeType(text(user, "attendee_type"));
        session.storeRelation(text(user, "relation"));
        session.storeRelationWith(text(user, "relation_with"));
        return session;
    }

    private static String text(Map<String, Object> row, String key) {
        // String.valueOf turns a missing key into the four-letter string "null", never into a null
        // reference.
        return String.valueOf(row.get(key));
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        // Up to 500 rounds, each idling the main looper and then sleeping 10 ms, give at least 5
        // seconds. The loop stops as soon as the condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop keeps going.
                Thread.currentThread().interrupt();
            }
        }
        // The condition is checked once more after the last round, so one that became true during
        // the final sleep still passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
