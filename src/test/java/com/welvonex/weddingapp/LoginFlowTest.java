/*
 * Drives the login screens in Robolectric against the seeded local backend, passing from one
 * screen to the next with next(). next() takes the intent the current screen started and builds
 * the named activity from it. Clicks run their listeners at once, while answers from the backend
 * arrive later, so the tests poll with TestSupport.waitFor or waitForToast until a screen
 * finishes, a toast appears or a field fills. Results are then read back through a fresh
 * SessionManager and from the backend's attendee rows. Some tests edit those rows in place.
 */
package com.welvonex.weddingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.activity.CreateWeddingActivity;
import com.welvonex.weddingapp.activity.HomeActivity;
import com.welvonex.weddingapp.activity.LoginPageStep1Activity;
import com.welvonex.weddingapp.activity.LoginPageStep2Activity;
import com.welvonex.weddingapp.activity.LoginStep3FacebookActivity;
import com.welvonex.weddingapp.activity.LoginStep4MobileOtp;
import com.welvonex.weddingapp.activity.LoginStep5DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.LocalBackend;

/** The login flow (jobs L1-L6) through the screens, against the local backend. */
@RunWith(AppTestRunner.class)
public class LoginFlowTest {

    /** The activity that `from` started, asserted to be `type`, set up with that intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started after " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the started intent passes on its extras, such as the "type" extra that the
        // Facebook path sets. setup() then runs the activity up to the resumed state.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SessionManager session() {
        // A new SessionManager over the test application is made for each call, so assertions read
        // whatever the screens last stored rather than a copy held by the test.
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    private static void waitForToast(String text) {
        // The toast comes from a backend answer, so the test has to idle the main looper until the
        // latest toast text matches.
        TestSupport.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void submitCode(LoginPageStep2Activity step2, String code) {
        ((EditText) step2.findViewById(R.id.login_code)).setText(code);
        // performClick runs the submit listener synchronously; any network call it starts finishes
        // later.
        step2.findViewById(R.id.btnCodesubmit).performClick();
    }

    @Test
    public void launcherSendsLoggedInUserHomeAndOpensCreateWedding() throws Exception {
        // With no session stored, step 1 stays open and offers the create and join buttons.
        LoginPageStep1Activity step1 = Robolectric.buildActivity(LoginPageStep1Activity.class).setup().get();
        assertFalse(step1.isFinishing());
        step1.findViewById(R.id.btncreat).performClick();
        CreateWeddingActivity create = next(step1, CreateWeddingActivity.class);
        assertEquals("CREATE A NEW WEDDING", ((android.widget.TextView) create.findViewById(R.id.txtTitle)).getText().toString());

        // Once attendee 3 is signed in, a fresh step 1 finishes during setup and starts Home
        // instead.
        TestSupport.signIn("3");
        LoginPageStep1Activity again = Robolectric.buildActivity(LoginPageStep1Activity.class).setup().get();
        assertTrue(again.isFinishing());
        // This intent is taken from the application's shadow, not from the step 1 activity's
        // shadow.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void weddingCodeErrorsAndPersonalCode() {
        LoginPageStep2Activity step2 = Robolectric.buildActivity(LoginPageStep2Activity.class).setup().get();
        // An empty code is rejected before any request is sent, so the toast can be checked
        // straight away without waiting.
        submitCode(step2, "");
        assertEquals("Please enter your wedding code", ShadowToast.getTextOfLatestToast());

        submitCode(step2, "NOSUCHCODE");
        waitForToast("Invalid wedding code");
        // After an invalid code the screen stays and starts nothing.
        assertNull(shadowOf(step2).getNextStartedActivity());

        // a personal code signs that attendee in, with the wedding
        submitCode(step2, "VIKRAM4");
        // The step 2 screen finishing is the sign that the backend answer was handled.
        TestSupport.waitFor("step 3", step2::isFinishing);
        next(step2, LoginStep3FacebookActivity.class);
        SessionManager session = session();
        assertEquals("tok-vikram", session.getToken());
        assertEquals("4", session.getAttendeeId());
        assertEquals("1", session.getEventID());
        assertEquals("Asha", session.getBrideFname());
    }

    @Test
    public void newGuestJoinsWithCodeMobileAndProfileThenLandsHome() {
        LoginPageStep1Activity step1 = Robolectric.buildActivity(LoginPageStep1Activity.class).setup().get();
        step1.findViewById(R.id.btnJoin).performClick();
        LoginPageStep2Activity step2 = next(step1, LoginPageStep2Activity.class);
        // A wedding code, typed here in lower case, makes a new guest. The attendee id is known
        // only from the session afterwards.
        submitCode(step2, "ashriya");
        TestSupport.waitFor("step 3", step2::isFinishing);
        LoginStep3FacebookActivity step3 = next(step2, LoginStep3FacebookActivity.class);
        SessionManager session = session();
        String attendeeId = session.getAttendeeId();
        // find returns the backend's own row, so the assertions at the end of the test see the
        // values the profile save wrote into it.
        Map<String, Object> row = backend().find("attendees", "attendee_id", attendeeId);
        assertEquals(row.get("api_access_token"), session.getToken());
        // A new guest's attendee type is stored as an empty string.
        assertEquals("", session.getAttndeeType());

        step3.findViewById(R.id.btnMobile).performClick();
        // The mobile button finishes step 3 synchronously, with no backend call in between.
        assertTrue(step3.isFinishing());
        LoginStep4MobileOtp step4 = next(step3, LoginStep4MobileOtp.class);
        step4.findViewById(R.id.btnSendOTP).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send_dialog).performClick();
        // The log is cleared so that the wait below sees only the "hit" entries written after step
        // 5 opens.
        ShadowLog.clear();
        LoginStep5DetailActivity step5 = next(step4, LoginStep5DetailActivity.class);

        // the new guest has no name yet: once the profile is fetched, the nick name typed becomes it
        TestSupport.waitFor("profile fetched", () -> !ShadowLog.getLogsForTag("hit").isEmpty());
        ((EditText) step5.findViewById(R.id.edtNickName)).setText("Kavya");
        // Female, the groom's side and the third relation choice, which the asserts below expect
        // to be saved as "Cousin".
        step5.findViewById(R.id.rdbFemale).performClick();
        step5.findViewById(R.id.btnGroom).performClick();
        step5.findViewById(R.id.rdb3).performClick();
        step5.findViewById(R.id.btnBasicDetailSubmit).performClick();
        // Step 5 finishing means the save was answered and Home was started.
        TestSupport.waitFor("home", step5::isFinishing);
        Intent home = shadowOf(step5).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(session().isLoggedIn());
        assertEquals("Groom", session().getRelationWith());
        assertEquals("Cousin", session().getRelation());
        assertEquals("Kavya", session().getUserDetails().get(SessionManager.KEY_NAME));
        assertEquals("Kavya|Female|Groom|Cousin", row.get("nick_name") + "|" + row.get("gender") + "|"
                + row.get("relation_with") + "|" + row.get("relation"));
    }

    @Test
    public void facebookCallbackSignsInAndOpensProfile() throws Exception {
        TestSupport.signIn("3");
        // Step 3 is opened directly with attendee 3's session already stored.
        LoginStep3FacebookActivity step3 = Robolectric.buildActivity(LoginStep3FacebookActivity.class).setup().get();

        step3.findViewById(R.id.btnFacebook).performClick();
        // The Facebook button starts an activity for a result, and its intent carries the SDK's
        // login request that loginResult needs.
        Intent facebook = shadowOf(step3).getNextStartedActivityForResult().intent;
        // A cancelled result with no data must only show a toast, leaving step 3 open for the
        // second attempt.
        shadowOf(step3).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        assertEquals("Facebook login cancelled", ShadowToast.getTextOfLatestToast());

        step3.findViewById(R.id.btnFacebook).performClick();
        facebook = shadowOf(step3).getNextStartedActivityForResult().intent;
        // The current profile is set before the result is delivered, so the app can read the first
        // and last names from it.
        Profile.setCurrentProfile(new Profile("fb-42", "Kiran", null, "Shah", "Kiran Shah", null));
        AccessToken token = new AccessToken("fb-token", "1234567890123456", "fb-42", Collections.singleton("public_profile"),
                null, null, null, null, null, null);
        // A granted result built from the same request the SDK sent out.
        shadowOf(step3).receiveResult(facebook, Activity.RESULT_OK, loginResult(facebook, token));

        TestSupport.waitFor("step 5", step3::isFinishing);
        Intent step5 = shadowOf(step3).getNextStartedActivity();
        assertEquals(LoginStep5DetailActivity.class.getName(), step5.getComponent().getClassName());
        assertEquals("facebook", step5.getStringExtra("type"));
        Map<String, Object> row = backend().find("attendees", "attendee_id", session().getAttendeeId());
        // The backend row made for the Facebook user holds the profile's names and the event of
        // the stored session, which is 1 for attendee 3.
        assertEquals("Kiran Shah 1", row.get("first_name") + " " + row.get("last_name") + " " + row.get("event_id"));
        assertEquals(row.get("api_access_token"), session().getToken());
        // no nick name given yet: the profile step offers the Facebook name
        EditText nickName = Robolectric.buildActivity(LoginStep5DetailActivity.class, step5).setup().get().findViewById(R.id.edtNickName);
        TestSupport.waitFor("the name offered", () -> "Kiran".equals(nickName.getText().toString()));
    }

    /** The answer FacebookActivity gives for a granted login: the SDK's result of the request it was started with. */
    private static Intent loginResult(Intent facebook, AccessToken token) throws Exception {
        // The SDK puts the login request, as a parcelable, in a bundle extra of the intent that
        // starts its activity.
        Bundle bundle = facebook.getBundleExtra("com.facebook.LoginFragment:Request");
        Parcelable request = bundle.getParcelable("request");
        // The SDK's own factory is looked up by reflection, with the request's runtime class as
        // its first parameter type. A missing method or class throws and fails the test.
        Method create = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        create.setAccessible(true);
        // The result parcelable goes under the extra key that the SDK reads when the login
        // activity returns.
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) create.invoke(null, request, token));
    }

    @Test
    public void profileStepPrefillsRelationAndSideAndAsksForMissingChoice() throws Exception {
        TestSupport.signIn("4");
        // The stored relation and side are cleared so that the values checked below can only come
        // from the profile fetched from the backend.
        session().storeRelation("");
        session().storeRelationWith("");
        LoginStep5DetailActivity step5 = Robolectric.buildActivity(LoginStep5DetailActivity.class).setup().get();
        // The side arriving in the session shows the fetch was handled; the relation and nick name
        // are then checked without a further wait.
        TestSupport.waitFor("prefill", () -> "Groom".equals(session().getRelationWith()));
        assertEquals("Sibling", session().getRelation());
        assertEquals("Vicky", ((EditText) step5.findViewById(R.id.edtNickName)).getText().toString());

        // a gender pick clears the relation: the save asks for it
        step5.findViewById(R.id.rdbFemale).performClick();
        // Choosing a gender clears the relation, so the save stops at the check for empty fields
        // before any request and starts nothing.
        step5.findViewById(R.id.btnBasicDetailSubmit).performClick();
        assertEquals("Please enter data in all the fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step5).getNextStartedActivity());
    }

    @Test
    public void profileStepOpensForAGuestWithNoGenderRelationOrSideYet() throws Exception {
        TestSupport.signIn("5");
        Map<String, Object> row = backend().find("attendees", "attendee_id", "5");
        // A copy of the whole row is kept so that the removed keys can be put back afterwards.
        Map<String, Object> kept = new HashMap<>(row);
        // The keys are removed from the backend's own row, so the profile that step 5 fetches
        // lacks them.
        row.keySet().removeAll(Arrays.asList("gender", "relation", "relation_with")); // as a new guest's profile comes
        try {
            LoginStep5DetailActivity step5 = Robolectric.buildActivity(LoginStep5DetailActivity.class).setup().get();
            EditText nickName = step5.findViewById(R.id.edtNickName);
            TestSupport.waitFor("prefill", () -> "Neha".equals(nickName.getText().toString()));
            step5.findViewById(R.id.btnBasicDetailSubmit).performClick();
            assertEquals("Please enter data in all the fields", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores the row even when an assertion above fails, since the removal changed the
            // backend itself, not a copy.
            row.putAll(kept);
        }
    }

    @Test
    public void backFromTheProfileTakesANewGuestToSignInAndASignedInUserHome() throws Exception {
        // With no session stored, back from the profile returns to sign-in at step 3.
        LoginStep5DetailActivity signUp = Robolectric.buildActivity(LoginStep5DetailActivity.class).setup().get();
        signUp.onBackPressed();
        assertEquals(LoginStep3FacebookActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn("4");
        LoginStep5DetailActivity edit = Robolectric.buildActivity(LoginStep5DetailActivity.class).setup().get();
        edit.onBackPressed();
        // With a session, back finishes the profile and goes Home, and the session stays logged
        // in.
        assertTrue(edit.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(session().isLoggedIn());
    }

    private static LocalBackend backend() {
        try {
            return LocalBackend.get();
        } catch (java.io.IOException e) {
            // The IOException is rethrown as an AssertionError so that tests calling this need not
            // declare it.
            throw new AssertionError(e);
        }
    }
}
