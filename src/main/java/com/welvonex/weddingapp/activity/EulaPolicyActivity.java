/*
 * Shows a policy page in a WebView, with the URL and title taken from the Intent extras "Url" and
 * "page". Page navigation is handled by MyWebViewClient. The user's API access token is read from
 * SessionManager and hashed with SHA-256 by userIdFor. That digest, not the raw token, is passed
 * as the user ID to CommonFunction.crashlytics and to Firebase Analytics. The token must be read
 * before firbaseAnalytics runs, because that method hashes the token field.
 */
package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.MyWebViewClient;

import java.security.MessageDigest;
import java.util.HashMap;

public class EulaPolicyActivity extends Activity {

    private WebView browser;

    private String url=" ";

    private String title="";

    // Progress Dialog
    private ProgressDialog pDialog;

    private ConnectionDetector cd;

    private Typeface typeface;

    private TextView txtWebHeader;

    /**
     * Created in onCreate. Its getUserDetails map supplies the token under the key
     * "api_access_token".
     */
    SessionManager sessionManager;

    HashMap<String, String> user;

    /**
     * Raw access token kept in memory only; everything logged uses its hash from userIdFor.
     */
    String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);


        typeface = Typeface.createFromAsset(getAssets(),
                "fonts/Raleway-Regular.ttf");
        Typeface lobster = Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");


        View header = findViewById(R.id.layoutHeader);
        TextView txtTitle=(TextView)header.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(typeface);

        ImageView imgBack =(ImageView)header.findViewById(R.id.ic_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        txtWebHeader = (TextView) findViewById(R.id.txtWebHeader);
        txtWebHeader.setTypeface(typeface);

        cd = new ConnectionDetector(getApplicationContext());
        // Requires the Intent to carry extras. The same title fills both the header bar and the
        // in-page heading.
        url= getIntent().getExtras().getString("Url");
        title = getIntent().getExtras().getString("page");
        txtTitle.setText(title);
        txtWebHeader.setText(title);
        MyWebViewClient myWebViewClient=new MyWebViewClient(EulaPolicyActivity.this);

        browser = (WebView) findViewById(R.id.webData);
        // Set before any loadUrl call, so the first load already goes through MyWebViewClient.
        browser.setWebViewClient(myWebViewClient);
        browser.getSettings().setLoadsImagesAutomatically(true);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        browser.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // check for Internet status
        if (cd.isConnectingToInternet()) {
            // Internet Connection is Present
            // make HTTP requests

            browser.clearCache(true);
            // Online, the cache is cleared before loading. The offline branch loads without
            // clearing it.
            browser.loadUrl(url);

        } else {
            // Internet connection is not present
            // Ask user to connect to Internet

            browser.loadUrl(url);
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();

        }

        sessionManager = new SessionManager(EulaPolicyActivity.this);
        user = sessionManager.getUserDetails();

        // Null when no token is stored, in which case userIdFor also yields null for both logging
        // calls.
        token = user.get("api_access_token");

        CommonFunction.crashlytics("Eula",userIdFor(token));

        //Firbase Analytics . . .
        firbaseAnalytics();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Uses the token field, so it must run after onCreate has read the token. The timeout 30 × 60
     * × 1000 is 1,800,000 ms.
     */
    public void firbaseAnalytics(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Logs an app event.
        Bundle params = new Bundle();
        params.putString("Screen", "Eula Policy");
        mFirebaseAnalytics.logEvent("select_content", params);

        //Sets whether analytics collection is enabled for this app on this device.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        //Sets the duration of inactivity that terminates the current session (30 minutes).
        mFirebaseAnalytics.setSessionTimeoutDuration(30 * 60 * 1000);

        //Sets the user ID property.
        mFirebaseAnalytics.setUserId(userIdFor(token));

        //Sets the current screen name, which specifies the current visual context in your app.
        mFirebaseAnalytics.setCurrentScreen(this, "Eula Policy", null);

    }

    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 bytes: 32 bytes become 64 characters. A null
     * input returns null, and any exception from the digest or the encoding also returns null.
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
                // "%02x" treats a negative byte as unsigned and pads to two digits, so byte -1
                // becomes "ff" and byte 10 becomes "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
