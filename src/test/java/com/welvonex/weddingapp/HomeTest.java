/*
 * Robolectric tests of the home screen and the screens it opens. Each test signs in one attendee
 * through TestSupport before any HomeActivity is built, builds the activity, and then checks its
 * views, the services and activities it starts, its dialogs, and the rows held by LocalBackend.
 * Every HomeActivity controller a test builds goes into the static list `opened`, and the @After
 * method closes and clears it. The helpers `text` and `side` read TextViews and invitee rows.
 */
package com.welvonex.weddingapp;

import static com.welvonex.weddingapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.tabs.TabLayout;
import com.quickblox.messages.services.QBPushManager;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.Service.BackgroundServiceForGallery;
import com.welvonex.weddingapp.Service.BuzzFeedService;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.activity.AboutBrideGroomActivity;
import com.welvonex.weddingapp.activity.AboutWeddingAppActivity;
import com.welvonex.weddingapp.activity.BrideGroomFamilyActivity;
import com.welvonex.weddingapp.activity.ContactUsActivity;
import com.welvonex.weddingapp.activity.EulaPolicyActivity;
import com.welvonex.weddingapp.activity.GalleryActivity;
import com.welvonex.weddingapp.activity.HelpdeskActivity;
import com.welvonex.weddingapp.activity.HomeActivity;
import com.welvonex.weddingapp.activity.ImportantInfoActivity;
import com.welvonex.weddingapp.activity.LoginPageStep2Activity;
import com.welvonex.weddingapp.activity.LoginStep5DetailActivity;
import com.welvonex.weddingapp.activity.NotificationActivity;
import com.welvonex.weddingapp.samplechat.utils.SharedPrefsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;

@RunWith(AppTestRunner.class)
public class HomeTest {

    @Test
    public void homeOpensWithHeaderTabsDrawerHeaderServicesAndChatSignIn() throws Exception {
        // Attendee 3 is Meera, a guest from the bride's side; most tests here open Home as her.
        HomeActivity home = openHome("3");

        assertEquals("Rohan + Asha", text(home, R.id.txtMainHeader));
        TabLayout tabs = home.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("Buzz", "Invitees", "Itinerary", "Chat"), titles);
        assertEquals("Meera", text(home.findViewById(R.id.my), R.id.nameTv));
        assertEquals("Bride's Parents,  Pune", text(home.findViewById(R.id.my), R.id.designationTv));

        List<String> services = new ArrayList<>();
        // getNextStartedService removes each intent it returns, so this loop drains the queue in
        // start order; the assertion then requires the buzz feed service to start before the
        // gallery service.
        for (Intent started; (started = shadowOf(home).getNextStartedService()) != null; ) {
            services.add(started.getComponent().getClassName());
        }
        assertEquals(Arrays.asList(BuzzFeedService.class.getName(), BackgroundServiceForGallery.class.getName()), services);

        // QuickBlox sign-in (sign-up on the first 401), chat login, then the id and login are sent to the server
        Map<String, Object> meera = LocalBackend.get().find("attendees", "attendee_id", "3");
        // Chat sign-in runs in the background, so this polls the backend row until the login the
        // app reports for attendee 3 appears.
        waitFor("UpdateQuickbloxLogin", () -> "3_1".equals(meera.get("quickblox_login")));
        // The chat user id saved locally must be the same id the server received.
        assertEquals(String.valueOf(SharedPrefsHelper.getInstance().getQbUser().getId()), meera.get("quickblox_id"));
    }

    @Test
    public void brideHeaderAndNoonWeddingCountdown() throws Exception {
        String noon = "2031-03-04 12:30:00";
        // signIn returns the SessionManager, which holds the wedding date the countdown reads.
        TestSupport.signIn("1").storeWeddingDate(noon);
        HomeActivity home = home();
        // Advancing the main looper one second lets the countdown tick and fill its day and hour
        // views.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals("Bride,   Mumbai", text(home.findViewById(R.id.my), R.id.designationTv));
        // Example: a diff of 190,800,000 ms is 2 whole days (172,800,000 ms) and 53 hours, and 53
        // % 24 = 5, so txtday must read "2" and txthour "05".
        long diff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(noon).getTime() - System.currentTimeMillis();
        assertEquals(String.valueOf(diff / (24 * 60 * 60 * 1000)), text(home, R.id.txtday));
        assertEquals(String.format("%02d", diff / (60 * 60 * 1000) % 24), text(home, R.id.txthour));
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        HomeActivity home = openHome("3");
        // Each pair is a drawer view id and the activity its click must start, checked in this
        // order.
        Object[][] items = {
                {R.id.notification, NotificationActivity.class}, {R.id.about_b_g, AboutBrideGroomActivity.class},
                {R.id.about_family, BrideGroomFamilyActivity.class}, {R.id.gallery, GalleryActivity.class},
                {R.id.contact, ContactUsActivity.class}, {R.id.important_info, ImportantInfoActivity.class},
                {R.id.about_app, AboutWeddingAppActivity.class}, {R.id.privacypolicy, EulaPolicyActivity.class},
                {R.id.eula, EulaPolicyActivity.class}, {R.id.editIv, LoginStep5DetailActivity.class}};
        List<Intent> pages = new ArrayList<>();
        for (Object[] item : items) {
            home.findViewById((Integer) item[0]).performClick();
            // getNextStartedActivity consumes the intent, so each click is matched only with the
            // intent it started.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            // Only the privacy policy and EULA intents carry "Url", and they come in table order,
            // so pages[0] and pages[1] line up with `expected`.
            if (next.hasExtra("Url")) {
                pages.add(next);
            }
        }
        // editIv is the last item, so Home must be finishing only after every drawer screen was
        // checked.
        assertTrue("edit profile leaves Home", home.isFinishing());

        // Privacy policy and EULA: the backend's pages under apiUrl, with their titles
        String[][] expected = {{"privacy_policy.html", "Privacy Policy"}, {"eula.html", "Eula"}};
        for (int i = 0; i < expected.length; i++) {
            // Each captured intent is replayed into a real EulaPolicyActivity to see which URL and
            // title it uses.
            EulaPolicyActivity page = Robolectric.buildActivity(EulaPolicyActivity.class, pages.get(i)).setup().get();
            String url = LocalBackend.get().apiUrl() + expected[i][0];
            assertEquals(expected[i][1], text(page, R.id.txtTitle));
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webData)).getLastLoadedUrl());
        }
    }

    @Test
    public void backAsksBeforeExit() throws IOException {
        HomeActivity home = openHome("3");
        home.onBackPressed();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", String.valueOf(shadowOf(dialog).getMessage()));
        // Cancelling must close the dialog and leave Home open; the looper idle runs the pending
        // dismissal first.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing() || home.isFinishing());
        // A second back press shows a new dialog, and this time its positive button must finish
        // Home.
        home.onBackPressed();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void inviteesListBothSidesAndTheCacheOffline() throws IOException {
        HomeActivity home = openHome("3");
        // Tab 0 is the bride's side and tab 1 the groom's; Meera's own row shows no chat button.
        assertEquals(Arrays.asList("Asha / Bride / chat:yes", "Meera / Bride's Parents / chat:no"), side(home, 0));
        assertEquals(Arrays.asList("Rohan / Groom / chat:yes", "Vikram / Groom's Sibling / chat:yes",
                "Neha / Groom's Friend / chat:yes"), side(home, 1));

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the next Home can only fill the groom's side from the local cache
        // written by the first one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity offline = home();
        assertEquals(Arrays.asList("Rohan / Groom / chat:yes", "Vikram / Groom's Sibling / chat:yes",
                "Neha / Groom's Friend / chat:yes"), side(offline, 1));
    }

    @Test
    public void anInstallOfTheVersionBeforeIsUpgradedAndCachesTheInvitees() throws IOException {
        // the database of the version before, whose attendee table had fewer columns
        File file = RuntimeEnvironment.getApplication().getDatabasePath(DBHelper.DATABASE_NAME);
        // Creates the database file before DBHelper does, with a two-column attendee table at
        // version 7, so DBHelper must move this schema forward before it can cache invitees.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("create table ATTENDEES_TABLE_NAME(ATTENDEE_ID text, ATTENDEE_FIRST_NAME text)");
        old.setVersion(7);
        old.close();
        HomeActivity home = openHome("3");
        assertEquals(3, side(home, 1).size());
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Offline, the three groom-side rows must come from the cache written after that move.
        assertEquals(3, side(home(), 1).size());
    }

    @Test
    public void onlyTheAdminSharesTheInvitation() throws IOException {
        // add_icon is a static field, so each check reads it right after the Home it belongs to
        // switches to page 1.
        HomeActivity guest = openHome("4");
        ((ViewPager) guest.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals(View.INVISIBLE, HomeActivity.add_icon.getVisibility());

        HomeActivity bride = openHome("1");
        ((ViewPager) bride.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals(View.VISIBLE, HomeActivity.add_icon.getVisibility());
        // The share icon must start a chooser whose EXTRA_INTENT carries the invitation text built
        // from the wedding details.
        HomeActivity.add_icon.performClick();
        Intent chooser = shadowOf(bride).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.contains("wedding of Asha and Rohan on 12 June 2027 at Udaipur."));
        assertTrue(message, message.contains("Use wedding code 'ASHRIYA'") && message.endsWith("Regards,\nAsha"));
    }

    @Test
    public void inviteesShownBeforeTheFirstLayoutSetUpTheShareIcon() throws IOException {
        TestSupport.signIn("1");
        // Only create() runs here, so page 1 is selected before the first layout; the icon must
        // still be visible once the activity is started and shown.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create();
        // Recorded by hand because home() is bypassed, so the @After method still closes it.
        opened.add(home);
        ((ViewPager) home.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        home.start().resume().visible();
        assertEquals(View.VISIBLE, HomeActivity.add_icon.getVisibility());
    }

    @Test
    public void helpDeskAsksForTheCameraThenOpensFreshchat() throws IOException {
        HomeActivity home = openHome("3");
        home.findViewById(R.id.freshChat).performClick();
        // Without the camera permission the click only asks for it with request code 200, which
        // Robolectric records as a started permission-request activity.
        assertEquals(200, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());

        // Once the permission is granted, the same click opens HelpdeskActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.freshChat).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HelpdeskActivity.class.getName(), next.getComponent().getClassName());

        HelpdeskActivity desk = Robolectric.buildActivity(HelpdeskActivity.class, next).setup().get();
        assertEquals("Help Desk", text(desk, R.id.txtTitle));
        desk.findViewById(R.id.linChat).performClick();
        // Freshchat.lastShown records which Freshchat screen was shown last, so each help desk row
        // can be checked.
        assertEquals(Freshchat.SCREEN_CONVERSATIONS, Freshchat.lastShown);
        desk.findViewById(R.id.linFaq).performClick();
        assertEquals(Freshchat.SCREEN_FAQS, Freshchat.lastShown);
    }

    @Test
    public void logoutClearsSessionChatMediaAndCacheThenOpensStep2() throws Exception {
        HomeActivity home = openHome("3");
        // Logout must have a chat user to clear, so this waits until the background sign-in has
        // saved one.
        waitFor("chat sign-in", () -> SharedPrefsHelper.getInstance().getQbUser() != null);
        ShadowLooper.idleMainLooper(); // the push subscription that follows it
        // A cached file and a buzz row are planted so that the logout's clearing of each can be
        // seen.
        File cached = new File(home.getCacheDir(), "page.html");
        assertTrue(cached.createNewFile());
        SQLiteDatabase db = new DBHelper(home).getWritableDatabase();
        db.execSQL("insert into BUZZ_TABLE_NAME(BUZZ_ID) values (?)", new Object[]{"7"});

        home.findViewById(R.id.logout).performClick();

        Intent step2 = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginPageStep2Activity.class.getName(), step2.getComponent().getClassName());
        // Masking the flags with both bits and comparing the result to both bits checks that both
        // are set, whatever other flags the intent has.
        int clear = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals("the signed-in screens are cleared", clear, step2.getFlags() & clear);
        assertTrue(home.isFinishing());
        SessionManager session = new SessionManager(home);
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserDetails().get("api_access_token"));
        // Logout leaves the event id as an empty string rather than null.
        assertEquals("", session.getEventID());
        assertNull(SharedPrefsHelper.getInstance().getQbUser());
        assertFalse(cached.exists());
        assertEquals(0, DatabaseUtils.queryNumEntries(new DBHelper(home).getReadableDatabase(), "BUZZ_TABLE_NAME"));
        // Push unsubscription finishes off the main thread, so it is polled.
        waitFor("pushes unsubscribed", () -> !QBPushManager.getInstance().isSubscribedToPushes());
    }

    @Test
    public void countdownStopsWhenHomeCloses() throws IOException {
        TestSupport.signIn("3").storeWeddingDate("2031-03-04 12:30:00");
        // The network is off before Home is built, so the profile comes from local data.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.profiledetails(); // again, as the profile fetch does online
        // After destroy the countdown must not touch the views again.
        controller.pause().stop().destroy();
        TextView seconds = home.findViewById(R.id.txtsecond);
        // "-" marks the view; two seconds of idle time would overwrite it if the countdown were
        // still ticking.
        seconds.setText("-");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("-", seconds.getText().toString());
    }

    @Test
    public void homeInTheDrawerOpensHomeWithoutTheChatItWasOpenedFor() throws IOException {
        TestSupport.signIn("3");
        // "is_Chat" = "1" opens Home on page 3, the Chat tab.
        Intent fromChat = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("is_Chat", "1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, fromChat).setup();
        opened.add(controller);
        HomeActivity home = controller.get();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        home.findViewById(R.id.home).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The drawer's Home must open a plain Home, not another chat-focused one.
        assertFalse(next.hasExtra("is_Chat"));
    }

    /** Homes opened by a test, closed after it so that their pages stop listening to the feed broadcasts. */
    private static final List<ActivityController<HomeActivity>> opened = new ArrayList<>();

    /**
     * Closing each recorded controller and then clearing the static list keeps homes from one test
     * out of the next.
     */
    @After
    public void closeHomes() {
        for (ActivityController<HomeActivity> home : opened) {
            home.close();
        }
        opened.clear();
    }

    /**
     * The attendee must be signed in before the activity is built, because Home reads the session
     * while it is set up.
     */
    static HomeActivity openHome(String attendeeId) throws IOException {
        TestSupport.signIn(attendeeId);
        return home();
    }

    private static HomeActivity home() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(home);
        return home.get();
    }

    static String text(android.app.Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** The text of a view inside one part of the screen (the pages reuse some ids of the drawer header). */
    static String text(View part, int id) {
        return String.valueOf(((TextView) part.findViewById(id)).getText());
    }

    /** The rows of one invitees side (0 bride, 1 groom) as "name / relation / chat:yes|no". */
    private static List<String> side(HomeActivity home, int tab) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        ((TabWidget) home.findViewById(android.R.id.tabs)).getChildTabViewAt(tab).performClick();
        // The bride and groom side fragments are found by the tags "tab1" and "tab2".
        String tag = tab == 0 ? "tab1" : "tab2";
        // The invitees load asynchronously, so this waits until the fragment has a view and its
        // list has an adapter.
        waitFor("attendees of " + tag, () -> {
            Fragment team = home.getSupportFragmentManager().findFragmentByTag(tag);
            return team != null && team.getView() != null
                    && ((RecyclerView) team.getView().findViewById(R.id.attendeeRv)).getAdapter() != null;
        });
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.attendeeRv);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created with view type 0 and bound without any layout, so every row is
            // read even if it would be off screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            rows.add(((TextView) row.itemView.findViewById(R.id.nameTv)).getText() + " / "
                    + ((TextView) row.itemView.findViewById(R.id.relationTv)).getText() + " / chat:"
                    + (row.itemView.findViewById(R.id.btnchat).getVisibility() == View.VISIBLE ? "yes" : "no"));
        }
        return rows;
    }
}
