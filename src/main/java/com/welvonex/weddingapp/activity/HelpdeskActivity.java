/*
 * Builds a help desk screen with two tappable rows. The Freshchat SDK is initialised first, so
 * that tapping "chat" opens Freshchat conversations and tapping "FAQ" opens Freshchat FAQs. After
 * that, the stored access token is hashed with SHA-256 by userIdFor. The digest is used as the
 * user ID for CommonFunction.crashlytics and for Firebase Analytics.
 */
package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.Data.contact_us;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;

public class HelpdeskActivity extends Activity {

    private Typeface typeface;
    private TextView txtWebHeader;
    private WebView webData;
    LinearLayout linChat, linFaq;

    private List<contact_us> contact_list;
    private APIService mAPIService;
    SessionManager sessionManager;
    HashMap<String, String> user;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpdesk);

        // Freshchat must be initialised before the chat and FAQ listeners call its show methods.
        // Camera capture and gallery selection are enabled for attachments.
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);
        Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);


        typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Raleway-Regular.ttf");
        Typeface lobster = Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");

        View header = findViewById(R.id.layoutHeader);
        TextView txtTitle = (TextView) header.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(typeface);
        // The title is fixed here rather than taken from the Intent, unlike the WebView screens.
        txtTitle.setText("Help Desk");

        ImageView imgBack = (ImageView) header.findViewById(R.id.ic_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linChat = (LinearLayout) findViewById(R.id.linChat);
        linFaq = (LinearLayout) findViewById(R.id.linFaq);

        linChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the application context, so the Freshchat conversation screen is started
                // from it rather than from this activity.
                Freshchat.showConversations(getApplicationContext());
            }
        });

        linFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Freshchat.showFAQs(getApplicationContext());
            }
        });


        //Firbase Analytics . . .
        sessionManager = new SessionManager(HelpdeskActivity.this);
        user = sessionManager.getUserDetails();
        // Null if the session holds no token; userIdFor then returns null for both logging calls.
        token = user.get("api_access_token");
        CommonFunction.crashlytics("Help Desk", userIdFor(token));
        // Must follow the token assignment above, because firbaseAnalytics hashes the token field.
        firbaseAnalytics();
    }

    /**
     * Logs "select_content" with Screen "Helpdesk", enables collection, and sets a 1,800,000 ms
     * (30 × 60 × 1000) session timeout. It then sets the hashed token as the user ID and names the
     * current screen.
     */
    public void firbaseAnalytics() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Logs an app event.
        Bundle params = new Bundle();
        params.putString("Screen", "Helpdesk");
        mFirebaseAnalytics.logEvent("select_content", params);

        //Sets whether analytics collection is enabled for this app on this device.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        //Sets the duration of inactivity that terminates the current session (30 minutes).
        mFirebaseAnalytics.setSessionTimeoutDuration(30 * 60 * 1000);

        //Sets the user ID property.
        mFirebaseAnalytics.setUserId(userIdFor(token));

        //Sets the current screen name, which specifies the current visual context in your app.
        mFirebaseAnalytics.setCurrentScreen(this, "Helpdesk", null);

    }

    /**
     * SHA-256 of the UTF-8 bytes, written as 64 lowercase hex characters. A null input, or any
     * exception while hashing, returns null.
     */
    private static String userIdFor(String value) {
        if (value == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Each byte becomes two hex digits, with negatives read as unsigned: byte -16
                // becomes "f0" and byte 5 becomes "05".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
