/*
 * Shows an event's photo gallery as a two-column grid of folder tiles and loose images. When
 * online it fetches from the server; when offline it rebuilds the grid from a local SQLite cache.
 * Every successful fetch rewrites the cache tables. showResponse, onCreate, onResume and getData
 * then all turn folder and image records into FirstLevelFilter tiles by the same rules and hand
 * them to GalleryAdapter. The adapter calls back into onContactSelected to open an image viewer or
 * a folder screen, and into moreTvFollowOnClick to offer edit or delete for a folder; a delete
 * calls the server and then refetches. A local broadcast from the background upload service hides
 * the uploading label and reloads the grid.
 */
package com.welvonex.weddingapp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JZVideoPlayer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.GetterSetter.FolderList;
import com.welvonex.weddingapp.GetterSetter.GalleryList;
import com.welvonex.weddingapp.GetterSetter.GalleryListFetch;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Service.BackgroundServiceForGallery;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.adapter.GalleryAdapter;
import com.welvonex.weddingapp.add.AddGalleryFolder_Activity;
import com.welvonex.weddingapp.add.EditGalleryFolderActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's listener, so tile taps and the per-tile menu button are handled here;
 * the adapter receives this activity both as its context and as its listener.
 */
public class GalleryActivity extends AppCompatActivity implements GalleryAdapter.GalleryAdapterListner {
    RecyclerView galleryRv;
    /**
     * Folder rows last read from the local cache on the offline path; replaced on each offline
     * load.
     */
    private List<FolderList> folderListDB;
    /**
     * Image rows last read from the local cache; on the offline path they are also given to the
     * adapter as its full image list.
     */
    private List<GalleryList> galleryListDB;
    ImageView headerlogoIv,add_icon;
    private ConnectionDetector cd;
    private DBHelper welvonexDB;
    private SQLiteDatabase db;
    private APIService mAPIService;
    SwipeRefreshLayout galleryRvrefresh;
    String MY_PREFS_NAME="WelvonexInfo";
    /**
     * Raw lists from the most recent successful server reply, set only in showResponse. Being
     * static, they outlive this screen and are seen by any later instance. Local variables named
     * galleryLists in the loaders shadow this field, so where both exist it is reached as
     * GalleryActivity.galleryLists.
     */
    private static List<GalleryList> galleryLists;
    private static List<FolderList> folderLists;

    GalleryAdapter galleryAdapter;
    String token;
    String eventid;
    String userId;
    String colorActive;
    /**
     * Kept as a field so DeletePostresponse can close the edit/delete sheet once the server
     * answers.
     */
    Dialog dialog;
    IntentFilter mFilter;
    GalleryReceiverBg mReceiver;
    TextView tv_uploading;

    ProgressBar progressBar;
    LinearLayout linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Registered here and unregistered in onDestroy, so upload broadcasts are handled for the
        // whole life of the screen, paused or not; LocalBroadcastManager only delivers intents
        // sent within this app's process.
        mReceiver = new GalleryReceiverBg();
        mFilter = new IntentFilter("com.welvonex.weddingapp.BROADCAST.GALLERY");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mFilter);

        tv_uploading = findViewById(R.id.tv_uploading);

        colorActive =getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).getString("colorActive", "");;
        // The stored value read above is overwritten, so the title is always drawn in this fixed
        // color.
        colorActive = "#fe8b79";

        // The upload service exposes a static running flag; if it is set when the screen opens,
        // the uploading label is shown and pulsed until GalleryReceiverBg receives the end
        // broadcast.
        if (BackgroundServiceForGallery.isIntentServiceRunning) {


            tv_uploading.setVisibility(View.VISIBLE);
            // Fades from invisible to opaque over 1000 ms after a 20 ms delay, then reverses and
            // repeats forever, giving a steady pulse until clearAnimation is called.
            Animation startAnimation = new AlphaAnimation(0.0f, 1.0f);
            startAnimation.setDuration(1000);
            startAnimation.setStartOffset(20);
            startAnimation.setRepeatMode(Animation.REVERSE);
            startAnimation.setRepeatCount(Animation.INFINITE);
            tv_uploading.startAnimation(startAnimation);

        }


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the up arrow white; SRC_ATOP keeps the icon's shape and replaces its color.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorwhite), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        headerlogoIv = findViewById(R.id.headerlogoIv);

        cd = new ConnectionDetector(GalleryActivity.this);
        welvonexDB = new DBHelper(GalleryActivity.this);
        // One writable handle is opened here and reused for the cache inserts in showResponse.
        db = welvonexDB.getWritableDatabase();
        galleryRv=findViewById(R.id.galleryRv);
        galleryRvrefresh=findViewById(R.id.galleryRvrefresh);
        progressBar=findViewById(R.id.progressBar);
        linear=findViewById(R.id.linear);
        add_icon=(ImageView) findViewById(R.id.add_icon);
        TextView title=(TextView) findViewById(R.id.title);
        title.setTextColor(Color.parseColor(colorActive));

        //Getting API service
        mAPIService = ApiUtils.getAPIService();

        SessionManager session = new SessionManager(GalleryActivity.this);
        HashMap<String, String> user = session.getUserDetails();
        // The token, event id and user id come from the stored login session and are reused by
        // every server call on this screen.
        eventid=session.getEventID();
        // get access_token

        token = user.get("api_access_token");
        userId = user.get("id");
        CommonFunction.crashlytics("Gallery",userId);
        // Two tiles per row.
        galleryRv.setLayoutManager(new GridLayoutManager(this,2));
        AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_right);

        // Online, the server reply fills the grid; offline, the grid is rebuilt from the cache
        // tables written by the last successful fetch.
        if (cd.isConnectingToInternet()) {
            fetchGallery(token,eventid );
        }else {
            welvonexDB.getReadableDatabase();
            galleryListDB =welvonexDB.getGalleryDetails();
            folderListDB =welvonexDB.getFolderData();

            if (galleryListDB == null && folderListDB == null) {
                //Do nothing
            }else {
                List<FirstLevelFilter> galleryLists = new ArrayList<>();
                if (galleryListDB.size() == 0 && folderListDB.size() == 0) {
                    // Both cache tables being empty is treated as "nothing to show" and the grid
                    // keeps no adapter.
                    Toast.makeText(getApplicationContext(),"No Images Found",Toast.LENGTH_SHORT).show();
                }else {
                    // A folder becomes a tile only if its name is present, is not the literal text
                    // "null", and contains no slash. For example, folders "Haldi" and "Haldi/Day1"
                    // give a single "Haldi" tile. Folder tiles get no type.
                    if (folderListDB.size() != 0) {
                        for (int i = 0; i < folderListDB.size(); i++) {
                            if (folderListDB.get(i).getFolderName() != null && !folderListDB.get(i).getFolderName()
                                    .equalsIgnoreCase("null")) {
                                FirstLevelFilter galleryList = new FirstLevelFilter();
                                if (!folderListDB.get(i).getFolderName().contains("/")) {
                                    galleryList.setFolderName(folderListDB.get(i).getFolderName());
                                    galleryList.setFolder_id(folderListDB.get(i).getFolder_id());
                                    galleryList.setTitle(folderListDB.get(i).getFolderName());
                                    galleryList.setFileName(ApiConstant.galleryfolderimage + folderListDB.get(i).getFolderImage());
                                    galleryLists.add(galleryList);
                                }
                            }
                        }
                    }

                    // An image is shown at the top level only when it belongs to no folder,
                    // meaning its folder name is null or the text "null"; an image in "Haldi" is
                    // left out here and reached through that folder's tile. Folder tiles are added
                    // first, so they come before loose images.
                    for (int i=0;i<galleryListDB.size();i++){
                        if (galleryListDB.get(i).getFolderName()==null || galleryListDB.get(i).getFolderName().equalsIgnoreCase("null")){
                            FirstLevelFilter galleryList=new FirstLevelFilter();
                            galleryList.setFolder_id(galleryListDB.get(i).getFolder_id());
                            galleryList.setTitle(galleryListDB.get(i).getTitle());
                            galleryList.setFileName(ApiConstant.galleryimage+galleryListDB.get(i).getFileName());
                            galleryList.setFolderName(galleryListDB.get(i).getFolderName());
                            galleryList.setType(galleryListDB.get(i).getType());
                            galleryLists.add(galleryList);

                        }
                    }

                    // The adapter is set only when there is something to show. Otherwise a toast is
                    // shown; the reloads below empty the list first, so no old tiles stay.
                    if (!galleryLists.isEmpty()) {
                        /* gallery list and folder list sending to adapter */
                        galleryAdapter = new GalleryAdapter(GalleryActivity.this,galleryLists,
                                this,galleryListDB);
                        galleryAdapter.notifyDataSetChanged();
                        // Setting a new adapter replaces the whole grid, and
                        // scheduleLayoutAnimation replays the RecyclerView's layout animation for
                        // the new tiles.
                        galleryRv.setAdapter(galleryAdapter);
                        galleryRv.scheduleLayoutAnimation();
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"No Images Found",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // Pull-to-refresh goes through getData, which chooses server or cache by connectivity,
        // just like the first load.
        galleryRvrefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        // Only admins, whose session flag is "1" (case ignored), see the add button; INVISIBLE
        // keeps the button's space in the layout so nothing shifts.
        if(user.get("KEY_ISADMIN").equalsIgnoreCase("1")){
            add_icon.setVisibility(View.VISIBLE);
        }else {
            add_icon.setVisibility(View.INVISIBLE);
        }

        add_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a folder needs the server, so the add screen opens only with a
                // connection; when it closes, onResume reloads the grid.
                if (cd.isConnectingToInternet()) {
                    Intent intent = new Intent(getApplicationContext(), AddGalleryFolder_Activity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(GalleryActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        firbaseAnalytics();
    }

    /**
     * Starts an asynchronous request, and Retrofit on Android runs these callbacks on the main
     * thread, so they may touch views directly. Every outcome hides the progress bar and stops the
     * pull-to-refresh spinner, so neither stays on after a failed or refused call.
     */
    public void fetchGallery(String accessToken,String eventID) {
        showProgress();
        mAPIService.GalleryListFetch(accessToken,eventID).enqueue(new Callback<GalleryListFetch>() {
            @Override
            public void onResponse(Call<GalleryListFetch> call, Response<GalleryListFetch> response) {

                // A 2xx reply goes to showResponse; any other HTTP status only shows the HTTP
                // status message and leaves the grid and cache as they are.
                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    if (galleryRvrefresh.isRefreshing()) {
                        galleryRvrefresh.setRefreshing(false);
                    }
                    dismissProgress();
                    showResponse(response);
                }else {
                    if (galleryRvrefresh.isRefreshing()) {
                        galleryRvrefresh.setRefreshing(false);
                    }
                    dismissProgress();
                    Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GalleryListFetch> call, Throwable t) {
                // On a network failure, such as a timeout, no connection or an unreadable reply,
                // the grid and cache are left untouched.
                Toast.makeText(getApplicationContext(),"Low network or no network",Toast.LENGTH_SHORT).show();
                dismissProgress();
                if (galleryRvrefresh.isRefreshing()) {
                    galleryRvrefresh.setRefreshing(false);
                }
            }
        });

    }

    public void showResponse(Response<GalleryListFetch> response) {

        // The body's own status must read "success" in any letter case; otherwise the server's
        // message is shown and nothing changes.
        if (response.body().getStatus().equalsIgnoreCase("success")) {
            galleryLists =response.body().getGalleryList();
            folderLists =response.body().getFolderList();

            // The cache tables are emptied and refilled with this reply before the grid is built.
            // A later offline load then shows exactly what this fetch returned, including the
            // absence of deleted folders.
            welvonexDB.clearFolderTable();
            welvonexDB.clearGalleryTable();
            welvonexDB.insertFolderInfo(folderLists,db);
            welvonexDB.insertGalleryInfo(galleryLists,db);

            List<FirstLevelFilter> galleryLists = new ArrayList<>();
            // The old adapter is removed first, so an empty reply clears the grid instead of
            // leaving old tiles behind the toast.
            galleryRv.setAdapter(null);

            if (response.body().getGalleryList().size() == 0 && response.body().getFolderList().size() == 0) {
                Toast.makeText(getApplicationContext(),"No Images Found",Toast.LENGTH_SHORT).show();
            }else {
                // Uses the same tile rules as the offline loaders: named folders without a slash
                // first, then images that belong to no folder.
                if (response.body().getFolderList().size() != 0) {
                    for (int i = 0; i < response.body().getFolderList().size(); i++) {
                        if (response.body().getFolderList().get(i).getFolderName() != null && !response.body().getFolderList()
                                .get(i).getFolderName().equalsIgnoreCase("null")) {
                            FirstLevelFilter galleryList = new FirstLevelFilter();
                                if (!response.body().getFolderList().get(i).getFolderName().contains("/")) {
                                    galleryList.setFolderName(response.body().getFolderList().get(i).getFolderName());
                                    galleryList.setFolder_id(response.body().getFolderList().get(i).getFolder_id());
                                    galleryList.setTitle(response.body().getFolderList().get(i).getFolderName());
                                    galleryList.setFileName(ApiConstant.galleryfolderimage + response.body().getFolderList().get(i).getFolderImage());
                                    galleryLists.add(galleryList);
                                }
                        }
                    }
                }

                for (int i=0;i<response.body().getGalleryList().size();i++){
                    if (response.body().getGalleryList().get(i).getFolderName()==null || response.body().getGalleryList().get(i).getFolderName().equalsIgnoreCase("null")){
                        FirstLevelFilter galleryList=new FirstLevelFilter();
                        galleryList.setFolder_id(response.body().getGalleryList().get(i).getFolder_id());
                        galleryList.setTitle(response.body().getGalleryList().get(i).getTitle());
                        galleryList.setFileName(ApiConstant.galleryimage+response.body().getGalleryList().get(i).getFileName());
                        galleryList.setFolderName(response.body().getGalleryList().get(i).getFolderName());
                        galleryList.setType(response.body().getGalleryList().get(i).getType());
                        galleryLists.add(galleryList);

                    }
                }

                // The adapter gets the static full image list from this reply, not the local tile
                // list that shares its name.
                if (!galleryLists.isEmpty()) {
                    /* gallery list and folder list sending to adapter */
                    galleryAdapter = new GalleryAdapter(GalleryActivity.this,galleryLists,
                            this, GalleryActivity.galleryLists);
                    galleryAdapter.notifyDataSetChanged();
                    galleryRv.setAdapter(galleryAdapter);
                    galleryRv.scheduleLayoutAnimation();
                }else{
                    Toast.makeText(getApplicationContext(),"No Images Found",Toast.LENGTH_SHORT).show();
                }

            }

        } else {
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only switches from GONE to VISIBLE; a bar set to INVISIBLE elsewhere is left as it is.
     */
    public void showProgress(){
        if (progressBar.getVisibility()==View.GONE){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counterpart of showProgress; calling it when the bar is already hidden does nothing.
     */
    public void dismissProgress(){
        if (progressBar.getVisibility()==View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs each time the screen returns to the foreground, for example after the add or edit
     * folder screens close, so their changes appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (cd.isConnectingToInternet()) {
            fetchGallery( token,eventid);
        }else {
            welvonexDB.getReadableDatabase();
            galleryListDB =welvonexDB.getGalleryDetails();
            folderListDB =welvonexDB.getFolderData();
            List<FirstLevelFilter> galleryLists = new ArrayList<>();
            // Clears the grid, then rebuilds it from the cache with the same folder and image
            // rules as onCreate.
            galleryRv.setAdapter(null);
            if (galleryListDB.size() == 0 && folderListDB.size() == 0) {
                Toast.makeText(getApplicationContext(),"No Images Found",Toast.LENGTH_SHORT).show();
            }else {
                if (folderListDB.size() != 0) {
                    for (int i = 0; i < folderListDB.size(); i++) {
                        if (folderListDB.get(i).getFolderName() != null && !folderListDB.get(i).getFolderName()
                                .equalsIgnoreCase("null")) {
                            FirstLevelFilter galleryList = new FirstLevelFilter();
                                if (!folderListDB.get(i).getFolderName().contains("/")) {
                                    galleryList.setFolderName(folderListDB.get(i).getFolderName());
                                    galleryList.setFolder_id(folderListDB.get(i).getFolder_id());
                                    galleryList.setTitle(folderListDB.get(i).getFolderName());
                                    galleryList.setFileName(ApiConstant.galleryfolderimage + folderListDB.get(i).getFolderImage());
                                    galleryLists.add(galleryList);
                                }
                            }
                        }
                    }

                for (int i=0;i<galleryListDB.size();i++){
                    if (galleryListDB.get(i).getFolderName()==null || galleryListDB.get(i).getFolderName().equalsIgnoreCase("null")){
                        FirstLevelFilter galleryList=new FirstLevelFilter();
                        galleryList.setFolder_id(galleryListDB.get(i).getFolder_id());
                        galleryList.setTitle(galleryListDB.get(i).getTitle());
                        galleryList.setFileName(ApiConstant.galleryimage+galleryListDB.get(i).getFileName());
                        galleryList.setFolderName(galleryListDB.get(i).getFolderName());
                        galleryList.setType(galleryListDB.get(i).getType());
                        galleryLists.add(galleryList);

                    }
                }
                    if (!galleryLists.isEmpty()) {
                        /* gallery list and folder list sending to adapter */
                        galleryAdapter = new GalleryAdapter(GalleryActivity.this,galleryLists,
                                this,galleryListDB);
                        galleryAdapter.notifyDataSetChanged();
                        galleryRv.setAdapter(galleryAdapter);
                        galleryRv.scheduleLayoutAnimation();
                    }
                else{
                        Toast.makeText(getApplicationContext(),"No Images Found",Toast.LENGTH_SHORT).show();
                    }

            }
        }


        // Re-checked on every return to the screen, so an upload that began while this screen was
        // hidden still shows the pulsing label.
        if (BackgroundServiceForGallery.isIntentServiceRunning)
        {

            tv_uploading.setVisibility(View.VISIBLE);

            Animation startAnimation = new AlphaAnimation(0.0f, 1.0f);
            startAnimation.setDuration(1000);
            startAnimation.setStartOffset(20);
            startAnimation.setRepeatMode(Animation.REVERSE);
            startAnimation.setRepeatCount(Animation.INFINITE);
            tv_uploading.startAnimation(startAnimation);

        }

    }
    /**
     * A tile with no folder name (null or "null") is a loose image. The viewer gets that image's
     * URL plus every entry of folderlist that is likewise outside a folder. For example, if
     * folderlist holds 2 named folders and 3 loose images, the viewer's list has 3 entries. Any
     * other tile is a folder and opens the folder screen.
     */
    @Override
    public void onContactSelected(FirstLevelFilter gallerylist, List<FirstLevelFilter> folderlist) {
        if (gallerylist.getFolderName() == null || gallerylist.getFolderName().equalsIgnoreCase("null")){
            // collect the loose images that are not inside any folder
            List<FirstLevelFilter> first=new ArrayList<>();
            for (int i=0;i<folderlist.size();i++){
                    // Null and the literal text "null" both count as "no folder", matching how the
                    // loaders classify images.
                    if (folderlist.get(i).getFolderName()==null){
                        first.add(folderlist.get(i));
                    }else if (folderlist.get(i).getFolderName().equalsIgnoreCase("null")) {
                        first.add(folderlist.get(i));
                    }
            }

            Intent intent = new Intent(getApplicationContext(), SwappingGalleryActivity.class);
            intent.putExtra("url", gallerylist.getFileName());
            intent.putExtra("gallerylist", (Serializable) first);
            startActivity(intent);
        } else {
            String folderName = gallerylist.getFolderName();
            String folderId = gallerylist.getFolder_id();
            Intent intent = new Intent(getApplicationContext(), GalleryFirstLevelActivity.class);
            intent.putExtra("foldername", folderName);
            intent.putExtra("folderId", folderId);
            // These are the static lists set by the last successful showResponse, so they hold
            // server data even when this screen was filled from the cache.
            intent.putExtra("gallerylist", (Serializable) galleryLists);
            intent.putExtra("folderlist",(Serializable)folderLists);
            startActivity(intent);

        }
    }

    /**
     * Opens a full-screen sheet offering edit or delete for the tapped folder tile; the adapter
     * supplies the tile and its position, and the position is passed on to the delete call.
     */
    @Override
    public void moreTvFollowOnClick(View view, FirstLevelFilter galleryList, int position) {
        dialog= new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(R.color.transparent));

        dialog.setContentView(R.layout.bottomitineryedit_dialog);
        TextView delete=(TextView)dialog.findViewById(R.id.cancelTv);
        // The layout's cancelTv view is reused as the delete action and relabeled; the real cancel
        // button is cancellTv below.
        delete.setText("Delete");
        TextView edit=(TextView)dialog.findViewById(R.id.editIV);

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing and deleting both need the server, so without a connection the sheet
                // closes with a toast.
                if (cd.isConnectingToInternet()) {
                    Intent intent = new Intent(GalleryActivity.this, EditGalleryFolderActivity.class);
                    intent.putExtra("gallelist", galleryList);
                    startActivity(intent);
                    dialog.dismiss();
                }else {
                    dialog.dismiss();
                    Toast.makeText(GalleryActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cd.isConnectingToInternet()) {
                    // The sheet stays open while the request runs; DeletePostresponse closes it
                    // once the server's body is read.
                    showProgress();
                    DeleteGalleryFolder( eventid,galleryList.getFolder_id().toString(),token,position);
                }else {
                    dialog.dismiss();
                    Toast.makeText(GalleryActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView canceltv=(TextView)dialog.findViewById(R.id.cancellTv);
        canceltv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();

    }
    /**
     * Closes the cache helper whenever the screen leaves the foreground, and releases the video
     * player library's players so any playback stops.
     */
    @Override
    public void onPause() {
        super.onPause();
        welvonexDB.close();

        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * The upload receiver registered in onCreate stops listening with the screen.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Sends the token, event id and folder id to the server's delete endpoint. A 2xx reply is
     * checked in DeletePostresponse; a network failure shows a toast asking to retry later.
     */
    public void DeleteGalleryFolder(String eventID,String folderID, final String accessToken, final int position) {

        mAPIService.DeleteGalleryFolder(accessToken,eventID,folderID).enqueue(new Callback<GalleryListFetch>() {
            @Override
            public void onResponse(Call<GalleryListFetch> call, Response<GalleryListFetch> response) {

                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    dismissProgress();


                    DeletePostresponse(response,position);


                } else {
                    // A non-2xx reply only hides the progress bar.
                    dismissProgress();


                }
            }

            @Override
            public void onFailure(Call<GalleryListFetch> call, Throwable t) {
                Log.e("hit", "Unable to submit post to API.");
                Toast.makeText(getApplicationContext(),"Unable to Delete please try again later",Toast.LENGTH_SHORT).show();
                dismissProgress();

            }
        });

    }
    private void DeletePostresponse(Response<GalleryListFetch> response, final int position) {

        // The status is compared ignoring case, so "Success" and "success" both count. After a
        // delete succeeds, the whole gallery is fetched again, which redraws the grid and rewrites
        // the cache without the removed folder.
        if(response.body().getStatus().equalsIgnoreCase("Success")) {
            Log.e("post", "success");

            fetchGallery(token,eventid);


            dialog.dismiss();

        }else {
            Log.e("post","fail");
            // On a refused delete the server's message is shown and the grid is left unchanged.
            Toast.makeText(getApplicationContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }


    }

    /**
     * Shared reload used by pull-to-refresh and the upload broadcast. It chooses server or cache
     * like onCreate, but first removes the old adapter, so an empty cache clears the grid.
     */
    public void getData(){
        if (cd.isConnectingToInternet()) {
            fetchGallery( token,eventid);
        }else {
            welvonexDB.getReadableDatabase();
            galleryListDB =welvonexDB.getGalleryDetails();
            folderListDB =welvonexDB.getFolderData();

            // When both cache queries give null, the grid is left as it is.
            if (galleryListDB == null && folderListDB == null) {
                //Do nothing
            }else {
                List<FirstLevelFilter> galleryLists = new ArrayList<>();
                galleryRv.setAdapter(null);
                if (galleryListDB.size() == 0 && folderListDB.size() == 0) {
                    Toast.makeText(getApplicationContext(),"No Images Found",Toast.LENGTH_SHORT).show();
                }else {
                    if (folderListDB.size() != 0) {
                        for (int i = 0; i < folderListDB.size(); i++) {
                            if (folderListDB.get(i).getFolderName() != null && !folderListDB.get(i).getFolderName()
                                    .equalsIgnoreCase("null")) {
                                FirstLevelFilter galleryList = new FirstLevelFilter();
                                if (!folderListDB.get(i).getFolderName().contains("/")) {
                                    galleryList.setFolderName(folderListDB.get(i).getFolderName());
                                    galleryList.setFolder_id(folderListDB.get(i).getFolder_id());
                                    galleryList.setTitle(folderListDB.get(i).getFolderName());
                                    galleryList.setFileName(ApiConstant.galleryfolderimage + folderListDB.get(i).getFolderImage());
                                    galleryLists.add(galleryList);
                                }
                            }
                        }
                    }

                    for (int i=0;i<galleryListDB.size();i++){
                        if (galleryListDB.get(i).getFolderName()==null || galleryListDB.get(i).getFolderName().equalsIgnoreCase("null")){
                            FirstLevelFilter galleryList=new FirstLevelFilter();
                            galleryList.setFolder_id(galleryListDB.get(i).getFolder_id());
                            galleryList.setTitle(galleryListDB.get(i).getTitle());
                            galleryList.setFileName(ApiConstant.galleryimage+galleryListDB.get(i).getFileName());
                            galleryList.setFolderName(galleryListDB.get(i).getFolderName());
                            galleryList.setType(galleryListDB.get(i).getType());
                            galleryLists.add(galleryList);

                        }
                    }

                    if (!galleryLists.isEmpty()) {
                        /* gallery list and folder list sending to adapter */
                        galleryAdapter = new GalleryAdapter(GalleryActivity.this,galleryLists,
                                this,galleryListDB);
                        galleryAdapter.notifyDataSetChanged();
                        galleryRv.setAdapter(galleryAdapter);
                        galleryRv.scheduleLayoutAnimation();
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"No Images Found",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Logs the screen view. 1800000 ms is a 30-minute session timeout. The user id sent to
     * analytics is the session's attendee id.
     */
    public void firbaseAnalytics(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(GalleryActivity.this);

        Bundle b = new Bundle();
        b.putString("Screen", "Gallery List");

        // The screen name is sent as a "Screen" parameter on the standard select-content event and
        // is also set as the current screen.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.setSessionTimeoutDuration(1800000);
        mFirebaseAnalytics.setUserId(userId);
        mFirebaseAnalytics.setCurrentScreen(GalleryActivity.this,"Gallery List",null);

    }

    /**
     * Receives the gallery broadcast sent through LocalBroadcastManager; onReceive runs on the
     * main thread, so it may change views directly.
     */
    private class GalleryReceiverBg extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Clears the static flag so later onResume or onCreate calls do not show the uploading
            // label again.
            BackgroundServiceForGallery.isIntentServiceRunning = false;
            tv_uploading.clearAnimation();
            tv_uploading.setVisibility(View.GONE);

            // Reloads so newly uploaded images appear; when online this refetches from the server
            // and refreshes the cache.
            getData();

        }
    }

}
