/*
 * Shows the bride's and groom's family details in a two-tab screen, and picks per tab either a
 * display fragment or an add form. onCreate reads the "condition" extra into tabInfo and reads the
 * admin flag, token and user id from the session, then builds the FragmentTabHost. Online, it
 * posts FetchAboutBrideFamily. Offline, it reads the stored family rows and puts the display
 * fragment for the chosen tab in the content area. A successful response goes to
 * showResponsefamily, which replaces the local tables with the response lists and picks the
 * fragment from the row count, each row's type and the admin flag. Only then does it install the
 * tab-change listener that repeats this choice, so that listener depends on about_bride and
 * tabInfo having been set by that call.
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
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFamilyFetch;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family_media_list;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.KeyboardUtility;
import com.welvonex.weddingapp.add.AddBrideFamily;
import com.welvonex.weddingapp.add.AddGroomFamily;
import com.welvonex.weddingapp.fragment.Family_Bride_Fragment;
import com.welvonex.weddingapp.fragment.Family_Groom_Fragment;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrideGroomFamilyActivity extends FragmentActivity {

    /**
     * Both the tab host and the manual fragment replacements use the same R.id.realtabcontent
     * container, so whichever commits last decides what is shown.
     */
    private FragmentTabHost mTabHost;
    private Typeface typeface;
    SessionManager sessionManagement;
    private APIService mAPIService;
    private SQLiteDatabase db;
    private DBHelper welvonexDB;
    /**
     * about_bride holds the family rows from the last successful response; the tab-change listener
     * reads its size and each row's type.
     */
    private List<about_bride_groom_family> about_bride,about_brideDB;
    private List<about_bride_groom_family_media_list> about_brideMedia,about_brideMediaDB;
    private String eventId;
    ConnectionDetector cd;
    /**
     * tabInfo holds a tab tag, "tab1" or "tab2", taken first from the "condition" extra and later
     * from each tab change.
     */
    private String tabInfo,api_access_token,userId;
    String temp = "1";
    /**
     * These fields are public static, so other classes can reach the header's add views through
     * the class.
     */
    public static LinearLayout linAdd,linAdd2;
    /**
     * Only the value "1", compared without regard to case, sends this user to the add forms; any
     * other value gets the display fragments.
     */
    String isAdmin;

    /** Create a tab with text */
    private static View createTabView(final Context context, final String text) {
        // Inflated with no parent so the tab host can attach the returned view as the indicator;
        // only the label text is set, and linTab is looked up but not changed.
        View view = LayoutInflater.from(context).inflate(R.layout.agenda_tabs_bg, null);
        LinearLayout linTab = (LinearLayout) view.findViewById(R.id.linTab);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        tv.setText(text);
        return view;
    }

    /** Create a right-hand tab with text */
    private static View createTabView1(final Context context, final String text) {
        // Same as createTabView except for the layout; it is used for the second tab's indicator.
        View view = LayoutInflater.from(context).inflate(R.layout.agebda_right_bg, null);
        LinearLayout linTab = (LinearLayout) view.findViewById(R.id.linTab);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        tv.setText(text);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bride_groom_family);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");

        sessionManagement = new SessionManager(getApplicationContext());
        mAPIService = ApiUtils.getAPIService();
        cd = new ConnectionDetector(BrideGroomFamilyActivity.this);
        welvonexDB = new DBHelper(this);
        // This writable handle is later passed to the insert calls in showResponsefamily; the
        // offline branch replaces it with a readable one.
        db = welvonexDB.getWritableDatabase();

        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry a "condition" extra; "tab1" and "tab2" pick a tab, and
        // any other value opens the first one.
        String condition = bundle.getString("condition");
        tabInfo = condition;


        View header = findViewById(R.id.layoutHeader);

        TextView txtTitle = (TextView) header.findViewById(R.id.txtTitle);
        ImageView ic_back = (ImageView) header.findViewById(R.id.ic_back);

        txtTitle.setTypeface(typeface);

        txtTitle.setText("About Family");

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is finished first and the keyboard is hidden after, while the
                // activity can still serve as the context.
                finish();
                KeyboardUtility.hideSoftKeyboard(BrideGroomFamilyActivity.this);
            }
        });

        linAdd = (LinearLayout) header.findViewById(R.id.linAdd);
        linAdd2 = (LinearLayout) header.findViewById(R.id.linAdd2);

        SessionManager session = new SessionManager(BrideGroomFamilyActivity.this);

        // Get user data from session
        HashMap<String, String> user = session.getUserDetails();
        isAdmin =user.get("KEY_ISADMIN");

        api_access_token = user.get("api_access_token");
        userId = user.get("id");

        CommonFunction.crashlytics("Bride Groom Family",userId);


        eventId = sessionManagement.getEventID();
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab call, because it binds the tab host to the fragment
        // manager and to the container the tab fragments go into.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // Online, the fetch starts once the tab host is attached and shows its default fragment, so
        // a fragment replacement from the response lands on top of it.
        if (cd.isConnectingToInternet()) {
            // Online
            mTabHost.post(new Runnable() {
                @Override
                public void run() {
                    FetchAboutBrideFamily(api_access_token,eventId);
                }
            });
        } else {
            // Offline
            db = welvonexDB.getReadableDatabase();
            // The tab-change listener is only installed after a successful fetch, so offline tab
            // switches show just the tab host's own fragment for each tag.
            about_brideDB = welvonexDB.getBrideGroomFamilyDetails();

            // The tag is compared without regard to case, so "TAB1" also selects the bride
            // fragment here.
            if(tabInfo.equalsIgnoreCase("tab1")) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.realtabcontent, new Family_Bride_Fragment());
                ft.addToBackStack(null);
                ft.commit();
            }

            else if(tabInfo.equalsIgnoreCase("tab2")) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.realtabcontent, new Family_Groom_Fragment());
                ft.addToBackStack(null);
                ft.commit();
            }
        }

        // The tags "tab1" and "tab2" are the same strings that the condition extra, tabInfo and
        // the listener compare against.
        mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator(createTabView(BrideGroomFamilyActivity.this, "BRIDE'S FAMILY")),
                Family_Bride_Fragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator(createTabView1(BrideGroomFamilyActivity.this, "GROOM'S FAMILY")),
                Family_Groom_Fragment.class, null);

        // This check is case-sensitive while the next one is not, so for example "TAB2" falls to
        // the else branch and opens the bride tab.
        if (condition.equals("tab2")){

            // Both calls select the same tab, by index and then by tag.
            mTabHost.setCurrentTab(1);
            mTabHost.setCurrentTabByTag("tab2");

        } else if (condition.equalsIgnoreCase("tab1")){

            mTabHost.setCurrentTab(0);
            mTabHost.setCurrentTabByTag("tab1");

        }else {
            mTabHost.setCurrentTab(0);
            mTabHost.setCurrentTabByTag("tab1");
        }

        firbaseAnalytics();
    }

    /**
     * The call runs asynchronously and Retrofit delivers the callbacks on the main thread, which
     * is why the response handler can commit fragment transactions directly.
     */
    public void FetchAboutBrideFamily(String token, String evenid) {

        mAPIService.AboutBrideGroomFamilyFetch(token,evenid).enqueue(new Callback<AboutBrideGroomFamilyFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFamilyFetch> call, Response<AboutBrideGroomFamilyFetch> response) {
                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    // The response must have a body with a status here, because showResponsefamily
                    // reads the status without checking for null.
                    showResponsefamily(response);
                }else {
                    // An unsuccessful response carries no parsed body
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<AboutBrideGroomFamilyFetch> call, Throwable t) {
                // A network or parsing failure only shows a message; the screen keeps the tab
                // host's default fragment and no tab-change listener is installed.
                Toast.makeText(getApplicationContext(),"Low network or no network",Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showResponsefamily(Response<AboutBrideGroomFamilyFetch> response) {

        // Any status other than "success" leaves the tables, the fragments and the listener
        // unchanged.
        if(response.body().getStatus().equalsIgnoreCase("success")){

            about_bride = response.body().getAbout_bride_groomList();
            about_brideMedia = response.body().getAbout_bride_groom_media_List();

            // Both tables are cleared before inserting, so the offline copy holds only the rows
            // from this response.
            welvonexDB.clearBGFTable();
            welvonexDB.clearBGFMediaTable();

            //Insert family info for offline use
            welvonexDB.insertBrideGroomFamilyInfo(about_bride,db);
            welvonexDB.insertBrideGroomFamilyMediaInfo(about_brideMedia,db);

            // The row count picks the case: 0 means neither family exists yet, 1 means only one
            // side exists, and 2 or more falls through with no replacement, which leaves the tab
            // host's own fragment in place.
            if(response.body().getAbout_bride_groomList().size()==0){
                if(isAdmin.equalsIgnoreCase("1")){
                    if(tabInfo.equalsIgnoreCase("tab1")) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.realtabcontent, new AddBrideFamily());
                        ft.addToBackStack(null);
                        // commitAllowingStateLoss is used because the response can arrive after
                        // the activity has saved its state, where a plain commit would throw.
                        ft.commitAllowingStateLoss();
                    }

                    else if(tabInfo.equalsIgnoreCase("tab2")) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.realtabcontent, new AddGroomFamily());
                        ft.addToBackStack(null);
                        ft.commitAllowingStateLoss();
                    }
                }else {
                    if(tabInfo.equalsIgnoreCase("tab1")) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.realtabcontent, new Family_Bride_Fragment());
                        ft.addToBackStack(null);
                        ft.commitAllowingStateLoss();
                    }

                    else if(tabInfo.equalsIgnoreCase("tab2")) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.realtabcontent, new Family_Groom_Fragment());
                        ft.addToBackStack(null);
                        ft.commitAllowingStateLoss();
                    }
                }

            }else if(response.body().getAbout_bride_groomList().size()==1){
                if(isAdmin.equalsIgnoreCase("1")){
                    // With one row typed "Groom", only the bride side is missing, so on tab1 an
                    // admin gets AddBrideFamily. If the same admin is on tab2, no replacement
                    // happens and the groom display fragment from the tab host stays.
                    if(about_bride.get(0).getType().equalsIgnoreCase("Groom")){

                        if(tabInfo.equalsIgnoreCase("tab1")) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.realtabcontent, new AddBrideFamily());
                            ft.addToBackStack(null);
                            ft.commitAllowingStateLoss();
                        }


                    }
                    else if(about_bride.get(0).getType().equalsIgnoreCase("Bride")){
                        if(tabInfo.equalsIgnoreCase("tab2")) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.realtabcontent, new AddGroomFamily());
                            ft.addToBackStack(null);
                            ft.commitAllowingStateLoss();
                        }
                    }


                }else {
                    if(tabInfo.equalsIgnoreCase("tab1")) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.realtabcontent, new Family_Bride_Fragment());
                        ft.addToBackStack(null);
                        ft.commitAllowingStateLoss();
                    }

                    else if(tabInfo.equalsIgnoreCase("tab2")) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.realtabcontent, new Family_Groom_Fragment());
                        ft.addToBackStack(null);
                        ft.commitAllowingStateLoss();
                    }
                }

            }

            // This listener is installed only after a successful response, and it reads
            // about_bride from that response on every later tab switch.
            mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
                @Override
                public void onTabChanged(String tabId) {
                    // tabInfo is updated first, so it always names the tab the user is now on.
                    tabInfo = tabId;

                    if(isAdmin.equalsIgnoreCase("1")){

                        if(tabId.equalsIgnoreCase("tab1")){

                            // For an admin on tab1: one "Groom" row shows the bride add form, one
                            // "Bride" row replaces nothing, no rows shows the add form, and two or
                            // more rows show the display fragment.
                            if(about_bride.size()==1){
                                if(about_bride.get(0).getType().equalsIgnoreCase("Groom")){
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.realtabcontent, new AddBrideFamily());
                                    ft.addToBackStack(null);
                                    // A plain commit is used here, since the tab change comes from
                                    // the user while the activity is in the foreground.
                                    ft.commit();
                                }
                            }else if(about_bride.size()==0){
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.realtabcontent, new AddBrideFamily());
                                ft.addToBackStack(null);
                                ft.commit();
                            }else {

                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.realtabcontent, new Family_Bride_Fragment());
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                        }else if(tabId.equalsIgnoreCase("tab2")){

                            // The groom tab mirrors the bride tab: the add form is shown when
                            // there is one "Bride" row or no rows, and the display fragment when
                            // there are two or more.
                            if(about_bride.size()==1){
                                if(about_bride.get(0).getType().equalsIgnoreCase("Bride")){

                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.realtabcontent, new AddGroomFamily());
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }
                            }else if(about_bride.size()==0){

                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.realtabcontent, new AddGroomFamily());
                                ft.addToBackStack(null);
                                ft.commit();

                            }else {

                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.realtabcontent, new Family_Groom_Fragment());
                                ft.addToBackStack(null);
                                ft.commit();

                            }

                        }
                    }else {

                        // A user who is not an admin always gets the display fragment for the
                        // selected tab, whatever the row count.
                        if(tabId.equalsIgnoreCase("tab1")){
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.realtabcontent, new Family_Bride_Fragment());
                            ft.addToBackStack(null);
                            ft.commit();
                        }else if(tabId.equalsIgnoreCase("tab2")){
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.realtabcontent, new Family_Groom_Fragment());
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // super first pops any back-stack entry, but finish() then closes the activity anyway, so
        // one back press always leaves the screen; the helper's database is closed on the way out.
        super.onBackPressed();
        KeyboardUtility.hideSoftKeyboard(BrideGroomFamilyActivity.this);
        welvonexDB.close();
        finish();
    }

    public void firbaseAnalytics(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        android.os.Bundle params = new android.os.Bundle();
        params.putString("Screen","About Family");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // 1800000 ms is a 30-minute session timeout.
        mFirebaseAnalytics.setSessionTimeoutDuration(1800000);
        // The session's attendee id is the analytics user id.
        mFirebaseAnalytics.setUserId(userId);
        mFirebaseAnalytics.setCurrentScreen(this, "About Family", null);
    }
}
