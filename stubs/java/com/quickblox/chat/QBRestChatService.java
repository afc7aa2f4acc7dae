// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// Dialog and message requests against the in-memory QBLocalStore, made as the user of the current
// session (401 without one): create a dialog (a private one is reused when it exists), list the
// user's dialogs, add users to a group, send a message and read a dialog's messages (404 for an
// unknown dialog).
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.request.QBDialogRequestBuilder;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBLocalStore;

import java.util.ArrayList;

public class QBRestChatService {

    public static Performer<QBChatDialog> createChatDialog(final QBChatDialog dialog) {
        return new Performer<>(new Performer.Request<QBChatDialog>() {
            @Override
            public QBChatDialog run() throws QBResponseException {
                return QBLocalStore.get().createDialog(dialog);
            }
        });
    }

    public static Performer<ArrayList<QBChatDialog>> getChatDialogs() {
        return new Performer<>(new Performer.Request<ArrayList<QBChatDialog>>() {
            @Override
            public ArrayList<QBChatDialog> run() throws QBResponseException {
                return QBLocalStore.get().getDialogs();
            }
        });
    }

    public static Performer<QBChatDialog> updateGroupChatDialog(final QBChatDialog dialog,
                                                                final QBDialogRequestBuilder requestBuilder) {
        return new Performer<>(new Performer.Request<QBChatDialog>() {
            @Override
            public QBChatDialog run() throws QBResponseException {
                return QBLocalStore.get().addOccupants(dialog.getDialogId(), requestBuilder.getAddedUserIds());
            }
        });
    }

    public static Performer<QBChatMessage> createMessage(final QBChatMessage message) {
        return new Performer<>(new Performer.Request<QBChatMessage>() {
            @Override
            public QBChatMessage run() throws QBResponseException {
                return QBLocalStore.get().createMessage(message);
            }
        });
    }

    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(final QBChatDialog dialog) {
        return new Performer<>(new Performer.Request<ArrayList<QBChatMessage>>() {
            @Override
            public ArrayList<QBChatMessage> run() throws QBResponseException {
                return QBLocalStore.get().getMessages(dialog.getDialogId());
            }
        });
    }
}
