/*
 * Runs each intent on the IntentService worker thread: it builds the database helper, a writable
 * database, the API client and the session, then reads the token and event id and may enqueue one
 * asynchronous feed request. The Retrofit callback either logs the user out or passes the response
 * to showResponse, which empties both buzz tables, inserts the feed rows, then inserts each item's
 * media rows and preloads their images. The callback uses welvonexDB, db, sessionManager and
 * mAPIService as set in onHandleIntent, so fetchFeed depends on that method having run first.
 */
package com.welvonex.weddingapp.Service;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.FetchNewsFeedWithMedia;
import com.welvonex.weddingapp.GetterSetter.news_feed_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_media;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.imageutils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Refreshes the locally cached buzz feed from the API. The BUZZ_FEED broadcast goes out once the
 * fetched feed has been written to the tables.
 */
public class BuzzFeedService extends IntentService {
    /**
     * Rebuilt on every intent from the application context.
     */
    private ConnectionDetector cd ;

    private APIService mAPIService;
    SessionManager sessionManager;
    HashMap<String, String> user;
    /**
     * Both are read again from the session on every intent, so a new login takes effect on the
     * next run.
     */
    String token,eventid;


    public BuzzFeedService() {

        super("");
    }

    /**
     * Holds the item list from the most recent response that showResponse processed.
     */
    private  List<news_feed_list> newsfeedsDBList;
    /**
     * Buffer for one feed item's media; showResponse replaces it per item, so each insert gets
     * only that item's rows.
     */
    List<news_feed_media> news_feed_mediaDB = new ArrayList<>();

    @Override
    protected void onHandleIntent(Intent workIntent) {
        cd = new ConnectionDetector(getApplicationContext());
        // welvonexDB and db must be set here, before fetchFeed, because the later callback writes
        // through them.
        welvonexDB = new DBHelper(getApplicationContext());
        db = welvonexDB.getWritableDatabase();
        mAPIService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(getApplicationContext());

        user = sessionManager.getUserDetails();
        token = user.get("api_access_token");
        eventid = sessionManager.getEventID();
        // Fetches only with a non-null, non-empty token and a live connection. Otherwise nothing
        // is fetched and nothing is broadcast.
        if (token != null) {
            if (!token.equals("")) {
                if (cd.isConnectingToInternet()) {

                    fetchFeed(token, eventid);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private DBHelper welvonexDB;
    private SQLiteDatabase db;
    Bitmap bitmap_image;
    private List<news_feed_list> newsfeedList = new ArrayList<>();
    /**
     * Returns as soon as the call is queued; the result arrives later in onResponse or onFailure.
     */
    public void fetchFeed(String access_token, String id) {

        welvonexDB.getReadableDatabase();
            mAPIService.FeedFetchPostWed(access_token, id).enqueue(new Callback<FetchNewsFeedWithMedia>() {
                @Override
                public void onResponse(Call<FetchNewsFeedWithMedia> call, retrofit2.Response<FetchNewsFeedWithMedia> response) {

                    // Non-2xx responses fall through with no table change and no broadcast.
                    if(response.isSuccessful()) {
                        Log.i("hit", "post submitted to API." + response.body().toString());
                        // A case-insensitive match on the message ends the session and skips the
                        // rewrite, so the cached feed stays as it was.
                        if (response.body().getMsg().equalsIgnoreCase("Invalid Token!")){
                            sessionManager.logoutUser();
                        }
                        else {
                            showResponse(response);
                            // fetchFeed only enqueues the call, so the signal goes out here, once
                            // showResponse has written the tables.
                            Intent intent = new Intent("com.welvonex.weddingapp.BROADCAST.BUZZ_FEED");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        }
                    }
                }

                @Override
                public void onFailure(Call<FetchNewsFeedWithMedia> call, Throwable t) {
                    // Network failure only logs; the tables keep their old rows and no broadcast
                    // is sent.
                    Log.e("hit", "Unable to submit post to API.");
                }
            });
        }




    /**
     * Both tables are cleared before any insert, so rows from the previous fetch never mix with
     * new ones. Any exception is caught and printed here, so onResponse still sends the broadcast
     * even if processing stopped partway.
     */
    public void showResponse(Response<FetchNewsFeedWithMedia> response) {
        try {

        Log.d("Newseed",response.toString());
        newsfeedList = response.body().getNews_feed_list();
        welvonexDB.clearBuzzFeedTable();
        welvonexDB.clearBuzzMediaFeedTable();

            welvonexDB.insertBuzzFeedInfo(response.body().getNews_feed_list(), db);

            newsfeedsDBList= response.body().getNews_feed_list();

            // With a null list the tables stay empty after the clears above.
            if (newsfeedsDBList != null) {
                for (int i = 0; i < newsfeedsDBList.size(); i++) {
                    news_feed_mediaDB = new ArrayList<>();

                    // Items without media add nothing to the media table.
                    if (newsfeedsDBList.get(i).getNews_feed_media().size() > 0) {

                        for (int j = 0; j < newsfeedsDBList.get(i).getNews_feed_media().size(); j++) {
                            // Copies six fields from the response item into a fresh object for the
                            // insert buffer.
                            news_feed_media news_feed_media = new news_feed_media();
                            news_feed_media.setNews_feed_id(newsfeedsDBList.get(i).getNews_feed_media().get(j).getNews_feed_id());
                            news_feed_media.setMedia_type(newsfeedsDBList.get(i).getNews_feed_media().get(j).getMedia_type());
                            news_feed_media.setMediaFile(newsfeedsDBList.get(i).getNews_feed_media().get(j).getMediaFile());
                            news_feed_media.setThumb_image(newsfeedsDBList.get(i).getNews_feed_media().get(j).getThumb_image());
                            news_feed_media.setWidth(newsfeedsDBList.get(i).getNews_feed_media().get(j).getWidth());
                            news_feed_media.setHeight(newsfeedsDBList.get(i).getNews_feed_media().get(j).getHeight());

                            // Loading into a throwaway view warms the image cache
                            ImageView img = new ImageView(getApplicationContext());
                            // Entries typed image, in any letter case, preload the full media
                            // file; every other type preloads its thumbnail, both under
                            // ApiConstant.newsfeedwall.
                            if(newsfeedsDBList.get(i).getNews_feed_media().get(j).getMedia_type().equalsIgnoreCase("image")){
                                ImageLoader imageLoader = new ImageLoader(getApplicationContext());
                                imageLoader.DisplayImage(ApiConstant.newsfeedwall + newsfeedsDBList.get(i).getNews_feed_media().get(j).getMediaFile(), img);

                            }else {
                                ImageLoader imageLoader = new ImageLoader(getApplicationContext());
                                imageLoader.DisplayImage(ApiConstant.newsfeedwall + newsfeedsDBList.get(i).getNews_feed_media().get(j).getThumb_image(), img);
                            }

                            news_feed_mediaDB.add(news_feed_media);



                        }
                        // One insert per item that has media: for items with 2, 0 and 1 media, two
                        // calls run, with 2 rows and then 1 row.
                        welvonexDB.insertBuzzMediaInfo(news_feed_mediaDB, db);
                    }


                }
            }



        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();

    }
}
