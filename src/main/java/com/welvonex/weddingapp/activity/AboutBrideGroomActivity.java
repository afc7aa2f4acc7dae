/*
 * Shows the bride and groom profiles of the session's event in two fragment tabs, opening on the
 * tab named by the launching intent's "condition" extra. With a connection, onCreate posts
 * FetchAboutBride onto the tab host, and its answer goes to showResponseaboutbride. That method
 * replaces the cached bride and groom rows in the local database, then chooses what fills
 * realtabcontent from three things: whether the user is an admin, how many profiles came back and
 * which tab is current. Admins get an add form for a missing bride or groom, and everyone else
 * gets the display fragments. Offline, the display fragment for the requested tab is shown at once
 * and no tab change listener is installed. tabInfo, isAdmin and about_bride are the state shared
 * by onCreate, the network callback and that listener.
 */
package com.welvonex.weddingapp.activity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFetch;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_media_list;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.KeyboardUtility;
import com.welvonex.weddingapp.add.AddBrideFragment;
import com.welvonex.weddingapp.add.AddGroomFragment;
import com.welvonex.weddingapp.fragment.About_Bride_Fragment;
import com.welvonex.weddingapp.fragment.About_Groom_Fragment;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutBrideGroomActivity extends FragmentActivity {

    /**
     * Tag of the tab whose content is current, "tab1" for the bride or "tab2" for the groom. It
     * starts as the intent's condition extra, is overwritten by the tab change listener and is
     * compared case-insensitively when a fragment is chosen.
     */
    private String tabInfo;
    /**
     * Header containers looked up in onCreate and exposed through static fields, so each new
     * instance of this screen overwrites them.
     */
    public static LinearLayout linAdd;
    public static LinearLayout linAdd2;

    SessionManager sessionManagement;
    private FragmentTabHost mTabHost;
    /**
     * The token and event id come from the session and are the two arguments of the profile fetch.
     */
    private String api_access_token,eventId,userId;

    /**
     * Compared case-insensitively with "1"; that value selects the admin branches, which can show
     * the add forms.
     */
    String isAdmin;
    private APIService mAPIService;
    /**
     * Helper opened in onCreate. db starts as its writable database, and the fetched rows are
     * inserted through that handle.
     */
    private DBHelper welvonexDB;
    private SQLiteDatabase db;
    /**
     * Profile rows from the last successful fetch. The tab change listener reads their count and
     * the type of the first entry, and it is registered only after this list is set.
     */
    private List<about_bride_groom> about_bride;
    private List<about_bride_groom_media_list> about_brideMedia;
    private List<about_bride_groom> about_brideDB;
    private List<about_bride_groom_media_list> about_brideMediaDB;
    private Typeface typeface;
    ConnectionDetector cd;
    String con;
    String temp = "1";


    /**
     * Builds the bride tab's indicator by inflating agenda_tabs_bg with no parent and setting its
     * label; createTabView1 does the same with the right-hand background layout for the groom tab.
     */
    private static View createTabView(final Context context, final String text) {
        View v = LayoutInflater.from(context).inflate(R.layout.agenda_tabs_bg, null);
        LinearLayout tabLeft = (LinearLayout) v.findViewById(R.id.linTab);
        TextView tvTab = (TextView) v.findViewById(R.id.tabsText);
        tvTab.setText(text);
        return v;
    }

    private static View createTabView1(final Context context, final String text) {
        View v = LayoutInflater.from(context).inflate(R.layout.agebda_right_bg, null);
        LinearLayout tabright = (LinearLayout) v.findViewById(R.id.linTab);
        TextView tvTab = (TextView) v.findViewById(R.id.tabsText);
        tvTab.setText(text);
        return v;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.fragment_about_bride_groom);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        //Title Font face
        Typeface head_face = Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");
        sessionManagement = new SessionManager(getApplicationContext());
        mAPIService = ApiUtils.getAPIService();
        cd = new ConnectionDetector(this);

        welvonexDB = new DBHelper(this);
        // Opened writable here because showResponseaboutbride inserts the fetched rows through
        // this same handle.
        db = welvonexDB.getWritableDatabase();

        //Header and header Text




            View header = (View) findViewById(R.id.layoutHeader);
            TextView txtHead = (TextView) header.findViewById(R.id.txtTitle);

            txtHead.setText("About Bride & Groom");

            // The caller is expected to pass "tab1" or "tab2". The value is used without a null
            // check here and later, and it decides both the starting tab and the first fragment
            // replacement.
            String from = getIntent().getExtras().getString("condition");
            tabInfo = from;
            HashMap<String, String> user = sessionManagement.getUserDetails();

            api_access_token = user.get("api_access_token");
            userId = user.get("id");

        CommonFunction.crashlytics("About Bride and Groom", userId);

        eventId = sessionManagement.getEventID();

            //getting FragmentTabHost id and setup with fragment manager and container id
            mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
            // realtabcontent is the container both the tab host and the manual replacements below
            // use, so a replacement covers whatever fragment the tab host put there.
            mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        ImageView imghead = (ImageView) header.findViewById(R.id.ic_back);
        AboutBrideGroomActivity.linAdd = (LinearLayout) header.findViewById(R.id.linAdd);
        AboutBrideGroomActivity.linAdd2 = (LinearLayout) header.findViewById(R.id.linAdd2);


             imghead.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     KeyboardUtility.hideSoftKeyboard(AboutBrideGroomActivity.this);
                     finish();
                 }
             });

            // Read from the same session map as the token; compared with "1" to decide whether add
            // forms may be offered.
            isAdmin = user.get("KEY_ISADMIN");

            // The fetch starts once the tab host is attached and has added its tab's fragment, so
            // any fragment replacement from the answer lands on top of that fragment.
            if (cd.isConnectingToInternet()) {
                mTabHost.post(new Runnable() {
                    @Override
                    public void run() {
                        FetchAboutBride(api_access_token, eventId);
                    }
                });
            } else {
                // With no connection there is no answer to wait for. The cached rows are read and
                // the display fragment for the requested tab is shown directly, with no add form
                // and no tab change listener on this path.
                db = welvonexDB.getReadableDatabase();

                about_brideDB = welvonexDB.getBrideGroomDetails();

                if (tabInfo.equalsIgnoreCase("tab1")){
                    // A plain commit() is used because onCreate runs before the activity saves its
                    // state.
                    FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                    reload1.replace(R.id.realtabcontent, new About_Bride_Fragment());
                    reload1.addToBackStack(null);
                    reload1.commit();
                }else if (tabInfo.equalsIgnoreCase("tab2")){
                    FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                    reload1.replace(R.id.realtabcontent, new About_Groom_Fragment());
                    reload1.addToBackStack(null);
                    reload1.commit();
                }
            }


        // Both tabs are registered with the display fragment classes; an add form appears only
        // when realtabcontent is replaced afterwards.
        mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator(createTabView(this, "BRIDE")),
                About_Bride_Fragment.class, null);

        mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator(createTabView1(this, "GROOM")),
                About_Groom_Fragment.class, null);


        // select the tab requested by the caller

        if (from.equals("tab2")) {
                // from is compared exactly here, so only the string "tab2" opens the groom tab;
                // any other value opens the bride tab.
                mTabHost.setCurrentTab(1);
                mTabHost.setCurrentTabByTag("tab2");

            } else if (from.equalsIgnoreCase("tab1")) {
                mTabHost.setCurrentTab(0);
                mTabHost.setCurrentTabByTag("tab1");
            } else{
                mTabHost.setCurrentTab(0);
                mTabHost.setCurrentTabByTag("tab1");
            }

        firbaseAnalytics();
    }

    /**
     * Requests the event's profiles asynchronously. Retrofit delivers the callbacks on the main
     * thread, so they can touch views and fragments directly.
     */
    public void FetchAboutBride(final String api_access_token, String event_id) {

        mAPIService.AboutBrideGroomFetch(api_access_token, event_id).enqueue(new Callback<AboutBrideGroomFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFetch> call, Response<AboutBrideGroomFetch> response) {

                // Only a successful HTTP answer reaches showResponseaboutbride, which still checks
                // the status field inside the body.
                if (response.isSuccessful()) {

                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showResponseaboutbride(response);

                } else {
                    // an unsuccessful response carries no parsed body
                    if (response.body() != null) {
                        Toast.makeText(getApplicationContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                    }
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<AboutBrideGroomFetch> call, Throwable t) {

                // On a transport failure nothing is cached or replaced, so the tab host's own
                // fragment stays on screen.
                Toast.makeText(getApplicationContext(),"Low network or no network",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Handles a successful fetch: it refreshes the local cache, picks the fragment for the current
     * tab and then installs the listener that repeats that choice on each tab switch.
     */
    public void showResponseaboutbride(Response<AboutBrideGroomFetch> response) {

        String status = response.body().getStatus();

        if (status.equalsIgnoreCase("success")) {

            about_bride = response.body().getAbout_bride_groomList();
            about_brideMedia = response.body().getAbout_bride_groom_media_List();

            // Both tables are emptied before the inserts so the cache mirrors the latest answer
            // instead of piling up duplicates. An empty list leaves them empty.
            welvonexDB.clearAboutBGTable();
            welvonexDB.clearAboutBGMediaTable();

            welvonexDB.insertBrideGroomInfo(about_bride, db);
            welvonexDB.insertBrideGroomMediaInfo(about_brideMedia, db);

            // Chooses the first fragment. With 0 profiles, an admin gets the add form for the
            // current tab and anyone else gets the display fragment. With 1 profile, an admin gets
            // an add form only on the missing partner's tab, and others get the display fragment.
            // With 2 or more profiles nothing is replaced.
            if (response.body().getAbout_bride_groomList().size() == 0) {

                if (isAdmin.equalsIgnoreCase("1")) {

                    if (tabInfo.equalsIgnoreCase("tab1")) {

                        FragmentTransaction addBride = getSupportFragmentManager().beginTransaction();
                        addBride.replace(R.id.realtabcontent, new AddBrideFragment());
                        addBride.addToBackStack(null);
                        // commitAllowingStateLoss is used because the answer can arrive after the
                        // activity has saved its state, where commit() would throw.
                        addBride.commitAllowingStateLoss();

                    } else if (tabInfo.equalsIgnoreCase("tab2")) {

                        FragmentTransaction addGroom = getSupportFragmentManager().beginTransaction();
                        addGroom.replace(R.id.realtabcontent, new AddGroomFragment());
                        addGroom.addToBackStack(null);
                        addGroom.commitAllowingStateLoss();

                    }

                } else {

                    if (tabInfo.equalsIgnoreCase("tab1")) {

                        FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                        reload1.replace(R.id.realtabcontent, new About_Bride_Fragment());
                        reload1.addToBackStack(null);
                        reload1.commitAllowingStateLoss();


                    } else if (tabInfo.equalsIgnoreCase("tab2")) {

                        FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                        reload1.replace(R.id.realtabcontent, new About_Groom_Fragment());
                        reload1.addToBackStack(null);
                        reload1.commitAllowingStateLoss();
                    }
                }

            } else if (response.body().getAbout_bride_groomList().size() == 1) {

                if (isAdmin.equalsIgnoreCase("1")) {

                    // Example: a lone "Groom" entry with tab1 current opens AddBrideFragment. A
                    // lone "Bride" entry on tab1 replaces nothing, so the tab's display fragment
                    // stays.
                    if (about_bride.get(0).getType().equalsIgnoreCase("Groom")) {

                        if (tabInfo.equalsIgnoreCase("tab1")) {

                            FragmentTransaction addBride = getSupportFragmentManager().beginTransaction();
                            addBride.replace(R.id.realtabcontent, new AddBrideFragment());
                            addBride.addToBackStack(null);
                            addBride.commitAllowingStateLoss();
                        }

                    } else if (about_bride.get(0).getType().equalsIgnoreCase("Bride")) {

                        if (tabInfo.equalsIgnoreCase("tab2")) {

                            FragmentTransaction addGroom = getSupportFragmentManager().beginTransaction();
                            addGroom.replace(R.id.realtabcontent, new AddGroomFragment());
                            addGroom.addToBackStack(null);
                            addGroom.commitAllowingStateLoss();
                        }
                    }
                } else {

                    // Non-admins only ever see the display fragment of the current tab, whatever
                    // the list holds.
                    if (tabInfo.equalsIgnoreCase("tab1")) {

                        FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                        reload1.replace(R.id.realtabcontent, new About_Bride_Fragment());
                        reload1.addToBackStack(null);
                        reload1.commitAllowingStateLoss();


                    } else if (tabInfo.equalsIgnoreCase("tab2")) {

                        FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                        reload1.replace(R.id.realtabcontent, new About_Groom_Fragment());
                        reload1.addToBackStack(null);
                        reload1.commitAllowingStateLoss();
                    }
                }
            }

            // Installed only after a successful answer, so tab switches offline, or before the
            // answer, show just the tab host's own fragments. The listener records the new tag and
            // applies the same rules as above, except that an admin with 2 or more profiles
            // explicitly gets the display fragment.
            mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
                @Override
                public void onTabChanged(String tabId) {

                    tabInfo = tabId;

                    if (isAdmin.equalsIgnoreCase("1")) {

                        if (tabId.equalsIgnoreCase("tab1")) {

                            // Example: one entry of type "Groom" on tab1 opens AddBrideFragment.
                            // One entry of type "Bride" on tab1 triggers no replacement here.
                            if (about_bride.size() == 1) {

                                if (about_bride.get(0).getType().equalsIgnoreCase("Groom")) {
                                    FragmentTransaction addBride = getSupportFragmentManager().beginTransaction();
                                    addBride.replace(R.id.realtabcontent, new AddBrideFragment());
                                    addBride.addToBackStack(null);
                                    addBride.commit();
                                }
                            } else if (about_bride.size() == 0) {

                                FragmentTransaction addBride = getSupportFragmentManager().beginTransaction();
                                addBride.replace(R.id.realtabcontent, new AddBrideFragment());
                                addBride.addToBackStack(null);
                                addBride.commit();
                            } else {
                                FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                                reload1.replace(R.id.realtabcontent, new About_Bride_Fragment());
                                reload1.addToBackStack(null);
                                reload1.commit();
                            }
                        } else if (tabId.equalsIgnoreCase("tab2")) {

                            if (about_bride.size() == 1) {
                                if (about_bride.get(0).getType().equalsIgnoreCase("Bride")) {
                                    FragmentTransaction addGroom = getSupportFragmentManager().beginTransaction();
                                    addGroom.replace(R.id.realtabcontent, new AddGroomFragment());
                                    addGroom.addToBackStack(null);
                                    addGroom.commit();
                                }
                            } else if (about_bride.size() == 0) {
                                FragmentTransaction addGroom = getSupportFragmentManager().beginTransaction();
                                addGroom.replace(R.id.realtabcontent, new AddGroomFragment());
                                addGroom.addToBackStack(null);
                                addGroom.commit();
                            } else {
                                FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                                reload1.replace(R.id.realtabcontent, new About_Groom_Fragment());
                                reload1.addToBackStack(null);
                                reload1.commit();
                            }
                        }
                    } else {

                        if (tabId.equalsIgnoreCase("tab1")) {

                            FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                            reload1.replace(R.id.realtabcontent, new About_Bride_Fragment());
                            reload1.addToBackStack(null);
                            reload1.commit();
                        } else if (tabId.equalsIgnoreCase("tab2")) {

                            FragmentTransaction reload1 = getSupportFragmentManager().beginTransaction();
                            reload1.replace(R.id.realtabcontent, new About_Groom_Fragment());
                            reload1.addToBackStack(null);
                            reload1.commit();
                        }
                    }
                }
            });

        } else {
            // A body whose status is not "success" only shows its message, and the cache and
            // fragments are left as they were.
            String Msg = response.body().getMsg();
            Toast.makeText(getApplicationContext(),Msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed may pop a fragment replacement from the back stack, but finish()
        // below closes the screen regardless. Every back press therefore leaves it, and the
        // database helper is closed first.
        super.onBackPressed();
        KeyboardUtility.hideSoftKeyboard(AboutBrideGroomActivity.this);
        welvonexDB.close();
        finish();
    }

    /**
     * Reports this screen to Firebase Analytics as a SELECT_CONTENT event, then sets collection,
     * session timeout, user id and current screen name.
     */
    public void firbaseAnalytics(){

        FirebaseAnalytics firbaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString("Screen","About Bride and Groom");
        firbaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);

        firbaseAnalytics.setAnalyticsCollectionEnabled(true);
        // 1800000 ms is 30 minutes of inactivity before analytics starts a new session.
        firbaseAnalytics.setSessionTimeoutDuration(1800000);
        firbaseAnalytics.setUserId(userId);
        firbaseAnalytics.setCurrentScreen(this,"About Bride and Groom",null);

    }

}
