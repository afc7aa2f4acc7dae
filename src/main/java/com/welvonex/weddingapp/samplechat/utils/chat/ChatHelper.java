package com.welvonex.weddingapp.samplechat.utils.chat;

import android.os.Bundle;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.request.QBDialogRequestBuilder;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry to QuickBlox: REST sign-in and profile update, the chat connection, and the
 * signed-in user's dialogs and messages.
 */
public class ChatHelper {

    private static ChatHelper instance;

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * REST sign-in with the user's login and password. On success the account's id is also set
     * on the given user, so that it can be updated next. An unknown login fails with HTTP 401.
     */
    public void login(final QBUser user, final QBEntityCallback<QBUser> callback) {
        QBUsers.signIn(user).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser signedInUser, Bundle args) {
                user.setId(signedInUser.getId());
                callback.onSuccess(signedInUser, args);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /** Saves the user's set fields to the account with the user's id and returns the account. */
    public void updateUser(QBUser user, QBEntityCallback<QBUser> callback) {
        QBUsers.updateUser(user).performAsync(callback);
    }

    /** Connects to chat as the user (id or login, and password). */
    public void loginToChat(QBUser user, QBEntityCallback<Void> callback) {
        QBChatService.getInstance().login(user, callback);
    }

    /** Drops the chat connection. */
    public void destroy() {
        QBChatService.getInstance().destroy();
    }

    /** Creates the dialog; a private dialog with the same opponent is reused. */
    public void createDialog(QBChatDialog dialog, QBEntityCallback<QBChatDialog> callback) {
        QBRestChatService.createChatDialog(dialog).performAsync(callback);
    }

    /** The signed-in user's dialogs, newest first. */
    public void getDialogs(QBEntityCallback<ArrayList<QBChatDialog>> callback) {
        QBRestChatService.getChatDialogs().performAsync(callback);
    }

    public void addUsersToDialog(QBChatDialog dialog, List<QBUser> users, QBEntityCallback<QBChatDialog> callback) {
        QBDialogRequestBuilder requestBuilder = new QBDialogRequestBuilder();
        requestBuilder.addUsers(users.toArray(new QBUser[0]));
        QBRestChatService.updateGroupChatDialog(dialog, requestBuilder).performAsync(callback);
    }

    /** The dialog's messages, oldest first. */
    public void loadChatHistory(QBChatDialog dialog, QBEntityCallback<ArrayList<QBChatMessage>> callback) {
        QBRestChatService.getDialogMessages(dialog).performAsync(callback);
    }

    public void sendChatMessage(QBChatDialog dialog, String text, QBEntityCallback<QBChatMessage> callback) {
        QBChatMessage chatMessage = new QBChatMessage();
        chatMessage.setDialogId(dialog.getDialogId());
        chatMessage.setBody(text);
        QBRestChatService.createMessage(chatMessage).performAsync(callback);
    }
}
