/*
 * Lets a user sign in with a wedding code. The submit button checks that a code was typed and the
 * device is online, logs analytics, then calls CodeVerificationDetail, which sends the code
 * through the shared APIService with Retrofit's asynchronous enqueue. The callback clears the
 * progress state, and on an HTTP success showResponse copies the wedding and user details into
 * SessionManager before opening LoginStep3FacebookActivity. showProgress is always paired with a
 * later dismissProgress, so the submit button stays disabled while a request is pending. onCreate
 * also checks runtime permissions, and the back arrow returns to LoginPageStep1Activity.
 */
package com.welvonex.weddingapp.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.VIBRATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.FetchData.WeddingCodeLogin;
import com.welvonex.weddingapp.GetterSetter.UserData;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPageStep2Activity extends Activity implements View.OnClickListener {

    //Creating views
    private Button btnCodesubmit;
    ProgressDialog progressDialog;
    private TextInputLayout input_layout_code;
    private EditText login_code;
    private TextView txtmsg1, txtmsg2;
    Typeface typeface;
    private TextView txtHeader;
    ConnectionDetector cd;
    ProgressBar progressBar2;
    UserData userData;
    String  logincode;
    SessionManager sessionManagement;
    /**
     * Request code that RequestMultiplePermission sends and onRequestPermissionsResult matches in
     * its switch.
     */
    public static final int RequestPermissionCode = 6;
    /**
     * Static, assigned in onCreate and used later by the submit handler; firbaseAnalytics uses its
     * own local instance instead.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    private APIService mAPIService;
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManagement=new SessionManager(getApplicationContext());

        // Resets the stored profile picture to an empty string each time this screen is created;
        // showResponse stores the new one after a successful login.
        sessionManagement.storePic("");

        setContentView(R.layout.activity_login_2step);

        // Assigned before init so the field is set before any submit click can reach the analytics
        // calls in the click handler.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        init();

        CheckingPermissionIsEnabledOrNot();

    }

    /**
     * Finds every view, applies the Raleway font, then wires the back and submit handlers. The
     * views must be found before the listeners that read them are attached. Screen tracking is
     * logged last.
     */
    void init() {
        //Initializing the Views

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        cd=new ConnectionDetector(this);

        txtmsg1 = (TextView) findViewById(R.id.txtmsg1);
        txtmsg1.setTypeface(typeface);
        txtmsg1.setOnClickListener(this);

        //progressbar
        progressBar2= (ProgressBar) findViewById(R.id.progressBar2);

        txtmsg2 = (TextView) findViewById(R.id.txtmsg2);
        txtmsg2.setTypeface(typeface);
        txtmsg2.setOnClickListener(this);

        // txtmsg1 was already dereferenced above, so by this point it is non-null.
        // LinkMovementMethod makes any links in its text clickable.
        if (txtmsg1 != null) {
            txtmsg1.setMovementMethod(LinkMovementMethod.getInstance());
        }

        txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtHeader.setTypeface(typeface);
        btnCodesubmit = (Button) findViewById(R.id.btnCodesubmit);
        btnCodesubmit.setTypeface(typeface);

        login_code = (EditText) findViewById(R.id.login_code);
        login_code.setTypeface(typeface);

        input_layout_code = (TextInputLayout) findViewById(R.id.input_layout_code);
        input_layout_code.setTypeface(typeface);

        mAPIService = ApiUtils.getAPIService();  // API service used to call the server

        imgBack=(ImageView)findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishes this activity after starting step 1 so that step 2 is not left on the
                // back stack beneath it.
                Intent intent=new Intent(LoginPageStep2Activity.this, LoginPageStep1Activity.class);
                startActivity(intent);
                finish();
            }
        });

        btnCodesubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)  {

                // Read on every click and kept in the logincode field, because showResponse later
                // stores it and tests it for digits.
                logincode = login_code.getText().toString();

                // An empty code only shows a toast; no progress is shown, so the button stays
                // enabled. A code of a single space has length 1 and still passes this check.
                if(logincode.length()>0) {

                    // Progress starts before the connectivity check, which is why the offline
                    // branch has to call dismissProgress itself.
                    showProgress();

                    if (cd.isConnectingToInternet()) {

                        Bundle params = new Bundle();

                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Wedding Code");

                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

                        firebaseAnalytics.setSessionTimeoutDuration(500);

                        // Records the typed code as an analytics user property, alongside the
                        // select-content event logged above.
                        firebaseAnalytics.setUserProperty("Wedding Code", logincode);

                        // Returns immediately; the progress bar is cleared later in the Retrofit
                        // callback.
                        CodeVerificationDetail(logincode);

                    } else {

                        Toast.makeText(LoginPageStep2Activity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        dismissProgress();
                    }

                } else {

                    Toast.makeText(getApplicationContext(),"Please enter your wedding code", Toast.LENGTH_SHORT).show();

                }

            }

        });

        firbaseAnalytics();

    }

    // checks whether the string contains a digit
    public final boolean containsDigit(String s) {
        boolean containsDigit = false;
        if (s != null && !s.isEmpty()) {
            for (char c : s.toCharArray()) {
                if (containsDigit = Character.isDigit(c)) {
                    break;
                }
            }
        }
        return containsDigit;
    }

    /**
     * Both message views register this activity as their listener, so taps on them run this empty
     * method; links in txtmsg1 are handled by its movement method instead.
     */
    @Override
    public void onClick(View v) {

    }

    // Creating structure to call Wedding Code Login API
    public void CodeVerificationDetail(String UserCode) {
        // Retrofit's enqueue runs the request off the main thread and, on Android, delivers both
        // callbacks on the main thread. That lets them update the progress bar and show toasts
        // directly.
        mAPIService.WeddingCodeLogin(UserCode).enqueue(new Callback<WeddingCodeLogin>() {
            @Override
            public void onResponse(Call<WeddingCodeLogin> call, Response<WeddingCodeLogin> response) {

                // isSuccessful only means an HTTP 2xx status; the server's own success or failure
                // status is checked later in showResponse.
                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    dismissProgress();
                    showResponse(response);

                } else {
                    dismissProgress();

                    // Guarded because an error response may carry no parsed body; without the
                    // guard, getMsg would be called on null.
                    if (response.body() != null) {
                        Toast.makeText(getApplicationContext(),response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    Log.i("hit", "post submitted to API Wrong.");

                }

            }

            @Override
            public void onFailure(Call<WeddingCodeLogin> call, Throwable t) {

                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();

                dismissProgress();

            }
        });
    }

    /**
     * Runs only for 2xx responses. The status is compared case-insensitively, so "Success" also
     * passes. Wedding details are stored if present, but navigation happens only inside the
     * user-data branch. A success with no user data therefore leaves the user on this screen with
     * the button already re-enabled.
     */
    public void showResponse(Response<WeddingCodeLogin> response) {

        if(response.body().getStatus().equalsIgnoreCase("success")) {

            if(response.body().getWedding_detail()!=null) {

                    String brideName=response.body().getWedding_detail().getBride_first_name();
                    String groomName=response.body().getWedding_detail().getGroom_first_name();
                    String weddingDate=response.body().getWedding_detail().getWedding_date();
                    String eventId=response.body().getWedding_detail().getEvent_id();
                    String weddingCode=response.body().getWedding_detail().getWedding_code();
                    String weddLocation=response.body().getWedding_detail().getLocation();
                    String brideId=response.body().getWedding_detail().getBride_attendee_id();
                    String groomId=response.body().getWedding_detail().getGroom_attendee_id();

                    // Splitting bride and groom last and first name
                    String[] stringsb = brideName.split("\\s+");
                    String[] stringsg = groomName.split("\\s+");

                    String firstWordBride = stringsb [ 0 ];
                    String firstWordGroom  = stringsg [ 0 ];

                    sessionManagement.storeBrideFname(firstWordBride);
                    sessionManagement.storeGroomFname(firstWordGroom);
                    sessionManagement.storeWeddingDate(weddingDate);
                    sessionManagement.storeEventID(eventId);
                    sessionManagement.storeWeddingCode(weddingCode);
                    sessionManagement.storeWeddingLocation(weddLocation);
                    sessionManagement.storeBrideID(brideId);
                    sessionManagement.storeGroomID(groomId);
                    // Stores the code exactly as the user typed it, separately from weddingCode,
                    // which comes from the server.
                    sessionManagement.storeWedCodeID(logincode);

                }


            if (response.body().getUserData() != null) {

                String api_token=response.body().getUserData().getApiAccessToken();
                String first_name=response.body().getUserData().getFirstName();
                String last_name=response.body().getUserData().getLastName();
                String profile_pic=response.body().getUserData().getProfilePic();
                String email_id=response.body().getUserData().getEmail();
                String relWith=response.body().getUserData().getRelation_with();
                String rel=response.body().getUserData().getRelation();
                String IsAdmin=response.body().getUserData().getIs_admin();
                String attendeId=response.body().getUserData().getAttendeeId();
                String cityName=response.body().getUserData().getCity();
                String attendeeType=response.body().getUserData().getAttendee_type();

                // Arguments are positional; the empty strings fill the positions this response
                // does not supply.
                sessionManagement.createProfileUpdate(first_name, last_name, api_token, profile_pic, attendeId, email_id , "", "",IsAdmin,"", "");

                sessionManagement.storeCity(cityName);

                // Replaces the empty picture value written in onCreate.
                sessionManagement.storePic(profile_pic);

                sessionManagement.storeAtendeeId(attendeId);

                sessionManagement.storeAttendeeType(attendeeType);

                // codes containing a digit also need an access token to continue

                if(logincode.matches(".*\\d.*")) {

                    if (response.body().getUserData().getApiAccessToken() != null) {

                        Intent intent = new Intent(LoginPageStep2Activity.this, LoginStep3FacebookActivity.class);
                        startActivity(intent);
                        // Finishing here means pressing back from step 3 does not return to code
                        // entry.
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(),"Invalid code", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(LoginPageStep2Activity.this, LoginStep3FacebookActivity.class);
                    startActivity(intent);
                    finish();
                }
                }

        } else {
            // status other than success
            Toast.makeText(getApplicationContext(),response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    // progressbar show
    public void showProgress(){

        // Disabling the button prevents a second submission while the first request is still
        // pending.
        progressBar2.setVisibility(View.VISIBLE);
        btnCodesubmit.setEnabled(false);

    }

    // progressbar dismiss
    public void dismissProgress() {

        // Can be called when the bar is already hidden; the button is re-enabled in every case.
        if(progressBar2.getVisibility() == View.VISIBLE){
            progressBar2.setVisibility(View.GONE);
        }
        btnCodesubmit.setEnabled(true);

    }

    /**
     * Returns true only when camera, both storage permissions and vibrate are all granted.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        int CamerPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
        int WriteExternalPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int ReadExternalPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int VibratePermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), VIBRATE);

        return CamerPermissionResult == PackageManager.PERMISSION_GRANTED &&
                WriteExternalPermissionResult == PackageManager.PERMISSION_GRANTED && ReadExternalPermissionResult == PackageManager.PERMISSION_GRANTED && VibratePermissionResult == PackageManager.PERMISSION_GRANTED ;
    }

    // Requesting run time permission method starts from here.
    private void RequestMultiplePermission() {

        // The order of this array matters, because onRequestPermissionsResult reads grantResults
        // by index 0 to 3 in this same order.
        ActivityCompat.requestPermissions(LoginPageStep2Activity.this, new String[]
                {
                        CAMERA,
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE,
                        VIBRATE
                }, RequestPermissionCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {

        switch (requestCode) {

            case RequestPermissionCode:

                // An empty result array means the request was interrupted, so nothing is done.
                if (grantResults.length > 0) {

                    boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNALPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean READ_EXTERNALPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean VibratePermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;

                    // When all four permissions are granted, nothing further happens.
                    if(CameraPermission && WRITE_EXTERNALPermission && READ_EXTERNALPermission  && VibratePermission)
                    {

                    }
                    else {

                        Toast.makeText(LoginPageStep2Activity.this,"We need your permission so you can enjoy full features of app", Toast.LENGTH_LONG).show();

                        // A denial shows the toast and then asks again, so the system dialog comes
                        // back.
                        RequestMultiplePermission();

                    }
                }
                break;
        }
    }

    // Firbase Analytics Screen Tracking
    public void firbaseAnalytics(){


        // This local instance shadows the static field of the same name.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle params = new Bundle();
        params.putString("Screen", "2nd Login page"); //Add screen name value
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        //Start Session collection period
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        //set session timeout () after 30 min
        firebaseAnalytics.setSessionTimeoutDuration(1800000);

        //To add UserId
        firebaseAnalytics.setUserId("");

        // Reports this activity to analytics as the current screen, under the same name logged in
        // the event above.
        firebaseAnalytics.setCurrentScreen(this,"2nd Login page",null);

    }
}
