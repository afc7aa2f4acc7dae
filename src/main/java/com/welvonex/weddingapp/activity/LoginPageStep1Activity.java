/*
 * Entry screen for users without a session: it offers joining an existing wedding or requesting a
 * new one, and logs a screen view to Firebase Analytics. A stored login ends the activity before
 * any layout is inflated. Join replaces this screen with the second login step, while create opens
 * a page on top of it.
 */
package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;

public class LoginPageStep1Activity extends Activity implements View.OnClickListener
{
    private Button btnJoin, btncreat;

    Typeface typeface;
    private TextView txtmsg2,
                     txtmsg1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A user who is still logged in goes straight to Home.
        SessionManager sessionManager = new SessionManager(getApplicationContext());
        // checkLogin runs before the isLoggedIn test; returning right after finish skips
        // setContentView and all listener setup, so no views are looked up for an activity that is
        // already closing.
        sessionManager.checkLogin();
        if (sessionManager.isLoggedIn()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_login_1step);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");

        txtmsg1 = (TextView) findViewById(R.id.txtmsg1);
        txtmsg1.setTypeface(typeface);
        txtmsg1.setOnClickListener(this);
        txtmsg2 = (TextView) findViewById(R.id.txtmsg2);
        txtmsg2.setTypeface(typeface);

        if(txtmsg1 != null)
            txtmsg1.setMovementMethod(LinkMovementMethod.getInstance());

        btnJoin = (Button) findViewById(R.id.btnJoin);
        btnJoin.setTypeface(typeface);
        btncreat = (Button) findViewById(R.id.btncreat);
        btncreat.setTypeface(typeface);
        btnJoin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(LoginPageStep1Activity.this, LoginPageStep2Activity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so Back from step two
                // does not return to it.
                finish();
            }
        });
        btncreat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(LoginPageStep1Activity.this, CreateWeddingActivity.class);
                // The address and page title travel as extras under the keys "Url" and "page";
                // this button does not finish, so Back comes back to this screen.
                intent.putExtra("Url","https://demo-site.example/request-demo");
                intent.putExtra("page","CREATE A NEW WEDDING");
                startActivity(intent);
            }
        });
        firbaseAnalytics();
    }

    @Override
    public void onClick(View view)
    {
    }

    /**
     * Called once at the end of onCreate, so each creation of the screen logs one SELECT_CONTENT
     * event tagged with the screen name.
     */
    public void firbaseAnalytics()
    {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("Screen", "1st Login Page");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // 1800000 ms is 30 minutes (30 × 60 × 1000) of inactivity before analytics starts a new
        // session.
        firebaseAnalytics.setSessionTimeoutDuration(1800000);
        firebaseAnalytics.setUserId("");
        firebaseAnalytics.setCurrentScreen(this, "1st Login Page", null);
    }
}
