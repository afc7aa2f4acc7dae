/*
 * Signs the user in with Facebook, or sends them on to the mobile OTP step. A tap on the Facebook
 * button starts a LoginManager login. The SDK reports back through onActivityResult to the
 * callback registered in onCreate. That callback passes the Facebook user id and profile to
 * FacebookLoginDetail, which posts them with session, device and app-version data to
 * FacebookLogin. showResponse then stores the returned profile in SessionManager and opens the
 * detail step, or shows the server's message. showProgress and dismissProgress surround the
 * request.
 */
package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.FetchFacebookLogin;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Third login step. The user signs in with Facebook, or goes on with a mobile number.
 */
public class LoginStep3FacebookActivity extends Activity {

    private Button btnFacebook, btnMobile;
    private TextView txtHeader;
    Typeface typeface;
    ConnectionDetector cd;
    ProgressBar progressBar2;
    SessionManager sessionManagement;
    /**
     * Created once in onCreate and shared by the LoginManager registration and onActivityResult;
     * the login callback only fires if activity results are forwarded into this same instance.
     */
    CallbackManager callbackManager;
    private APIService mAPIService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK must be initialized before LoginManager is used.
        FacebookSdk.sdkInitialize(getApplicationContext());

        setContentView(R.layout.activity_login_3step_facebook);

        // Built on the application context; it supplies the event and GCM ids for the request and
        // later receives the returned profile.
        sessionManagement = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(this);
        mAPIService = ApiUtils.getAPIService();

        // One Raleway typeface is loaded from assets here and applied to the header and both
        // buttons.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtHeader.setTypeface(typeface);
        btnFacebook = (Button) findViewById(R.id.btnFacebook);
        btnFacebook.setTypeface(typeface);
        btnMobile = (Button) findViewById(R.id.btnMobile);
        btnMobile.setTypeface(typeface);
        progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);

        callbackManager = CallbackManager.Factory.create();
        // Registered on the LoginManager singleton before any button can start a login, so the
        // result of a login started below always has a handler.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The SDK gives the user id with the token; the name comes from the current profile.
                FacebookLoginDetail(loginResult.getAccessToken().getUserId(), Profile.getCurrentProfile());
            }

            @Override
            public void onCancel() {
                // A cancelled login only shows a toast; no request is sent and the button stays
                // enabled.
                Toast.makeText(getApplicationContext(), "Facebook login cancelled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                // Logged under the tag "hit" with the SDK's message before the generic toast.
                Log.i("hit", "Facebook login failed: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Facebook login failed", Toast.LENGTH_SHORT).show();
            }
        });

        btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first; when offline only a toast appears and no Facebook
                // login is started.
                if (cd.isConnectingToInternet()) {
                    // Asks for the public_profile and email read permissions; the result arrives
                    // through onActivityResult.
                    LoginManager.getInstance().logInWithReadPermissions(LoginStep3FacebookActivity.this, Arrays.asList("public_profile", "email"));
                } else {
                    Toast.makeText(LoginStep3FacebookActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile path opens the OTP step and finishes this screen, so back does not
                // return here.
                Intent intent = new Intent(LoginStep3FacebookActivity.this, LoginStep4MobileOtp.class);
                startActivity(intent);
                finish();
            }
        });

        // The screen view is logged each time the activity is created.
        firbaseAnalytics();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the Facebook activity's answer to the callback registered above.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // Signs the Facebook user into the wedding of the stored event
    public void FacebookLoginDetail(String fbId, Profile profile) {
        // When the current profile is still null, both names are sent as empty strings instead of
        // failing.
        String firstName = profile != null ? profile.getFirstName() : "";
        String lastName = profile != null ? profile.getLastName() : "";
        // Stays empty if the package lookup fails; the request is still sent with it.
        String appVersion = "";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Shown before enqueue so the Facebook button stays disabled until onResponse or onFailure
        // re-enables it.
        showProgress();
        // Arguments go in this order: Facebook id, an empty second value, first and last name,
        // stored event id, GCM id, the platform "android", device model, OS release and app
        // version.
        mAPIService.FacebookLogin(fbId, "", firstName, lastName, sessionManagement.getEventID(), sessionManagement.getGcmID(),
                "android", Build.MODEL, Build.VERSION.RELEASE, appVersion).enqueue(new Callback<FetchFacebookLogin>() {
            @Override
            public void onResponse(Call<FetchFacebookLogin> call, Response<FetchFacebookLogin> response) {
                // Dismissed before branching, so every answer re-enables the button, whether it is
                // a success or not.
                dismissProgress();
                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showResponse(response);
                } else {
                    // A non-2xx answer is only logged; the user sees no message and can tap again.
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<FetchFacebookLogin> call, Throwable t) {
                // Network failure: the user gets a toast and the button is enabled again for a
                // retry.
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
                dismissProgress();
            }
        });
    }

    public void showResponse(Response<FetchFacebookLogin> response) {
        // Both checks must hold: status equal to "success" ignoring case, and user data present;
        // anything else shows the server's msg.
        if (response.body().getStatus().equalsIgnoreCase("success") && response.body().getUserData() != null) {
            String api_token = response.body().getUserData().getApiAccessToken();
            String first_name = response.body().getUserData().getFirstName();
            String last_name = response.body().getUserData().getLastName();
            String profile_pic = response.body().getUserData().getProfilePic();
            String email_id = response.body().getUserData().getEmail();
            String IsAdmin = response.body().getUserData().getIs_admin();
            String attendeId = response.body().getUserData().getAttendeeId();
            String cityName = response.body().getUserData().getCity();
            String attendeeType = response.body().getUserData().getAttendee_type();

            // The session is stored as the wedding code step stores it.
            sessionManagement.createProfileUpdate(first_name, last_name, api_token, profile_pic, attendeId, email_id, "", "", IsAdmin, "", "");
            // City, picture, attendee id and attendee type are also stored on their own, next to
            // the profile.
            sessionManagement.storeCity(cityName);
            sessionManagement.storePic(profile_pic);
            sessionManagement.storeAtendeeId(attendeId);
            sessionManagement.storeAttendeeType(attendeeType);

            // Moves on to the detail step with type "facebook" and finishes this screen, so back
            // does not reopen the login.
            Intent intent = new Intent(LoginStep3FacebookActivity.this, LoginStep5DetailActivity.class);
            intent.putExtra("type", "facebook");
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    // progressbar show
    public void showProgress() {
        progressBar2.setVisibility(View.VISIBLE);
        // Disabling the button keeps a second tap from starting another login while the request
        // runs.
        btnFacebook.setEnabled(false);
    }

    // progressbar dismiss
    public void dismissProgress() {
        progressBar2.setVisibility(View.GONE);
        btnFacebook.setEnabled(true);
    }

    // Firbase Analytics Screen Tracking
    public void firbaseAnalytics() {
        // Logs a SELECT_CONTENT event with the Screen parameter and also sets the current screen
        // name to the same label.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("Screen", "3rd Login page");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        firebaseAnalytics.setCurrentScreen(this, "3rd Login page", null);
    }
}
