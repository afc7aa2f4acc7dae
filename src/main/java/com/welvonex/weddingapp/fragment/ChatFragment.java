/*
 * Lists the user's chat dialogs and opens one on tap. onCreateView builds an empty adapter and
 * wires the two buttons and the row click. onResume then asks ChatHelper for the dialogs, replaces
 * the adapter's contents and toggles the empty view. The adapter and empty view are fields because
 * onResume, which runs after onCreateView, fills them.
 */
package com.welvonex.weddingapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.activity.HomeActivity;
import com.welvonex.weddingapp.activity.NewChatActivity;
import com.welvonex.weddingapp.samplechat.ui.activity.ChatActivity;
import com.welvonex.weddingapp.samplechat.utils.chat.ChatHelper;

import java.util.ArrayList;

/**
 * Home's Chat page: the user's dialogs, newest first, with name and last message; a tap opens
 * ChatActivity. The buttons start a new chat (NewChatActivity) or a new group (SelectThreadActivity).
 */
public class ChatFragment extends Fragment {

    /**
     * Backs the list and is filled only by onResume; the row click reads the tapped dialog from it
     * by position.
     */
    private ArrayAdapter<QBChatDialog> dialogsAdapter;
    private TextView emptyTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chat, container, false);

        rootView.findViewById(R.id.btnNewChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewChatActivity.class));
            }
        });
        rootView.findViewById(R.id.btnNewGroup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SelectThreadActivity.class));
            }
        });

        emptyTv = (TextView) rootView.findViewById(R.id.empty);
        // Starts with an empty list, so nothing shows until the first load in onResume succeeds.
        dialogsAdapter = new ArrayAdapter<QBChatDialog>(getActivity(), R.layout.chat_dialog_row, R.id.nameTv,
                new ArrayList<QBChatDialog>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base getView inflates chat_dialog_row and puts the dialog's toString() into
                // nameTv, the text view id given to the constructor. The next lines then overwrite
                // it with the name and fill lastMessageTv.
                View row = super.getView(position, convertView, parent);
                QBChatDialog dialog = getItem(position);
                ((TextView) row.findViewById(R.id.nameTv)).setText(dialog.getName());
                ((TextView) row.findViewById(R.id.lastMessageTv)).setText(dialog.getLastMessage());
                return row;
            }
        };
        ListView listDialogs = (ListView) rootView.findViewById(R.id.listDialogs);
        listDialogs.setAdapter(dialogsAdapter);
        listDialogs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // The whole QBChatDialog is passed as the extra under EXTRA_DIALOG_ID, not just an
                // id.
                intent.putExtra(ChatActivity.EXTRA_DIALOG_ID, dialogsAdapter.getItem(position));
                startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The Invitees page shows Home's "+" (invite) for admins; it does nothing here.
        if (isVisibleToUser) {
            HomeActivity.add_icon.setVisibility(View.INVISIBLE);
        }
    }

    /** Reloads on every return, so a new dialog or last message shows. */
    @Override
    public void onResume() {
        super.onResume();
        ChatHelper.getInstance().getDialogs(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                // Clearing before adding replaces the list, so each resume shows the fresh set
                // instead of appending it to the previous one.
                dialogsAdapter.clear();
                dialogsAdapter.addAll(dialogs);
                // The empty text shows only when the load returns no dialogs: 0 dialogs makes it
                // VISIBLE, and 3 makes it GONE.
                emptyTv.setVisibility(dialogs.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(QBResponseException e) {
                // On error the previous list and empty-view state stay as they were, and only a
                // log line is written.
                Log.e("chat", "dialogs not loaded: " + e.getMessage());
            }
        });
    }
}
