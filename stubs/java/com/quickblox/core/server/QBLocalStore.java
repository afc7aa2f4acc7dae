// Stand-in for the QuickBlox Android SDK in this project (the real SDK cannot be had here).
// The one process-wide, in-memory "server" behind the stand-in: user accounts (id, login,
// password, profile), the current REST session and the push subscriptions. Users are kept as
// their own copies; callers get copies without the password, as the server returns them.
// Chat dialogs (private and group, with their occupants) and their messages are kept here too;
// dialogs are listed newest first (by creation or last message), and a private dialog is named,
// for the user who asks, after the other occupant.
package com.quickblox.core.server;

import com.quickblox.auth.session.QBSession;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.model.QBSubscription;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QBLocalStore {

    private static final QBLocalStore INSTANCE = new QBLocalStore();

    private final Map<Integer, QBUser> usersById = new HashMap<>();
    private final Map<String, Integer> userIdsByLogin = new HashMap<>();
    private int lastUserId = 0;
    private int lastSessionNo = 0;
    /** The session of this process; its user id is null for an application-only session. */
    private QBSession currentSession;
    private final List<QBSubscription> subscriptions = new ArrayList<>();
    /** Newest first. */
    private final List<QBChatDialog> dialogs = new ArrayList<>();
    private final Map<String, List<QBChatMessage>> messagesByDialogId = new HashMap<>();
    private int lastDialogNo = 0;

    public static QBLocalStore get() {
        return INSTANCE;
    }

    /** Creates an account; the login must be free (422 otherwise). Returns the new user with its id. */
    public QBUser signUp(QBUser user) throws QBResponseException {
        if (userIdsByLogin.containsKey(user.getLogin())) {
            throw new QBResponseException(422, "login has already been taken");
        }
        QBUser record = copy(user, true);
        record.setId(++lastUserId);
        usersById.put(record.getId(), record);
        userIdsByLogin.put(record.getLogin(), record.getId());
        return copy(record, false);
    }

    /** Checks login (or id when no login is given) and password; 401 when they match no account. */
    public QBUser authenticate(QBUser user) throws QBResponseException {
        Integer id = user.getLogin() != null ? userIdsByLogin.get(user.getLogin()) : user.getId();
        QBUser record = id == null ? null : usersById.get(id);
        if (record == null || record.getPassword() == null || !record.getPassword().equals(user.getPassword())) {
            throw new QBResponseException(401, "Unauthorized");
        }
        return record;
    }

    public QBUser signIn(QBUser user) throws QBResponseException {
        QBUser record = authenticate(user);
        currentSession = new QBSession("session-" + (++lastSessionNo), record.getId());
        return copy(record, false);
    }

    /** A session for the user, or an application-only session when user is null. */
    public QBSession createSession(QBUser user) throws QBResponseException {
        Integer userId = user == null ? null : authenticate(user).getId();
        currentSession = new QBSession("session-" + (++lastSessionNo), userId);
        return currentSession;
    }

    public void signOut() {
        currentSession = null;
    }

    /** Writes the fields that are set (not null), the login aside, into the account with the user's id (404 if none). */
    public QBUser updateUser(QBUser user) throws QBResponseException {
        QBUser record = user.getId() == null ? null : usersById.get(user.getId());
        if (record == null) {
            throw new QBResponseException(404, "Not Found");
        }
        if (user.getPassword() != null) record.setPassword(user.getPassword());
        if (user.getFullName() != null) record.setFullName(user.getFullName());
        if (user.getEmail() != null) record.setEmail(user.getEmail());
        if (user.getExternalId() != null) record.setExternalId(user.getExternalId());
        if (user.getCustomData() != null) record.setCustomData(user.getCustomData());
        return copy(record, false);
    }

    public ArrayList<QBSubscription> createSubscription(QBSubscription subscription) {
        subscriptions.add(subscription);
        ArrayList<QBSubscription> created = new ArrayList<>();
        created.add(subscription);
        return created;
    }

    public void deleteSubscriptions() {
        subscriptions.clear();
    }

    public boolean hasSubscriptions() {
        return !subscriptions.isEmpty();
    }

    /**
     * Creates a dialog of the session's user with the given occupants (the user is added to them).
     * A private dialog between the same two users is not created twice: the existing one is returned.
     */
    public QBChatDialog createDialog(QBChatDialog dialog) throws QBResponseException {
        Integer userId = sessionUserId();
        List<Integer> occupants = new ArrayList<>(dialog.getOccupants());
        if (!occupants.contains(userId)) {
            occupants.add(userId);
        }
        if (dialog.getType() == QBDialogType.PRIVATE) {
            for (QBChatDialog record : dialogs) {
                if (record.getType() == QBDialogType.PRIVATE && record.getOccupants().size() == occupants.size()
                        && record.getOccupants().containsAll(occupants)) {
                    return view(record, userId);
                }
            }
        }
        QBChatDialog record = new QBChatDialog();
        record.setDialogId("dialog-" + (++lastDialogNo));
        record.setType(dialog.getType());
        record.setName(dialog.getName());
        record.setOccupantsIds(occupants);
        dialogs.add(0, record);
        messagesByDialogId.put(record.getDialogId(), new ArrayList<QBChatMessage>());
        return view(record, userId);
    }

    /** The dialogs the session's user is an occupant of, newest first. */
    public ArrayList<QBChatDialog> getDialogs() throws QBResponseException {
        Integer userId = sessionUserId();
        ArrayList<QBChatDialog> found = new ArrayList<>();
        for (QBChatDialog record : dialogs) {
            if (record.getOccupants().contains(userId)) {
                found.add(view(record, userId));
            }
        }
        return found;
    }

    /** Adds the users that are not occupants yet to the dialog. */
    public QBChatDialog addOccupants(String dialogId, List<Integer> userIds) throws QBResponseException {
        Integer userId = sessionUserId();
        QBChatDialog record = dialog(dialogId);
        for (Integer id : userIds) {
            if (!record.getOccupants().contains(id)) {
                record.getOccupants().add(id);
            }
        }
        return view(record, userId);
    }

    /** Saves the message as sent by the session's user; it becomes the dialog's last message. */
    public QBChatMessage createMessage(QBChatMessage message) throws QBResponseException {
        Integer userId = sessionUserId();
        QBChatDialog record = dialog(message.getDialogId());
        QBChatMessage saved = new QBChatMessage();
        saved.setDialogId(record.getDialogId());
        saved.setBody(message.getBody());
        saved.setSenderId(userId);
        messagesByDialogId.get(record.getDialogId()).add(saved);
        record.setLastMessage(saved.getBody());
        dialogs.remove(record);
        dialogs.add(0, record);
        return saved;
    }

    /** The messages of the dialog, oldest first. */
    public ArrayList<QBChatMessage> getMessages(String dialogId) throws QBResponseException {
        sessionUserId();
        return new ArrayList<>(messagesByDialogId.get(dialog(dialogId).getDialogId()));
    }

    private Integer sessionUserId() throws QBResponseException {
        if (currentSession == null || currentSession.getUserId() == null) {
            throw new QBResponseException(401, "Unauthorized");
        }
        return currentSession.getUserId();
    }

    private QBChatDialog dialog(String dialogId) throws QBResponseException {
        for (QBChatDialog record : dialogs) {
            if (record.getDialogId().equals(dialogId)) {
                return record;
            }
        }
        throw new QBResponseException(404, "Not Found");
    }

    /** A copy of the dialog for the user; a private dialog takes the name of the other occupant. */
    private QBChatDialog view(QBChatDialog record, Integer userId) {
        QBChatDialog copy = new QBChatDialog();
        copy.setDialogId(record.getDialogId());
        copy.setType(record.getType());
        copy.setName(record.getName());
        copy.setOccupantsIds(record.getOccupants());
        copy.setLastMessage(record.getLastMessage());
        if (record.getType() == QBDialogType.PRIVATE) {
            for (Integer id : record.getOccupants()) {
                if (!id.equals(userId) && usersById.containsKey(id)) {
                    copy.setName(usersById.get(id).getFullName());
                }
            }
        }
        return copy;
    }

    private static QBUser copy(QBUser user, boolean withPassword) {
        QBUser copy = new QBUser();
        if (user.getId() != null) copy.setId(user.getId());
        copy.setLogin(user.getLogin());
        copy.setPassword(withPassword ? user.getPassword() : null);
        copy.setFullName(user.getFullName());
        copy.setEmail(user.getEmail());
        copy.setExternalId(user.getExternalId());
        copy.setCustomData(user.getCustomData());
        return copy;
    }
}
