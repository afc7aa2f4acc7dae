/*
 * Shows the event's important-information HTML in a WebView, fetching it from the API when a
 * connection is available and otherwise replaying the copy cached in the session. onCreate reads
 * the access token and event id from SessionManager, sets up the header, then either calls
 * FetchImportantInfo or loads the cache. FetchImportantInfo enqueues an asynchronous Retrofit call
 * whose success callback hands the response to showResponse. showResponse caches the first entry's
 * content and renders it, so each successful online visit refreshes what later offline visits
 * show.
 */
package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.Data.ImportantInfoFetch;
import com.welvonex.weddingapp.Data.important_info;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImportantInfoActivity extends Activity
{
    private Typeface      typeface;
    private WebView       webData;
    private APIService    mAPIService;
    HashMap<String, String> user;
    SessionManager          sessionManager;
    String                  token;
    /**
     * Holds the list from the latest successful response; only its first entry is ever shown or
     * cached.
     */
    private List<important_info> info_list;
    ConnectionDetector          cd;
    String                      eventId;
    private TextView            txtWebHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imp_info);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");
        View headerView = findViewById(R.id.layoutHeader);
        TextView txtTitle = (TextView) headerView.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(typeface);
        txtTitle.setText("Important Info");
        ImageView imageView = (ImageView) headerView.findViewById(R.id.ic_back);
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        txtWebHeader = (TextView) findViewById(R.id.txtWebHeader);
        txtWebHeader.setTypeface(typeface);
        mAPIService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(ImportantInfoActivity.this);
        cd = new ConnectionDetector(ImportantInfoActivity.this);
        user = sessionManager.getUserDetails();
        eventId = sessionManager.getEventID();
        // The token and the user id for crash reporting both come from the session's user map; a
        // missing key yields null, which is still passed on to the API call.
        token = user.get("api_access_token");
        CommonFunction.crashlytics("Important Info", user.get("id"));
        txtWebHeader = (TextView) findViewById(R.id.txtWebHeader);
        txtWebHeader.setTypeface(typeface);
        webData = (WebView) findViewById(R.id.webData);
        // JavaScript is enabled so scripts embedded in the fetched HTML can run in the page.
        webData.getSettings().setJavaScriptEnabled(true);
        // Online: fetch fresh content; offline: show the cached copy
        if (cd.isConnectingToInternet())
            FetchImportantInfo(token, eventId);
        else
            webData.loadData(sessionManager.getWeddingInfo(), "text/html", null);
    }

    /**
     * Returns at once because enqueue is asynchronous; the callbacks run later on Retrofit's
     * Android callback executor, the main thread, so they can touch views and show toasts
     * directly.
     */
    public void FetchImportantInfo(String token, String eventId)
    {
        mAPIService.ImportantInfoFetch(token, eventId
                                      ).enqueue(new Callback<ImportantInfoFetch>()
                                      {
                                          @Override
                                          public void onResponse(Call<ImportantInfoFetch> call, Response<ImportantInfoFetch> response)
                                          {
                                              // Only a 2xx HTTP status reaches showResponse;
                                              // whether the server accepted the request is then
                                              // decided again from the body's status field.
                                              if(response.isSuccessful())
                                              {
                                                  Log.i("hit", "post submitted to API." + response.body().toString());
                                                  showResponse(response);
                                              }
                                              else
                                              {
                                                  // An unsuccessful response has no parsed body
                                                  String msg = response.body() != null ? response.body().getMsg() : response.message();
                                                  Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                                                  Log.i("hit", "post submitted to API Wrong.");
                                              }
                                          }

                                          // Runs on network errors or when the response cannot be
                                          // converted, not on HTTP error codes, which arrive in
                                          // onResponse instead.
                                          @Override
                                          public void onFailure(Call<ImportantInfoFetch> call, Throwable t)
                                          {
                                              Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
                                          }
                                      }
                                     );
    }

    /**
     * Expects a non-null body; a "success" status with a null or empty list leaves both the
     * WebView and the cache unchanged, while any other status shows the server's message.
     */
    public void showResponse(Response<ImportantInfoFetch> response)
    {
        if(response.body().getStatus().equalsIgnoreCase("success"))
        {
            if(response.body().getImportantInfoList() != null)
            {
                info_list = response.body().getImportantInfoList();

                if(info_list.size() > 0)
                {
                    // The cache is written before rendering so the offline branch in onCreate
                    // later shows this same HTML.
                    sessionManager.storeWeddingInfo(info_list.get(0).getContent());
                    // Only the first entry is rendered: with a list of three entries, the second
                    // and third are ignored.
                    webData.loadData(info_list.get(0).getContent(), "text/html", null);
                }
            }
        }
        else
            Toast.makeText(ImportantInfoActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
    }
}
