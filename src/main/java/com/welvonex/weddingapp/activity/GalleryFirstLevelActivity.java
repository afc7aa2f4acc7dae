/*
 * Shows one level of the event's media gallery as a two-column grid: first the sub-folders whose
 * names contain the current folder name plus a slash, then the media items whose folder name
 * equals it exactly. With a connection, fetchGallery calls the gallery API and showResponse builds
 * the grid and rewrites the cached folder and gallery tables. Without one, onCreate, onResume, the
 * swipe refresh and GalleryReceiver rebuild the same grid from those cached tables. A tap goes
 * through onContactSelected to a deeper level of this screen, the image swiper or the video
 * player. Admins can pick media with the album picker, preview it in a pager and queue it for
 * upload to this folder.
 */
package com.welvonex.weddingapp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZVideoPlayer;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.GetterSetter.FolderList;
import com.welvonex.weddingapp.GetterSetter.GalleryList;
import com.welvonex.weddingapp.GetterSetter.GalleryListFetch;
import com.welvonex.weddingapp.GetterSetter.GalleryUploadList;
import com.welvonex.weddingapp.GetterSetter.SelectedImages;
import com.welvonex.weddingapp.MediaLoader;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Service.BackgroundServiceForGallery;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.adapter.GalleryAdapter;
import com.welvonex.weddingapp.adapter.GalleryFirstLevelAdapter;
import com.welvonex.weddingapp.adapter.ViewPagerAdapter;
import com.welvonex.weddingapp.add.EditGalleyImageVid_Activity;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.AlbumMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The grid adapter reports taps to onContactSelected and item-menu taps to moreTvFollowOnClick.
 * That is why each GalleryFirstLevelAdapter built here is given this activity as its listener.
 */
public class GalleryFirstLevelActivity extends AppCompatActivity  implements GalleryFirstLevelAdapter.GalleryFirstLevelAdapterListener{

    String eventid;
    /**
     * token is the session's API access token and goes with every request. folderId comes from the
     * launching intent and is the folder that uploads queued by the submit button are filed under.
     */
    String token, folderId;
    GalleryAdapter galleryAdapter;
    String MY_PREFS_NAME = "WelvonexInfo";
    RecyclerView galleryRv;
    SwipeRefreshLayout galleryRvrefresh;
    private APIService mAPIService;
    ProgressBar progressBar;
    ImageView headerlogoIv, add_icon;
    String colorActive;
    LinearLayout linear;
    private ConnectionDetector cd;

    //DATABASE
    private DBHelper welvonexDB;
    private SQLiteDatabase db;
    /**
     * These lists start as the ones handed over by the launching intent and are replaced by each
     * successful fetch. onContactSelected forwards them to deeper levels.
     */
    List<GalleryList> galleryLists;
    List<FirstLevelFilter> filtergallerylists;
    List<FolderList> folderLists;
    /**
     * The folder of this level, so a nested level opened above it leaves it as it is.
     */
    public String foldername;
    private DBHelper dbHelper;
    /**
     * Rows read back from the local cache tables when there is no connection. They are reloaded on
     * every offline rebuild.
     */
    private List<GalleryList> galleryListDB;
    private List<FolderList> folderListDB;
    TextView tvname, tv_submit;
    /**
     * The item menu that is currently open. It is kept in a field so that DeletePostresponse can
     * close it when the delete reply arrives.
     */
    Dialog dialog;
    ViewPager viewPager;
    LinearLayout sliderDotspanel;
    ViewPagerAdapter viewPagerAdapter;
    LinearLayout llPager;
    /**
     * One indicator image per pager page. setPagerAdapter rebuilds them and its page listener
     * reads them.
     */
    int dotscount;
    ImageView[] dots;
    GalleryReceiver mReceiver;
    IntentFilter mFilter;
    /**
     * Media chosen in the album picker and not yet submitted, in pick order. selectAlbum
     * reconciles it with each new selection, and the submit button turns it into upload rows.
     */
    List<SelectedImages> resultList = new ArrayList<SelectedImages>();
    ArrayList<Integer> videoPositionArray = new ArrayList<>();
    /**
     * The picker's last result. It is passed back as the checked list, so reopening the picker
     * starts with the same files ticked.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_first_level);
        // The album picker has to be initialized before selectAlbum can open it. MediaLoader is
        // the loader it is given, and the device locale is the locale it is given.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .setLocale(Locale.getDefault())
                .build());
        galleryLists = new ArrayList<>();
        folderLists = new ArrayList<>();
        filtergallerylists=new ArrayList<>();
        dbHelper = new DBHelper(this);
        //creating toolbar for the screen
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The navigation icon exists only once the up button has been enabled above, so this tint
        // has to stay after those calls.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorwhite), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cd = new ConnectionDetector(this);
        welvonexDB = new DBHelper(this);
        // A writable handle that is kept for the life of the screen. showResponse writes fresh
        // server data into the cache through it.
        db = welvonexDB.getWritableDatabase();

        //initializing variables and setting Ids
        headerlogoIv = findViewById(R.id.headerlogoIv);
        linear = findViewById(R.id.linear);
        galleryRv = findViewById(R.id.galleryRv);
        galleryRvrefresh = findViewById(R.id.galleryRvrefresh);
        progressBar = findViewById(R.id.progressBar);

        // getting data from shared preferences
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        eventid = prefs.getString("eventid", "1");
        colorActive = prefs.getString("colorActive", "");
        colorActive="#fe8b79";
        // Two columns. Folder tiles and media tiles share the same grid.
        galleryRv.setLayoutManager(new GridLayoutManager(this, 2));
        mAPIService = ApiUtils.getAPIService();
        SessionManager sessionManager=new SessionManager(this);
        HashMap<String,String> userDetails=sessionManager.getUserDetails();
        // From here on the session's event id is the one sent to the API and used to file uploads,
        // in place of the preference value read above.
        eventid=sessionManager.getEventID();
        token=userDetails.get("api_access_token");
        AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_right);
        // The launching intent must carry an extras bundle with foldername, folderId, gallerylist
        // and folderlist. The deeper-level launches in onContactSelected always set all four.
        foldername = getIntent().getExtras().getString("foldername");
        folderId = getIntent().getExtras().getString("folderId");
        galleryLists = (List<GalleryList>) getIntent().getExtras().getSerializable("gallerylist");
        folderLists = (List<FolderList>) getIntent().getExtras().getSerializable("folderlist");

        TextView title = findViewById(R.id.txtHeader);
        title.setText(StringEscapeUtils.unescapeJava(foldername));
        tvname = (TextView) findViewById(R.id.tvname);
        add_icon = (ImageView) findViewById(R.id.add_icon);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        tvname.setTextColor(Color.parseColor(colorActive));

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        llPager = (LinearLayout) findViewById(R.id.llPager);

        viewPager.setVisibility(View.GONE);
        llPager.setVisibility(View.GONE);

        sliderDotspanel = (LinearLayout) findViewById(R.id.SliderDots);

        // Only an admin session sees the add button. INVISIBLE keeps the button's space in the
        // toolbar, whereas GONE would remove it. The session must hold a KEY_ISADMIN value for
        // this check to run.
        if (userDetails.get("KEY_ISADMIN").equalsIgnoreCase("1")) {
            add_icon.setVisibility(View.VISIBLE);
        } else {
            add_icon.setVisibility(View.INVISIBLE);
        }
        add_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is opened only while online, because anything picked is queued for
                // upload.
                if (cd.isConnectingToInternet()) {
                    selectAlbum();
                } else {
                    Toast.makeText(GalleryFirstLevelActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });


        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each picked file becomes one upload row. The compressed path is left empty and
                // is_uploaded is "false", so the row is recorded as still waiting to be sent.
                List<GalleryUploadList> files = new ArrayList<>();
                for(int i=0;i<resultList.size();i++){
                   String multimedia_path1 =  resultList.get(i).getmPath();
                   String multimedia_thumb__path1 =  resultList.get(i).getmThumbPath();

                   GalleryUploadList file = new GalleryUploadList();
                    file.setMultimedia_path(multimedia_path1);
                    file.setMultimedia_thumb_path(multimedia_thumb__path1);
                    file.setMultimedia_compressed_path("");
                    file.setMultimedia_type(resultList.get(i).getmMediaType());
                    file.setIs_uploaded("false");
                    files.add(file);
                }

                SQLiteDatabase dbWrite = dbHelper.getWritableDatabase();
                // The rows are written under the current event and this level's folderId before
                // the background gallery service is started. The service is started only after the
                // rows are in the database.
                dbHelper.insertUploadGalleryMultimediaToUpload(files,eventid,folderId,dbWrite);
                startService(new Intent(GalleryFirstLevelActivity.this, BackgroundServiceForGallery.class));
                Toast.makeText(GalleryFirstLevelActivity.this,"Your Multimedia for gallery will be uploaded shortly..",Toast.LENGTH_SHORT).show();
                // The screen closes right after queuing, so the preview pager and resultList are
                // discarded with it.
                onBackPressed();

            }
        });


        // Initial load. Online, the grid comes from the API. Offline, it is filtered from the
        // tables that showResponse last filled.
        if (cd.isConnectingToInternet()) {
            fetchGallery(token, eventid);
        } else {
            welvonexDB.getReadableDatabase();
            galleryListDB = welvonexDB.getGalleryDetails();
            folderListDB = welvonexDB.getFolderData();
            List<FirstLevelFilter> filtergallerylists=new ArrayList<>();
            // The cache is used only when both tables hold rows. If either is empty, the "Image
            // not available" toast is shown and no grid is built.
            if (folderListDB.size() != 0 && galleryListDB.size() != 0) {

                if (folderListDB.size() != 0) {
                    for(int i=0;i<folderListDB.size();i++){
                        if(folderListDB.get(i).getFolderName()!=null) {
                            // contains, not startsWith. With foldername "Wedding", the folders
                            // "Wedding/Haldi" and "Party/Wedding/Day" both match, while "Wedding"
                            // itself and "Wedding2/x" do not.
                            if (folderListDB.get(i).getFolderName().contains(foldername + "/")) {

                                FirstLevelFilter filtergallery = new FirstLevelFilter();
                                filtergallery.setTitle(folderListDB.get(i).getFolderName());
                                filtergallery.setFolderName(folderListDB.get(i).getFolderName());
                                filtergallery.setFolder_id(folderListDB.get(i).getFolder_id());
                                // Folder tiles take the folder's full name as both title and
                                // folder name. onContactSelected relies on that match to tell
                                // folder tiles apart from media tiles.
                                filtergallery.setFileName(ApiConstant.galleryfolderimage + folderListDB.get(i).getFolderImage());

                                filtergallerylists.add(filtergallery);
                            }
                        }
                    }
                }

                if (galleryListDB.size() != 0) {
                    for(int i=0;i<galleryListDB.size();i++){
                        if(galleryListDB.get(i).getFolderName()!=null) {
                            // Case-sensitive exact match. An item in "Wedding/Haldi" does not show
                            // on the "Wedding" level, only on the level for "Wedding/Haldi".
                            if (galleryListDB.get(i).getFolderName().equals(foldername)) {

                                FirstLevelFilter filtergallery = new FirstLevelFilter();
                                filtergallery.setTitle(galleryListDB.get(i).getTitle());
                                filtergallery.setFolderName(galleryListDB.get(i).getFolderName());
                                filtergallery.setType(galleryListDB.get(i).getType());
                                filtergallery.setThumb_image(galleryListDB.get(i).getThumb_image());
                                // For a media tile, folder_id holds the item's own id. The delete
                                // in moreTvFollowOnClick sends this value as the gallery id.
                                filtergallery.setFolder_id(galleryListDB.get(i).getId());
                                filtergallery.setFileName(ApiConstant.galleryimage + galleryListDB.get(i).getFileName());

                                filtergallerylists.add(filtergallery);
                            }
                        }
                    }
                }

                // When nothing matches, only a toast is shown. The reloads below empty the list
                // first, so an empty result there leaves no old tiles on screen.
                if (filtergallerylists.size() > 0){
                    // The adapter receives the whole filtered list, and the layout animation
                    // replays the slide-in on the new tiles.
                    GalleryFirstLevelAdapter galleryAdapter = new GalleryFirstLevelAdapter(GalleryFirstLevelActivity.this,filtergallerylists, this);
                    galleryAdapter.notifyDataSetChanged();
                    galleryRv.setAdapter(galleryAdapter);
                    galleryRv.scheduleLayoutAnimation();
                }else{
                    Toast.makeText(getApplicationContext(), "image not available", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getApplicationContext(), "Image not available", Toast.LENGTH_SHORT).show();
            }
        }
        // Pull to refresh repeats the same online/offline choice as onCreate. fetchGallery stops
        // the spinner in each of its callbacks.
        galleryRvrefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (cd.isConnectingToInternet()) {
                    fetchGallery(token, eventid);
                } else {
                    welvonexDB.getReadableDatabase();
                    galleryListDB = welvonexDB.getGalleryDetails();
                    folderListDB = welvonexDB.getFolderData();
                    List<FirstLevelFilter> filtergallerylists=new ArrayList<>();
                    // The old adapter is detached before filtering, so if nothing matches, the
                    // grid is left empty rather than showing stale tiles.
                    galleryRv.setAdapter(null);
                    if (folderListDB.size() != 0 && galleryListDB.size() != 0) {

                        if (folderListDB.size() != 0) {

                            for(int i=0;i<folderListDB.size();i++){
                                if(folderListDB.get(i).getFolderName()!=null) {
                                    if (folderListDB.get(i).getFolderName().contains(foldername + "/")) {

                                        FirstLevelFilter filtergallery = new FirstLevelFilter();
                                        filtergallery.setTitle(folderListDB.get(i).getFolderName());
                                        filtergallery.setFolderName(folderListDB.get(i).getFolderName());
                                        filtergallery.setFolder_id(folderListDB.get(i).getFolder_id());
                                        filtergallery.setFileName(ApiConstant.galleryfolderimage + folderListDB.get(i).getFolderImage());

                                        filtergallerylists.add(filtergallery);
                                    }
                                }
                            }
                        }

                        if (galleryListDB.size() != 0) {
                            for(int i=0;i<galleryListDB.size();i++){
                                if(galleryListDB.get(i).getFolderName()!=null) {
                                    if (galleryListDB.get(i).getFolderName().equals(foldername)) {

                                        FirstLevelFilter filtergallery = new FirstLevelFilter();
                                        filtergallery.setTitle(galleryListDB.get(i).getTitle());
                                        filtergallery.setFolderName(galleryListDB.get(i).getFolderName());
                                        filtergallery.setType(galleryListDB.get(i).getType());
                                        filtergallery.setThumb_image(galleryListDB.get(i).getThumb_image());
                                        filtergallery.setFolder_id(galleryListDB.get(i).getId());
                                        filtergallery.setFileName(ApiConstant.galleryimage + galleryListDB.get(i).getFileName());

                                        filtergallerylists.add(filtergallery);
                                    }
                                }
                            }
                        }

                        if (filtergallerylists.size() > 0){
                            GalleryFirstLevelAdapter galleryAdapter = new GalleryFirstLevelAdapter(GalleryFirstLevelActivity.this,filtergallerylists, GalleryFirstLevelActivity.this);
                            galleryAdapter.notifyDataSetChanged();
                            galleryRv.setAdapter(galleryAdapter);
                            galleryRv.scheduleLayoutAnimation();
                        }else{
                            Toast.makeText(getApplicationContext(), "image not available", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Image not available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        //Receiver for gallery content updates
        mReceiver = new GalleryReceiver();
        mFilter = new IntentFilter("com.welvonex.weddingapp.BROADCAST.GALLERY");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mFilter);
    }


    // retrofit api call
    public void fetchGallery(String token, String eventid) {
        // The progress bar is shown before the request is queued. onResponse and onFailure both
        // hide it and stop any refresh spinner, so neither state is left on after a reply or an
        // error.
        showProgress();
        mAPIService.GalleryListFetch(token, eventid).enqueue(new Callback<GalleryListFetch>() {
            @Override
            public void onResponse(Call<GalleryListFetch> call, Response<GalleryListFetch> response) {

                if (response.isSuccessful()) {
                    // The body is read only after isSuccessful, since an unsuccessful reply has no
                    // parsed body here.
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    if (galleryRvrefresh.isRefreshing()) {
                        galleryRvrefresh.setRefreshing(false);
                    }
                    dismissProgress();
                    showResponse(response);
                } else {
                    if (galleryRvrefresh.isRefreshing()) {
                        galleryRvrefresh.setRefreshing(false);
                    }
                    dismissProgress();

                    // On an HTTP error the grid keeps whatever it showed before, and only the
                    // response message is shown.
                    Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GalleryListFetch> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
                dismissProgress();
                if (galleryRvrefresh.isRefreshing()) {
                    galleryRvrefresh.setRefreshing(false);
                }
            }
        });
    }

    // after response
    public void showResponse(Response<GalleryListFetch> response) {

        // Any status other than "success" (the case is ignored) leaves the cache and the grid
        // untouched and shows the server's msg.
        if (response.body().getStatus().equalsIgnoreCase("success")) {
            // These fields are replaced so that deeper levels opened from onContactSelected
            // receive the latest server lists.
            galleryLists = response.body().getGalleryList();
            folderLists = response.body().getFolderList();
            // Both tables are cleared before inserting, so that offline rebuilds see exactly the
            // last server reply and no rows from older ones.
            welvonexDB.clearFolderTable();
            welvonexDB.clearGalleryTable();
            welvonexDB.insertFolderInfo(folderLists, db);
            welvonexDB.insertGalleryInfo(galleryLists, db);
            List<FirstLevelFilter> filtergallerylists=new ArrayList<>();
            // Detaching first means an empty filter result leaves no tiles from the previous load
            // on screen.
            galleryRv.setAdapter(null);

            if (folderLists.size() != 0 && galleryLists.size() != 0) {
                if (folderLists.size() != 0) {

                    for(int i=0;i<folderLists.size();i++){
                        if(folderLists.get(i).getFolderName()!=null) {
                            if (folderLists.get(i).getFolderName().contains(foldername + "/")) {

                                FirstLevelFilter filtergallery = new FirstLevelFilter();
                                filtergallery.setTitle(folderLists.get(i).getFolderName());
                                filtergallery.setFolderName(folderLists.get(i).getFolderName());
                                filtergallery.setFolder_id(folderLists.get(i).getFolder_id());
                                filtergallery.setFileName(ApiConstant.galleryfolderimage + folderLists.get(i).getFolderImage());

                                filtergallerylists.add(filtergallery);
                            }
                        }
                    }
                }

                if (galleryLists.size() != 0) {
                    for(int i=0;i<galleryLists.size();i++){
                        if(galleryLists.get(i).getFolderName()!=null) {
                            if (galleryLists.get(i).getFolderName().equals(foldername)) {

                                FirstLevelFilter filtergallery = new FirstLevelFilter();
                                filtergallery.setTitle(galleryLists.get(i).getTitle());
                                filtergallery.setFolderName(galleryLists.get(i).getFolderName());
                                filtergallery.setType(galleryLists.get(i).getType());
                                filtergallery.setThumb_image(galleryLists.get(i).getThumb_image());
                                filtergallery.setFolder_id(galleryLists.get(i).getId());
                                filtergallery.setFileName(ApiConstant.galleryimage + galleryLists.get(i).getFileName());

                                filtergallerylists.add(filtergallery);
                            }
                        }
                    }
                }

                if (filtergallerylists.size() > 0){
                        GalleryFirstLevelAdapter galleryAdapter = new GalleryFirstLevelAdapter(GalleryFirstLevelActivity.this,filtergallerylists, this);
                        galleryAdapter.notifyDataSetChanged();
                        galleryRv.setAdapter(galleryAdapter);
                        galleryRv.scheduleLayoutAnimation();
                    }else{
                        Toast.makeText(getApplicationContext(), "image not available", Toast.LENGTH_SHORT).show();
                    }


            } else {
                Toast.makeText(getApplicationContext(), "Image not available", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    //progress bar
    public void showProgress() {
        // showProgress acts only when the bar is GONE, and dismissProgress only when it is
        // VISIBLE. A bar set INVISIBLE elsewhere is left as it is by both.
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    // progress bar
    public void dismissProgress() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate as well, so this reload also happens each time the screen
        // comes back to the foreground, for example after an edit or a nested level closes.
        if (cd.isConnectingToInternet()) {
            fetchGallery(token, eventid);
        } else {
            welvonexDB.getReadableDatabase();
            galleryListDB = welvonexDB.getGalleryDetails();
            folderListDB = welvonexDB.getFolderData();
            List<FirstLevelFilter> filtergallerylists=new ArrayList<>();
            galleryRv.setAdapter(null);
            if (folderListDB.size() != 0 && galleryListDB.size() != 0) {

                if (folderListDB.size() != 0) {

                    for(int i=0;i<folderListDB.size();i++){
                        if(folderListDB.get(i).getFolderName()!=null) {
                            if (folderListDB.get(i).getFolderName().contains(foldername + "/")) {

                                FirstLevelFilter filtergallery = new FirstLevelFilter();
                                filtergallery.setTitle(folderListDB.get(i).getFolderName());
                                filtergallery.setFolderName(folderListDB.get(i).getFolderName());
                                filtergallery.setFolder_id(folderListDB.get(i).getFolder_id());
                                filtergallery.setFileName(ApiConstant.galleryfolderimage + folderListDB.get(i).getFolderImage());

                                filtergallerylists.add(filtergallery);
                            }
                        }
                    }
                }

                if (galleryListDB.size() != 0) {
                    for(int i=0;i<galleryListDB.size();i++){
                        if(galleryListDB.get(i).getFolderName()!=null) {
                            if (galleryListDB.get(i).getFolderName().equals(foldername)) {

                                FirstLevelFilter filtergallery = new FirstLevelFilter();
                                filtergallery.setTitle(galleryListDB.get(i).getTitle());
                                filtergallery.setFolderName(galleryListDB.get(i).getFolderName());
                                filtergallery.setType(galleryListDB.get(i).getType());
                                filtergallery.setThumb_image(galleryListDB.get(i).getThumb_image());
                                filtergallery.setFolder_id(galleryListDB.get(i).getId());
                                filtergallery.setFileName(ApiConstant.galleryimage + galleryListDB.get(i).getFileName());

                                filtergallerylists.add(filtergallery);
                            }
                        }
                    }
                }

                if (filtergallerylists.size() > 0){
                    GalleryFirstLevelAdapter galleryAdapter = new GalleryFirstLevelAdapter(GalleryFirstLevelActivity.this,filtergallerylists, this);
                    galleryAdapter.notifyDataSetChanged();
                    galleryRv.setAdapter(galleryAdapter);
                    galleryRv.scheduleLayoutAnimation();
                }else{
                    Toast.makeText(getApplicationContext(), "image not available", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Image not available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onContactSelected(FirstLevelFilter filterList,List<FirstLevelFilter> filterlistNested) {
        // Taps are handled only while online. Folder tiles on this level carry a folder name other
        // than foldername. Media tiles carry foldername itself, so they fall to the final else
        // branch.
        if (cd.isConnectingToInternet()) {
            //check for folderName in Clicked view
            //if contains in folder recyclerview
            if (filterList.getFolderName() != null && filterList.getFolderName().equalsIgnoreCase("null") == false && !filterList.getFolderName().equalsIgnoreCase(foldername)) {
                // This branch handles a tile whose folder name is real, is not the literal text
                // "null", and differs (ignoring case) from this level's name.
                String folderName = filterList.getFolderName();
                // A name containing a slash is a nested folder, so it opens another level of this
                // screen with that folder's id. The lists are passed along unchanged.
                if (folderName.contains("/")) {
                    Intent intent = new Intent(getApplicationContext(), GalleryFirstLevelActivity.class);
                    intent.putExtra("foldername", folderName);
                    intent.putExtra("folderId", filterList.getFolder_id());
                    intent.putExtra("gallerylist", (Serializable) galleryLists);
                    intent.putExtra("folderlist", (Serializable) folderLists);
                    startActivity(intent);
                } else {
                    // If the name has no slash, the tapped tile's siblings that share its folder
                    // name (ignoring case) are collected and opened in the image swiper, starting
                    // at the tile's URL.
                    List<FirstLevelFilter> filenameList = new ArrayList<>();
                    for (int i = 0; i < filterlistNested.size(); i++) {
                        if (filterlistNested.get(i).getFolderName() != null) {
                            if (filterlistNested.get(i).getFolderName().equalsIgnoreCase(folderName)) {
                                filenameList.add(filterlistNested.get(i));
                            }
                        }
                    }
                    Intent intent = new Intent(getApplicationContext(), SwappingGalleryActivity.class);
                    intent.putExtra("url", filterList.getFileName());
                    intent.putExtra("gallerylist", (Serializable) filenameList);
                    startActivity(intent);
                }
            } else {
                // This branch handles a tile belonging to this level. Its siblings in the
                // adapter's list whose folder name equals foldername (ignoring case) become the
                // set that the viewers page through.
                List<FirstLevelFilter> filenameList = new ArrayList<>();
                for (int i = 0; i < filterlistNested.size(); i++) {
                    if (filterlistNested.get(i).getFolderName() != null) {
                        if (filterlistNested.get(i).getFolderName().equalsIgnoreCase(foldername)) {
                            filenameList.add(filterlistNested.get(i));
                        }
                    }
                }

                // The swiper receives only image items. The video player receives the full
                // filenameList, which includes videos.
                List<FirstLevelFilter> imageList = new ArrayList<>();
                for (int i = 0; i < filenameList.size(); i++) {
                    if (filenameList.get(i).getFolderName() != null) {
                        if (filenameList.get(i).getType().equalsIgnoreCase("image")) {
                            imageList.add(filenameList.get(i));
                        }
                    }
                }

                // A tile whose folder name equals its title is treated as a folder tile and
                // reopens this screen for it. In that case the current folderId is passed, not the
                // tile's own id.
                if (filterList.getFolderName().equalsIgnoreCase(filterList.getTitle())) {
                    String folderName = filterList.getFolderName();
                    Intent intent = new Intent(getApplicationContext(), GalleryFirstLevelActivity.class);
                    intent.putExtra("foldername", folderName);
                    intent.putExtra("folderId", folderId);
                    intent.putExtra("gallerylist", (Serializable) galleryLists);
                    intent.putExtra("folderlist", (Serializable) folderLists);
                    startActivity(intent);
                } else {
                    // Any type other than "image" (ignoring case) is sent to the video player
                    // together with its thumbnail and title.
                    if (filterList.getType().equalsIgnoreCase("image")) {
                        Intent intent = new Intent(getApplicationContext(), SwappingGalleryActivity.class);
                        intent.putExtra("url", filterList.getFileName());
                        intent.putExtra("gallerylist", (Serializable) imageList);
                        intent.putExtra("foldername", foldername);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), VideoViewActivity.class);
                        intent.putExtra("url", filterList.getFileName());
                        intent.putExtra("videoName", filterList.getTitle());
                        intent.putExtra("videothunb", filterList.getThumb_image());
                        intent.putExtra("gallerylist", (Serializable) filenameList);
                        intent.putExtra("foldername", foldername);
                        startActivity(intent);
                    }
                }
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground closes the database helper and stops every JZVideoPlayer video.
        welvonexDB.close();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * The gallery receiver registered in onCreate stops listening with the screen.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }


    @Override
    public void moreTvFollowOnClick(View v, FirstLevelFilter galleryList, int position) {
        // A full-screen menu with three actions: edit (editIV), delete (the view with id
        // cancelTv), and close (cancellTv). It is kept in the dialog field so the delete reply can
        // dismiss it.
        dialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(R.color.transparent));
        dialog.setContentView(R.layout.galleryedit_dialog);
        TextView cancelTv = (TextView) dialog.findViewById(R.id.cancelTv);
        TextView editIv = (TextView) dialog.findViewById(R.id.editIV);
        editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {
                    Intent intent = new Intent(GalleryFirstLevelActivity.this, EditGalleyImageVid_Activity.class);
                    // The whole tile object is passed to the edit screen under the extra key
                    // "gallelist".
                    intent.putExtra("gallelist", galleryList);
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    Toast.makeText(GalleryFirstLevelActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //delete the item
                if (cd.isConnectingToInternet()) {
                    showProgress();
                    // The progress bar is shown here, before the request. The menu stays open
                    // until DeletePostresponse closes it on a parsed reply.
                    DeleteGalleryItem(eventid, galleryList.getFolder_id().toString(), token, position);
                } else {
                    dialog.dismiss();
                    Toast.makeText(GalleryFirstLevelActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView cancellTv = (TextView) dialog.findViewById(R.id.cancellTv);
        cancellTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //Delete gallery Item
    public void DeleteGalleryItem(String eventid, String galleryid, String token, int position) {
        // Deletes the item with the given id from the event on the server. On HTTP errors and
        // network failures only the progress bar is hidden. A toast appears only on a network
        // failure.
        mAPIService.DeleteGallery(token, eventid, galleryid).enqueue(new Callback<GalleryListFetch>() {
            @Override
            public void onResponse(Call<GalleryListFetch> call, Response<GalleryListFetch> response) {

                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    dismissProgress();
                    DeletePostresponse(response, position);
                } else {
                    dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<GalleryListFetch> call, Throwable t) {
                Log.e("hit", "Unable to submit post to API.");
                Toast.makeText(getApplicationContext(), "Unable to Delete please try again later", Toast.LENGTH_SHORT).show();
                dismissProgress();
            }
        });
    }

    private void DeletePostresponse(Response<GalleryListFetch> response, int position) {
        // Status comparison ignores case. On success the grid is rebuilt from a fresh fetch, not
        // by removing the tile locally.
        if (response.body().getStatus().equalsIgnoreCase("Success")) {
            Log.e("post", "success");
            fetchGallery(token, eventid);
            dialog.dismiss();
        } else {
            Log.e("post", "fail");
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    //select multiple images
    private void selectAlbum() {
        // A two-column picker allowing up to 10 files, with the in-app camera enabled for photos
        // and video. The checked list is the previous result, so each result is the full current
        // selection and not just additions.
        Album.album(this)
                .multipleChoice()
                .columnCount(2)
                .selectCount(10)
                .camera(true)
                .cameraVideoQuality(1)
                .cameraVideoLimitDuration(15000L)
                .checkedList(mAlbumFiles)
                .widget(
                        Widget.newDarkBuilder(GalleryFirstLevelActivity.this)
                                .toolBarColor((getResources().getColor(R.color.active_menu)))
                                .statusBarColor((getResources().getColor(R.color.grey)))
                                .title("Select Image/Video")
                                .mediaItemCheckSelector((getResources().getColor(R.color.white)), (getResources().getColor(R.color.active_menu)))
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result_albums) {
                        try {
                            // The previous paths are read from resultList, not from mAlbumFiles,
                            // because resultList is what has already been previewed.
                            mAlbumFiles = result_albums;
                            List<String> previousPathList = new ArrayList<>();

                            for (int i = 0; i < resultList.size(); i++) {
                                previousPathList.add(resultList.get(i).getmOriginalFilePath());
                            }

                            List<String> currentPathList = new ArrayList<>();
                            for (int i = 0; i < mAlbumFiles.size(); i++) {
                                currentPathList.add(mAlbumFiles.get(i).getPath());
                            }

                            // drop previously selected files that are no longer checked
                            if (previousPathList.size() > 0) {
                                // The walk runs backwards because previousPathList was built from
                                // resultList in the same order, so removing the same index from
                                // both keeps them aligned. Example: resultList [A,B,C] and a new
                                // pick [B,D] removes C at index 2 and then A at index 0, leaving
                                // [B].
                                for (int index = previousPathList.size() - 1; index >= 0; index--) {
                                    if (!currentPathList.contains(previousPathList.get(index))) {
                                        previousPathList.remove(index);
                                        resultList.remove(index);
                                    }
                                }
                            }

                            // Files not already kept are appended in picker order. Continuing the
                            // example, D is added, giving [B,D] without duplicating B.
                            for (int i = 0; i < mAlbumFiles.size(); i++) {
                                if (!previousPathList.contains(mAlbumFiles.get(i).getPath())) {
                                    // media type 2 is video
                                    String m_media_type = "image";
                                    if (mAlbumFiles.get(i).getMediaType() == AlbumFile.TYPE_VIDEO) {
                                        m_media_type = "video";
                                    }
                                    resultList.add(new SelectedImages(mAlbumFiles.get(i).getPath(), mAlbumFiles.get(i).getPath(), mAlbumFiles.get(i).getThumbPath(), false, m_media_type));
                                    if (mAlbumFiles.get(i).getMediaType() == AlbumFile.TYPE_VIDEO) {
                                        // The recorded value is the file's index in the picker
                                        // result, not its position in resultList.
                                        videoPositionArray.add(i);
                                    }
                                }
                            }

                            try {
                                // The pager is rebuilt from the full list on every result, even
                                // when nothing changed.
                                setPagerAdapter(resultList);

                                // While something is picked, the add button is replaced by submit
                                // and the preview is shown. An emptied selection restores the add
                                // button and hides the preview.
                                if (resultList.size() > 0) {
                                    add_icon.setVisibility(View.GONE);
                                    tv_submit.setVisibility(View.VISIBLE);
                                    viewPager.setVisibility(View.VISIBLE);
                                    llPager.setVisibility(View.VISIBLE);
                                } else {
                                    add_icon.setVisibility(View.VISIBLE);
                                    tv_submit.setVisibility(View.GONE);
                                    viewPager.setVisibility(View.GONE);
                                    llPager.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(String result) {
                        Toast.makeText(GalleryFirstLevelActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
                    }
                })
                .start();
    }

    //setting view pager adapter
    private void setPagerAdapter(List<SelectedImages> resultList) {
        // One page per selected file. The dot panel is cleared and refilled so the number of dots
        // matches the page count.
        viewPagerAdapter = new ViewPagerAdapter(this, resultList);
        viewPagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(viewPagerAdapter);

        dotscount = viewPagerAdapter.getCount();
        dots = new ImageView[dotscount];
        sliderDotspanel.removeAllViews();

        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels, because setMargins does no density conversion.
            params.setMargins(8, 0, 8, 0);

            sliderDotspanel.addView(dots[i], params);
        }

        if (dotscount > 0) {
            // The first page is the one shown after setAdapter, so its dot starts active. The
            // check avoids indexing an empty array.
            dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
        }

        // Each call adds another listener to the same ViewPager. The listener reads the dots and
        // dotscount fields when a page changes, so it always acts on the latest dots.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All dots are reset before one is marked, so only the selected page's dot is
                // active.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //Broadcast receiver
    private class GalleryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A local broadcast with action "com.welvonex.weddingapp.BROADCAST.GALLERY" reloads
            // the grid by the same online/offline rule as onCreate.
            if (cd.isConnectingToInternet()) {
                fetchGallery(token, eventid);
            } else {
                welvonexDB.getReadableDatabase();
                galleryListDB = welvonexDB.getGalleryDetails();
                folderListDB = welvonexDB.getFolderData();
                List<FirstLevelFilter> filtergallerylists=new ArrayList<>();
                galleryRv.setAdapter(null);
                if (folderListDB.size() != 0 && galleryListDB.size() != 0) {

                    if (folderListDB.size() != 0) {
                        for(int i=0;i<folderListDB.size();i++){
                            if(folderListDB.get(i).getFolderName()!=null) {
                                if (folderListDB.get(i).getFolderName().contains(foldername + "/")) {

                                    FirstLevelFilter filtergallery = new FirstLevelFilter();
                                    filtergallery.setTitle(folderListDB.get(i).getFolderName());
                                    filtergallery.setFolderName(folderListDB.get(i).getFolderName());
                                    filtergallery.setFolder_id(folderListDB.get(i).getFolder_id());
                                    filtergallery.setFileName(ApiConstant.galleryfolderimage + folderListDB.get(i).getFolderImage());

                                    filtergallerylists.add(filtergallery);
                                }
                            }
                        }
                    }

                    if (galleryListDB.size() != 0) {
                        for(int i=0;i<galleryListDB.size();i++){
                            if(galleryListDB.get(i).getFolderName()!=null) {
                                if (galleryListDB.get(i).getFolderName().equals(foldername)) {

                                    FirstLevelFilter filtergallery = new FirstLevelFilter();
                                    filtergallery.setTitle(galleryListDB.get(i).getTitle());
                                    filtergallery.setFolderName(galleryListDB.get(i).getFolderName());
                                    filtergallery.setType(galleryListDB.get(i).getType());
                                    filtergallery.setThumb_image(galleryListDB.get(i).getThumb_image());
                                    filtergallery.setFolder_id(galleryListDB.get(i).getId());
                                    filtergallery.setFileName(ApiConstant.galleryimage + galleryListDB.get(i).getFileName());

                                    filtergallerylists.add(filtergallery);
                                }
                            }
                        }
                    }

                    if (filtergallerylists.size() > 0){
                        GalleryFirstLevelAdapter galleryAdapter = new GalleryFirstLevelAdapter(GalleryFirstLevelActivity.this,filtergallerylists, GalleryFirstLevelActivity.this);
                        galleryAdapter.notifyDataSetChanged();
                        galleryRv.setAdapter(galleryAdapter);
                        galleryRv.scheduleLayoutAnimation();
                    }else{
                        Toast.makeText(getApplicationContext(), "image not available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Image not available", Toast.LENGTH_SHORT).show();
                }
            }

            // After any broadcast the submit button and the preview pager are hidden. resultList
            // and the add button are left as they are.
            tv_submit.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            llPager.setVisibility(View.GONE);


        }
    }


}
