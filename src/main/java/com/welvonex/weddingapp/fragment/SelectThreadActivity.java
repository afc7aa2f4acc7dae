/*
 * Lets the user pick attendees and create a group chat with them. onCreate wires the buttons and
 * starts FetchAttendees, whose adapter listener adds or removes each attendee's QuickBlox id in
 * the static selectedUsersId list. createGroup checks the name and the selection and turns the ids
 * into integers. It then asks ChatHelper to create a GROUP dialog and, on success, opens it in
 * ChatActivity and closes this screen.
 */
package com.welvonex.weddingapp.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.FetchAttendee;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.adapter.SelectThreadAdapter;
import com.welvonex.weddingapp.samplechat.ui.activity.ChatActivity;
import com.welvonex.weddingapp.samplechat.utils.chat.ChatHelper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * New group: picks attendees (SelectThreadAdapter, selection kept by QuickBlox id in
 * selectedUsersId) and creates a group dialog with the name given, then opens it.
 */
public class SelectThreadActivity extends AppCompatActivity {

    /**
     * Static, so it outlives the activity instance; onCreate clears it so that picks from an
     * earlier visit are not carried into a new group.
     */
    public static ArrayList<String> selectedUsersId = new ArrayList<>();

    private APIService mAPIService;
    private RecyclerView attendeeRv;
    private EditText edtGroupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_thread);

        // Loads the Raleway font from assets/fonts for the title only.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + "Raleway-Regular.ttf");
        ((TextView) findViewById(R.id.txtTitle)).setTypeface(typeface);
        selectedUsersId.clear();

        ImageView back_btn = (ImageView) findViewById(R.id.ic_back);
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        edtGroupName = (EditText) findViewById(R.id.edtGroupName);
        // The add icon doesn't add an attendee; it triggers group creation with the current name
        // and selection.
        findViewById(R.id.add_icon).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                createGroup();
            }
        });

        attendeeRv = (RecyclerView) findViewById(R.id.attendeeRv);
        attendeeRv.setLayoutManager(new LinearLayoutManager(this));

        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        mAPIService = ApiUtils.getAPIService();
        // The token and event id come from the saved session.
        FetchAttendees(user.get("api_access_token"), sessionManager.getEventID());
    }

    public void FetchAttendees(String token, String eventId) {
        mAPIService.AttendeeFetchPost(token, eventId).enqueue(new Callback<FetchAttendee>() {
            @Override
            public void onResponse(Call<FetchAttendee> call, Response<FetchAttendee> response) {
                // The adapter is set only when both the HTTP call and the body status succeed;
                // otherwise the list stays empty.
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    attendeeRv.setAdapter(new SelectThreadAdapter(SelectThreadActivity.this, response.body().getAttendeeList(),
                            new SelectThreadAdapter.BrideAdapterListner() {
                                @Override
                                public void onContactSelected(AttendeeList attendeeList) {
                                }

                                @Override
                                public void moreTvdoneOnClick(AttendeeList attendeeList) {
                                    // ArrayList.remove(Object) drops only the first equal id, so
                                    // an id added twice needs two removals.
                                    selectedUsersId.remove(attendeeList.getQuickblox_id());
                                }

                                @Override
                                public void moreTvFollowOnClick(AttendeeList attendeeList) {
                                    // Adds without checking for an existing entry, so a repeated
                                    // id is kept twice and appears twice in the occupant list.
                                    selectedUsersId.add(attendeeList.getQuickblox_id());
                                }
                            }));
                } else if (response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FetchAttendee> call, Throwable t) {
                Log.e("hit", "Unable to fetch attendees.");
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void createGroup() {
        String groupName = edtGroupName.getText().toString().trim();
        // The name is trimmed first, so a name made only of spaces counts as empty.
        if (groupName.isEmpty()) {
            Toast.makeText(this, "Enter group name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedUsersId.isEmpty()) {
            Toast.makeText(this, "Select people for the group", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each stored id must be a decimal integer string: "4521" becomes 4521, while a
        // non-numeric id makes Integer.parseInt throw NumberFormatException.
        ArrayList<Integer> occupantIds = new ArrayList<>();
        for (String id : selectedUsersId) {
            occupantIds.add(Integer.parseInt(id));
        }
        QBChatDialog dialog = new QBChatDialog();
        dialog.setType(QBDialogType.GROUP);
        dialog.setName(groupName);
        dialog.setOccupantsIds(occupantIds);
        ChatHelper.getInstance().createDialog(dialog, new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog chatDialog, Bundle bundle) {
                Intent intent = new Intent(SelectThreadActivity.this, ChatActivity.class);
                intent.putExtra(ChatActivity.EXTRA_DIALOG_ID, chatDialog);
                startActivity(intent);
                // finish() removes this screen, so leaving the chat returns to whatever opened the
                // picker rather than to the picker.
                finish();
            }

            @Override
            public void onError(QBResponseException e) {
                // On error the screen, name and selection stay as they are, so the user can try
                // again.
                Toast.makeText(SelectThreadActivity.this, "Unable to create the group, please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
