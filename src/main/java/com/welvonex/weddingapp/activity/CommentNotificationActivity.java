/*
 * onCreate sets up the shared list layout, stores the session token, the event id and the post id
 * in fields, and loads the list when online. fetchComments turns a success reply into rows through
 * showComments. postComment sends the escaped text and, on success, clears the box and calls
 * fetchComments again, so the list is rebuilt from the server rather than appended to. Each call
 * shows the spinner while pending and hides it in every callback branch. Failures only toast, and
 * the list keeps whatever it showed before.
 */
package com.welvonex.weddingapp.activity;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.CommentDataList;
import com.welvonex.weddingapp.GetterSetter.CommentList;
import com.welvonex.weddingapp.GetterSetter.PostComment;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import org.apache.commons.lang3.StringEscapeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Comments of the post named by the extra "feedid" (CommentFetch), with a bar to add one
 * (PostComment). Comments travel Java-escaped, as posts do.
 */
public class CommentNotificationActivity extends AppCompatActivity {

    ListView listLv;
    TextView listEmpty;
    ProgressBar listProgress;
    EditText commentEt;
    APIService mAPIService;
    ConnectionDetector cd;
    Typeface typeface;
    /**
     * Read once in onCreate and reused by every later call. feedid is null if the launching intent
     * lacks the extra.
     */
    String token, eventid, feedid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buzz_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enabling the up button sets the toolbar's navigation icon, so this must run before
        // getNavigationIcon below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // Loaded once and shared by the header and the input box. createFromAsset throws if the
        // font asset is missing.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        TextView listHeader = findViewById(R.id.listHeader);
        listHeader.setText("Comments");
        listHeader.setTypeface(typeface);
        listLv = findViewById(R.id.listLv);
        listEmpty = findViewById(R.id.listEmpty);
        listEmpty.setText("No comments yet");
        listProgress = findViewById(R.id.listProgress);
        // The comment bar is switched on here. LikeNotificationActivity inflates the same layout
        // and leaves the bar as the layout sets it.
        findViewById(R.id.commentBar).setVisibility(View.VISIBLE);
        commentEt = findViewById(R.id.commentEt);
        commentEt.setTypeface(typeface);
        Button commentSend = findViewById(R.id.commentSend);

        SessionManager sessionManager = new SessionManager(this);
        token = sessionManager.getUserDetails().get("api_access_token");
        eventid = sessionManager.getEventID();
        feedid = getIntent().getStringExtra("feedid");
        mAPIService = ApiUtils.getAPIService();
        cd = new ConnectionDetector(this);

        commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a message of only spaces counts as empty and is
                // not sent.
                String comment = commentEt.getText().toString().trim();
                if (comment.isEmpty()) {
                    Toast.makeText(CommentNotificationActivity.this, "Enter your comment", Toast.LENGTH_SHORT).show();
                } else if (cd.isConnectingToInternet()) {
                    // escapeJava turns quotes, backslashes and control characters into escapes.
                    // For example, a line break becomes the two characters \n, and He said "hi"
                    // becomes He said \"hi\". showComments reverses this with unescapeJava.
                    postComment(StringEscapeUtils.escapeJava(comment));
                } else {
                    Toast.makeText(CommentNotificationActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Offline, only a toast appears and the list is not loaded. Nothing retries later.
        if (cd.isConnectingToInternet()) {
            fetchComments();
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void fetchComments() {
        listProgress.setVisibility(View.VISIBLE);
        // Arguments are positional: event id, then post id. No token goes with this call, unlike
        // postComment.
        mAPIService.getComment(eventid, feedid).enqueue(new Callback<CommentList>() {
            @Override
            public void onResponse(Call<CommentList> call, Response<CommentList> response) {
                listProgress.setVisibility(View.GONE);
                // A 2xx reply counts only when its status field says success, ignoring case. Any
                // other status goes to the else branch.
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showComments(response.body().getCommentDataList());
                } else {
                    // For a non-2xx reply, body() is null, so the HTTP reason phrase is shown
                    // instead of the server's msg.
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommentList> call, Throwable t) {
                listProgress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showComments(List<CommentDataList> comments) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (CommentDataList comment : comments) {
            Map<String, String> row = new HashMap<>();
            // String concatenation writes a null name part as the text "null".
            row.put("name", comment.getFirstName() + " " + comment.getLastName());
            // Undoes the escaping applied in the send handler, so quotes and line breaks show as
            // typed.
            row.put("text", StringEscapeUtils.unescapeJava(comment.getComment()));
            row.put("date", comment.getCreated());
            rows.add(row);
        }
        // The from and to arrays pair by index: name goes to rowName, text to rowText and date to
        // rowDate.
        listLv.setAdapter(new SimpleAdapter(this, rows, R.layout.buzz_list_row,
                new String[]{"name", "text", "date"}, new int[]{R.id.rowName, R.id.rowText, R.id.rowDate}));
        // The empty message shows only when the reply held zero comments.
        listEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void postComment(String comment) {
        listProgress.setVisibility(View.VISIBLE);
        // Order: event id, post id, escaped comment, token, then the fixed string "text".
        mAPIService.postComment(eventid, feedid, comment, token, "text").enqueue(new Callback<PostComment>() {
            @Override
            public void onResponse(Call<PostComment> call, Response<PostComment> response) {
                listProgress.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    // The box is cleared only on success, so the typed text survives a failed send
                    // for another try.
                    commentEt.setText("");
                    // Reloads the whole list instead of inserting the new comment locally, so the
                    // server's own data is shown.
                    fetchComments();
                } else {
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PostComment> call, Throwable t) {
                listProgress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
