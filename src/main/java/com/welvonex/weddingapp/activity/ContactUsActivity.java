/*
 * Shows the event's contact page as HTML in a WebView. When online it fetches the page from the
 * API, and when offline it uses the copy stored in the session. onCreate reads the token, event id
 * and user id from the session, sets up the WebView, and then either calls Fetchcontact or loads
 * the stored HTML; a pull to refresh repeats that same choice. showResponse stores the first
 * contact entry's content in the session before loading it, so the next offline visit shows the
 * latest page. CustomWebViewClient is attached only when fetched content is shown; it shows a
 * progress dialog while a page loads and sends tel: and mailto: links to other apps.
 */
package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.Data.ContactFetch;
import com.welvonex.weddingapp.Data.contact_us;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends Activity {

    private WebView webData;
    private Typeface typeface;
    private TextView txtWebHeader;
    private APIService mAPIService;
    ConnectionDetector cd;
    private List<contact_us> contact_list;
    SessionManager sessionManager;
    HashMap<String,String> user;
    String token,eventid,userId;
    SwipeRefreshLayout webrefresher;
    /**
     * A new dialog is created at each page start and set to null once that page finishes.
     */
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);

        typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Raleway-Regular.ttf");
        Typeface.createFromAsset(this.getAssets(), "fonts/blackjack.otf");

        View header = (View) findViewById(R.id.layoutHeader);

        TextView txtTitle = (TextView) header.findViewById(R.id.txtTitle);
        ImageView ic_back = (ImageView) header.findViewById(R.id.ic_back);

        txtTitle.setTypeface(typeface);

        txtTitle.setText("Contact");

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mAPIService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(ContactUsActivity.this);

        cd = new ConnectionDetector(ContactUsActivity.this);
        user = sessionManager.getUserDetails();
        eventid = sessionManager.getEventID();
        token = user.get("api_access_token");
        userId = user.get("id");

        CommonFunction.crashlytics("Contact Us",userId);

        webrefresher  = (SwipeRefreshLayout)findViewById(R.id.webrefresher);

        txtWebHeader = (TextView)findViewById(R.id.txtWebHeader);
        txtWebHeader.setTypeface(typeface);

        webData = (WebView) findViewById(R.id.webData);

        WebSettings webSettings = webData.getSettings();
        // JavaScript is enabled so scripts inside the fetched contact HTML can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, mixed content is always allowed, so http resources inside the page
            // still load.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // LOAD_CACHE_ELSE_NETWORK uses any cached resource even if it has expired, and goes to the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        if (cd.isConnectingToInternet()){
            Fetchcontact(token,eventid);
        } else {

            // This stops any running refresh indicator before the stored page is shown.
            if(webrefresher.isRefreshing()){
                webrefresher.setRefreshing(false);
            }

            // Offline: show the last stored contact page
            webData.loadData(sessionManager.getWeddingContact(),"text/html", null);
        }

        // A pull to refresh makes the same online or offline choice as the first load.
        webrefresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if(cd.isConnectingToInternet()){
                    Fetchcontact(token,eventid);
                }else {
                    if(webrefresher.isRefreshing()){
                        webrefresher.setRefreshing(false);
                    }
                    webData.loadData(sessionManager.getWeddingContact(),"text/html", null);
                }
            }
        });

        firbaseAnalytics();
    }

    /**
     * Html.fromHtml parses the markup and toString drops the styling spans, which leaves only the
     * text with its entities decoded.
     */
    public String stripHtml(String html) {
        return Html.fromHtml(html).toString();
    }

    public void Fetchcontact(String token,String eventid) {

        // Retrofit delivers these callbacks on the main thread, so they can touch the refresher
        // and the WebView directly.
        mAPIService.ContactFetch(token,eventid).enqueue(new Callback<ContactFetch>() {
            @Override
            public void onResponse(Call<ContactFetch> call, Response<ContactFetch> response) {
                // Every answer ends a pull to refresh, whatever it brings.
                webrefresher.setRefreshing(false);
                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showResponse(response);
                }else {
                    // An unsuccessful response carries no parsed body
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<ContactFetch> call, Throwable t) {
                webrefresher.setRefreshing(false);
                Toast.makeText(getApplicationContext(),"Low network or no network",Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showResponse(Response<ContactFetch> response) {

        // Only a body whose status is "success" is used; any other status shows the server's
        // message and keeps the current page.
        if(response.body().getStatus().equalsIgnoreCase("success")){
            if(response.body().getContactList() != null){

                contact_list = response.body().getContactList();

                // Only the first entry's content is used, and an empty list leaves the page as it
                // was.
                if(contact_list.size()>0){
                    // The custom client is set only here, so offline loads of the stored HTML get
                    // no progress dialog and no link handling.
                    webData.setWebViewClient(new CustomWebViewClient());
                    // The content is stored before it is loaded, so a later offline visit or
                    // offline refresh shows this same page.
                    sessionManager.storeWeddingContact(contact_list.get(0).getContent());
                    webData.loadData(contact_list.get(0).getContent(),"text/html", null);
                    if(webrefresher.isRefreshing()){
                        webrefresher.setRefreshing(false);
                    }
                }
            }

        }else {
            if(webrefresher.isRefreshing()){
                webrefresher.setRefreshing(false);
            }
            Toast.makeText(ContactUsActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // The dialog is built for every page start, but it is only shown when the URL is not
            // null.
            pDialog = new ProgressDialog(ContactUsActivity.this, R.style.Base_Theme_AppCompat_Dialog_Alert);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);

            if (url != null) {
                pDialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Setting the field to null makes a second onPageFinished for the same load do
            // nothing.
            if (pDialog != null) {
                pDialog.dismiss();
                pDialog = null;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Phone and mail links open external apps; other links load in the view
            if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(url));
                startActivity(intent);
                // The cache is cleared and the view reloaded so the page is shown again after the
                // link is handed off.
                view.clearCache(true);
                view.reload();
                return true;
            }else if (url.startsWith("mailto:")) {
                // ACTION_SENDTO with a mailto: URI opens only apps that can send mail.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
                view.clearCache(true);
                view.reload();
                return true;
            }
            // Returning true stops the WebView's own loading, so loadUrl here does the load after
            // the cache is cleared.
            view.clearCache(true);
            view.loadUrl(url);
            return true;
        }
    }

    public void firbaseAnalytics(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        android.os.Bundle params = new android.os.Bundle();
        params.putString("Screen","Contact Us");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // 1800000 ms is a 30-minute session timeout; the user id is the session's attendee id.
        mFirebaseAnalytics.setSessionTimeoutDuration(1800000);
        mFirebaseAnalytics.setUserId(userId);
        mFirebaseAnalytics.setCurrentScreen(this, "Contact Us", null);
    }

}
