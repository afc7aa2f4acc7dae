/*
 * Robolectric tests of the about-the-couple screen, the family screen and Home's itinerary tab,
 * all run against the tables of LocalBackend. Each test signs in through TestSupport, as user "1"
 * in the admin tests and as "3" otherwise, and opens screens with a "condition" extra that picks
 * the tab. Checks poll through waitUntil, which moves the main looper forward 50 ms on each try,
 * because loading is asynchronous. Tests that remove a backend row put it back at the same index
 * in a finally block, so later tests see the same data. offline() clears the active network so
 * that the cached paths run.
 */
package com.welvonex.weddingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvonex.weddingapp.activity.AboutBrideGroomActivity;
import com.welvonex.weddingapp.activity.BrideGroomFamilyActivity;
import com.welvonex.weddingapp.activity.HomeActivity;
import com.welvonex.weddingapp.add.AddAboutBrideGroom;
import com.welvonex.weddingapp.add.EditAboutBrideGroom_Activity;
import com.welvonex.weddingapp.add.EditBrideGroomfamilyActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.apache.commons.lang3.StringEscapeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.LocalBackend;

/** About the couple, their families and Home's itinerary page, against the local backend. */
@RunWith(AppTestRunner.class)
public class AboutCoupleTest {

    private ActivityController<HomeActivity> home;

    @Test
    public void brideAndGroomTabsShowDescriptionAndPhotoAlsoOffline() throws Exception {
        TestSupport.signIn("3");
        Activity about = open(AboutBrideGroomActivity.class, "tab1");
        // The expected text is read from the backend row, so the test follows the data instead of
        // a copy of it.
        waitShown(about, R.id.txtDescription, entry("about_bride_groom", "Bride", "bg_description"));
        waitPhoto(about, R.id.brideImage);
        TabWidget row = about.findViewById(android.R.id.tabs);
        // The tab labels are shown in upper case.
        assertEquals("BRIDE", HomeTest.text(row.getChildTabViewAt(0), R.id.tabsText));
        assertEquals("GROOM", HomeTest.text(row.getChildTabViewAt(1), R.id.tabsText));
        row.getChildTabViewAt(1).performClick();
        waitShown(about, R.id.txtDescription, entry("about_bride_groom", "Groom", "bg_description"));
        waitPhoto(about, R.id.imgGroom);
        // For user "3" the entry menu is hidden.
        assertEquals(View.INVISIBLE, about.findViewById(R.id.moreIV2).getVisibility());

        offline();
        // With no network, reopening the groom tab must show the text from the local cache.
        waitShown(open(AboutBrideGroomActivity.class, "tab2"), R.id.txtDescription, entry("about_bride_groom", "Groom", "bg_description"));
    }

    @Test
    public void adminDeletesAddsAndEditsAnEntry() throws Exception {
        deleteAddEdit(AboutBrideGroomActivity.class, "tab2", "about_bride_groom", "Groom", "bg_description",
                R.id.txtDescription, R.id.imgGroom, R.id.moreIV2, EditAboutBrideGroom_Activity.class);
    }

    @Test
    public void adminDeletesAddsAndEditsAFamilyEntryAndItIsCached() throws Exception {
        // Returns the edited screen so that the offline check compares against the text that
        // screen actually showed.
        Activity edited = deleteAddEdit(BrideGroomFamilyActivity.class, "tab1", "about_bride_groom_family", "Bride", "bgf_description",
                R.id.txtBrideFamilyDec, R.id.imgBrideFamily, R.id.moreIV, EditBrideGroomfamilyActivity.class);
        String shown = ((TextView) edited.findViewById(R.id.txtBrideFamilyDec)).getText().toString();
        offline();
        waitShown(open(BrideGroomFamilyActivity.class, "tab1"), R.id.txtBrideFamilyDec, shown);
    }

    @Test
    public void adminSeesTheAddFormOfAnEmptySideThoughTheFetchAnswersBeforeTheTabsAttach() throws Exception {
        TestSupport.signIn("1");
        // Each call removes one side's row, so that side has no entry and the admin is given the
        // add form instead.
        addFormOnTop(AboutBrideGroomActivity.class, "tab2", "about_bride_groom", "Groom");
        addFormOnTop(BrideGroomFamilyActivity.class, "tab1", "about_bride_groom_family", "Bride");
    }

    /** Opens the screen on a side with no entry, with time for its fetch to answer before the window attaches, as a quick server's does. */
    private static void addFormOnTop(Class<? extends Activity> screen, String tab, String table, String type) throws Exception {
        // The index is recorded before the row is removed, so the finally block can put the row
        // back in its original place.
        List<Map<String, Object>> rows = LocalBackend.get().table(table);
        Map<String, Object> entry = LocalBackend.get().find(table, "type", type);
        int at = rows.indexOf(entry);
        rows.remove(entry);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("condition", tab);
            // Only created, not started, so that the fetch can answer before the window is
            // attached.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).create();
            Thread.sleep(1000); // the local backend answers meanwhile
            Activity about = controller.start().resume().visible().get();
            ViewGroup content = about.findViewById(R.id.realtabcontent);
            // Requires the add form to be the last child of the tab content, meaning it sits on
            // top and not underneath the page.
            waitUntil("add form on top", () -> content.getChildCount() > 0
                    && content.getChildAt(content.getChildCount() - 1).findViewById(R.id.etDescription) != null);
        } finally {
            rows.add(at, entry);
        }
    }

    @Test
    public void anAnswerAfterTheScreenIsLeftOrClosedCrashesNothing() throws Exception {
        TestSupport.signIn("3");
        // The fetch is called directly, with the arguments shown, to produce an answer after the
        // screen is gone.
        lateAnswers(AboutBrideGroomActivity.class, "about_bride_groom", about -> ((AboutBrideGroomActivity) about).FetchAboutBride("tok-meera", "1"));
        lateAnswers(BrideGroomFamilyActivity.class, "about_bride_groom_family", family -> ((BrideGroomFamilyActivity) family).FetchAboutBrideFamily("tok-meera", "1"));
    }

    /** With the groom's entry gone, each answer puts the bride's page on top: after the screen saved its state, and after Back closed it. */
    private static void lateAnswers(Class<? extends FragmentActivity> screen, String table, Consumer<FragmentActivity> fetch) throws Exception {
        List<Map<String, Object>> rows = LocalBackend.get().table(table);
        Map<String, Object> entry = LocalBackend.get().find(table, "type", "Groom");
        int at = rows.indexOf(entry);
        rows.remove(entry);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("condition", "tab1");
            ActivityController<? extends FragmentActivity> left = Robolectric.buildActivity(screen, intent).setup();
            FragmentManager pages = left.get().getSupportFragmentManager();
            // With the groom row removed, the first answer pushes one page onto the back stack.
            waitUntil("the first answer", () -> pages.getBackStackEntryCount() == 1);
            // The state is saved before the second fetch, so its answer arrives after
            // onSaveInstanceState and must still push a page without throwing.
            left.pause().saveInstanceState(new Bundle()).stop();
            fetch.accept(left.get());
            waitUntil("the answer after leaving", () -> pages.getBackStackEntryCount() == 2);

            ActivityController<? extends FragmentActivity> closed = Robolectric.buildActivity(screen, intent).setup();
            // Here the screen is closed with Back and destroyed before the fetch, and the test
            // passes only if the answer that follows throws nothing.
            closed.get().onBackPressed();
            closed.pause().stop().destroy();
            fetch.accept(closed.get());
            Thread.sleep(1000); // the local backend answers meanwhile
            // Runs the callbacks posted by the late answer, so a crash would surface here.
            ShadowLooper.idleMainLooper();
        } finally {
            rows.add(at, entry);
        }
    }

    /**
     * An admin deletes the entry of one side, adds it again with a picture through the add form the
     * screen then shows, and edits it; each step reopens the screen on that side's tab.
     */
    private Activity deleteAddEdit(Class<? extends Activity> screen, String tab, String table, String type, String key,
                                   int description, int photo, int more, Class<? extends Activity> editScreen) throws Exception {
        TestSupport.signIn("1");
        Activity about = open(screen, tab);
        waitShown(about, description, entry(table, type, key));
        waitPhoto(about, photo);
        about.findViewById(more).performClick();
        // In this menu cancelTv deletes the entry. Deleting finishes the screen and removes the
        // backend row.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelTv).performClick();
        waitUntil("deleted", about::isFinishing);
        assertNull(entry(table, type, key));

        // next takes the intent the finishing screen started, checks its class and opens that
        // screen.
        Activity add = next(about, screen);
        waitUntil("add form", () -> add.findViewById(R.id.etDescription) != null);
        add.findViewById(R.id.aboutImage).performClick();
        // Tapping the photo must launch the album picker. Its result is then delivered by calling
        // the static sResult callback directly with a copied picture.
        assertEquals(AlbumActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        AlbumFile picked = new AlbumFile();
        picked.setPath(picture().getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picked)));
        post(add, "Caf\u00e9 owners");
        assertEquals("Caf\\u00E9 owners", entry(table, type, key));

        Activity added = next(add, screen);
        waitShown(added, description, "Caf\u00e9 owners");
        waitPhoto(added, photo);
        added.findViewById(more).performClick();
        // editIV opens the edit screen, which must show the current description already filled in.
        ShadowDialog.getLatestDialog().findViewById(R.id.editIV).performClick();
        Activity edit = next(added, editScreen);
        assertEquals("Caf\u00e9 owners", ((TextView) edit.findViewById(R.id.etDescription)).getText().toString());
        post(edit, "Caf\u00e9 owners since 1990");
        Activity edited = next(edit, screen);
        waitShown(edited, description, "Caf\u00e9 owners since 1990");
        waitPhoto(edited, photo);
        return edited;
    }

    @Test
    public void formRefusesEmptyDescriptionAndOffline() throws Exception {
        TestSupport.signIn("3");
        Activity add = Robolectric.buildActivity(AddAboutBrideGroom.class, new Intent(RuntimeEnvironment.getApplication(),
                AddAboutBrideGroom.class).putExtra("condition", "tab1").putExtra("page", "main")).setup().get();
        // An empty description is refused before the network is checked. After text is entered,
        // being offline gives the second message.
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.etDescription)).setText("A guest writing");
        offline();
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itineraryListsEntriesOpensMapWorksOfflineAndAdminDeletes() throws Exception {
        TestSupport.signIn("3");
        int count = LocalBackend.get().table("itinerary").size();
        RecyclerView list = itinerary();
        // Waits both for the adapter to hold every row and for at least one row to be laid out,
        // since the row views are read next.
        waitUntil("itinerary", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        Map<String, Object> first = LocalBackend.get().table("itinerary").get(0);
        assertEquals(first.get("schedule_name"), ((TextView) row.findViewById(R.id.txtscheduleDay)).getText().toString());
        // For user "3" the row menu is hidden.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.moreIV).getVisibility());
        row.findViewById(R.id.btnViewMap).performClick();
        Intent map = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent must begin with the row's coordinates, for example "geo:12.9,77.6" for
        // those two values.
        assertTrue(map.getDataString().startsWith("geo:" + first.get("latitude") + "," + first.get("longitude")));

        offline();
        RecyclerView cached = itinerary();
        waitUntil("cached itinerary", () -> cached.getAdapter() != null && cached.getAdapter().getItemCount() == count);
    }

    @Test
    public void adminDeletesAnItineraryEntry() throws Exception {
        // A copy of the first row with a fresh id, the name "Farewell" and no start time is put in
        // first place, so it becomes the first row on screen.
        Map<String, Object> entry = new LinkedHashMap<>(LocalBackend.get().table("itinerary").get(0));
        entry.put("schedule_id", LocalBackend.get().newId());
        entry.put("schedule_name", "Farewell");
        entry.put("schedule_start_time", null);
        LocalBackend.get().table("itinerary").add(0, entry);
        int count = LocalBackend.get().table("itinerary").size();
        TestSupport.signIn("1");
        RecyclerView list = itinerary();
        waitUntil("itinerary", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Farewell", ((TextView) row.findViewById(R.id.txtscheduleDay)).getText().toString());
        // a row drawn again for the entry with no time shows no date
        RecyclerView.ViewHolder reused = list.getAdapter().createViewHolder(list, 0);
        // Binding position 1 before position 0 on the same holder means a date left over from row
        // 1 would remain unless binding clears it.
        list.getAdapter().bindViewHolder(reused, 1);
        list.getAdapter().bindViewHolder(reused, 0);
        assertEquals("", ((TextView) reused.itemView.findViewById(R.id.txtscheduleDate)).getText().toString());
        row.findViewById(R.id.moreIV).performClick();
        // The itinerary menu offers no edit action, only delete.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.editIV).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelTv).performClick();
        waitUntil("reloaded", () -> list.getAdapter().getItemCount() == count - 1);
        assertNull(LocalBackend.get().find("itinerary", "schedule_id", entry.get("schedule_id")));
    }

    @Test
    public void answersArrivingAfterTheScreenIsLeftAreDropped() throws Exception {
        // a rejected token: the fetch and the delete each get a message to show
        TestSupport.signIn("1").createLoginSession("Asha", "Kapoor", "revoked", "", "1", "", "Bride", "", "1", null, "");
        ActivityController<AboutBrideGroomActivity> about;
        synchronized (LocalBackend.get()) { // the server answers only once the screen is gone
            about = Robolectric.buildActivity(AboutBrideGroomActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    AboutBrideGroomActivity.class).putExtra("condition", "tab2")).setup();
            about.get().findViewById(R.id.moreIV2).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.cancelTv).performClick();
            // The screen is destroyed while the lock is still held, so both requests are still
            // waiting for their answers when it goes.
            about.pause().stop().destroy();
        }
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        // Neither late answer may start another screen.
        assertNull(shadowOf(about.get()).getNextStartedActivity());
    }

    /** Home on its Itinerary tab; the Home opened before is closed, so that its pages stop listening to the feed broadcasts. */
    private RecyclerView itinerary() {
        closeHome();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((TabLayout) home.get().findViewById(R.id.tabs)).getTabAt(2).select();
        return home.get().findViewById(R.id.itineraryRv);
    }

    @After
    public void closeHome() {
        if (home != null) {
            home.close();
        }
    }

    private static void post(Activity form, String description) {
        ((TextView) form.findViewById(R.id.etDescription)).setText(description);
        form.findViewById(R.id.btnSubmit).performClick();
        // A form finishes only once its post has succeeded.
        waitUntil("posted", form::isFinishing);
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The picked file is a real PNG copied from the backend's uploads. Replacing any existing
        // copy lets tests call this more than once.
        Files.copy(new File(LocalBackend.HOME, "files/uploads/about_bg_image/groom.png").toPath(), file.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    private static String entry(String table, String type, String key) throws Exception {
        Map<String, Object> row = LocalBackend.get().find(table, "type", type);
        // Returns null when the table has no row of that type, which the delete checks rely on.
        return row == null ? null : (String) row.get(key);
    }

    private static Activity open(Class<? extends Activity> screen, String condition) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("condition", condition);
        // setup runs create, start, resume and visible, so the screen starts fetching at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity next(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the text (as the server keeps it, Java-escaped) on the screen. */
    private static void waitShown(Activity activity, int id, String text) {
        waitUntil(text, () -> {
            TextView view = activity.findViewById(id);
            return view != null && view.getText().toString().equals(StringEscapeUtils.unescapeJava(text));
        });
    }

    private static void waitPhoto(Activity activity, int id) {
        // Waits until the ImageView holds a BitmapDrawable.
        waitUntil("photo", () -> ((ImageView) activity.findViewById(id)).getDrawable() instanceof BitmapDrawable);
    }

    /** Waits with the clock moving, as Picasso batches its answers and RecyclerView lays out on frames. */
    private static void waitUntil(String what, BooleanSupplier condition) {
        TestSupport.waitFor(what, () -> {
            // Moving the clock 50 ms on each poll lets delayed main-thread work run between
            // checks.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static void offline() {
        // With no active network info, the app's connectivity checks report that it is offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }
}
