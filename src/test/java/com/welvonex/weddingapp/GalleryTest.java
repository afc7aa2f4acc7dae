/*
 * Drives the gallery screens end to end against the shared local backend. A test signs in as user
 * "3", who gets no add icon and no tile menus, or as user "1", who gets both. The helpers force
 * the grid to lay out every tile, read tile titles, wait for titles to appear, and click tiles or
 * menu entries, capturing the next activity started. Tests that add or delete backend rows undo
 * those changes themselves, because `LocalBackend.get()` returns one instance whose tables later
 * tests also read.
 */
package com.welvonex.weddingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvonex.jiaozivideoplayer.JzvdStd;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.GetterSetter.GalleryUploadList;
import com.welvonex.weddingapp.Service.BackgroundServiceForGallery;
import com.welvonex.weddingapp.activity.GalleryActivity;
import com.welvonex.weddingapp.activity.GalleryFirstLevelActivity;
import com.welvonex.weddingapp.activity.SwappingGalleryActivity;
import com.welvonex.weddingapp.activity.VideoViewActivity;
import com.welvonex.weddingapp.add.AddGalleryFolder_Activity;
import com.welvonex.weddingapp.add.EditGalleryFolderActivity;
import com.welvonex.weddingapp.add.EditGalleyImageVid_Activity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;

/** Gallery jobs G1-G6, through the screens against the local backend. */
@RunWith(AppTestRunner.class)
public class GalleryTest {

    /**
     * Folder tiles come before loose images, and nested folders and folder media stay off the top
     * level. A second screen opened with no network must still list the same titles, from what the
     * first screen stored.
     */
    @Test
    public void listShowsFoldersThenLooseImagesAndTheCacheOffline() throws Exception {
        TestSupport.signIn("3");
        try (ActivityController<GalleryActivity> online = Robolectric.buildActivity(GalleryActivity.class).setup()) {
            List<String> titles = waitForTiles(online.get(), "Save the date");
            assertTrue(titles.indexOf("Haldi") < titles.indexOf("Save the date"));
            assertTrue(titles.indexOf("Wedding") < titles.indexOf("Save the date"));
            assertFalse("nested folders stay inside their parent", titles.contains("Wedding/Reception"));
            assertFalse("media of a folder stay inside it", titles.contains("Pheras"));
            // A guest sees the add icon as INVISIBLE rather than GONE, so the header layout keeps
            // its space.
            assertEquals(View.INVISIBLE, online.get().findViewById(R.id.add_icon).getVisibility());
            // `visible` returns null only when no tile's menu icon is shown.
            assertNull("a guest has no tile menu", visible(grid(online.get()), R.id.moreIV));
        }
        // Clearing the active network info makes the ConnectivityManager report no connection, so
        // the offline screen cannot fetch anything.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        try (ActivityController<GalleryActivity> offline = Robolectric.buildActivity(GalleryActivity.class).setup()) {
            List<String> titles = tiles(grid(offline.get()));
            assertTrue(titles.containsAll(Arrays.asList("Haldi", "Wedding", "Save the date")));
        }
    }

    /**
     * The Wedding tile opens the first-level screen with folderId "2". Inside it, the nested tile
     * passes its full name and its own id "3", so the nested level lists only its own media.
     */
    @Test
    public void folderOpensItsLevelAndANestedLevelItsOwn() throws Exception {
        TestSupport.signIn("3");
        try (ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class).setup()) {
            waitForTiles(gallery.get(), "Wedding");
            Intent wedding = clickTile(gallery.get(), "Wedding");
            assertEquals(GalleryFirstLevelActivity.class.getName(), wedding.getComponent().getClassName());
            assertEquals("2", wedding.getStringExtra("folderId"));
            try (ActivityController<GalleryFirstLevelActivity> parent = Robolectric.buildActivity(GalleryFirstLevelActivity.class, wedding).setup()) {
                List<String> titles = waitForTiles(parent.get(), "Pheras");
                assertTrue(titles.containsAll(Arrays.asList("Wedding/Reception", "Baraat")));
                assertFalse(titles.contains("First dance"));

                Intent reception = clickTile(parent.get(), "Wedding/Reception");
                assertEquals("Wedding/Reception", reception.getStringExtra("foldername"));
                assertEquals("uploads go to the nested folder", "3", reception.getStringExtra("folderId"));
                try (ActivityController<GalleryFirstLevelActivity> nested = Robolectric.buildActivity(GalleryFirstLevelActivity.class, reception).setup()) {
                    assertFalse(waitForTiles(nested.get(), "First dance").contains("Pheras"));
                }
                // Pausing and resuming the parent stands for returning to it after the nested
                // screen; `idle` lets the reload it triggers finish.
                parent.pause().resume();
                idle();
                assertTrue("back on the parent level, its own content", tiles(grid(parent.get())).contains("Pheras"));
            }
        }
    }

    /**
     * A loose image opens the swipe viewer on that image. Inside a folder, an image opens the
     * viewer with only the image entries, and a video opens the player on `galleryimage` plus its
     * file name, headed by its title.
     */
    @Test
    public void imageOpensTheSwipeViewerAndVideoThePlayer() throws Exception {
        TestSupport.signIn("3");
        try (ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class).setup()) {
            waitForTiles(gallery.get(), "Save the date");
            Intent loose = clickTile(gallery.get(), "Save the date");
            assertEquals(SwappingGalleryActivity.class.getName(), loose.getComponent().getClassName());
            assertViewerAt(loose, ApiConstant.galleryimage + "save_the_date.png");
        }
        // Builds the same extras that clicking the Wedding tile produced in the earlier test, so
        // the folder screen opens directly.
        Intent wedding = new Intent(RuntimeEnvironment.getApplication(), GalleryFirstLevelActivity.class)
                .putExtra("foldername", "Wedding").putExtra("folderId", "2");
        try (ActivityController<GalleryFirstLevelActivity> folder = Robolectric.buildActivity(GalleryFirstLevelActivity.class, wedding).setup()) {
            waitForTiles(folder.get(), "Baraat");
            Intent image = clickTile(folder.get(), "Pheras");
            assertEquals("Wedding", image.getStringExtra("foldername"));
            // The viewer's list must hold no video entries; otherwise Baraat would appear as a
            // swipe page.
            for (Object item : (List<?>) image.getSerializableExtra("gallerylist")) {
                assertEquals("the viewer gets the images only", "image", ((FirstLevelFilter) item).getType());
            }
            assertViewerAt(image, ApiConstant.galleryimage + "pheras.png");

            Intent video = clickTile(folder.get(), "Baraat");
            assertEquals(VideoViewActivity.class.getName(), video.getComponent().getClassName());
            try (ActivityController<VideoViewActivity> player = Robolectric.buildActivity(VideoViewActivity.class, video).setup()) {
                JzvdStd jz = player.get().findViewById(R.id.videoPlayer);
                assertEquals(ApiConstant.galleryimage + "baraat.mp4", jz.getCurrentUrl());
                assertEquals("Baraat", ((TextView) player.get().findViewById(R.id.txtHeader)).getText().toString());
            }
        }
    }

    /**
     * The admin adds a folder through the form, renames it through the tile menu, and deletes it,
     * checking the backend row and the list after each step.
     */
    @Test
    public void adminAddsEditsAndDeletesAFolder() throws Exception {
        LocalBackend backend = LocalBackend.get();
        TestSupport.signIn("1");
        try (ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class).setup()) {
            waitForTiles(gallery.get(), "Haldi");
            // Loose images hide their menu icon with GONE, so only folder tiles offer edit and
            // delete.
            assertEquals("no folder menu on a loose image", View.GONE, tile(gallery.get(), "Save the date").findViewById(R.id.moreIV).getVisibility());
            gallery.get().findViewById(R.id.add_icon).performClick();
            Intent add = shadowOf(gallery.get()).getNextStartedActivity();
            assertEquals(AddGalleryFolder_Activity.class.getName(), add.getComponent().getClassName());
            try (ActivityController<AddGalleryFolder_Activity> form = Robolectric.buildActivity(AddGalleryFolder_Activity.class, add).setup()) {
                // A name of only spaces counts as empty and must be refused with a toast.
                submit(form.get(), "  ");
                assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());

                // Clicking the picture opens the album picker; the next line delivers a picked
                // file through the picker's static result callback, as if the user had chosen it.
                form.get().findViewById(R.id.pictureIv).performClick();
                AlbumActivity.sResult.onAction(picked(file("cover.png"), AlbumFile.TYPE_IMAGE));
                submit(form.get(), "Mehendi");
                TestSupport.waitFor("the form closes", () -> form.get().isFinishing());
            }
            // `find` hands back the live row map, so the rename assertion below reads the same map
            // after the backend updates it.
            Map<String, Object> folder = backend.find("gallery_folders", "folder_name", "Mehendi");
            // The stored file name is resolved under `uploads/gallery_folder`, which is where the
            // list loads folder covers from.
            File picture = new File(backend.uploads, "uploads/gallery_folder/" + folder.get("folder_image"));
            assertTrue("the picture is kept where the list shows it from", picture.isFile());

            gallery.pause().resume();
            waitForTiles(gallery.get(), "Mehendi");
            // The edit entry starts the edit form with the folder's current name already filled
            // in.
            Intent edit = menu(gallery.get(), "Mehendi", R.id.editIV);
            assertEquals(EditGalleryFolderActivity.class.getName(), edit.getComponent().getClassName());
            try (ActivityController<EditGalleryFolderActivity> form = Robolectric.buildActivity(EditGalleryFolderActivity.class, edit).setup()) {
                assertEquals("Mehendi", ((EditText) form.get().findViewById(R.id.edtName)).getText().toString());
                submit(form.get(), "Sangeet");
                TestSupport.waitFor("the form closes", () -> form.get().isFinishing());
            }
            assertEquals("Sangeet", folder.get("folder_name"));

            gallery.pause().resume();
            waitForTiles(gallery.get(), "Sangeet");
            // The delete entry starts no screen; the list refreshes once the backend answers,
            // which is why the next line polls.
            menu(gallery.get(), "Sangeet", R.id.cancelTv);
            TestSupport.waitFor("the folder is gone", () -> !tiles(grid(gallery.get())).contains("Sangeet"));
            assertNull(backend.find("gallery_folders", "folder_id", folder.get("folder_id")));
        }
    }

    /**
     * Seeds a second image in Haldi (folder 1), titled Turmeric and pointing at
     * `haldi_morning.png`. The test then renames it and deletes it, and checks that the original
     * Haldi morning item survives.
     */
    @Test
    public void adminEditsAndDeletesAnItem() throws Exception {
        LocalBackend backend = LocalBackend.get();
        String id = backend.newId();
        // The row is wrapped in a LinkedHashMap because `Map.of` gives an immutable map, and the
        // rename has to change this row's title.
        backend.table("gallery").add(new LinkedHashMap<>(Map.of("id", id, "event_id", "1", "folder_id", "1",
                "type", "image", "title", "Turmeric", "thumb_image", "", "file_name", "haldi_morning.png")));
        TestSupport.signIn("1");
        Intent haldi = new Intent(RuntimeEnvironment.getApplication(), GalleryFirstLevelActivity.class)
                .putExtra("foldername", "Haldi").putExtra("folderId", "1");
        try (ActivityController<GalleryFirstLevelActivity> folder = Robolectric.buildActivity(GalleryFirstLevelActivity.class, haldi).setup()) {
            waitForTiles(folder.get(), "Turmeric");
            Intent edit = menu(folder.get(), "Turmeric", R.id.editIV);
            assertEquals(EditGalleyImageVid_Activity.class.getName(), edit.getComponent().getClassName());
            try (ActivityController<EditGalleyImageVid_Activity> form = Robolectric.buildActivity(EditGalleyImageVid_Activity.class, edit).setup()) {
                assertEquals("Turmeric", ((EditText) form.get().findViewById(R.id.edtName)).getText().toString());
                submit(form.get(), "Turmeric paste");
                TestSupport.waitFor("the form closes", () -> form.get().isFinishing());
            }
            assertEquals("Turmeric paste", backend.find("gallery", "id", id).get("title"));

            folder.pause().resume();
            waitForTiles(folder.get(), "Turmeric paste");
            menu(folder.get(), "Turmeric paste", R.id.cancelTv);
            TestSupport.waitFor("the item is gone", () -> !tiles(grid(folder.get())).contains("Turmeric paste"));
            assertNull(backend.find("gallery", "id", id));
            assertTrue("only that item", tiles(grid(folder.get())).contains("Haldi morning"));
        }
    }

    /**
     * Deleting the folder's only item must show the "image not available" toast and leave the grid
     * with no tiles.
     */
    @Test
    public void deletingTheLastItemOfAFolderEmptiesItsList() throws Exception {
        LocalBackend backend = LocalBackend.get();
        Map<String, Object> item = backend.find("gallery", "title", "Haldi morning");
        // The index is remembered so the `finally` block puts the row back at the same position,
        // keeping the seeded table order for other tests.
        int at = backend.table("gallery").indexOf(item);
        TestSupport.signIn("1");
        Intent haldi = new Intent(RuntimeEnvironment.getApplication(), GalleryFirstLevelActivity.class)
                .putExtra("foldername", "Haldi").putExtra("folderId", "1");
        try (ActivityController<GalleryFirstLevelActivity> folder = Robolectric.buildActivity(GalleryFirstLevelActivity.class, haldi).setup()) {
            waitForTiles(folder.get(), "Haldi morning");
            menu(folder.get(), "Haldi morning", R.id.cancelTv);
            TestSupport.waitFor("the toast", () -> "image not available".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(Arrays.asList(), tiles(grid(folder.get())));
        } finally {
            backend.table("gallery").add(at, item);
        }
    }

    /**
     * Two screens on the same nested folder are used because the one that picks and submits
     * finishes itself, while the other stays open to hear the upload broadcast and reload. Picking
     * an image and a video shows a two-page preview and the submit button. Submitting queues both
     * files in the local DB, with folder "3", and starts the upload service.
     */
    @Test
    public void pickedFilesAreQueuedThenUploadedAndShownAfterTheBroadcast() throws Exception {
        LocalBackend backend = LocalBackend.get();
        TestSupport.signIn("1");
        Intent reception = new Intent(RuntimeEnvironment.getApplication(), GalleryFirstLevelActivity.class)
                .putExtra("foldername", "Wedding/Reception").putExtra("folderId", "3");
        // Both controllers close at the end of the try block, which ends their lifecycles even if
        // an assertion fails.
        try (ActivityController<GalleryFirstLevelActivity> picker = Robolectric.buildActivity(GalleryFirstLevelActivity.class, reception).setup();
             ActivityController<GalleryFirstLevelActivity> list = Robolectric.buildActivity(GalleryFirstLevelActivity.class, reception).setup()) {
            waitForTiles(list.get(), "First dance");
            picker.get().findViewById(R.id.add_icon).performClick();
            ArrayList<AlbumFile> files = picked(file("toast.jpg"), AlbumFile.TYPE_IMAGE);
            files.addAll(picked(file("firstdance.mp4"), AlbumFile.TYPE_VIDEO));
            AlbumActivity.sResult.onAction(files);
            ViewPager preview = picker.get().findViewById(R.id.viewPager);
            assertEquals(2, preview.getAdapter().getCount());
            assertEquals(View.VISIBLE, picker.get().findViewById(R.id.tv_submit).getVisibility());

            picker.get().findViewById(R.id.tv_submit).performClick();
            assertTrue(picker.get().isFinishing());
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(BackgroundServiceForGallery.class.getName(), service.getComponent().getClassName());
            List<GalleryUploadList> queued = new DBHelper(RuntimeEnvironment.getApplication()).getNotUploadedGalleryMultiMedia();
            assertEquals(2, queued.size());
            assertEquals("3", queued.get(1).getFolder_id());

            // The service is built from the captured intent and run through create and
            // onStartCommand (flags 0, startId 1), because Robolectric does not start it on its
            // own.
            Robolectric.buildService(BackgroundServiceForGallery.class, service).create().startCommand(0, 1);
            // Uploaded items are titled with the file name minus its extension: `toast.jpg`
            // becomes "toast".
            waitForTiles(list.get(), "toast", "firstdance");
            assertTrue(new DBHelper(RuntimeEnvironment.getApplication()).getNotUploadedGalleryMultiMedia().isEmpty());
            Map<String, Object> video = backend.find("gallery", "title", "firstdance");
            assertEquals("3", video.get("folder_id"));
            assertEquals("video", video.get("type"));
            // The video file lands in `uploads/gallery` and its thumbnail in
            // `uploads/folder_video`.
            assertTrue(new File(backend.uploads, "uploads/gallery/" + video.get("file_name")).isFile());
            assertTrue(new File(backend.uploads, "uploads/folder_video/" + video.get("thumb_image")).isFile());
            assertEquals("3", backend.find("gallery", "title", "toast").get("folder_id"));
            // Removes the folder-3 rows this test added and keeps the row with id "5", so the
            // nested folder's listing is the same for later tests.
            backend.table("gallery").removeIf(row -> "3".equals(row.get("folder_id")) && !"5".equals(row.get("id")));
        }
    }

    /**
     * A single service instance runs twice, first with one queued file and then with two. Both
     * files of the second run must reach the backend, so a later start has to send its whole
     * queue.
     */
    @Test
    public void theUploadServiceSendsEveryItemOfALaterRunToo() throws Exception {
        LocalBackend backend = LocalBackend.get();
        TestSupport.signIn("1");
        DBHelper queue = new DBHelper(RuntimeEnvironment.getApplication());
        ServiceController<BackgroundServiceForGallery> service = Robolectric.buildService(BackgroundServiceForGallery.class).create();
        for (String[] names : new String[][] {{"sparkler.jpg"}, {"dholki.jpg", "mehndi.jpg"}}) {
            List<GalleryUploadList> files = new ArrayList<>();
            for (String name : names) {
                GalleryUploadList file = new GalleryUploadList();
                file.setMultimedia_path(file(name).getPath());
                // The thumbnail path reuses the image path, and the compressed path is left empty.
                file.setMultimedia_thumb_path(file.getMultimedia_path());
                file.setMultimedia_compressed_path("");
                file.setMultimedia_type("image");
                file.setIs_uploaded("false");
                files.add(file);
            }
            // Queues the rows as not uploaded, so `getNotUploadedGalleryMultiMedia` sees them
            // until the service marks them sent.
            queue.insertUploadGalleryMultimediaToUpload(files, "1", "3", queue.getWritableDatabase());
            service.startCommand(0, 1);
            // Waits for the queue to empty before the next batch, so each start of the service
            // meets exactly one batch.
            TestSupport.waitFor("the run's uploads", () -> queue.getNotUploadedGalleryMultiMedia().isEmpty());
        }
        // The file name minus its extension becomes the title, which is why the lookups use
        // "mehndi" and "dholki".
        assertTrue(backend.find("gallery", "title", "mehndi") != null && backend.find("gallery", "title", "dholki") != null);
        backend.table("gallery").removeIf(row -> "3".equals(row.get("folder_id")) && !"5".equals(row.get("id")));
    }

    /**
     * Both gallery screens are opened, closed, and then sent the gallery broadcast. Controllers
     * are not used in try-with-resources here because their views are inspected after closing.
     */
    @Test
    public void closedGalleryScreensNoLongerHearTheUploadBroadcast() throws Exception {
        TestSupport.signIn("3");
        Intent haldi = new Intent(RuntimeEnvironment.getApplication(), GalleryFirstLevelActivity.class)
                .putExtra("foldername", "Haldi").putExtra("folderId", "1");
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class).setup();
        ActivityController<GalleryFirstLevelActivity> folder = Robolectric.buildActivity(GalleryFirstLevelActivity.class, haldi).setup();
        waitForTiles(gallery.get(), "Haldi");
        waitForTiles(folder.get(), "Haldi morning");
        gallery.close();
        folder.close();
        View uploading = gallery.get().findViewById(R.id.tv_uploading);
        // The label is forced VISIBLE first, so that a receiver still registered, which would
        // change it, shows up as a failed assertion.
        uploading.setVisibility(View.VISIBLE);
        // `sendBroadcastSync` runs every receiver still registered before it returns, so the
        // assertions that follow see any effect at once.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcastSync(new Intent("com.welvonex.weddingapp.BROADCAST.GALLERY"));
        assertEquals(View.VISIBLE, uploading.getVisibility());
        assertEquals("no reload starts", View.GONE, folder.get().findViewById(R.id.progressBar).getVisibility());
    }

    // ---- helpers ----

    private static void assertViewerAt(Intent intent, String url) {
        // Opens the viewer with the given intent and checks three things: one page per list entry,
        // the current page's file name equal to `url`, and at least one page actually attached.
        try (ActivityController<SwappingGalleryActivity> viewer = Robolectric.buildActivity(SwappingGalleryActivity.class, intent).setup()) {
            ViewPager pager = viewer.get().findViewById(R.id.viewPager);
            List<?> images = (List<?>) intent.getSerializableExtra("gallerylist");
            assertEquals(images.size(), pager.getAdapter().getCount());
            assertEquals(url, ((FirstLevelFilter) images.get(pager.getCurrentItem())).getFileName());
            assertNotEquals("the page is shown", 0, pager.getChildCount());
        }
    }

    /**
     * Twenty rounds of draining the main looper with a 10 ms sleep, about 200 ms, let late network
     * callbacks post their results and be handled.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * Measures and lays out the grid at exactly 720 by 20000 px. The height is large so that every
     * tile is bound as a child; otherwise `tiles` would see only the rows that fit on screen.
     */
    private static RecyclerView grid(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.galleryRv);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 20000);
        return grid;
    }

    /**
     * Reads the title view of each attached child in adapter order, so callers should pass a grid
     * that has just been laid out by `grid`.
     */
    private static List<String> tiles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.galleryTitleTv)).getText().toString());
        }
        return titles;
    }

    /** Waits until the list shows these titles (both of the screen's fetches answered), gives all titles. */
    private static List<String> waitForTiles(Activity activity, String... titles) throws InterruptedException {
        // After the titles show up, `idle` lets the screen's other fetch finish, so the returned
        // list is settled rather than half-loaded.
        TestSupport.waitFor("tiles " + Arrays.toString(titles), () -> tiles(grid(activity)).containsAll(Arrays.asList(titles)));
        idle();
        return tiles(grid(activity));
    }

    /**
     * The title must be on screen: for a missing title `indexOf` gives -1, and `getChildAt(-1)`
     * returns null.
     */
    private static View tile(Activity activity, String title) {
        RecyclerView grid = grid(activity);
        return grid.getChildAt(tiles(grid).indexOf(title));
    }

    /**
     * Returns the activity intent the click queued, or null if the click started none; reading it
     * also removes it from the shadow's queue.
     */
    private static Intent clickTile(Activity activity, String title) {
        tile(activity, title).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a tile's admin menu and clicks one of its entries; gives the screen started, if any. */
    private static Intent menu(Activity activity, String title, int entry) {
        // Asserting the icon is VISIBLE first turns a hidden menu into a clear failure rather than
        // a click that does nothing.
        View more = tile(activity, title).findViewById(R.id.moreIV);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // The click shows a dialog holding the edit and delete entries, and the latest dialog is
        // that menu.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(entry).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the first tile's view with this id that is VISIBLE, scanning in child order, or null
     * when no tile shows it.
     */
    private static View visible(RecyclerView grid, int id) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View view = grid.getChildAt(i).findViewById(id);
            if (view.getVisibility() == View.VISIBLE) {
                return view;
            }
        }
        return null;
    }

    /**
     * Replaces the name field's text entirely and presses submit, which works the same for the add
     * and edit forms since they share these view ids.
     */
    private static void submit(Activity form, String name) {
        ((EditText) form.findViewById(R.id.edtName)).setText(name);
        form.findViewById(R.id.btnSubmit).performClick();
    }

    /**
     * Copies the stub `pheras.png` bytes into a fresh temp directory under the given name. Each
     * call gets its own directory, so repeated names never collide, and even `.mp4` names hold PNG
     * bytes.
     */
    private static File file(String name) throws Exception {
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), Files.readAllBytes(new File("stubs/backend/files/uploads/gallery/pheras.png").toPath()));
        return file;
    }

    /**
     * Builds one AlbumFile whose thumbnail path is its own path, inside a mutable list so a caller
     * can `addAll` more picks before delivering them.
     */
    private static ArrayList<AlbumFile> picked(File file, int type) {
        AlbumFile albumFile = new AlbumFile();
        albumFile.setPath(file.getPath());
        albumFile.setThumbPath(file.getPath());
        albumFile.setMediaType(type);
        return new ArrayList<>(Arrays.asList(albumFile));
    }
}
