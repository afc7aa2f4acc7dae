/*
 * Lets the user pick people to add to an existing QuickBlox chat dialog and returns the updated
 * dialog to the caller. A caller starts it through startForResult, which stores the dialog in a
 * static field. onCreate then resets the static selection lists, wires the back and add controls,
 * and builds a two-tab host whose BRIDE and GROOM tabs show AddGroupBride and AddGroupGroom.
 * Tapping add sends selectedUsers to ChatHelper.addUsersToDialog. On success the activity finishes
 * with RESULT_OK and the returned dialog under the qb_dialog extra.
 */
package com.welvonex.weddingapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.samplechat.utils.chat.ChatHelper;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.HashMap;

public class AddUserActivity extends FragmentActivity {

    /**
     * Set by startForResult and read by the add button. onCreate never reads the dialog back from
     * the intent extra, so this field is what the add request uses.
     */
    public static QBChatDialog qbChatDialog;
    private static final String EXTRA_QB_DIALOG = "qb_dialog";

    private FragmentTabHost mTabHost;
    private Typeface typeface;
    public static TextView  linAdd;

    /**
     * Users passed to addUsersToDialog when add is tapped. It is public and static so other
     * classes can change it, and it is emptied in onCreate together with the two lists below.
     */
    public static ArrayList<com.quickblox.users.model.QBUser> selectedUsers = new ArrayList<>();
    public static ArrayList<String> selectedUsersId = new ArrayList<>();
    public static ArrayList<QBUser> previoususers = new ArrayList<>();





    /**
     * Puts the dialog both into the intent and into qbChatDialog before launching. The caller
     * receives the outcome in onActivityResult under the same request code.
     */
    public static void startForResult(Activity activity, int code, QBChatDialog dialog) {
        Intent intent = new Intent(activity, AddUserActivity.class);

        intent.putExtra(EXTRA_QB_DIALOG, dialog);
        qbChatDialog=dialog;

        activity.startActivityForResult(intent, code);
    }

    private static View createTabView(final Context context, final String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.agenda_tabs_bg, null);
        LinearLayout linTab=view.findViewById(R.id.linTab);

        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        tv.setText(text);
        return view;
    }

    /**
     * Same as createTabView except for the layout it inflates, which gives the second tab its own
     * background.
     */
    private static View createTabView1(final Context context, final String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.agebda_right_bg, null);
        LinearLayout linTab=view.findViewById(R.id.linTab);

        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        tv.setText(text);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_thread_chat);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/" + "Raleway-Regular.ttf");

        Typeface tp = Typeface.createFromAsset(getAssets(), "fonts/" + "blackjack.otf");
        TextView txtMainHeader = (TextView) findViewById(R.id.txtMainHeader);
        txtMainHeader.setText("Add user");

        // These lists are static and outlive a finished activity, so they are emptied here to stop
        // selections from an earlier visit from being sent again.
        if(!selectedUsers.isEmpty()) {
            selectedUsers.clear();
        }

        if(!selectedUsersId.isEmpty()) {
            selectedUsersId.clear();
        }

        if(!previoususers.isEmpty()) {
            previoususers.clear();
        }


        ImageView back_btn = (ImageView) findViewById(R.id.ic_back);
        linAdd=(TextView)findViewById(R.id.add_icon);
        linAdd.setVisibility(View.VISIBLE);

        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        linAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ChatHelper.getInstance().addUsersToDialog(qbChatDialog, selectedUsers, new QBEntityCallback<QBChatDialog>() {
                    @Override
                    public void onSuccess(QBChatDialog dialog, Bundle bundle) {
                        Intent result = new Intent();
                        result.putExtra(EXTRA_QB_DIALOG, dialog);
                        // RESULT_OK and the server's updated dialog are set before finish so the
                        // caller receives them.
                        setResult(RESULT_OK, result);
                        finish();
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        // On failure the activity stays open and the selection is kept, so the
                        // user can tap add again.
                        Toast.makeText(AddUserActivity.this, "Unable to add users, please try again later", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        SessionManager session = new SessionManager(AddUserActivity.this);
        HashMap<String, String> user = session.getUserDetails();
        String isAdmin = user.get("KEY_ISADMIN");

        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab. R.id.realtabcontent is the container that shows the
        // tab fragments.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator(createTabView(AddUserActivity.this, "BRIDE")),
                AddGroupBride.class, null);

        mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator(createTabView1(AddUserActivity.this, "GROOM")),
                AddGroupGroom.class, null);


    }



}
