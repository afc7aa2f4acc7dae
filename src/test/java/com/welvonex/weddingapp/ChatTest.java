/*
 * Exercises the chat screens through ChatHelper and the QuickBlox SDK types. Each test signs an
 * attendee in, gives every attendee involved a chat account with chatUser, then builds activities
 * and clicks through them. The signed-in attendee's chatUser call comes last, because each call
 * logs ChatHelper in and saves that user as the current one. Asynchronous SDK callbacks become
 * plain return values through call, which polls until onSuccess stores a result and fails from
 * onError. Dialogs made by a screen are read from the "dialogId" extra of the intent it starts,
 * and history reloads messages to confirm what the server holds.
 */
package com.welvonex.weddingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;
import com.welvonex.weddingapp.activity.HomeActivity;
import com.welvonex.weddingapp.activity.NewChatActivity;
import com.welvonex.weddingapp.fragment.AddUserActivity;
import com.welvonex.weddingapp.fragment.SelectThreadActivity;
import com.welvonex.weddingapp.samplechat.ui.activity.ChatActivity;
import com.welvonex.weddingapp.samplechat.utils.SharedPrefsHelper;
import com.welvonex.weddingapp.samplechat.utils.chat.ChatHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;

/** Chat on the QuickBlox stand-in: the Chat tab, private chats, messages, new groups and adding people. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class ChatTest {

    @Test
    public void chatTabListsDialogNewestFirstAfterAMessage() throws Exception {
        TestSupport.signIn("3");
        // Creates a private dialog with attendee 5 and sends a message stamped with
        // System.nanoTime, so that the newest dialog's last message can be matched exactly even
        // when earlier runs left messages behind.
        QBUser neha = chatUser("5");
        chatUser("3");
        QBChatDialog dialog = call(cb -> ChatHelper.getInstance().createDialog(privateDialog(neha), cb));
        String text = "See you at the sangeet " + System.nanoTime();
        call((QBEntityCallback<QBChatMessage> cb) -> ChatHelper.getInstance().sendChatMessage(dialog, text, cb));

        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            TabLayout tabs = home.get().findViewById(R.id.tabs);
            // Selects the fourth tab, whose list is listDialogs; the wait covers both the loaded
            // data and the laid-out rows.
            tabs.getTabAt(3).select();
            ListView list = home.get().findViewById(R.id.listDialogs);
            TestSupport.waitFor("the dialogs", () -> list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
            View first = list.getChildAt(0);
            assertEquals("Neha", ((TextView) first.findViewById(R.id.nameTv)).getText().toString());
            assertEquals(text, ((TextView) first.findViewById(R.id.lastMessageTv)).getText().toString());

            // Tapping the first row starts ChatActivity carrying the same dialog id that was
            // created above.
            list.performItemClick(first, 0, 0);
            Intent chat = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(dialog.getDialogId(), ((QBChatDialog) chat.getSerializableExtra("dialogId")).getDialogId());
        }
    }

    @Test
    public void privateChatOpensFromAttendeeAndShowsSentMessage() throws Exception {
        TestSupport.signIn("3");
        QBUser vikram = chatUser("4");
        chatUser("3");
        try (ActivityController<NewChatActivity> host = Robolectric.buildActivity(NewChatActivity.class).setup()) {
            // Tab 1 is the groom side; the row is found by first name, and its chat button opens
            // or reuses a private dialog.
            View chatButton = row(invitees(host.get(), 1), "Vikram").findViewById(R.id.btnchat);
            QBChatDialog dialog = openPrivateChat(host.get(), chatButton);
            assertEquals(QBDialogType.PRIVATE, dialog.getType());
            assertEquals("Vikram", dialog.getName());
            assertTrue(dialog.getOccupants().contains(vikram.getId()));
            // A second tap must return the same dialog id, so an existing private dialog is reused
            // rather than duplicated.
            assertEquals("the dialog is reused", dialog.getDialogId(), openPrivateChat(host.get(), chatButton).getDialogId());

            try (ActivityController<ChatActivity> chat = startChat(dialog)) {
                ListView messages = chat.get().findViewById(R.id.listMessages);
                // The new message is expected at index before, appended after what the screen had
                // loaded.
                int before = messages.getAdapter().getCount();
                EditText box = chat.get().findViewById(R.id.edtMessage);
                box.setText("Namaste Vikram");
                chat.get().findViewById(R.id.btnSend).performClick();
                TestSupport.waitFor("the sent message", () -> messages.getAdapter().getCount() == before + 1);
                assertEquals("Namaste Vikram", ((QBChatMessage) messages.getAdapter().getItem(before)).getBody());
                assertEquals("", box.getText().toString());
            }
            // The history reloaded from the server must end with the sent message, so the send
            // reached the server and did not only update the list.
            assertEquals("Namaste Vikram", history(dialog).get(history(dialog).size() - 1).getBody());
        }
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        TestSupport.signIn("3");
        QBUser vikram = chatUser("4");
        chatUser("3");
        QBChatDialog dialog = call(cb -> ChatHelper.getInstance().createDialog(privateDialog(vikram), cb));
        int before = history(dialog).size();
        try (ActivityController<ChatActivity> chat = startChat(dialog)) {
            ((EditText) chat.get().findViewById(R.id.edtMessage)).setText("   ");
            chat.get().findViewById(R.id.btnSend).performClick();
            // Runs the posted main-looper work so the toast has appeared before it is read; the
            // server's message count must stay the same.
            ShadowLooper.idleMainLooper();
            assertEquals("Enter your message", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(before, history(dialog).size());
    }

    @Test
    public void groupIsCreatedFromPickedAttendeesAndNeedsNameAndPeople() throws Exception {
        TestSupport.signIn("3");
        QBUser vikram = chatUser("4");
        QBUser neha = chatUser("5");
        QBUser meera = chatUser("3");
        try (ActivityController<SelectThreadActivity> select = Robolectric.buildActivity(SelectThreadActivity.class).setup()) {
            RecyclerView list = select.get().findViewById(R.id.attendeeRv);
            TestSupport.waitFor("the attendees", () -> list.getChildCount() > 0);
            View create = select.get().findViewById(R.id.add_icon);

            // The first tap selects attendee 4; creating the group without a name then fails on
            // the name check first.
            row(list, "Vikram").findViewById(R.id.btnchat).performClick();
            create.performClick();
            assertEquals("Enter group name", ShadowToast.getTextOfLatestToast());

            // btndone undoes the pick, so with a name but nobody selected, the check on people
            // fails.
            row(list, "Vikram").findViewById(R.id.btndone).performClick();
            ((EditText) select.get().findViewById(R.id.edtGroupName)).setText("Sangeet team");
            create.performClick();
            assertEquals("Select people for the group", ShadowToast.getTextOfLatestToast());

            row(list, "Vikram").findViewById(R.id.btnchat).performClick();
            row(list, "Neha").findViewById(R.id.btnchat).performClick();
            create.performClick();
            ShadowActivity shadow = shadowOf(select.get());
            TestSupport.waitFor("the group chat", () -> shadow.peekNextStartedActivity() != null);
            QBChatDialog group = (QBChatDialog) shadow.getNextStartedActivity().getSerializableExtra("dialogId");
            assertEquals(QBDialogType.GROUP, group.getType());
            assertEquals("Sangeet team", group.getName());
            // The group holds the two picked attendees plus the signed-in creator, exactly three
            // in all, and the selection screen finishes.
            assertTrue(group.getOccupants().containsAll(Arrays.asList(meera.getId(), vikram.getId(), neha.getId())));
            assertEquals(3, group.getOccupants().size());
            assertTrue(select.get().isFinishing());
        }
    }

    @Test
    public void peopleAreAddedToGroup() throws Exception {
        TestSupport.signIn("3");
        QBUser asha = chatUser("1");
        QBUser vikram = chatUser("4");
        chatUser("3");
        // A group made directly through ChatHelper that includes only attendee 4, so attendee 4
        // must be missing from the add list.
        QBChatDialog group = new QBChatDialog();
        group.setType(QBDialogType.GROUP);
        group.setName("Haldi");
        group.setOccupantsIds(Arrays.asList(vikram.getId()));
        QBChatDialog created = call(cb -> ChatHelper.getInstance().createDialog(group, cb));

        try (ActivityController<ChatActivity> chat = startChat(created)) {
            chat.get().findViewById(R.id.add_icon).performClick();
            // The add button starts AddUserActivity for a result; the test builds that screen from
            // the captured intent.
            ShadowActivity.IntentForResult forResult = shadowOf(chat.get()).getNextStartedActivityForResult();
            assertEquals(AddUserActivity.class.getName(), forResult.intent.getComponent().getClassName());
            try (ActivityController<AddUserActivity> add = Robolectric.buildActivity(AddUserActivity.class, forResult.intent).setup()) {
                RecyclerView brideSide = add.get().findViewById(R.id.attendeeRv);
                TestSupport.waitFor("the bride side", () -> brideSide.getChildCount() > 0);
                // Members already in the group are not offered, so looking up attendee 4's row
                // throws.
                assertThrows(AssertionError.class, () -> row(brideSide, "Vikram"));
                row(brideSide, "Asha").findViewById(R.id.btnchat).performClick();
                add.get().findViewById(R.id.add_icon).performClick();
                TestSupport.waitFor("the result", () -> add.get().isFinishing());
                ShadowActivity shadowAdd = shadowOf(add.get());
                assertEquals(Activity.RESULT_OK, shadowAdd.getResultCode());
                // Passes AddUserActivity's result back to ChatActivity, which adds the picked
                // attendee to the dialog on the server.
                shadowOf(chat.get()).receiveResult(forResult.intent, shadowAdd.getResultCode(), shadowAdd.getResultIntent());
            }
        }
        // Reloads the dialogs from the server: the created group now includes attendee 1 and has
        // three occupants.
        ArrayList<QBChatDialog> dialogs = call(cb -> ChatHelper.getInstance().getDialogs(cb));
        for (QBChatDialog dialog : dialogs) {
            if (dialog.getDialogId().equals(created.getDialogId())) {
                assertTrue(dialog.getOccupants().contains(asha.getId()));
                assertEquals(3, dialog.getOccupants().size());
            }
        }
    }

    /**
     * Signs the attendee in to chat as Home does (login "<id>_<event>", sign-up on 401), keeps the user
     * like Home's loginToChat and records the account on the attendee row as UpdateQuickbloxLogin does.
     */
    static QBUser chatUser(String attendeeId) throws IOException {
        Map<String, Object> row = LocalBackend.get().find("attendees", "attendee_id", attendeeId);
        QBUser user = new QBUser();
        user.setLogin(attendeeId + "_" + row.get("event_id"));
        user.setFullName(String.valueOf(row.get("first_name")));
        user.setPassword("QB_PASSWORD_PLACEHOLDER");
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        ChatHelper.getInstance().login(user, new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser result, Bundle args) {
                signedIn.set(true);
            }

            // A failed login signs the user up, then retries the login with this same callback, so
            // onSuccess fires once the account exists; a sign-up error leaves signedIn null.
            @Override
            public void onError(QBResponseException e) {
                QBEntityCallback<QBUser> again = this;
                QBUsers.signUp(user).performAsync(new QBEntityCallback<QBUser>() {
                    @Override
                    public void onSuccess(QBUser result, Bundle args) {
                        ChatHelper.getInstance().login(user, again);
                    }

                    @Override
                    public void onError(QBResponseException e) {
                    }
                });
            }
        });
        TestSupport.waitFor("chat sign-in of " + attendeeId, () -> signedIn.get() != null);
        SharedPrefsHelper.getInstance().saveQbUser(user);
        row.put("quickblox_id", String.valueOf(user.getId()));
        row.put("quickblox_login", user.getLogin());
        return user;
    }

    /**
     * Any ChatHelper call that takes a callback, so that call can wrap it uniformly.
     */
    private interface Request<T> {
        void run(QBEntityCallback<T> callback);
    }

    /**
     * The callback may run on another thread, hence the AtomicReference; a success with a null
     * value never ends the wait, and onError throws from whichever thread runs it.
     */
    private static <T> T call(Request<T> request) {
        AtomicReference<T> result = new AtomicReference<>();
        request.run(new QBEntityCallback<T>() {
            @Override
            public void onSuccess(T value, Bundle args) {
                result.set(value);
            }

            @Override
            public void onError(QBResponseException e) {
                throw new AssertionError(e);
            }
        });
        TestSupport.waitFor("the chat request", () -> result.get() != null);
        return result.get();
    }

    /**
     * Only the opponent is listed as an occupant; the current chat user is the other side of the
     * dialog.
     */
    private static QBChatDialog privateDialog(QBUser opponent) {
        QBChatDialog dialog = new QBChatDialog();
        dialog.setType(QBDialogType.PRIVATE);
        dialog.setOccupantsIds(Arrays.asList(opponent.getId()));
        return dialog;
    }

    private static ArrayList<QBChatMessage> history(QBChatDialog dialog) {
        return call(cb -> ChatHelper.getInstance().loadChatHistory(dialog, cb));
    }

    /** The list of one side (0 bride, 1 groom) of NewChatActivity, once its rows show. */
    static RecyclerView invitees(NewChatActivity host, int tab) {
        ((TabWidget) host.findViewById(android.R.id.tabs)).getChildTabViewAt(tab).performClick();
        AtomicReference<RecyclerView> list = new AtomicReference<>();
        // Polls because the tab's fragment, found by tag "tab1" or "tab2", and its view may not
        // exist yet; it returns only once the list has rows.
        TestSupport.waitFor("the invitees", () -> {
            Fragment team = host.getSupportFragmentManager().findFragmentByTag(tab == 0 ? "tab1" : "tab2");
            list.set(team == null || team.getView() == null ? null : team.getView().findViewById(R.id.attendeeRv));
            return list.get() != null && list.get().getChildCount() > 0;
        });
        return list.get();
    }

    /** Taps a chat button and gives the dialog of the chat screen it starts. */
    private static QBChatDialog openPrivateChat(Activity host, View chatButton) {
        chatButton.performClick();
        ShadowActivity shadow = shadowOf(host);
        TestSupport.waitFor("the private chat", () -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return (QBChatDialog) intent.getSerializableExtra("dialogId");
    }

    private static ActivityController<ChatActivity> startChat(QBChatDialog dialog) {
        Intent intent = new Intent().putExtra("dialogId", dialog);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        // Runs the screen's posted main-looper work so its dialog and messages are set up before
        // the test types or reads.
        ShadowLooper.idleMainLooper();
        return chat;
    }

    /** The list row whose name starts with the first name. */
    private static View row(ViewGroup list, String firstName) {
        // Matches by prefix because the shown name can carry more than the first name; throwing
        // AssertionError when no row matches is what the assertThrows check on the group's add
        // list relies on.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.nameTv)).getText().toString().startsWith(firstName)) {
                return row;
            }
        }
        throw new AssertionError("no row " + firstName);
    }
}
