package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import java.util.HashMap;

/**
 * Shows the app's About page in a WebView. A blocking progress dialog stays up until the first
 * page load finishes or the screen is destroyed.
 */
public class AboutWeddingAppActivity extends Activity {

    private ConnectionDetector cd; // Connection Detector Class Object
    private WebView browser; // WebView object
    private ProgressDialog pDialog; // Progressbar
    private Typeface typeface; // typeface object for the change the font style
    private TextView txtWebHeader; // Text View

    String url = "";
    SessionManager sessionManager;
    private HashMap<String, String> user;
    String token, userId;


    /**
     * onCreate method
     * For initialization
     * Progressbar handling
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutapp_in);
        sessionManager = new SessionManager(this);
        user = sessionManager.getUserDetails();
        token = user.get("api_access_token");
        userId = user.get("id");
        CommonFunction.crashlytics("About App", userId);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        //Title Font face
        Typeface head_face = Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");


        //Header and header Text
        View header = (View) findViewById(R.id.layoutHeader);
        TextView txtHead = (TextView) header.findViewById(R.id.txtTitle);
        txtHead.setTypeface(typeface);
        txtHead.setText("About Celebrations.example");


        ImageView imghead = (ImageView) header.findViewById(R.id.ic_back);

        imghead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * initialization of text view object
         */
        txtWebHeader = (TextView) findViewById(R.id.txtWebHeader);
        txtWebHeader.setTypeface(typeface);
        txtWebHeader.setText("About Celebrations.example");

        /**
         * Check the Internet connection
         */
        cd = new ConnectionDetector(getApplicationContext());

        /**
         * initialization of web view object
         */
        browser = (WebView) findViewById(R.id.webData);


        /**
         * Setting java script enable in web view
         */
        browser.getSettings().setLoadsImagesAutomatically(true);
        browser.getSettings().setJavaScriptEnabled(true);

        /**
         * page to show in the web view
         */
        url = "https://www.celebrations.example/";


        browser.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        browser.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        if (cd.isConnectingToInternet()) {

            // Passing true also removes the disk cache files. The WebView cache is shared by the
            // whole app, so every online visit downloads the page again.
            browser.clearCache(true);
            browser.loadUrl(url);

            // The dialog is created after loadUrl but still within this main-thread call, so it
            // exists before onPageFinished can run.
            pDialog = new ProgressDialog(this, R.style.Base_Theme_AppCompat_Dialog_Alert);
            pDialog.setMessage("Please wait...");
            // The dialog is not cancelable. Only onPageFinished or onDestroy dismisses it, so a page
            // that never finishes keeps the dialog up while the screen is open.
            pDialog.setCancelable(false);

            if (url != null) {
                pDialog.show();
            }


            browser.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // onPageFinished can fire more than once, for example on redirects. Clearing
                    // the field makes the dismiss happen only once.
                    if (pDialog != null) {
                        pDialog.dismiss();
                        pDialog = null;
                    }
                }
            });
        } else {
            // The cache is not cleared offline, so the WebView may show an earlier copy or an
            // error page.
            browser.loadUrl(url);
            Toast.makeText(AboutWeddingAppActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();

            if (pDialog != null) {
                pDialog.dismiss();
                pDialog = null;
            }
        }

        firbaseAnalytics();

    }

    /**
     * A page still loading when the screen goes leaves its dialog up; it is dismissed here.
     */
    @Override
    protected void onDestroy() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroy();
    }

    public void firbaseAnalytics(){

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString("Screen","About Wedding App");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // 1800000 ms is 30 minutes of inactivity before a new analytics session starts.
        firebaseAnalytics.setSessionTimeoutDuration(1800000);
        firebaseAnalytics.setUserId(userId);
        firebaseAnalytics.setCurrentScreen(this,"About Wedding App",null);

    }

}
