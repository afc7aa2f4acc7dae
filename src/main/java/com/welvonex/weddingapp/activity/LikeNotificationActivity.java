/*
 * Shows who liked one post. onCreate sets up the toolbar and the shared list layout, reads the
 * token and event id from the session and the post id from the intent, and calls fetchLikes once
 * if online. fetchLikes turns a success reply into rows through showLikes. Every other outcome
 * hides the spinner and toasts. Only the three views are kept in fields, and there is no retry.
 */
package com.welvonex.weddingapp.activity;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.LikeListing;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The attendees who liked the post named by the extra "feedid" (NewsFeedLikeUser), each with the
 * relation the feed shows under a name.
 */
public class LikeNotificationActivity extends AppCompatActivity {

    ListView listLv;
    TextView listEmpty;
    ProgressBar listProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buzz_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Relies on the up button enabled above, which gives the toolbar a navigation icon to
        // tint.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        TextView listHeader = findViewById(R.id.listHeader);
        listHeader.setText("Likes");
        listHeader.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf"));
        listLv = findViewById(R.id.listLv);
        listEmpty = findViewById(R.id.listEmpty);
        listEmpty.setText("No likes yet");
        listProgress = findViewById(R.id.listProgress);

        SessionManager sessionManager = new SessionManager(this);
        // Kept local, because only fetchLikes needs it and it is passed in along with the ids.
        String token = sessionManager.getUserDetails().get("api_access_token");

        // Offline, the toast is all that happens, and the empty text stays as the layout sets it.
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            fetchLikes(token, sessionManager.getEventID(), getIntent().getStringExtra("feedid"));
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void fetchLikes(String token, String eventid, String feedid) {
        listProgress.setVisibility(View.VISIBLE);
        // Argument order here is token, post id, event id, which differs from the comment calls in
        // CommentNotificationActivity.
        ApiUtils.getAPIService().postLikeUserList(token, feedid, eventid).enqueue(new Callback<LikeListing>() {
            @Override
            public void onResponse(Call<LikeListing> call, Response<LikeListing> response) {
                listProgress.setVisibility(View.GONE);
                // Accepted only when the HTTP call succeeded and the status field equals success,
                // ignoring case.
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showLikes(response.body().getAttendeeList());
                } else {
                    // body() is null on a non-2xx reply, so the HTTP reason phrase stands in for
                    // msg.
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LikeListing> call, Throwable t) {
                listProgress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLikes(List<AttendeeList> attendees) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (AttendeeList attendee : attendees) {
            Map<String, String> row = new HashMap<>();
            row.put("name", attendee.getFirstName() + " " + attendee.getLastName());
            // With both fields present, relation_with "Bride" and relation "Cousin" give "Bride's
            // Cousin". With relation null or empty, the text is relation_with alone, e.g. "Bride".
            if (attendee.getRelation() != null && !attendee.getRelation().isEmpty()) {
                row.put("text", attendee.getRelation_with() + "'s " + attendee.getRelation());
            } else {
                row.put("text", attendee.getRelation_with());
            }
            // The city is bound to rowDate, the view the comments screen uses for its date.
            row.put("city", attendee.getCity());
            rows.add(row);
        }
        listLv.setAdapter(new SimpleAdapter(this, rows, R.layout.buzz_list_row,
                new String[]{"name", "text", "city"}, new int[]{R.id.rowName, R.id.rowText, R.id.rowDate}));
        // The empty message shows only when the reply lists zero attendees.
        listEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
