/*
 * Shows one QuickBlox chat dialog, which arrives whole as a serializable extra: its message
 * history in a list, a box to send new messages, and for group dialogs an action to add members.
 * startPrivateChat is the static entry point; it has ChatHelper create or reuse a private dialog
 * and then starts this activity with the server's copy of it. onCreate reads the dialog and the
 * saved user from SharedPrefsHelper, builds the views, then loads the history. Every server call
 * goes through ChatHelper, and its callbacks update the one messagesAdapter. onActivityResult
 * swaps in the updated dialog after AddUserActivity returns.
 */
package com.welvonex.weddingapp.samplechat.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.fragment.AddUserActivity;
import com.welvonex.weddingapp.samplechat.utils.SharedPrefsHelper;
import com.welvonex.weddingapp.samplechat.utils.chat.ChatHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One chat dialog (extra "dialogId", a QBChatDialog): its messages, a box to send one, and for a
 * group the action to add people through AddUserActivity.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Holds a whole serialized QBChatDialog, not an id string; onCreate casts it back to
     * QBChatDialog.
     */
    public static final String EXTRA_DIALOG_ID = "dialogId";
    /**
     * Matched in onActivityResult; it only has to differ from the activity's other request codes.
     */
    private static final int REQUEST_CODE_ADD_USERS = 174;

    /**
     * Must be present in the intent, since onCreate reads its name and type straight away;
     * onActivityResult replaces it.
     */
    private QBChatDialog qbChatDialog;
    /**
     * Read once in onCreate; getView compares each message's sender id with this user's id to
     * choose the side and colour.
     */
    private QBUser currentUser;
    private ArrayAdapter<QBChatMessage> messagesAdapter;
    private EditText messageEditText;

    /**
     * Opens the private chat with the attendee of this QuickBlox id: the dialog is created, or the
     * existing one reused, then ChatActivity shows it. An attendee without a QuickBlox account
     * (no id, or "0") cannot be chatted with.
     */
    public static void startPrivateChat(final Activity activity, String quickbloxId) {
        // An empty id or "0" means the attendee has no chat account, so the check runs before the
        // id is parsed as a number.
        if (TextUtils.isEmpty(quickbloxId) || quickbloxId.equalsIgnoreCase("0")) {
            Toast.makeText(activity, "User not valid for chat", Toast.LENGTH_SHORT).show();
            return;
        }
        QBChatDialog dialog = new QBChatDialog();
        dialog.setType(QBDialogType.PRIVATE);
        // The id must be a decimal number that fits in an int, because Integer.parseInt converts
        // it here.
        dialog.setOccupantsIds(Collections.singletonList(Integer.parseInt(quickbloxId)));
        ChatHelper.getInstance().createDialog(dialog, new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog chatDialog, Bundle bundle) {
                Intent intent = new Intent(activity, ChatActivity.class);
                // Passes the dialog the server returned rather than the local one, because only
                // the returned one carries the dialog id that sendChatMessage and loadChatHistory
                // need.
                intent.putExtra(EXTRA_DIALOG_ID, chatDialog);
                activity.startActivity(intent);
            }

            @Override
            public void onError(QBResponseException e) {
                Toast.makeText(activity, "Unable to start the chat, please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // The font is loaded from assets each time the screen is created and is applied only to
        // the title.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + "Raleway-Regular.ttf");
        qbChatDialog = (QBChatDialog) getIntent().getSerializableExtra(EXTRA_DIALOG_ID);
        currentUser = SharedPrefsHelper.getInstance().getQbUser();

        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setTypeface(typeface);
        txtTitle.setText(qbChatDialog.getName());

        ImageView back_btn = (ImageView) findViewById(R.id.ic_back);
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        TextView addIcon = (TextView) findViewById(R.id.add_icon);
        // Only GROUP dialogs make the icon visible. For other dialogs it keeps the visibility set
        // in the layout, even though its click listener is still attached.
        if (qbChatDialog.getType() == QBDialogType.GROUP) {
            addIcon.setVisibility(View.VISIBLE);
        }
        addIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AddUserActivity.startForResult(ChatActivity.this, REQUEST_CODE_ADD_USERS, qbChatDialog);
            }
        });

        // Own messages on the right in the app's accent colour, the others' on the left in grey.
        messagesAdapter = new ArrayAdapter<QBChatMessage>(this, R.layout.chat_message_row, R.id.txtMessage,
                new ArrayList<QBChatMessage>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                QBChatMessage message = getItem(position);
                // Both ids are boxed Integers, so equals compares their values. With ==, ids above
                // 127 would usually not match even when equal.
                boolean own = message.getSenderId().equals(currentUser.getId());
                TextView txtMessage = (TextView) row.findViewById(R.id.txtMessage);
                txtMessage.setText(message.getBody());
                txtMessage.setBackgroundColor(Color.parseColor(own ? "#fe8b79" : "#EEEEEE"));
                ((LinearLayout) row).setGravity(own ? Gravity.END : Gravity.START);
                return row;
            }
        };
        ListView listMessages = (ListView) findViewById(R.id.listMessages);
        listMessages.setAdapter(messagesAdapter);

        messageEditText = (EditText) findViewById(R.id.edtMessage);
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The text is trimmed, so a message of only spaces counts as empty and is refused.
                String text = messageEditText.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(ChatActivity.this, "Enter your message", Toast.LENGTH_SHORT).show();
                } else {
                    // The box is cleared only when sending succeeds, so after a failure the text
                    // is still there to try again.
                    sendChatMessage(text);
                }
            }
        });

        loadChatHistory();
    }

    private void loadChatHistory() {
        ChatHelper.getInstance().loadChatHistory(qbChatDialog, new QBEntityCallback<ArrayList<QBChatMessage>>() {
            @Override
            public void onSuccess(ArrayList<QBChatMessage> messages, Bundle bundle) {
                // The list is cleared before addAll so that loading again replaces the messages
                // instead of adding them a second time.
                messagesAdapter.clear();
                messagesAdapter.addAll(messages);
            }

            @Override
            public void onError(QBResponseException e) {
                Toast.makeText(ChatActivity.this, "Unable to load messages", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendChatMessage(String text) {
        ChatHelper.getInstance().sendChatMessage(qbChatDialog, text, new QBEntityCallback<QBChatMessage>() {
            @Override
            public void onSuccess(QBChatMessage message, Bundle bundle) {
                // The server's message is added at the end, which matches the oldest-first order
                // of the loaded history.
                messagesAdapter.add(message);
                messageEditText.setText("");
            }

            @Override
            public void onError(QBResponseException e) {
                Toast.makeText(ChatActivity.this, "Message not sent, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** AddUserActivity has added the picked people and returns the updated dialog. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave the dialog unchanged. On success the
        // dialog is replaced with the one in the "qb_dialog" extra, but the title and the message
        // list are not refreshed.
        if (requestCode == REQUEST_CODE_ADD_USERS && resultCode == RESULT_OK) {
            qbChatDialog = (QBChatDialog) data.getSerializableExtra("qb_dialog");
        }
    }
}
