/*
 * Shows the home screen after login: a toolbar with a navigation drawer over a pager of four tab
 * pages (Buzz, Invitees, Itinerary, Chat), with a drawer header that shows the user's profile and
 * a per-second countdown to the wedding date. onCreate reads session data into fields, then
 * initializeView builds the views and starts the QuickBlox chat sign-in. The chat sign-in runs as
 * a chain of callbacks: login, custom-data update, chat login, session creation and push
 * subscription, and then a report of the chat id to the backend. Each drawer entry releases every
 * video player before it opens another screen. Logout clears the session, Firebase, Facebook and
 * QuickBlox state, then closes this screen.
 */
package com.welvonex.weddingapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.welvonex.jiaozivideoplayer.JzvdStd;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.CustomTools.MyJZVideoPlayerStandard;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFamilyFetch;
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFetch;
import com.welvonex.weddingapp.GetterSetter.FetchFacebookLogin;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Service.BackgroundServiceForGallery;
import com.welvonex.weddingapp.Service.BuzzFeedService;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Util.CommonFunction;
import com.welvonex.weddingapp.Utilities.AppUtils;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.Constants;
import com.welvonex.weddingapp.Utilities.CustomViewPager;
import com.welvonex.weddingapp.Utilities.PicassoTrustAll;
import com.welvonex.weddingapp.Utilities.Utility;
import com.welvonex.weddingapp.add.AddAboutBrideGroom;
import com.welvonex.weddingapp.add.AddBrideGroomFamily;
import com.welvonex.weddingapp.fragment.BuzzFragment;
import com.welvonex.weddingapp.fragment.ChatFragment;
import com.welvonex.weddingapp.fragment.InviteesFragment;
import com.welvonex.weddingapp.fragment.ItinenaryFragment;
import com.welvonex.weddingapp.instagram.AppPreferences;
import com.welvonex.weddingapp.samplechat.App;
import com.welvonex.weddingapp.samplechat.ui.activity.BaseActivity;
import com.welvonex.weddingapp.samplechat.ui.dialog.ProgressDialogFragment;
import com.welvonex.weddingapp.samplechat.utils.SharedPrefsHelper;
import com.welvonex.weddingapp.samplechat.utils.chat.ChatHelper;
import com.welvonex.weddingapp.samplechat.utils.qb.QbDialogHolder;
import com.welvonex.weddingapp.samplechat.utils.qb.callback.QBPushSubscribeListenerImpl;
import com.quickblox.auth.QBAuth;
import com.quickblox.auth.session.QBSession;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.QBPushNotifications;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBNotificationChannel;
import com.quickblox.messages.model.QBSubscription;
import com.quickblox.messages.services.QBPushManager;
import com.quickblox.messages.services.SubscribeService;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * hideProgressDialog and showErrorSnackbar are not defined here and are inherited, so this screen
 * depends on BaseActivity for them.
 */
public class HomeActivity extends BaseActivity {
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * signIn treats a 401 from the QuickBlox login as a cue to register the user through signUp
     * instead of retrying.
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * The test in signIn is signInRetries++ < SIGN_IN_RETRIES, so the counter is compared before
     * it is incremented. Counter values 0, 1 and 2 pass and 3 fails, which allows three retries
     * after the first attempt. The counter is never reset on this instance.
     */
    private static final int SIGN_IN_RETRIES = 3;
    private static final int MIN_LENGTH = 3;
    private static final int MENU_ITEMS = 13;
    /**
     * The capacity of 13 only sizes the list at the start. The drawer layout listeners append
     * every view whose text matches a menu title and then set the regular typeface on each
     * collected view.
     */
    private final ArrayList<View> mMenuItems = new ArrayList<View>(MENU_ITEMS);
    Constants constant = new Constants();

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private Toolbar toolbar;
    TextView logout,home,notification,gallery,contact,about_family,about_b_g,important_info,about_app,freshChat,eula,privacypolicy,tv_version_name;
    private CustomViewPager viewPager;

    /**
     * These are static, so any class that writes them shares the value, and the value outlives a
     * recreation of this activity within the same process. This screen only logs them.
     */
    public static String invitees="0";
    public static String itineraryv="0";
    /**
     * Filled by showResponseaboutbride just before AboutBrideGroomActivity is started, so that
     * screen can read the list without another request.
     */
    public static List<about_bride_groom> about_bride;
    /**
     * Static reference to the toolbar's add icon, reassigned by every new instance in
     * afterSettingView. It always points at the most recently built screen.
     */
    public static ImageView add_icon;

    SessionManager sessionManagement;
    App appDelegate;
    String api_access_token;
    private String eventId;
    /**
     * qbEmail, qbExternalId and the fields below are copied from the session map once in onCreate
     * and are not refreshed afterwards.
     */
    private String qbEmail;
    private String qbExternalId;
    private String qbLogin;
    private String QName;
    private String QPic;
    private String isADMIN;
    private APIService mAPIService;
    ConnectionDetector cd;
    ProgressDialog pDialog;
    private int signInRetries;
    /**
     * Defaults to "0", but onCreate overwrites it with the intent extra. getStringExtra returns
     * null when the extra is absent, so the field can be null when setupViewPager passes it to the
     * Buzz page.
     */
    String notification_post_id = "0";

    private TextView txtMainHeader;
    /**
     * The page flags must hold "1" for setupViewPager to add the page. The Chat flag is declared
     * here, and the other three are declared beside the tab icon arrays.
     */
    String chat="1";
    String edit_profile="1";
    /**
     * Tab selection value read from the colorPref preferences in initializeView.
     */
    String relationStr;

    LinearLayout linCouter,linWedding;
    TextView txtday,txthour,txtminutes,txtsecond,txtWeddingDate;
    private Handler handler;
    /**
     * Read from the session in profiledetails. The countdown parses it with the pattern yyyy-MM-dd
     * HH:mm:ss, and a null or differently shaped value makes that parse throw on every tick.
     */
    private String endDateTime;
    /**
     * Read from the colorPref preferences with an empty string as the default when a key has never
     * been stored.
     */
    String backColor,textColor,headerColor;
    SharedPreferences sharedPref;

    private DBHelper dbHelper;
    private SQLiteDatabase db;

    /**
     * typeface is used for the drawer menu entries, and typeface1 is used for the couple's names
     * in the header.
     */
    private Typeface typeface ;
    private Typeface typeface1 ;

    /**
     * Key names inside the colorPref preferences file. Whatever writes the colours must use the
     * same keys.
     */
    private static final String TEXTCOLOR = "txtColor";
    private static final String BACKCOLOR = "backColor";
    private static final String HEADERCOLOR = "headerColor";
    private static final String TABSELECT = "tabSelect";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        try{
            // getIntent never returns null inside onCreate, so this catch only runs if the lookup
            // itself throws. A missing extra gives null, not "0".
            notification_post_id=getIntent().getStringExtra("notification_post_id");
        }catch (Exception e){
            notification_post_id="0";
            e.printStackTrace();
        }

        // Both fonts are loaded from the APK assets before any view uses them. A missing file
        // makes createFromAsset throw and stops onCreate.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        typeface1= Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");

        // Applies the slide animation to the transition into this screen. onResume applies it
        // again on each return.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        sessionManagement = new SessionManager(getApplicationContext());
        // appPreferences and token are declared further down in the class. They must be set here
        // because logout later calls appPreferences.clear().
        appPreferences = new AppPreferences(this);
        token = appPreferences.getString("token");
        CommonFunction.crashlytics("Home Page",token);

        // The cast requires the application class in the manifest to be App; otherwise onCreate
        // throws a ClassCastException.
        appDelegate = (App) this.getApplicationContext();
        HashMap<String, String> user = sessionManagement.getUserDetails();
        api_access_token = user.get("api_access_token");
        eventId = sessionManagement.getEventID();
        qbEmail = user.get("email");
        qbExternalId =user.get("id");
        // The chat login joins the user id and the event id, so user 42 in event 7 signs in as
        // "42_7". The same person therefore has a separate chat account for each event.
        qbLogin = user.get("id")+"_"+eventId;
        QName = user.get("name");
        QPic= ApiConstant.profilepic+user.get("profile_pic");
        isADMIN= user.get("KEY_ISADMIN");
        mAPIService = ApiUtils.getAPIService();
        cd = new ConnectionDetector(getApplicationContext());

        // Must follow the field setup above, because initializeView builds the QuickBlox user from
        // qbLogin and QName and checks connectivity through cd.
        initializeView();

        // dbHelper is only needed by the logout handler, which runs after a click, so creating it
        // after the views is enough.
        dbHelper = new DBHelper(this);

        // profiledetails runs at once with the stored session data in both branches. When online,
        // FetchProfile later calls profiledetails again through showResponse with the relation
        // fields from the server.
        if (cd.isConnectingToInternet()) {
            FetchProfile(eventId,api_access_token);
            profiledetails();
        } else {
            profiledetails();
        }

        // The receiver listens only on this local action and only logs. The two services are
        // started on every creation of this screen.
        mReceiver = new BuzzFeedReceiver();
        mFilter = new IntentFilter("com.welvonex.weddingapp.BROADCAST.BUZZ_FEED");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mFilter);
        Intent intent = new Intent(this, BuzzFeedService.class);
        startService(intent);

        Intent  intent1 = new Intent(this, BackgroundServiceForGallery.class);
        startService(intent1);

    }

    BuzzFeedReceiver mReceiver;
    IntentFilter mFilter;

    private int[] tabIcons = {
            R.drawable.buzz,
            R.drawable.invitees,
            R.drawable.itinenary,
            R.drawable.thread
    };
    private int[] tabIconsActive = {
            R.drawable.buzz_active,
            R.drawable.invitees_active,
            R.drawable.itinenary_active,
            R.drawable.thread_active
    };
    /**
     * If any of these flags or chat is not "1", that page is left out and the later indexes shift.
     * setupTabIcons still asks for four tabs, and the is_Chat extra still selects index 3.
     */
    String Buzz="1"; String Invitees="1";  String Itinenary="1";
    private TabLayout tabLayout;
    private void initializeView() {
        // Settings come from the private colorPref preferences file, and every missing key falls
        // back to an empty string.
        sharedPref = getSharedPreferences("colorPref", Context.MODE_PRIVATE);
        backColor = sharedPref.getString(BACKCOLOR, "");
        headerColor = sharedPref.getString(HEADERCOLOR, "");
        textColor = sharedPref.getString(TEXTCOLOR, "");
        relationStr = sharedPref.getString(TABSELECT, "");

        // Builds the toolbar, pager and drawer. profiledetails relies on navigationView, which
        // this call assigns.
        afterSettingView();


        // The chat identity uses the per-event login from onCreate. Sign-in is only attempted when
        // a connection is present, and this screen does not retry it once the device comes online.
        QBUser qbUser = new QBUser();
        qbUser.setLogin(qbLogin);
        qbUser.setFullName(QName);
        qbUser.setPassword("QB_PASSWORD_PLACEHOLDER");
        if (cd.isConnectingToInternet()) {
            signIn(qbUser);
        }

        // firebaseAnalytics must be assigned before firbaseAnalytics() runs, because that method
        // dereferences it directly.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firbaseAnalytics();

    }

    private void afterSettingView() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up button shows the drawer toggle icon that ActionBarDrawerToggle installs at the
        // end of this method.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        add_icon = (ImageView) findViewById(R.id.add_icon);

        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        // Paging is off, so only tab clicks change the page. ViewPager raises an offscreen limit
        // below 1 to 1, so neighbouring pages are still kept alive.
        viewPager.setPagingEnabled(false);
        viewPager.setOffscreenPageLimit(0);
        setupViewPager(viewPager);
        // Shown as "groom + bride" using the stored first names, in the script typeface.
        String weddingName = sessionManagement.getGroomFname()+" + "+sessionManagement.getBrideFname();
        txtMainHeader = (TextView)findViewById(R.id.txtMainHeader);
        txtMainHeader.setTypeface(typeface1);
        txtMainHeader.setText(weddingName);

        sessionManagement.getUserDetails();

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per adapter page from getPageTitle. It must run after
        // setupViewPager has set the adapter, and setupTabIcons must follow because the tabs are
        // rebuilt here.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPagingEnabled(false);
        setupTabIcons();
        // When the screen is opened with a chat dialog extra, the chat screen is launched on top
        // at once with request code 165. onActivityResult only reacts to code 20.
        if(getIntent().getSerializableExtra("dialogId")!=null) {
            QBChatDialog mDialog = (QBChatDialog) getIntent().getSerializableExtra("dialogId");
            Intent intent = new Intent(this, com.welvonex.weddingapp.samplechat.ui.activity.ChatActivity.class);
            intent.putExtra("dialogId", mDialog);
            startActivityForResult(intent, 165);
        }

        Log.e("Vallue of invitees..",HomeActivity.invitees+itineraryv);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        navigationView = (NavigationView) findViewById(R.id.navigation_view);

        logout = (TextView)navigationView.findViewById(R.id.logout);
        tv_version_name = (TextView) navigationView.findViewById(R.id.tv_version_name);

        // An API base URL that contains "stage" adds a "Stage" prefix to the version label in the
        // drawer.
        if (ApiConstant.apiUrl.contains("stage")) {
            String version = "1.0.13";
            String text =  "Stage "+version;
            tv_version_name.setText(text);
        }else {
            tv_version_name.setText("1.0.13");
        }

        home = (TextView)navigationView.findViewById(R.id.home);
        notification = (TextView)navigationView.findViewById(R.id.notification);
        about_b_g = (TextView)navigationView.findViewById(R.id.about_b_g);
        about_family = (TextView)navigationView.findViewById(R.id.about_family);
        gallery = (TextView)navigationView.findViewById(R.id.gallery);
        contact = (TextView)navigationView.findViewById(R.id.contact);
        important_info = (TextView)navigationView.findViewById(R.id.important_info);
        about_app = (TextView)navigationView.findViewById(R.id.about_app);
        freshChat = (TextView)navigationView.findViewById(R.id.freshChat);
        privacypolicy = (TextView)navigationView.findViewById(R.id.privacypolicy);
        eula = (TextView)navigationView.findViewById(R.id.eula);
        logout = (TextView)navigationView.findViewById(R.id.logout);

        // Every drawer entry first calls releaseVideo, so a playing video does not continue behind
        // the next screen.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                // A fresh intent, so the extras that opened this screen (a chat's dialogId and
                // is_Chat) do not reopen the chat screen or select the Chat page again.
                Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                startActivity(intent);
                // finish removes the current instance, so Back from the new home screen does not
                // return to this one.
                finish();
            }
        });
        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                Intent intent = new Intent(HomeActivity.this,NotificationActivity.class);
                startActivity(intent);
            }
        });
        about_b_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                Intent intent = new Intent(HomeActivity.this,AboutBrideGroomActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("condition", "tab1");
                bundle.putString("page", "main");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        about_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                // The family entry passes only the condition extra, while the bride and groom
                // entry also passes page "main".
                Intent intent = new Intent(HomeActivity.this,BrideGroomFamilyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("condition", "tab1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                Intent intent = new Intent(HomeActivity.this,GalleryActivity.class);
                startActivity(intent);
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                Intent intent = new Intent(HomeActivity.this,ContactUsActivity.class);
                startActivity(intent);
            }
        });
        important_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                Intent intent = new Intent(HomeActivity.this,ImportantInfoActivity.class);
                startActivity(intent);
            }
        });
        about_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();

                Intent intent = new Intent(HomeActivity.this,AboutWeddingAppActivity.class);
                startActivity(intent);
            }
        });

        freshChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();


                // On Android M and later without the camera permission, the click only requests it
                // with code 200. onRequestPermissionsResult for code 200 sets up push
                // notifications and does not open the helpdesk, so the entry has to be tapped
                // again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        String[] ARR = {Manifest.permission.CAMERA};
                        ActivityCompat.requestPermissions(HomeActivity.this, ARR, 200);
                    }
                    else
                    {
                        Intent intent = new Intent(HomeActivity.this,HelpdeskActivity.class);
                        startActivity(intent);
                    }
                }
                else
                {
                    Intent intent = new Intent(HomeActivity.this,HelpdeskActivity.class);
                    startActivity(intent);
                }
            }
        });

        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                Intent i = new Intent(HomeActivity.this, EulaPolicyActivity.class);

                // Both policy pages are static HTML files under the same API base URL, so
                // switching that URL switches these pages too.
                i.putExtra("Url",ApiConstant.apiUrl+"privacy_policy.html");
                i.putExtra("page", "Privacy Policy");
                startActivity(i);
            }
        });

        eula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                Intent i = new Intent(HomeActivity.this, EulaPolicyActivity.class);

                i.putExtra("Url",ApiConstant.apiUrl+"eula.html");
                i.putExtra("page", "Eula");
                startActivity(i);
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseVideo();
                // A fresh SessionManager is used. The stored login and profile fields are
                // overwritten with empty strings before logoutUser runs at the end.
                sessionManagement = new SessionManager(getApplicationContext());
                sessionManagement.createLoginSession("", "", "", "", "", "", "", "", "", "", "");
                sessionManagement.createProfileUpdate("","","","","","","","","","","");
                sessionManagement.storePic("");

                FirebaseAuth.getInstance().signOut();
                // Clears the locally cached media rows so the next user does not see them.
                dbHelper.clearMediaTable();
                // deleteInstanceId does blocking network work and may not run on the main thread,
                // so it runs in a background task. A failure is only printed.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            FirebaseInstanceId.getInstance().deleteInstanceId();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                    }
                }.execute();

                // The Facebook SDK is initialised before LoginManager is used, so logout works
                // even if it was not initialised earlier in this process.
                FacebookSdk.sdkInitialize(getApplicationContext());
                LoginManager.getInstance().logOut();
                // logout() empties the app preferences and the token. userLogout() tears down the
                // chat state and finishes the screen.
                logout();
                userLogout();
                appDelegate.setPostImagePath("");
                appDelegate.setEditImage("");
                AccessToken.setCurrentAccessToken(null);
                AppUtils.deleteCache(HomeActivity.this);
                sessionManagement.logoutUser();

                finish();
                // The toast uses the base context, so it still shows after finish has been
                // requested.
                Toast.makeText(getBaseContext(), "Logout Successfully.", Toast.LENGTH_SHORT).show();


            }
        });

        drawerLayout = (DrawerLayout)findViewById(R.id.drawer);
        // Opening or closing the drawer registers a one-shot layout listener that applies the
        // regular typeface to the menu entries after the next layout pass.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.openDrawer,R.string.closeDrawer){
            @Override
            public void onDrawerClosed(View v)
            {
                super.onDrawerClosed(v);
                final Menu navMenu = navigationView.getMenu();
                // apply the regular typeface to the menu entries once laid out
                navigationView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //remove the listener so that it is not called
                        //multiple times
                        navigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int size = navMenu.size();
                        for (int i = 0; i < size; i++) {
                            MenuItem menuItem = navMenu.getItem(i);
                            // findViewsWithText appends every view whose text contains the title
                            // to mMenuItems, so the list can hold more than one view per menu
                            // item.
                            navigationView.findViewsWithText(mMenuItems, menuItem.getTitle(), View.FIND_VIEWS_WITH_TEXT);
                        }

                        for (View menuView : mMenuItems) {
                            TextView textView = (TextView) menuView;
                            textView.setTypeface(typeface,Typeface.NORMAL);
                        }
                    }
                });
            }
            @Override
            public void onDrawerOpened(View v)
            {
                super.onDrawerOpened(v);
                // The drawer view is looked up again by id before the menu is read.
                navigationView = (NavigationView) findViewById(R.id.navigation_view);
                final Menu navMenu = navigationView.getMenu();
                // apply the regular typeface to the menu entries once laid out
                navigationView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //remove the listener so that it is not called
                        //multiple times
                        navigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int size = navMenu.size();
                        for (int i = 0; i < size; i++) {
                            MenuItem menuItem = navMenu.getItem(i);
                            navigationView.findViewsWithText(mMenuItems, menuItem.getTitle(), View.FIND_VIEWS_WITH_TEXT);
                        }

                        for (View menuView : mMenuItems) {
                            TextView textView = (TextView) menuView;
                            textView.setTypeface(typeface,Typeface.NORMAL);
                        }
                    }
                });
            }
        };

        drawerLayout.addDrawerListener(mDrawerToggle);
        // syncState aligns the toolbar icon with the drawer's current open or closed state.
        mDrawerToggle.syncState();


    }

    public void profiledetails()
    {
        navigationView.getHeaderView(0);
        // The header views live in the LinearLayout with id my, which is found through the
        // activity, not through getHeaderView.
        final LinearLayout my = (LinearLayout)findViewById(R.id.my);

        TextView nickName = (TextView) my.findViewById(R.id.nameTv);
        TextView designationTv = (TextView) my.findViewById(R.id.designationTv);
        TextView tv_company = (TextView) my.findViewById(R.id.compantyTv);
        ImageView profile = (ImageView) my.findViewById(R.id.profileIV);
        ImageView editIv = (ImageView) my.findViewById(R.id.editIv);
        txtday = (TextView) my.findViewById(R.id.txtday);
        txthour = (TextView) my.findViewById(R.id.txthour);
        txtminutes = (TextView) my.findViewById(R.id.txtminutes);
        txtsecond = (TextView) my.findViewById(R.id.txtsecond);

        linWedding = (LinearLayout) my.findViewById(R.id.linWedding);
        linCouter = (LinearLayout) my.findViewById(R.id.linCouter);
        txtWeddingDate = (TextView) my.findViewById(R.id.txtWeddingDate);

        // Reloaded from the session each time, so the countdown restarted below uses the latest
        // stored wedding date.
        endDateTime = sessionManagement.getWeddingDate();
        editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the profile edit step and finishes this screen, so returning from the edit
                // requires a new home screen instance.
                Intent intent = new Intent(getApplicationContext(),
                        LoginStep5DetailActivity.class);
                startActivity(intent);
                finish();
            }
        });

        HashMap<String, String> user = sessionManagement.getUserDetails();
        String name = user.get("name");

        String profile_pic = user.get("profile_pic");


        String relation = sessionManagement.getRelation();
        String relationWith = sessionManagement.getRelationWith();
        String type = sessionManagement.getAttndeeType();

        // Attendee type "BD" shows "Bride" and "GM" shows "Groom", each followed by the city. Any
        // other type builds the text from the stored relation, so relationWith "Groom" with
        // relation "Brother" shows "Groom's Brother," and then the city.
        if(type.equalsIgnoreCase("BD"))
        {
            designationTv.setText("Bride,   "+user.get("city"));
        }else if(type.equalsIgnoreCase("GM"))
        {
            designationTv.setText("Groom,   "+user.get("city"));
        }
        else
        {
            designationTv.setText(relationWith +"'s " + relation + ",  "+user.get("city"));
        }

        if (name!=null)
            nickName.setText(name);

        // The picture URL is the profile picture base path plus the stored file name. A
        // placeholder is shown until the load finishes, and nothing is loaded when the name is
        // null.
        if (profile_pic!=null)
            PicassoTrustAll.getInstance(HomeActivity.this)
                    .load(ApiConstant.profilepic+profile_pic)
                    .placeholder(R.drawable.profilepic_placeholder)
                    .into(profile);

        // Called on every profiledetails run, including the second one after FetchProfile
        // succeeds. countDownStart stops the earlier chain first.
        countDownStart();

    }

    // Updates the wedding countdown every second
    public void countDownStart() {
        // A chain started by an earlier call is stopped, so only one ticks.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The Handler binds to the looper of the calling thread. That thread is the main thread
        // here, so the runnable may touch views.
        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is queued before the body runs, so a parse failure or other
                // exception below does not stop the countdown; it keeps firing once a second
                // until countDownStart runs again or the screen is destroyed.
                handler.postDelayed(this, 1000);
                try {

                    // The pattern uses the default locale and time zone. A null endDateTime or a
                    // date in another shape throws here, and the outer catch leaves the views
                    // unchanged for that tick.
                    Date event_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDateTime);
                    Date current_date = new Date();
                    if (!current_date.after(event_date)) {
                        // The difference is split into whole units. For example, 93,784,000 ms
                        // gives 1 day, 26 % 24 = 2 hours, 1563 % 60 = 3 minutes and 93784 % 60 = 4
                        // seconds, shown as 01 02 03 04.
                        long diff = event_date.getTime() - current_date.getTime();
                        long Days = diff / (24 * 60 * 60 * 1000);
                        long Hours = diff / (60 * 60 * 1000) % 24;
                        long Minutes = diff / (60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;


                        String days = String.valueOf(Days);
                        String hours = String.valueOf(Hours);
                        String minutes = String.valueOf(Minutes);
                        String seconds = String.valueOf(Seconds);
                        // Only single digits are padded, so a count of 100 or more days is shown
                        // with three digits.
                        if (days.length() < 2) {
                            days = "0" + days;
                        }
                        if (hours.length() < 2) {
                            hours = "0" + hours;
                        }
                        if (minutes.length() < 2) {
                            minutes = "0" + minutes;
                        }
                        if (seconds.length() < 2) {
                            seconds = "0" + seconds;
                        }


                        txtday.setText(days);
                        txthour.setText(hours);
                        txtminutes.setText(minutes);
                        txtsecond.setText(seconds);
                    }
                    else {

                        // Date.toString begins with weekday, month and day, such as "Sat Jun 14",
                        // so the first ten characters match when both dates fall on the same day
                        // in the default zone. The year is not part of the comparison.
                        if (String.valueOf(current_date).substring(0,10).equalsIgnoreCase(String.valueOf(event_date).substring(0,10))){
                            linCouter.setVisibility(View.GONE);
                            linWedding.setVisibility(View.VISIBLE);
                            txtWeddingDate.setText("IT'S WEDDING DAY");
                        }
                        else{
                            // After the wedding day the countdown stays hidden, and the wedding
                            // date is shown instead. This branch repeats every second because the
                            // chain keeps running.
                            linCouter.setVisibility(View.GONE);
                            linWedding.setVisibility(View.VISIBLE);
                            SimpleDateFormat sdf = null;
                            String dateformat = ApiConstant.dateformat ;
                            String dateformat1 = ApiConstant.dateformat1;

                            // The display pattern is the first of the two ApiConstant formats that
                            // matches the stored date. If neither matches, sdf stays null and the
                            // parse below throws a NullPointerException, which the outer catch
                            // handles.
                            if (Utility.isValidFormat(dateformat, endDateTime, Locale.UK)) {
                                sdf = new SimpleDateFormat(ApiConstant.dateformat);
                            }
                            else if(Utility.isValidFormat(dateformat1, endDateTime, Locale.UK))
                            {
                                sdf = new SimpleDateFormat(ApiConstant.dateformat1);
                            }

                            Date date = null;
                            try {
                                date = sdf.parse(endDateTime);

                                // The date is reformatted as day, full month name and four-digit
                                // year, with UK English month names.
                                SimpleDateFormat spf=new SimpleDateFormat("dd MMMM yyyy",Locale.UK);
                                String newDateStr=spf.format(date);
                                txtWeddingDate.setText(newDateStr);


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }


                    }


                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };

        // The first tick is delayed by one second, so the counters keep their layout values until
        // then.
        handler.postDelayed(runnable, 1000);
    }


    /**
     * The four tab indexes must match the page order in setupViewPager. A missing page makes
     * getTabAt return null and this call throws.
     */
    private void setupTabIcons() {

        tabLayout.getTabAt(0).setIcon(R.drawable.selector_buzz);
        tabLayout.getTabAt(1).setIcon(R.drawable.selector_invitees);
        tabLayout.getTabAt(2).setIcon(R.drawable.selector_itinenary);
        tabLayout.getTabAt(3).setIcon(R.drawable.selector_chat);
    }


    private void setupViewPager(ViewPager viewPager) {
        // Pages are added in a fixed order, Buzz, Invitees, Itinerary, Chat, and that order sets
        // the tab indexes used elsewhere.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        if(Buzz.equalsIgnoreCase("1")) {
            // Only the Buzz page gets arguments, which carry the post id that opened the screen
            // from a notification. The other pages get null arguments.
            Bundle bundle = new Bundle();
            bundle.putString("notification_post_id", notification_post_id);
            adapter.addFragment(new BuzzFragment(), "Buzz", bundle);
        }
        if(Invitees.equalsIgnoreCase("1")) {
            adapter.addFragment(new InviteesFragment(), "Invitees",null);

        }
        if(Itinenary.equalsIgnoreCase("1")) {
            adapter.addFragment(new ItinenaryFragment(), "Itinerary",null);

        }
        if(chat.equalsIgnoreCase("1")) {
            adapter.addFragment(new ChatFragment(), "Chat",null);

        }

        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);



        // Any non-null is_Chat extra selects index 3, which is the Chat page only when all four
        // pages were added.
        if(getIntent().getSerializableExtra("is_Chat")!=null) {
            viewPager.setCurrentItem(3);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // Any scroll or scroll-state change pauses and releases every player in the three
                // player classes, so a video does not keep playing on a page that is leaving the
                // screen.
                MyJZVideoPlayerStandard.goOnPlayOnPause();
                MyJZVideoPlayerStandard.releaseAllVideos();
                JZVideoPlayer.goOnPlayOnPause();
                JZVideoPlayer.releaseAllVideos();
                JzvdStd.releaseAllVideos();
                JzvdStd.goOnPlayOnPause();
            }

            @Override
            public void onPageSelected(int i) {
                JZVideoPlayer.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
                MyJZVideoPlayerStandard.releaseAllVideos();
                JZVideoPlayer.goOnPlayOnPause();
                JZVideoPlayer.releaseAllVideos();
                JzvdStd.releaseAllVideos();
                JzvdStd.goOnPlayOnPause();
            }
        });
    }


    @Override
    protected void onResume() {
        // The slide animation is set before super.onResume, so it applies each time the user
        // returns to this screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        super.onResume();
    }

    @Override
    public void onBackPressed() {

        // When the video player consumes Back, such as leaving fullscreen, playback is paused and
        // released and no exit dialog appears.
        if (MyJZVideoPlayerStandard.backPress()) {
            MyJZVideoPlayerStandard.goOnPlayOnPause();
            releaseVideo();
        }
        else {


            AlertDialog.Builder adb = new AlertDialog.Builder(HomeActivity.this);
            adb.setTitle("Exit");
            adb.setMessage("Are you sure you want to exit?");
            adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // if clicked on yes, then finish activity
            adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    releaseVideo();
                    // finishAffinity closes this activity and every activity below it in the same
                    // task, so YES exits the app's task.
                    ActivityCompat.finishAffinity(HomeActivity.this);
                }
            });
            adb.show();
        }
    }



    public void FetchProfile(String EventId,String api_access_token) {

        // The request runs asynchronously, and on Android Retrofit delivers both callbacks on the
        // main thread, so they may update views.
        mAPIService.EditProfileFetch(EventId, api_access_token).enqueue(new Callback<com.welvonex.weddingapp.GetterSetter.FetchFacebookLogin>(){

            @Override
            public void onResponse(Call<FetchFacebookLogin> call, Response<FetchFacebookLogin> response) {
                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());

                    showResponse(response);
                }else {
                    // Toasts the server message only when an error body was parsed into the model;
                    // otherwise the failure is only logged.
                    if (response.body() != null) {
                        Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<FetchFacebookLogin> call, Throwable t) {
            }
        });
    }

    // stores the relation details and quickblox id from the fetched profile
    public void showResponse(Response<FetchFacebookLogin> response) {
        // Only a response with status "success", checked without regard to case, updates the
        // session.
        if(response != null && response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {

            if(response.body().getUserData() != null)
            {
                response.body().getUserData().getApiAccessToken()   ;
                response.body().getUserData().getFirstName()        ;
                response.body().getUserData().getLastName()         ;
                response.body().getUserData().getProfilePic()       ;
                response.body().getUserData().getEmail()            ;
                String relation_with = response.body().getUserData().getRelation_with()     ;
                String relation = response.body().getUserData().getRelation()       ;
                response.body().getUserData().getIs_admin()         ;
                response.body().getUserData().getAttendeeId()       ;
                response.body().getUserData().getGender()           ;
                response.body().getUserData().getNick_name()        ;
                String quickblox_id = response.body().getUserData().getQuickblox_id()       ;
                response.body().getUserData().getCity()             ;
                response.body().getUserData().getBride_name()       ;
                response.body().getUserData().getGroom_name()       ;

                // The relation fields and the chat id are stored before profiledetails redraws the
                // header, because profiledetails reads them back from the session.
                sessionManagement.storeRelation(relation);
                sessionManagement.storeRelationWith(relation_with);
                sessionManagement.storeQuickbloxId(quickblox_id);
                profiledetails();
            }

        }
        else
        {
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();

        }

    }
    //Share preferrences

    private AppPreferences appPreferences=null;
    private String token=null;

    /**
     * Clears the preferences store kept by AppPreferences and forgets the token that onCreate read
     * from it.
     */
    public void logout() {
    token=null;
    appPreferences.clear();
    }

    /**
     * Logs in to QuickBlox as qbLogin. On success the avatar URL is written as custom data and the
     * chat login follows. A 401 leads to a sign-up, which calls signIn again. Any other error
     * calls signIn again straight away, at most SIGN_IN_RETRIES times.
     */
    private void signIn(QBUser qbUser) {

        ChatHelper.getInstance().login(qbUser, new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser user, Bundle args) {

                // The custom data sent to the chat service is the full avatar URL, built from the
                // profile picture base path and the stored picture name.
                String image = ApiConstant.profilepic+sessionManagement.getPic();

                // The password is cleared before the profile update and set again in loginToChat,
                // which needs it for the chat connection.
                qbUser.setPassword(null);
                qbUser.setCustomData(image);
                ChatHelper.getInstance().updateUser(qbUser, new QBEntityCallback<QBUser>() {
                    @Override
                    public void onSuccess(QBUser updatedUser, Bundle bundle) {
                        loginToChat(updatedUser);
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        // If the update fails, the chain stops here and the chat login is not
                        // attempted.
                        if (pDialog != null) {
                            pDialog.dismiss();
                            pDialog = null;
                        }
                    }
                });
            }

            @Override
            public void onError(QBResponseException error) {
                // A 401 leads to registration, and the signUp success callback calls signIn again
                // with the same user object.
                if (error.getHttpStatusCode()==UNAUTHORIZED){
                    signUp(qbUser);}
                else if (signInRetries++ < SIGN_IN_RETRIES)
                    signIn(qbUser);
            }

        });
    }

    private void loginToChat(QBUser qbUser) {
        // The chat connection needs the password, which signIn cleared before the profile update.
        qbUser.setPassword("QB_PASSWORD_PLACEHOLDER");

        ChatHelper.getInstance().loginToChat(qbUser, new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle bundle) {
                // The user is saved only after the chat login succeeds. onRequestPermissionsResult
                // later reads this saved user to create a session.
                SharedPrefsHelper.getInstance().saveQbUser(qbUser);

                if (pDialog != null) {
                    pDialog.dismiss();
                    pDialog = null;
                }

                // A REST session is created for the user, and the device subscribes for pushes
                // with the registration id stored in the session. Session errors are ignored.
                QBAuth.createSession(qbUser).performAsync(new QBEntityCallback<QBSession>() {
                    @Override
                    public void onSuccess(QBSession qbSession, Bundle bundle) {

                        subscribeToPushNotifications(sessionManagement.getGcmID());

                    }

                    @Override
                    public void onError(QBResponseException e) {

                    }
                });

                // qbUser here is the user returned by the update, so it carries the chat service's
                // numeric id. That id is stored and sent to the backend with the login.
                Integer quickid = qbUser.getId();
                String login = qbUser.getLogin();
                String quickbloxId = String.valueOf(quickid);
                sessionManagement.storeQuickbloxId(quickbloxId);
                QuickProfileUpdate(eventId, sessionManagement.getToken(), quickbloxId, login);
            }

            @Override
            public void onError(QBResponseException e) {
                if (pDialog != null) {
                    pDialog.dismiss();
                    pDialog = null;
                }

            }
        });
    }

    /**
     * The sign-up uses an email of a single space and an external id built from the attendee id
     * and the event id. Any saved chat user is removed first, so no stale user is reused.
     */
    private void signUp(final QBUser qbUser) {
        qbUser.setEmail(" ");
        qbUser.setExternalId(sessionManagement.getAttendeeId()+"_"+eventId);
        SharedPrefsHelper.getInstance().removeQbUser();
        QBUsers.signUp(qbUser).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser1, Bundle bundle) {
                // The original object, which still holds the login and password set in
                // initializeView, is passed back to signIn; the returned user is not used.
                signIn(qbUser);
            }

            @Override
            public void onError(QBResponseException e) {
                if  (pDialog != null) {
                    pDialog.dismiss();
                    pDialog = null;
                }
            }
        });
    }



    private void updateUser(final QBUser user) {
        ChatHelper.getInstance().updateUser(user, new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle bundle) {
            }

            @Override
            public void onError(QBResponseException e) {
                hideProgressDialog();
                showErrorSnackbar(R.string.login_chat_login_error, e,
                        null);
            }
        });
    }

    /**
     * The progress dialog is shown and hidden inside the same synchronous call. Chat helpers and
     * stored dialogs and messages are cleared while logoutQB finishes its sign-out asynchronously.
     */
    private  void userLogout(){

        ProgressDialogFragment.show(getSupportFragmentManager());
        ChatHelper.getInstance().destroy();

        QbDialogHolder.getInstance().saveChatDialogs(new ArrayList<>());
        QbDialogHolder.getInstance().clearChatMessages();
        logoutQB();
        SharedPrefsHelper.getInstance().removeQbUser();
        QbDialogHolder.getInstance().clear();
        ProgressDialogFragment.hide(getSupportFragmentManager());
        finish();
    }

    public void subscribeToPushNotifications(String registrationID) {

        // Subscribes this device on the GCM channel in the development environment, using
        // ANDROID_ID as the device id. Success and error are both ignored.
        QBSubscription subscription = new QBSubscription(QBNotificationChannel.GCM);
        subscription.setEnvironment(QBEnvironment.DEVELOPMENT);
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        subscription.setDeviceUdid(deviceId);

        subscription.setRegistrationID(registrationID);
        QBPushNotifications.createSubscription(subscription).performAsync(new QBEntityCallback<ArrayList<QBSubscription>>() {
            @Override
            public void onSuccess(ArrayList<QBSubscription> subscriptions, Bundle args) {
            }

            @Override
            public void onError(QBResponseException e) {
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 200 comes from the helpdesk camera request. grantResults is empty when the request
        // is cancelled, so the length check prevents an index error.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Creates a session for the user saved by loginToChat and then subscribes for
                // pushes, like the chain in loginToChat.
                QBAuth.createSession(SharedPrefsHelper.getInstance().getQbUser()).performAsync(new QBEntityCallback<QBSession>() {
                    @Override
                    public void onSuccess(QBSession qbSession, Bundle bundle) {
                        subscribeToPushNotifications(sessionManagement.getGcmID());

                    }

                    @Override
                    public void onError(QBResponseException e) {

                    }
                });


            }
        }
    }


    private void logoutQB() {

        // When subscribed, the device unsubscribes from pushes first, and REST sign-out runs from
        // the listener once the subscription is deleted (or failed to be). Otherwise it runs at once.
        if (QBPushManager.getInstance().isSubscribedToPushes()) {
            QBPushManager.getInstance().addListener(new QBPushSubscribeListenerImpl() {
                @Override
                public void onSubscriptionDeleted(boolean success) {
                    Log.d(TAG, "Subscription Deleted");
                    logoutREST();
                }
            });
            SubscribeService.unSubscribeFromPushes(HomeActivity.this);
        } else {
            logoutREST();
        }
    }

    private void logoutREST() {
        Log.d(TAG, "SignOut");

        // A null callback means the outcome of the sign-out is not observed.
        QBUsers.signOut().performAsync(null);
    }

    /**
     * Reports the chat id and login to the backend for this event. This call uses the session
     * token from getToken, not the api_access_token field.
     */
    public void QuickProfileUpdate(String EventId,String api_access_token,String quickId,String login){

        mAPIService.UpdateQuickbloxLogin(EventId, api_access_token,quickId,login).enqueue(new Callback<com.welvonex.weddingapp.GetterSetter.FetchFacebookLogin>(){

            @Override
            public void onResponse(Call<FetchFacebookLogin> call, Response<FetchFacebookLogin> response) {
                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());

                    showResponse1(response);
                } else {
                    if (response.body() != null) {
                        Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<FetchFacebookLogin> call, Throwable t) {
            }
        });
    }

    /**
     * A toast appears only when the status is null or the response is null. A "success" response
     * only reads the user fields, and any other status is silent.
     */
    public void showResponse1(Response<FetchFacebookLogin> response) {
        if(response != null){
            if(response.body().getStatus() != null)
            {
                if(response.body().getStatus().equalsIgnoreCase("success")) {

                    if(response.body().getUserData() != null)
                    {
                        response.body().getUserData().getApiAccessToken()   ;
                        response.body().getUserData().getFirstName()        ;
                        response.body().getUserData().getLastName()         ;
                        response.body().getUserData().getProfilePic()       ;
                    }

                }
            }
            else
            {
                Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
        else
        {
            Toast.makeText(getApplicationContext(), "Error while updating, please try later", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Asks the backend for the bride and groom entries. showResponseaboutbride then opens the add
     * screen or the view screen.
     */
    public void FetchAboutBride(String EventId,String api_access_token) {

        mAPIService.AboutBrideGroomFetch(EventId, api_access_token).enqueue(new Callback<AboutBrideGroomFetch>(){

            @Override
            public void onResponse(Call<AboutBrideGroomFetch> call, Response<AboutBrideGroomFetch> response) {
                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());

                    showResponseaboutbride(response);
                }else {
                    if (response.body() != null) {
                        Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<AboutBrideGroomFetch> call, Throwable t) {
            }
        });
    }

    public void showResponseaboutbride(Response<AboutBrideGroomFetch> response) {
        if(response.body().getStatus().equalsIgnoreCase("success")) {

            // An empty list opens the add form. Otherwise the list is stored in the static
            // about_bride for the view screen.
            if(response.body().getAbout_bride_groomList().size()==0)
            {
                Intent intent = new Intent(getApplicationContext(),AddAboutBrideGroom.class);
                Bundle bundle = new Bundle();
                bundle.putString("condition", "tab1");
                bundle.putString("page", "main");
                intent.putExtras(bundle);
                startActivity(intent);
            }
            else
            {
                about_bride = response.body().getAbout_bride_groomList();
                Intent intent = new Intent(getApplicationContext(),AboutBrideGroomActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("condition", "tab1");
                bundle.putString("page", "main");
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }
        else
        {
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    public void FetchAboutBrideFamily(String EventId,String api_access_token) {

        // Same flow as FetchAboutBride, but for the family entries. A non-success status is silent
        // in showResponsefamily.
        mAPIService.AboutBrideGroomFamilyFetch(EventId, api_access_token).enqueue(new Callback<AboutBrideGroomFamilyFetch>(){

            @Override
            public void onResponse(Call<AboutBrideGroomFamilyFetch> call, Response<AboutBrideGroomFamilyFetch> response) {
                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());

                    showResponsefamily(response);
                }else {
                    if (response.body() != null) {
                        Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<AboutBrideGroomFamilyFetch> call, Throwable t) {
            }
        });
    }

    public void showResponsefamily(Response<AboutBrideGroomFamilyFetch> response) {
        if(response.body().getStatus().equalsIgnoreCase("success")) {

            if(response.body().getAbout_bride_groomList().size()==0)
            {
                Intent intent = new Intent(getApplicationContext(),AddBrideGroomFamily.class);
                Bundle bundle = new Bundle();
                bundle.putString("condition", "tab1");
                bundle.putString("page", "main");
                intent.putExtras(bundle);
                startActivity(intent);
            }
            else
            {
                Intent intent = new Intent(getApplicationContext(),BrideGroomFamilyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("condition", "tab1");
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }

    }

    /**
     * Only results for this code are inspected. The chat screen started with code 165 gets no
     * handling.
     */
    int MY_REQUEST_CODE = 20;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {

            // A result other than RESULT_OK for this code is only logged.
            if (resultCode != RESULT_OK) {
                Log.d("UPDATE Info", "Update flow failed! Result code: " + resultCode);
            }
        }



    }


    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Both lists grow only through addFragment, which adds to each one, so a position indexes
         * the matching fragment and title.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title,Bundle bundle) {
            mFragmentList.add(fragment);
            // Arguments are set while the fragment is new, before the adapter attaches it, which
            // is when Fragment allows setArguments. Null arguments are allowed.
            fragment.setArguments(bundle);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }


        /**
         * Returning POSITION_NONE makes the pager rebuild every page when notifyDataSetChanged is
         * called.
         */
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes it possible to reload the PagerAdapter
            return POSITION_NONE;
        }
    }

    private class BuzzFeedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast from BuzzFeedService is only logged. Nothing on this screen is
            // updated.
            Log.d("service end", "service end");
        }
    }


    /**
     * Pauses and releases players in all three video player classes. Any exception is printed, so
     * the navigation that follows still runs.
     */
    public void releaseVideo(){
        try {
            JZVideoPlayerStandard.releaseAllVideos();
            MyJZVideoPlayerStandard.goOnPlayOnPause();
            MyJZVideoPlayerStandard.releaseAllVideos();
            JZVideoPlayer.goOnPlayOnPause();
            JZVideoPlayer.releaseAllVideos();
            JzvdStd.releaseAllVideos();
            JzvdStd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending countdown ticks. Without this, the runnable would keep re-posting
        // itself and updating the views of a destroyed screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the standard player class is released on pause. The other player classes are
        // released by releaseVideo and the page listener.
        JZVideoPlayerStandard.releaseAllVideos();
    }


    public void firbaseAnalytics()
    {
        Bundle bundle = new Bundle();
        bundle.putString("Screen","Home");
        // Logs a select-content event tagged with the Home screen, then enables collection.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // 1,800,000 ms is a 30-minute inactivity timeout for analytics sessions.
        firebaseAnalytics.setSessionTimeoutDuration(1800000);
        // The analytics user id is the session's user id under SessionManager.KEY_ID, so events
        // from one account can be grouped.
        firebaseAnalytics.setUserId(sessionManagement.getUserDetails().get(SessionManager.KEY_ID));
        firebaseAnalytics.setCurrentScreen(HomeActivity.this, "Home Page", null /* class override */);

    }

    /**
     * Assigned in initializeView just before firbaseAnalytics runs. Nothing else reads it.
     */
    FirebaseAnalytics firebaseAnalytics;


}
