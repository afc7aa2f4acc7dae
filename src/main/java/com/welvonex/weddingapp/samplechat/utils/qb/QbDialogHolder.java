package com.welvonex.weddingapp.samplechat.utils.qb;

import com.quickblox.chat.model.QBChatDialog;

import java.util.List;

/**
 * The holder of the chat dialogs shared between the chat screens. They load dialogs and messages
 * from the server, so it keeps none: saving and clearing do nothing.
 */
public class QbDialogHolder {

    private static QbDialogHolder instance;

    public static synchronized QbDialogHolder getInstance() {
        if (instance == null) {
            instance = new QbDialogHolder();
        }
        return instance;
    }

    public void saveChatDialogs(List<QBChatDialog> chatDialogs) {
    }

    public void clearChatMessages() {
    }

    public void clear() {
    }
}
