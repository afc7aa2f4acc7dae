package com.welvonex.weddingapp.samplechat.utils.qb;

import com.quickblox.chat.model.QBChatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat dialogs loaded in this process, shared between the chat screens.
 */
public class QbDialogHolder {

    private static QbDialogHolder instance;

    private final List<QBChatDialog> dialogs = new ArrayList<>();

    public static synchronized QbDialogHolder getInstance() {
        if (instance == null) {
            instance = new QbDialogHolder();
        }
        return instance;
    }

    /** Adds the dialogs that are not held yet. */
    public void saveChatDialogs(List<QBChatDialog> chatDialogs) {
        for (QBChatDialog dialog : chatDialogs) {
            if (!dialogs.contains(dialog)) {
                dialogs.add(dialog);
            }
        }
    }

    /** Messages are not held here (ChatActivity loads them from the server), so there is nothing to clear. */
    public void clearChatMessages() {
    }

    public void clear() {
        dialogs.clear();
    }
}
