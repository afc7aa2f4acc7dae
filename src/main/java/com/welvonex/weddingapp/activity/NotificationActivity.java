/*
 * Shows the event's notifications, drawing first from the local database cache and then replacing
 * them with a server fetch when a connection exists and the user is logged in. Each successful
 * non-empty fetch clears the notification table and rewrites it, so the cache holds the last
 * server list, and an offline swipe refresh falls back to it. A tap on a row comes back through
 * the adapter callback and opens the comment, like or home screen depending on the notification
 * type. Admins get an add button that opens a dialog collecting a message, recipient group, city
 * id and send time, which are posted to the server. The dialog's choices live in activity fields
 * that the dialog listeners and the send call share.
 */
package com.welvonex.weddingapp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JZVideoPlayer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.Data.NewsFeedList;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.EventSettingList;
import com.welvonex.weddingapp.GetterSetter.NotificationList;
import com.welvonex.weddingapp.GetterSetter.NotificationListFetch;
import com.welvonex.weddingapp.GetterSetter.NotificationSend;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.adapter.NotificationAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passed as the NotificationAdapter listener to every adapter it builds, so row taps arrive at
 * onContactSelected and reply taps at onReplyClick.
 */
public class NotificationActivity extends AppCompatActivity implements NotificationAdapter.NotificationAdapterListner {


    /**
     * welvonexDB and dbHelper are two separate DBHelper instances on this context. Cache writes go
     * through welvonexDB, cached reads in onCreate and on refresh go through dbHelper, and onPause
     * closes both.
     */
    private DBHelper welvonexDB;
    private List<NotificationList> notificationList;
    private List<NotificationList> notificationDBList;
    private DBHelper dbHelper;
    RecyclerView notificationRv;
    SwipeRefreshLayout notificationRvrefresh;
    /**
     * Reassigned several times: first a writable handle from welvonexDB, then readable handles
     * from dbHelper. showResponse passes whichever handle is current into insertNotificationData.
     */
    private SQLiteDatabase db;
    private ConnectionDetector cd;
    private List<AttendeeList> attendeeDBList;
    private List<NewsFeedList> newsfeedsDBList;
    private APIService mAPIService;
    String token, eventid, userId;
    String attendee_status;
    ImageView add_icon;
    TextView empty;
    ImageView headerlogoIv;
    String logoImg, colorActive;


    /**
     * Name of the private SharedPreferences file that onCreate reads the logo and color from.
     */
    String MY_PREFS_NAME = "WelvonexInfo";

    // like and comment status used to set the click behaviour
    String news_feed_comment = "1", news_feed_like = "1", news_feed_share;
    List<EventSettingList> eventSettingLists;


    /**
     * Read in the date dialog to choose between TimePicker getters. getHour and getMinute exist
     * only above LOLLIPOP_MR1, from API 23.
     */
    int currentApiVersion = android.os.Build.VERSION.SDK_INT;
    /**
     * City id sent with a new notification. "0" is the value the spinner's "All" entry maps to, so
     * the id is valid before any selection.
     */
    String cityId = "0";
    /**
     * Recipient group for a new notification. Empty means no radio option has been chosen, which
     * blocks sending. It is reset only after a successful send.
     */
    String typeNoti = "";

    Dialog myDialog;
    ArrayList<String> list;
    /**
     * Send time passed to the server in the yyyy-MM-dd kk:mm:ss pattern. It is set to now when the
     * dialog opens and overwritten when a date and time are picked.
     */
    String formatdate;

    /**
     * A one-element array so the anonymous date listener can store a value through a final field.
     * It holds the picked moment in epoch milliseconds.
     */
    final long[] time = new long[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);


        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);

        logoImg = prefs.getString("logoImg", "");
        colorActive = prefs.getString("colorActive", "");

        // The preference value read just above is replaced by this fixed color, so the header tint
        // does not depend on stored settings.
        colorActive = "#fe8b79";

        welvonexDB = new DBHelper(this);
        db = welvonexDB.getWritableDatabase();

        dbHelper = new DBHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tints the toolbar's back arrow white so it shows against the toolbar.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

       TextView tvHeader= findViewById(R.id.notyHeader);
       tvHeader.setTextColor(Color.parseColor(colorActive));

        notificationRv = findViewById(R.id.notificationRv);
        notificationRvrefresh = findViewById(R.id.notificationRvrefresh);
        add_icon = findViewById(R.id.add_icon);
        empty = findViewById(R.id.empty);
        mAPIService = ApiUtils.getAPIService();

        cd = new ConnectionDetector(this);
        SessionManager sessionManager = new SessionManager(this);
        // Session map supplying the token, user id, attendee status and the KEY_ISADMIN flag read
        // further down.
        HashMap<String, String> user = sessionManager.getUserDetails();
        eventid = sessionManager.getEventID();
        token = user.get("api_access_token");
        userId = user.get("id");
        CommonFunction.crashlytics("Notification", userId);
        attendee_status = user.get("attendee_status");
        eventSettingLists = new ArrayList<>();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        notificationRv.setLayoutManager(mLinearLayoutManager);

        AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_right);

        db = dbHelper.getReadableDatabase();
        // Cached rows for this event are shown at once, before any network call, so the screen has
        // content while offline or while the fetch is pending.
        notificationDBList = dbHelper.getNotificationDetails(eventid);
        final NotificationAdapter mNotificationAdapter = new NotificationAdapter(this, notificationDBList, this);
        mNotificationAdapter.notifyDataSetChanged();
        notificationRv.setAdapter(mNotificationAdapter);
        notificationRv.scheduleLayoutAnimation();

        // When offline nothing more happens and the cached list stays. When not logged in, finish
        // closes this screen and the login screen is started instead.
        if (cd.isConnectingToInternet()) {
            if (sessionManager.isLoggedIn()) {
                fetchNotification(token, eventid);
            } else {
                finish();
                startActivity(new Intent(this, LoginPageStep2Activity.class));
            }
        }

        notificationRvrefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (cd.isConnectingToInternet()) {
                    fetchNotification(token, eventid);
                } else {
                    // Offline, the spinner is stopped here and the list is rebuilt from the cache.
                    // Online, it is stopped inside the fetch callbacks instead.
                    if (notificationRvrefresh.isRefreshing()) {
                        notificationRvrefresh.setRefreshing(false);
                    }

                    db = dbHelper.getReadableDatabase();
                    notificationDBList = dbHelper.getNotificationDetails(eventid);

                    final NotificationAdapter mNotificationAdapter = new NotificationAdapter(NotificationActivity.this, notificationDBList, NotificationActivity.this);
                    mNotificationAdapter.notifyDataSetChanged();
                    notificationRv.setAdapter(mNotificationAdapter);

                    notificationRv.scheduleLayoutAnimation();

                }
            }
        });

        // Only a KEY_ISADMIN value of "1" shows the add button. INVISIBLE rather than GONE keeps
        // its space in the layout.
        if (user.get("KEY_ISADMIN").equalsIgnoreCase("1")) {
            add_icon.setVisibility(View.VISIBLE);
        } else {
            add_icon.setVisibility(View.INVISIBLE);
        }
        add_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the dialog opens and again at send time, since
                // the connection can drop while the dialog is open.
                if (cd.isConnectingToInternet()) {

                    showAddNotificationDialog();
                } else {
                    Toast.makeText(NotificationActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        firbaseAnalytics();
    }

    // applies the like, comment and share event settings
    private void applysetting(List<EventSettingList> eventSettingList) {

        // Scans every setting. The three names are checked independently, so a name that appears
        // twice takes its later value. Unmatched names leave the defaults: "1" for like and
        // comment, null for share.
        for (int i = 0; i < eventSettingList.size(); i++) {
            if (eventSettingList.get(i).getFieldName().equals("news_feed_like")) {
                news_feed_like = eventSettingList.get(i).getFieldValue();
            }
            if (eventSettingList.get(i).getFieldName().equals("news_feed_comment")) {
                news_feed_comment = eventSettingList.get(i).getFieldValue();
            }
            if (eventSettingList.get(i).getFieldName().equals("news_feed_share")) {
                news_feed_share = eventSettingList.get(i).getFieldValue();
            }
        }
    }


    /**
     * Enqueued asynchronously. On Android, Retrofit runs these callbacks on the main thread, so
     * they can update views directly.
     */
    public void fetchNotification(final String token, String eventid) {

        mAPIService.NotificationListFetch(token, eventid).enqueue(new Callback<NotificationListFetch>() {
            @Override
            public void onResponse(@NonNull Call<NotificationListFetch> call, @NonNull Response<NotificationListFetch> response) {

                // On an HTTP success the refresh spinner is stopped and the response is handed to
                // showResponse, which checks the app-level status.
                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());

                    if (notificationRvrefresh.isRefreshing()) {
                        notificationRvrefresh.setRefreshing(false);
                    }
                    showResponse(response);
                } else {
                    if (notificationRvrefresh.isRefreshing()) {
                        notificationRvrefresh.setRefreshing(false);
                    }
                    // For unsuccessful responses Retrofit leaves the body null, so the HTTP status
                    // message is normally the one shown.
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NotificationListFetch> call, @NonNull Throwable t) {
                // Network or parsing failure. The current list stays on screen unchanged.
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
                if (notificationRvrefresh.isRefreshing()) {
                    notificationRvrefresh.setRefreshing(false);
                }
            }
        });

    }

    public void showResponse(Response<NotificationListFetch> response) {

        // Any status other than "success" (in any case) only shows the server message and keeps
        // the current list.
        if (response.body().getStatus().equalsIgnoreCase("success")) {
            if (!response.body().getNotificationList().isEmpty()) {
                empty.setVisibility(View.GONE);

                // The table is cleared only after a non-empty list is confirmed, so an empty or
                // failed response never wipes the cache. Clearing before inserting keeps old rows
                // from staying alongside the new ones.
                welvonexDB.clearNotificationTable();
                notificationList = response.body().getNotificationList();
                welvonexDB.insertNotificationData(notificationList, db);


                // The adapter is built straight from the server list rather than re-read from the
                // database.
                final NotificationAdapter mNotificationAdapter = new NotificationAdapter(this, response.body().getNotificationList(), this);
                mNotificationAdapter.notifyDataSetChanged();
                notificationRv.setAdapter(mNotificationAdapter);
                notificationRv.scheduleLayoutAnimation();

            } else {
                // An empty list shows the empty view but leaves the cached adapter in place and
                // the table untouched.
                empty.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onContactSelected(NotificationList contact) {

        if (contact.getNotificationType() != null) {
            db = welvonexDB.getReadableDatabase();
            // Like and comment rows for the tapped post are loaded into newsfeedsDBList before the
            // type is checked.
            newsfeedsDBList = welvonexDB.getNewsFeedLikeandComment(contact.getNotificationPostId());

            if (contact.getNotificationType().equalsIgnoreCase("Cmnt") && news_feed_comment != null) {
                if (cd.isConnectingToInternet()) {
                    if (!news_feed_comment.equalsIgnoreCase("0")) {
                        Intent commentsIntent = new Intent(NotificationActivity.this, CommentNotificationActivity.class);
                        commentsIntent.putExtra("feedid", contact.getNotificationPostId());
                        startActivity(commentsIntent);
                    }
                } else {
                    Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show();
                }
            } else if (contact.getNotificationType().equalsIgnoreCase("Msg")) {
                // message notifications have no action here
            }
            else if (contact.getNotificationType().equalsIgnoreCase("Like") && news_feed_like != null) {
                if (cd.isConnectingToInternet()) {
                    if (!news_feed_like.equalsIgnoreCase("0")) {
                        Intent likesIntent = new Intent(NotificationActivity.this, LikeNotificationActivity.class);
                        likesIntent.putExtra("feedid", contact.getNotificationPostId());
                        startActivity(likesIntent);
                    }
                } else {
                    Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
            else if (contact.getNotificationType().equalsIgnoreCase("post")) {
                if (cd.isConnectingToInternet()) {
                    if(contact.getNotificationPostId()!=null){
                        Intent i=new Intent(NotificationActivity.this,HomeActivity.class);
                        i.putExtra("notification_post_id",contact.getNotificationPostId());
                        startActivity(i);
                        // Finishing after the start means pressing back on the home screen does
                        // not return here.
                        finish();
                    }
                } else {
                    Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        }

    }

    @Override
    public void onReplyClick(NotificationList contact) {
        // Only stores the cached attendee rows for the row's attendee id in attendeeDBList; it
        // starts no navigation.
        attendeeDBList = dbHelper.getAttendeeDetailsId(contact.getAttendeeId());
    }

    @Override
    public void onPause() {
        // Closes both database helpers and releases any JZVideoPlayer videos. A later
        // getReadableDatabase call on a closed SQLiteOpenHelper opens a new connection.
        super.onPause();

        welvonexDB.close();
        dbHelper.close();
        JZVideoPlayer.releaseAllVideos();

    }

    private void showAddNotificationDialog() {

        // A fresh dialog is built on each tap, and its listeners capture this dialog's views.
        // myDialog is kept so showResponseSendNotification can dismiss it.
        myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.add_notification);
        // Not cancelable, so it closes only through the cancel icon, the cancel button or a
        // successful send.
        myDialog.setCancelable(false);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Spinner mSpinner = (Spinner) myDialog.findViewById(R.id.spinner);

        list = new ArrayList<String>();

        // "All" is the only entry, so the spinner yields city id "0".
        list.add("All");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(dataAdapter);

        LinearLayout imgaddtv = (LinearLayout) myDialog.findViewById(R.id.diatitle);

        ImageView imgCancel = (ImageView) myDialog.findViewById(R.id.imgCancel);
        ImageView idDate = (ImageView) myDialog.findViewById(R.id.id_date);

        Button canclebtn = myDialog.findViewById(R.id.canclebtn);
        Button send_notification = myDialog.findViewById(R.id.send_notification);
        EditText etmsg = myDialog.findViewById(R.id.etmsg);
        TextView counttv = myDialog.findViewById(R.id.counttv);
        TextView nametv = myDialog.findViewById(R.id.nametv);

        RadioGroup rdGroup = myDialog.findViewById(R.id.radioGroup);

        // Runs before the listener is attached, so clearing the check does not touch typeNoti.
        rdGroup.clearCheck();

        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                View radioButton = group.findViewById(checkedId);
                // The group is chosen by the button's position among the group's children, not its
                // id: 0 is Bride, 1 is Groom, 2 is All. Reordering the buttons in the layout
                // changes the value sent. A checkedId of -1 gives a null view and index -1, which
                // matches no case and leaves typeNoti unchanged.
                int idx = group.indexOfChild(radioButton);

                switch (idx) {

                    case 0: // bride is selected

                        typeNoti = "Bride";
                        break;
                    case 1: // groom is selected

                        typeNoti = "Groom";

                        break;
                    case 2: // both are selected

                        typeNoti = "All";
                        break;

                }

            }
        });


        // The default send time is the moment the dialog opened. It fills formatdate and the
        // label, so nametv is non-empty from the start.
        long timestamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
        formatdate = (String) android.text.format.DateFormat.format("yyyy-MM-dd kk:mm:ss", timestamp);
        String date_string = sdf.format(timestamp);
        nametv.setText(date_string);


        // maps the selected city to its id
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // "All" sets "0" in a separate if. The else-if chain still runs after it but
                // matches nothing for "All". A name not listed keeps the previous cityId.
                String item = parent.getItemAtPosition(position).toString();
                if (item.equalsIgnoreCase("All"))
                    cityId = "0";
                if (item.equalsIgnoreCase("Mumbai"))
                    cityId = "1";
                else if (item.equalsIgnoreCase("Pune"))
                    cityId = "3";
                else if (item.equalsIgnoreCase("Hyderabad"))
                    cityId = "19";
                else if (item.equalsIgnoreCase("Bangalore"))
                    cityId = "20";

                Log.e("City Id = ", cityId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        idDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new picker view and AlertDialog are inflated on every tap of the date icon.
                View view = View.inflate(NotificationActivity.this, R.layout.activity_date_picker, null);
                final AlertDialog alertDialog = new AlertDialog.Builder(NotificationActivity.this).create();
                final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
                final TimePicker timePicker = (TimePicker) view.findViewById(R.id.time_picker);

                // The minimum is one second before now, so today stays selectable while earlier
                // days are blocked.
                datePicker.setMinDate(System.currentTimeMillis() - 1000);

                view.findViewById(R.id.date_time_set).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The five-argument constructor sets the seconds to zero, so the second
                        // value read from greg is always 0.
                        GregorianCalendar greg = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute());

                        int year, month, day, hour, minute, second;
                        year = datePicker.getYear();
                        month = datePicker.getMonth();
                        day = datePicker.getDayOfMonth();

                        if (currentApiVersion > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                            minute = timePicker.getMinute();
                            hour = timePicker.getHour();

                        } else {

                            minute = timePicker.getCurrentMinute();
                            hour = timePicker.getCurrentHour();
                        }

                        second = greg.get(Calendar.SECOND);


                        // Rebuilt from the hour and minute chosen by API level. This calendar
                        // drives both the string that is sent and the label.
                        GregorianCalendar greg1 = new GregorianCalendar(year, month, day, hour, minute);
                        Date d = greg1.getTime();

                        // formatdate is what the server receives. The label shows day, full month
                        // name and 24-hour time, a different format from the one sent.
                        formatdate = (String) android.text.format.DateFormat.format("yyyy-MM-dd kk:mm:ss", d);
                        String dt = (String) android.text.format.DateFormat.format("dd MMMM HH:mm", d);

                        nametv.setText(dt);

                        // Stores greg's epoch milliseconds, built from the getCurrentHour and
                        // getCurrentMinute values.
                        time[0] = greg.getTimeInMillis();

                        alertDialog.dismiss();
                    }
                });

                alertDialog.setView(view);

                alertDialog.show();
            }
        });

        send_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order: date label, message, option. The first failure shows a
                // toast and nothing is sent. The message is checked on its raw text, so
                // whitespace-only text passes.
                if (nametv.getText().toString().isEmpty())
                    Toast.makeText(NotificationActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                else if (etmsg.getText().toString().isEmpty())
                    Toast.makeText(NotificationActivity.this, "Enter your message", Toast.LENGTH_SHORT).show();
                else if (typeNoti.isEmpty())
                    Toast.makeText(NotificationActivity.this, "Please select any option", Toast.LENGTH_SHORT).show();

                else {
                    if (cd.isConnectingToInternet()) {

                        // The message is Java-escaped first, so a newline travels as backslash-n
                        // and a quote as backslash-quote. typeNoti is cleared only once the send
                        // succeeds, so a failed send can be tried again with the checked option.
                        sendNotification(token, eventid, StringEscapeUtils.escapeJava(etmsg.getText().toString()), cityId, typeNoti, formatdate);
                    } else {
                        Toast.makeText(NotificationActivity.this, "No Internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                myDialog.dismiss();

            }
        });

        canclebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        etmsg.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // remaining characters out of 250
                int maxlength = 250;
                // Ten typed characters show 240. The count goes negative past 250, because nothing
                // here limits the length.
                int sub = maxlength - s.length();
                counttv.setText(sub + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        myDialog.show();

    }

    public void sendNotification(final String token, String eventid, String msg, String city_id, String send_notification_to, String datetime) {

        // Sends the six values as given; the caller has already escaped msg.
        mAPIService.SendNotification(token, eventid, msg, city_id, send_notification_to, datetime).enqueue(new Callback<NotificationSend>() {
            @Override
            public void onResponse(@NonNull Call<NotificationSend> call, @NonNull Response<NotificationSend> response) {

                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());

                    // The refresh spinner is stopped here too, though a send does not start it.
                    if (notificationRvrefresh.isRefreshing()) {
                        notificationRvrefresh.setRefreshing(false);
                    }
                    showResponseSendNotification(response);
                } else {
                    if (notificationRvrefresh.isRefreshing()) {
                        notificationRvrefresh.setRefreshing(false);
                    }
                    // As in the fetch, a non-2xx response usually has a null body, so the HTTP
                    // status message is shown.
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(NotificationActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NotificationSend> call, @NonNull Throwable t) {
                Toast.makeText(NotificationActivity.this, "Low network or no network", Toast.LENGTH_SHORT).show();
                if (notificationRvrefresh.isRefreshing()) {
                    notificationRvrefresh.setRefreshing(false);
                }
            }
        });

    }

    public void showResponseSendNotification(Response<NotificationSend> response) {

        // On "success" the dialog closes and typeNoti is cleared, so the next dialog needs a new
        // choice. Any other status leaves the dialog open with its entries, so the send can be
        // retried.
        if (response.body().getStatus().equalsIgnoreCase("success")) {

            myDialog.dismiss();
            typeNoti = "";
            Toast.makeText(NotificationActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();


        } else {
            Toast.makeText(NotificationActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    public void firbaseAnalytics() {
        //Obtain the Firebase Analytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Tags the SELECT_CONTENT event with this screen's name.
        bundle.putString("Screen", "Notification List");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // 1800000 ms is 30 minutes of inactivity before analytics starts a new session.
        mFirebaseAnalytics.setSessionTimeoutDuration(1800000);
        // The session user id ties the logged events to this user.
        mFirebaseAnalytics.setUserId(userId);
        mFirebaseAnalytics.setCurrentScreen(this,"Notification List", null);
    }

}
