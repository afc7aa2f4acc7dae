/*
 * Shows a web page in a WebView, taking its URL and header title from the launching Intent. While
 * the page loads online, a non-cancelable progress dialog is shown, and a WebViewClient callback
 * dismisses it when the page finishes. Offline, the page is still requested and a toast reports
 * the missing connection. onCreate ends by logging the screen to Firebase Analytics.
 */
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
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

public class CreateWeddingActivity extends Activity implements View.OnClickListener {

    private WebView browser;

    /**
     * Replaced in onCreate by the Intent's "Url" extra, which may be null if the extra is absent.
     */
    private String url=" ";

    private String title="";

    // Progress Dialog
    private ProgressDialog pDialog;

    private ConnectionDetector cd;

    private Typeface typeface;

    private TextView txtWebHeader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_wedding);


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



        // The launching Intent must carry extras, because getExtras() returns null otherwise and
        // the lookups below would throw. The "page" extra also becomes the header title.
        cd = new ConnectionDetector(getApplicationContext());
        url= getIntent().getExtras().getString("Url");
        title = getIntent().getExtras().getString("page");
        txtTitle.setText(title);

        browser = (WebView) findViewById(R.id.webData);
        browser.getSettings().setLoadsImagesAutomatically(true);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().getUseWideViewPort();
        // Renders the WebView with a software layer rather than a hardware one.
        browser.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        browser.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // check for Internet status
        if (cd.isConnectingToInternet()) {
            // Internet Connection is Present
            // make HTTP requests

            browser.clearCache(true);
            // Online, the cache (including disk files) is cleared first, so the page is fetched
            // fresh.
            browser.loadUrl(url);

            // Progress dialog
            pDialog = new ProgressDialog(this, R.style.Base_Theme_AppCompat_Dialog_Alert);
            pDialog.setMessage("Please wait...");
            // The back key cannot dismiss the dialog, so only onPageFinished removes it.
            pDialog.setCancelable(false);

            if(url!=null)
                // Show progress dialog
                pDialog.show();

            // Attached after loadUrl has started; onPageFinished still fires for that load on the
            // main thread.
            browser.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Dismiss the progress dialog
                    if(pDialog!=null) {
                        // Nulling the field after dismiss makes later onPageFinished calls (for
                        // example after redirects or link clicks) skip the dismiss.
                        pDialog.dismiss();
                        pDialog = null;
                    }
                }
            });


        } else {
            // Internet connection is not present
            // Ask user to connect to Internet

            browser.loadUrl(url);
            // Offline, the cache is left as it is, unlike in the online branch.
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show();
            if(pDialog!=null) {
                pDialog.dismiss();
                pDialog = null;
            }

        }

        //Firbase Analytics . . .
        firbaseAnalytics();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Logs a "select_content" event tagged "Create Wedding", turns collection on, and sets the
     * session timeout (30 × 60 × 1000 = 1,800,000 ms). It also sets an empty user ID and the
     * current screen name.
     */
    public void firbaseAnalytics(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Logs an app event.
        Bundle params = new Bundle();
        params.putString("Screen", "Create Wedding");
        mFirebaseAnalytics.logEvent("select_content", params);

        //Sets whether analytics collection is enabled for this app on this device.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        //Sets the duration of inactivity that terminates the current session (30 minutes).
        mFirebaseAnalytics.setSessionTimeoutDuration(30 * 60 * 1000);

        //Sets the user ID property.
        mFirebaseAnalytics.setUserId("");

        //Sets the current screen name, which specifies the current visual context in your app.
        mFirebaseAnalytics.setCurrentScreen(this, "Create Wedding", null);

    }
}
