/*
 * Robolectric tests of the info screens reached from the home drawer. Each test signs in attendee
 * 4, builds a screen with Robolectric, and checks what its WebView last loaded, what
 * SessionManager kept, the toasts, the refresh spinner, the wait dialog, and the "crashlytics" log
 * lines. The helper `open` can wait for the fetched HTML, and `page` reads the WebView's last
 * loadData call.
 */
package com.welvonex.weddingapp;

import static com.welvonex.weddingapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.activity.AboutBrideGroomActivity;
import com.welvonex.weddingapp.activity.AboutWeddingAppActivity;
import com.welvonex.weddingapp.activity.BrideGroomFamilyActivity;
import com.welvonex.weddingapp.activity.ContactUsActivity;
import com.welvonex.weddingapp.activity.GalleryActivity;
import com.welvonex.weddingapp.activity.ImportantInfoActivity;
import com.welvonex.weddingapp.activity.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;

@RunWith(AppTestRunner.class)
public class InfoScreensTest {

    @Test
    public void contactAndImportantInfoShowTheServersHtmlThenTheCachedCopyOffline() throws IOException {
        SessionManager session = TestSupport.signIn("4");
        // The expected HTML is the content of the event 1 rows in the backend's contact_us and
        // important_info tables.
        String contact = String.valueOf(LocalBackend.get().find("contact_us", "event_id", "1").get("content"));
        String info = String.valueOf(LocalBackend.get().find("important_info", "event_id", "1").get("content"));

        Activity contactUs = open(ContactUsActivity.class, true);
        assertEquals("Contact", HomeTest.text(contactUs, R.id.txtTitle));
        assertEquals(contact, page(contactUs).data);
        // Besides showing the HTML, each screen must keep a copy in the session for offline use.
        assertEquals(contact, session.getWeddingContact());
        Activity importantInfo = open(ImportantInfoActivity.class, true);
        assertEquals("Important Info", HomeTest.text(importantInfo, R.id.txtTitle));
        assertEquals(info, page(importantInfo).data);
        assertEquals(info, session.getWeddingInfo());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With online set to false nothing is awaited, so the cached copy must already be in the
        // WebView once setup() returns.
        assertEquals(contact, page(open(ContactUsActivity.class, false)).data);
        assertEquals(info, page(open(ImportantInfoActivity.class, false)).data);
    }

    @Test
    public void aRejectedTokenShowsTheServersMessageAndNoPage() throws IOException {
        // Replacing the stored token with "expired" makes the backend reject the requests of both
        // screens.
        TestSupport.signIn("4").storeToken("expired");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(ContactUsActivity.class, ImportantInfoActivity.class)) {
            // Clearing the toasts first makes sure the toast awaited next belongs to this screen.
            ShadowToast.reset();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            waitFor("the answer of " + screen.getSimpleName(), () -> ShadowToast.getLatestToast() != null);
            assertEquals("Invalid Token!", ShadowToast.getTextOfLatestToast());
            // A rejected request must load no page into the WebView.
            assertNull(page(activity));
        }
    }

    @Test
    public void aRefreshThatBringsNoPageStopsTheSpinner() throws IOException {
        TestSupport.signIn("4");
        // Clearing this list empties the backend's contact_us table in place; the finally block
        // puts the rows back so later tests still find them.
        List<Map<String, Object>> pages = LocalBackend.get().table("contact_us");
        List<Map<String, Object>> kept = new ArrayList<>(pages);
        pages.clear();
        try {
            SwipeRefreshLayout refresher = Robolectric.buildActivity(ContactUsActivity.class).setup().get().findViewById(R.id.webrefresher);
            refresher.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresher, "mListener")).onRefresh();
            waitFor("the spinner to stop", () -> !refresher.isRefreshing());
        } finally {
            pages.addAll(kept);
        }
    }

    @Test
    public void aboutTheAppTakesItsWaitDialogAlongWhenClosedWhileLoading() throws IOException {
        TestSupport.signIn("4");
        ActivityController<AboutWeddingAppActivity> about = Robolectric.buildActivity(AboutWeddingAppActivity.class).setup();
        // The dialog shown while the page loads is the latest dialog right after setup.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Destroying the screen mid-load must dismiss the wait dialog as well.
        about.pause().stop().destroy();
        assertFalse(wait.isShowing());
    }

    @Test
    public void screensReportTheAttendeeIdAndNotTheAccessToken() throws IOException {
        TestSupport.signIn("4");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(AboutWeddingAppActivity.class, ContactUsActivity.class,
                NotificationActivity.class, GalleryActivity.class, AboutBrideGroomActivity.class, BrideGroomFamilyActivity.class, ImportantInfoActivity.class)) {
            Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("condition", "tab1")).setup();
            List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("crashlytics");
            // The last "crashlytics" log line of each screen must end with the attendee id 4.
            assertTrue(screen.getSimpleName(), reports.get(reports.size() - 1).msg.endsWith(", user: 4"));
        }
    }

    /** Opens the screen; online, waits until the fetched HTML is in its web view. */
    private static Activity open(Class<? extends Activity> screen, boolean online) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        if (online) {
            waitFor("the page of " + screen.getSimpleName(), () -> page(activity) != null);
        }
        return activity;
    }

    private static ShadowWebView.LoadData page(Activity activity) {
        // This is null until the screen has called loadData on its WebView.
        return shadowOf((WebView) activity.findViewById(R.id.webData)).getLastLoadData();
    }
}
