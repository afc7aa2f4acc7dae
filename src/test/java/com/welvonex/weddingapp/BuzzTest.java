/*
 * Drives the Buzz feed and its related screens end to end under Robolectric against the local
 * backend. Each test signs an attendee in through TestSupport, seeds or reads backend tables,
 * builds HomeActivity or a Buzz screen, clicks through it, and polls with TestSupport.waitFor
 * until asynchronous loads land. Feed rows are looked up by news_feed_id through position and row,
 * which redraw a post with the list's own adapter. hostFeed keeps the HomeActivity controller in
 * host so that closeHost can close it after the test. runService runs BuzzFeedService, which fills
 * the local feed cache that the offline adapter and the cache assertions read.
 */
package com.welvonex.weddingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.users.model.QBUser;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.news_feed_list;
import com.welvonex.weddingapp.MultimediaPicker.OpenGallery;
import com.welvonex.weddingapp.Service.BuzzFeedService;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.activity.CommentNotificationActivity;
import com.welvonex.weddingapp.activity.HomeActivity;
import com.welvonex.weddingapp.activity.LikeNotificationActivity;
import com.welvonex.weddingapp.activity.LoginPageStep2Activity;
import com.welvonex.weddingapp.activity.NotificationActivity;
import com.welvonex.weddingapp.activity.PostNewActivity;
import com.welvonex.weddingapp.adapter.BuzzAdapter;
import com.welvonex.weddingapp.adapter.BuzzDBAdapter;
import com.welvonex.weddingapp.samplechat.ui.activity.ChatActivity;

import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;

/** The Buzz feed (Home's Buzz tab), its post, comment and like screens and BuzzFeedService. */
@RunWith(AppTestRunner.class)
public class BuzzTest {

    /**
     * Controller of the HomeActivity that hostFeed last built; it stays null in tests that never
     * host Home, which is why closeHost checks it before closing.
     */
    private ActivityController<HomeActivity> host;
    /**
     * Backend row that the first test adds to news_feed; JUnit builds a new instance for each
     * test, so only that test sets it.
     */
    private Map<String, Object> addedPost;

    @After
    public void closeHost() throws Exception {
        if (host != null) {
            host.close();
        }
        // Runs after every test, passed or failed, so the copied post with its unparseable date
        // leaves the news_feed table of the backend returned by LocalBackend.get() and does not
        // show up in other tests' feeds.
        LocalBackend.get().table("news_feed").remove(addedPost);
    }

    @Test
    public void feedShowsCachedPostsThenLiveOnesAndBringsTheNotifiedPostIntoView() throws Exception {
        // Copies post 5, a text post, into a new map so that the backend's own row is left
        // untouched, then gives the copy a fresh id.
        addedPost = new LinkedHashMap<>(LocalBackend.get().find("news_feed", "news_feed_id", "5"));
        addedPost.put("news_feed_id", LocalBackend.get().newId());
        // The date string is in neither of the forms the adapter formats, so the check on dateTv
        // further down expects an empty date for this post.
        addedPost.put("post_date", "5 Dec 2026 09:45");
        LocalBackend.get().table("news_feed").add(addedPost);
        TestSupport.signIn("3");
        // Fills the local feed cache before Home goes offline; the wait below polls the database
        // because the caching can finish after the call returns.
        runService();
        // Six counts the added copy on top of the at least five posts that
        // theServiceSignalsOnceTheFeedIsCached expects to find cached.
        TestSupport.waitFor("cached feed", () -> new DBHelper(RuntimeEnvironment.getApplication()).getBuzzFeedDetails().size() >= 6);

        // offline, Home shows the cached feed
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the real network can be restored later; setting the active network to null
        // makes the app see itself as offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Opens Home the way a notification for post 2 does; with no network its Buzz list gets
        // the database-backed BuzzDBAdapter.
        ListView feed = hostFeed("2");
        assertTrue(feed.getAdapter() instanceof BuzzDBAdapter);
        // every cached post draws: the single video sizes its player from the cached width and height,
        // the several-media post fills its pager, and a text post reusing a media row hides the media
        View media = row(feed, "4");
        // Post 4 carries three media items, so its pager holds three pages.
        assertEquals(3, ((ViewPager) media.findViewById(R.id.vp_slider)).getAdapter().getCount());
        assertEquals(View.VISIBLE, row(feed, "3").findViewById(R.id.videoplayer).getVisibility());
        // Draws post 5 into the view of post 2's row, passed as the recycled convertView, to check
        // that a text post hides the image a media post had made visible.
        View text = feed.getAdapter().getView(position(feed, "5"), row(feed, "2"), feed);
        assertEquals(View.GONE, text.findViewById(R.id.feedimageIv).getVisibility());
        // a post drawn in the composer row's view shows its body, and one dated in neither known form no date
        View reused = feed.getAdapter().getView(position(feed, "5"), feed.getAdapter().getView(0, null, feed), feed);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.feedll).getVisibility());
        assertEquals("", ((TextView) row(feed, (String) addedPost.get("news_feed_id")).findViewById(R.id.dateTv)).getText().toString());

        // Restoring the network and cycling Home through pause and resume makes it load the live
        // feed, which swaps the list's adapter to BuzzAdapter.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        host.pause().resume();
        TestSupport.waitFor("live feed", () -> feed.getAdapter() instanceof BuzzAdapter);
        // In the live adapter, row 0 is the composer: its post_layout shows and the post body is
        // hidden.
        assertEquals(View.VISIBLE, feed.getAdapter().getView(0, null, feed).findViewById(R.id.post_layout).getVisibility());
        assertEquals(View.GONE, feed.getAdapter().getView(0, null, feed).findViewById(R.id.feedll).getVisibility());
        // The notification named post 2, so the list scrolls until that post's position is the
        // first visible row.
        TestSupport.waitFor("notified post in view", () -> feed.getFirstVisiblePosition() == position(feed, "2"));
    }

    @Test
    public void invalidTokenInTheServiceLogsOut() throws Exception {
        SessionManager session = TestSupport.signIn("3");
        // Re-creates the session for attendee 3 with a token value the backend does not accept.
        // The service's request is then rejected, which must log the user out and start
        // LoginPageStep2Activity.
        session.createLoginSession("Meera", "Kapoor", "revoked", "", "3", "", "", "", "0", null, "");
        runService();
        TestSupport.waitFor("logout", () -> !session.isLoggedIn());
        // Read from the application's shadow because a service, not an activity, starts the login
        // screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginPageStep2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theServiceSignalsOnceTheFeedIsCached() throws Exception {
        TestSupport.signIn("3");
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // Emptying the cache first means the count recorded at the broadcast reflects only what
        // this service run stored.
        db.clearBuzzFeedTable();
        List<Integer> cachedAtSignal = new ArrayList<>();
        // Records how many posts are cached at the moment the local BUZZ_FEED broadcast arrives,
        // which shows whether the signal comes after the rows are written.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cachedAtSignal.add(db.getBuzzFeedDetails().size());
            }
        }, new IntentFilter("com.welvonex.weddingapp.BROADCAST.BUZZ_FEED"));
        runService();
        TestSupport.waitFor("the signal", () -> !cachedAtSignal.isEmpty());
        // At least five cached rows at the first signal means the service broadcasts only after
        // storing the feed, not before.
        assertTrue("posts cached at the signal: " + cachedAtSignal, cachedAtSignal.get(0) >= 5);
    }

    @Test
    public void aPhotoPostGoesUpWithItsPickAndAppearsInTheFeed() throws Exception {
        TestSupport.signIn("3");
        ListView feed = hostLiveFeed();
        // Seeds a stale pick so the test can show that tapping the composer clears
        // OpenGallery.imagesSelected before a new post starts.
        OpenGallery.imagesSelected.add("left over");
        // The image button in the composer row (row 0) starts PostNewActivity with the extra "for"
        // set to "image".
        feed.getAdapter().getView(0, null, feed).findViewById(R.id.imagefeedRv).performClick();
        assertTrue(OpenGallery.imagesSelected.isEmpty());
        Intent compose = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PostNewActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals("image", compose.getStringExtra("for"));

        PostNewActivity post = Robolectric.buildActivity(PostNewActivity.class, compose).setup().get();
        post.findViewById(R.id.pickTv).performClick();
        Intent open = shadowOf(post).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), open.getComponent().getClassName());
        // The permissions are granted before the picker is built so it can read the device's media
        // store, which the test runner sets up before each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AlbumActivity picker = Robolectric.buildActivity(AlbumActivity.class, open).setup().get();
        RecyclerView pictures = picker.findViewById(com.yanzhenjie.album.R.id.recycler_view);
        // Five items are the camera button plus four device pictures; position 1 is taken as the
        // first picture after the camera button.
        TestSupport.waitFor("the device's pictures and the camera button", () -> pictures.getAdapter().getItemCount() == 5);
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking a picture finishes the picker, and its choice reaches the composer, whose
        // preview pickIv becomes visible.
        TestSupport.waitFor("the picker closes", picker::isFinishing);
        assertEquals(View.VISIBLE, post.findViewById(R.id.pickIv).getVisibility());
        ((EditText) post.findViewById(R.id.statusEt)).setText("First dance \"practice\"");
        post.findViewById(R.id.postTv).performClick();
        TestSupport.waitFor("post sent", post::isFinishing);
        // Sending the post empties the shared selection again, so the next composer starts with no
        // pick.
        assertTrue(OpenGallery.imagesSelected.isEmpty());

        // Pause and resume reload the live feed; the new post is expected at position 1, right
        // after the composer row.
        host.pause().resume();
        TestSupport.waitFor("post in feed", () -> ((news_feed_list) feed.getAdapter().getItem(1)).getPostStatus().contains("First dance"));
        View row = feed.getAdapter().getView(1, null, feed);
        assertEquals("First dance \"practice\"", ((TextView) row.findViewById(R.id.headingTv)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.feedimageIv).getVisibility());
        String file = ((news_feed_list) feed.getAdapter().getItem(1)).getNews_feed_media().get(0).getMediaFile();
        // The uploaded picture must exist under the backend's uploads directory, in
        // news_feed_media_file, under the file name the feed reports for it.
        assertTrue(new File(LocalBackend.get().uploads, "uploads/news_feed_media_file/" + file).isFile());
    }

    @Test
    public void anEmptyPostIsNotSent() {
        // A text post whose status is only spaces counts as empty: the app shows a toast and the
        // screen does not finish.
        PostNewActivity post = Robolectric.buildActivity(PostNewActivity.class, new Intent().putExtra("for", "text")).setup().get();
        ((EditText) post.findViewById(R.id.statusEt)).setText("   ");
        post.findViewById(R.id.postTv).performClick();
        assertEquals("Write something or add a photo or video", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }

    @Test
    public void likeFlipsTheIconAndTheCountAndBack() throws Exception {
        TestSupport.signIn("4");
        ListView feed = hostLiveFeed();
        View row = row(feed, "2");
        TextView count = row.findViewById(R.id.liketext);
        // The count reads "<n> Likes " with a trailing space, as the waits below compare, so the
        // first space-separated word is the number; for example, "3 Likes " gives 3.
        int likes = Integer.parseInt(count.getText().toString().trim().split(" ")[0]);
        // The first tap likes and the second unlikes; each waits until the server's answer has
        // updated the same row view's count text.
        row.findViewById(R.id.likeTv).performClick();
        TestSupport.waitFor("liked", () -> count.getText().toString().equals((likes + 1) + " Likes "));
        row.findViewById(R.id.likeTv).performClick();
        TestSupport.waitFor("unliked", () -> count.getText().toString().equals(likes + " Likes "));
        // After the unlike, the adapter's item for post 2 carries a like flag of "0" again.
        assertEquals("0", ((news_feed_list) feed.getAdapter().getItem(position(feed, "2"))).getLikeFlag());
    }

    @Test
    public void commentsAreListedAndAdded() throws Exception {
        TestSupport.signIn("5");
        ListView feed = hostLiveFeed();
        // The comment button starts CommentNotificationActivity for post 2; the test builds that
        // screen from the captured intent.
        row(feed, "2").findViewById(R.id.commentTv).performClick();
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CommentNotificationActivity.class.getName(), open.getComponent().getClassName());

        CommentNotificationActivity comments = Robolectric.buildActivity(CommentNotificationActivity.class, open).setup().get();
        ListView list = comments.findViewById(R.id.listLv);
        // The backend holds at least two comments on post 2, and the wait covers the asynchronous
        // load.
        TestSupport.waitFor("comments", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        // With an empty box, sending only shows a toast.
        comments.findViewById(R.id.commentSend).performClick();
        assertEquals("Enter your comment", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.commentEt)).setText("See you there\nsoon");
        comments.findViewById(R.id.commentSend).performClick();
        TestSupport.waitFor("new comment", () -> texts(list).contains("See you there\nsoon"));
        // After a successful send, the input box is cleared.
        assertEquals("", ((EditText) comments.findViewById(R.id.commentEt)).getText().toString());
    }

    @Test
    public void likersAreListed() throws Exception {
        TestSupport.signIn("3");
        ListView feed = hostLiveFeed();
        // Tapping the like count of post 1 opens the likers screen, which must list two rows with
        // a liker's name and a relation label among their values.
        row(feed, "1").findViewById(R.id.liketext).performClick();
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(LikeNotificationActivity.class.getName(), open.getComponent().getClassName());
        LikeNotificationActivity likes = Robolectric.buildActivity(LikeNotificationActivity.class, open).setup().get();
        ListView list = likes.findViewById(R.id.listLv);
        TestSupport.waitFor("likers", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(texts(list).contains("Vikram Mehta") && texts(list).contains("Groom's Sibling"));
    }

    @Test
    public void ownPostIsDeletedFromTheMenuAndOthersPostsHaveNoMenu() throws Exception {
        LocalBackend backend = LocalBackend.get();
        // Adds a post authored by attendee 3, the user about to sign in, so it counts as the
        // user's own; post 5 belongs to someone else, and its menu button is hidden.
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("news_feed_id", backend.newId());
        mine.put("event_id", "1");
        mine.put("attendee_id", "3");
        mine.put("post_date", "2026-12-06 10:00:00");
        mine.put("post_status", "To be deleted");
        backend.table("news_feed").add(mine);
        TestSupport.signIn("3");
        ListView feed = hostLiveFeed();
        assertEquals(View.GONE, row(feed, "5").findViewById(R.id.moreIV).getVisibility());

        row(feed, (String) mine.get("news_feed_id")).findViewById(R.id.moreIV).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The owner's menu holds the single Delete item, which choose triggers.
        assertEquals(1, menu.size());
        choose("Delete");
        // position returns -1 once the post is gone from the adapter, and the backend row must be
        // gone too.
        TestSupport.waitFor("deleted", () -> position(feed, (String) mine.get("news_feed_id")) < 0);
        assertFalse(backend.table("news_feed").contains(mine));
    }

    @Test
    public void adminReportsAnothersPostWithAReason() throws Exception {
        // Attendee 1 sees a two-item menu on another attendee's post, one of which is Report.
        TestSupport.signIn("1");
        ListView feed = hostLiveFeed();
        row(feed, "5").findViewById(R.id.moreIV).performClick();
        assertEquals(2, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        choose("Report");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Spam");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("reported", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Thank you"));
        // The report is looked up by its reason text, and it records the reported post's id and
        // the reporter's attendee id.
        Map<String, Object> report = LocalBackend.get().find("news_feed_reports", "text", "Spam");
        assertEquals("5", report.get("post_id"));
        assertEquals("1", report.get("attendee_id"));
    }

    @Test
    public void imagePagesAndVideosOpenFullScreen() throws Exception {
        TestSupport.signIn("3");
        ListView feed = hostLiveFeed();
        // A single-image post opens a full-screen viewer with one page; viewer dismisses each
        // dialog so that the next tap's dialog is the latest one.
        row(feed, "2").findViewById(R.id.feedimageIv).performClick();
        assertEquals(1, viewer().getAdapter().getCount());

        ViewPager pager = row(feed, "4").findViewById(R.id.vp_slider);
        // The pager is moved to page 1, then pressed and released 50 ms later at the same point;
        // with no movement this counts as a tap, and the viewer opens on page 1 of all three.
        pager.setCurrentItem(1);
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ViewPager pages = viewer();
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());

        // A video post opens a one-page viewer at page 0.
        row(feed, "3").findViewById(R.id.linear_video).performClick();
        pages = viewer();
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void aMentionShowsTheNameAndOpensAChatWithAKnownAttendee() throws Exception {
        TestSupport.signIn("3");
        // Both the mentioned attendee and the signed-in one need chat accounts; the signed-in
        // attendee's chatUser call comes last, so that user is the one saved as current.
        QBUser rohan = ChatTest.chatUser("2");
        ChatTest.chatUser("3");
        ListView feed = hostLiveFeed();
        TextView heading = row(feed, "1").findViewById(R.id.headingTv);
        assertEquals("Welcome to our wedding buzz! Say hi to Rohan here.", heading.getText().toString());
        Spanned text = (Spanned) heading.getText();
        // The mention is a ClickableSpan that covers exactly the name shown in the heading.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Rohan", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // Home's Invitees tab caches the attendees the mention is looked up in
        DBHelper cache = new DBHelper(RuntimeEnvironment.getApplication());
        TestSupport.waitFor("the attendees cached", () -> !cache.getAttendeeDetailsId("2").isEmpty());
        // With the attendee cached, clicking the span starts ChatActivity with a private dialog
        // named after that attendee and including his chat id.
        spans[0].onClick(heading);
        TestSupport.waitFor("the chat", () -> shadowOf(host.get()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        QBChatDialog dialog = (QBChatDialog) chat.getSerializableExtra("dialogId");
        assertEquals(QBDialogType.PRIVATE, dialog.getType());
        assertEquals("Rohan", dialog.getName());
        assertTrue(dialog.getOccupants().contains(rohan.getId()));

        cache.clearAttendeesTable();
        // an attendee whose id only contains his is no match either
        cache.getWritableDatabase().execSQL("insert into ATTENDEES_TABLE_NAME(ATTENDEE_ID) values ('12')");
        // Now that only attendee '12' is cached, the lookup for '2' fails, so no chat starts and a
        // toast appears instead.
        spans[0].onClick(heading);
        assertEquals("This person is not in your attendee, So you can not chat with it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationsShowStoredThenFetchedRowsAndARowOpensItsTarget() throws Exception {
        TestSupport.signIn("3");
        NotificationActivity first = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Attendee 3 is not an admin, so the add button stays invisible.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.add_icon).getVisibility());
        RecyclerView list = first.findViewById(R.id.notificationRv);
        TestSupport.waitFor("notifications", () -> list.getAdapter().getItemCount() >= 4);
        // offline, the stored rows of this wedding show, and not one that a wedding joined before left
        new DBHelper(first).getWritableDatabase().execSQL("insert into NOTIFICATION_TABLE_NAME(NOTIFICATION_EVENT_ID) values ('11')");
        ConnectivityManager connectivity = (ConnectivityManager) first.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A second screen built while offline reads the stored rows; equal counts mean the
        // inserted row for event 11 is left out.
        RecyclerView stored = Robolectric.buildActivity(NotificationActivity.class).setup().get().findViewById(R.id.notificationRv);
        assertEquals(list.getAdapter().getItemCount(), stored.getAdapter().getItemCount());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // A comment notification opens the comments of post 4, a like notification opens the
        // likers, and a new-post notification reopens Home with the post id and finishes this
        // screen.
        Intent open = tap(first, list, "Neha commented on your post");
        assertEquals(CommentNotificationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("feedid"));
        open = tap(first, list, "Asha liked your post");
        assertEquals(LikeNotificationActivity.class.getName(), open.getComponent().getClassName());
        open = tap(first, list, "Rohan shared a new post");
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("notification_post_id"));
        assertTrue(first.isFinishing());
    }

    @Test
    public void adminSendsANotificationButNotAnEmptyOne() throws Exception {
        TestSupport.signIn("1");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        activity.findViewById(R.id.add_icon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.radioGroup)).getChildAt(2).performClick();
        dialog.findViewById(R.id.send_notification).performClick();
        assertEquals("Enter your message", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etmsg)).setText("Baraat leaves at 6 pm\nBe on time");
        dialog.findViewById(R.id.send_notification).performClick();
        TestSupport.waitFor("sent", () -> !dialog.isShowing());
        assertEquals("Notification sent", ShadowToast.getTextOfLatestToast());
        // The backend stores the typed newline as a backslash followed by n, so the lookup string
        // escapes the backslash in Java.
        Map<String, Object> sent = LocalBackend.get().find("notifications", "notification_content", "Baraat leaves at 6 pm\\nBe on time");
        assertEquals("All", sent.get("to"));
    }

    private void runService() {
        // Runs BuzzFeedService through create, one empty intent and destroy, all on the test
        // thread; callers still poll afterward for the cache or the logout.
        Robolectric.buildIntentService(BuzzFeedService.class, new Intent()).create().handleIntent().destroy();
    }

    /** Home on its Buzz tab, started as a notification starts it (with the post to bring into view). */
    private ListView hostFeed(String postId) {
        // The post id is null when called from hostLiveFeed, which then starts Home without a post
        // to bring into view.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("notification_post_id", postId);
        host = Robolectric.buildActivity(HomeActivity.class, home).setup();
        return host.get().findViewById(R.id.buzzLv);
    }

    /**
     * Waits until the live BuzzAdapter has replaced the adapter Home starts with, so later row
     * lookups see backend data.
     */
    private ListView hostLiveFeed() {
        ListView feed = hostFeed(null);
        TestSupport.waitFor("live feed", () -> feed.getAdapter() instanceof BuzzAdapter);
        return feed;
    }

    private static int position(ListView feed, String postId) {
        // Starts at 1 because row 0 is the composer, not a news_feed_list item; returns -1 when no
        // post has that id.
        for (int i = 1; i < feed.getAdapter().getCount(); i++) {
            if (postId.equals(((news_feed_list) feed.getAdapter().getItem(i)).getNewsFeedId())) {
                return i;
            }
        }
        return -1;
    }

    /** The row of a post, drawn by the list's adapter as the list draws it. */
    private static View row(ListView feed, String postId) {
        // A null convertView makes the adapter inflate and bind a fresh row for the post.
        return feed.getAdapter().getView(position(feed, postId), null, feed);
    }

    /**
     * Calls the popup's click listener directly with the item whose title matches; if no title
     * matches, nothing happens.
     */
    private static void choose(String title) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (title.equals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
    }

    /**
     * Asserts that the latest dialog is showing, dismisses it so the next tap's dialog becomes the
     * latest, and still returns its pager, which the callers read after the dismiss.
     */
    private static ViewPager viewer() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        return dialog.findViewById(R.id.mediaPager);
    }

    /** Clicks the notification row showing this text and gives the screen it starts. */
    private static Intent tap(NotificationActivity activity, RecyclerView list, String text) {
        // RecyclerView creates child rows only during layout, so the list is measured and laid out
        // 8000 px tall to lay out every notification row. Each row whose text matches is clicked,
        // and the result is whatever activity the screen started next.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(R.id.notiContentTv)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** All texts of a list's rows. */
    static String texts(ListView list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The comment and liker adapters hold Map items; every value is appended followed by
            // '|', so the callers' contains checks can match any field of any row.
            for (Object value : ((Map<?, ?>) list.getAdapter().getItem(i)).values()) {
                texts.append(value).append('|');
            }
        }
        return texts.toString();
    }
}
