/*
 * Collects a user's remaining profile details for an event (a nickname, a gender, which side they
 * represent, Bride or Groom, and their relation to that person), saves them to the server and then
 * opens HomeActivity. onCreate reads the event id, token, picture and attendee id from
 * SessionManager and calls init to bind the views and listeners. When online, it also calls
 * FetchProfile, whose callback showResponse1 pre-fills the form and, for a known side, calls
 * profileUpdate to redraw the choices. The fields genderStr, Related and relationstr hold the
 * shared selection state: the gender, side and relation listeners write them, and the relation
 * icons and labels follow genderStr. The submit button sends these fields through EditProfileSave,
 * and on success showResponse rebuilds the login session. The relation handlers read the checked
 * button by its position, so they assume the group's children are rdb1 to rdb6 in that order.
 */
package com.welvonex.weddingapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.FetchFacebookLogin;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.PicassoTrustAll;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance backs the form, and its selection fields start as "", which means nothing is chosen
 * yet and is exactly what the submit check tests for.
 */
public class LoginStep5DetailActivity extends AppCompatActivity {

    private TextView txtGender;
    private TextView txtHeader;
    /**
     * txt1 names the person represented and txt2 states the relation to them; the side buttons,
     * relation picks, gender changes and profileUpdate each rewrite them from the current fields.
     */
    private TextView txt1;
    private TextView txt2;
    private Button btnBasicDetailSubmit;
    /**
     * The gender choices have no drawable state of their own here: every change swaps each
     * button's top icon between its active and inactive drawable in code.
     */
    private RadioButton rdb1Male;
    private RadioButton rdbFemale;
    private RadioGroup rdbGroupGender;
    /**
     * The six relation options, by position parents, sibling, cousin, nephew or niece, uncle or
     * aunty, friend; rdb4 and rdb5 get their wording from the gender handler.
     */
    private RadioButton rdb1;
    private RadioButton rdb2;
    private RadioButton rdb3;
    private RadioButton rdb4;
    private RadioButton rdb5;
    private RadioButton rdb6;
    private RadioGroup rdbGroupFamily;
    /**
     * Filled from the fetched nick_name, or from the session's "name" entry when the server has
     * none, and sent as typed on submit; an empty nickname is allowed.
     */
    private EditText edtNickName;
    /**
     * The side buttons act as a two-way toggle only through their background and text colour; they
     * are plain buttons, so the selection itself lives only in Related.
     */
    private Button btnBride;
    private Button btnGroom;
    SharedPreferences sharedPreferences;
    SessionManager sessionManagement;
    /**
     * Snapshot of the session's user map taken in onCreate; only its "name" entry is read, as the
     * fallback nickname when the fetched profile has none.
     */
    HashMap<String, String> user;
    /**
     * Checked once in onCreate: with no connection the profile fetch is skipped and the form
     * starts empty, with no message to the user.
     */
    ConnectionDetector cd;
    /**
     * linBlock and linButtonBlock are made visible by a gender pick or by a fetched profile whose
     * side is Bride or Groom; nothing here hides them, so their starting state comes from the
     * layout.
     */
    private LinearLayout linBlock;
    private LinearLayout linButtonBlock;

    /**
     * Despite their names these strings receive the form answers on submit: the nickname, gender,
     * side and relation are copied into them and written to the colorPref preferences under the
     * keys below.
     */
    public String headerColor;
    public String backColor;
    public String textColor;
    public String tabSelectColor;
    public String tabUnselectColor;
    /**
     * Preference file and keys used by the submit handler; renaming a key changes where that saved
     * answer is stored.
     */
    private static final String SHARED_PREF_NAME = "colorPref";
    private static final String HEADERCOLOR = "headerColor";
    private static final String BACKCOLOR = "backColor";
    private static final String TEXTCOLOR = "txtColor";
    private static final String TABSELECT = "tabSelect";
    private static final String TABUNSELECT = "tabUnselect";
    /**
     * Created once in init and reused; each accepted submit stages its strings on it and commits
     * them before the save request is queued.
     */
    SharedPreferences.Editor editor;

    /**
     * Gender as the radio label text or the fetched gender, "" when none. The relation handler
     * compares it with "Male" and "Female", ignoring case, so the gender labels must read exactly
     * that for relation taps to register.
     */
    String genderStr = "";
    /**
     * Side represented, "Bride" or "Groom" once chosen; any other value, including "", makes the
     * text lines use the bride's name.
     */
    public String Related = "";
    /**
     * Chosen relation, copied from the checked button's label; reset to "" whenever the gender
     * changes, because the fourth and fifth options change meaning with it.
     */
    String relationstr = "";
    /**
     * Retrofit service obtained in init; all three server calls are enqueued on it, so init must
     * run before FetchProfile.
     */
    private APIService mAPIService;
    /**
     * city is filled by showResponse1 and read only by EditProfileComplete, so it stays null until
     * a fetch succeeds.
     */
    String city;
    /**
     * firstName is set by showResponse1 for EditProfileComplete, nick_name holds the fetched
     * nickname, and loginType is the launching Intent's "type" extra.
     */
    String firstName,nick_name,loginType;
    /**
     * Event id from the session; sent with the fetch and with both save calls.
     */
    String eventId;
    /**
     * Filled from the fetched profile and sent by EditProfileComplete; null before a fetch
     * succeeds.
     */
    String email;
    /**
     * Access token from the session; FetchProfile authenticates with it and EditProfileComplete
     * passes it along.
     */
    String token;
    /**
     * Static, so its value is shared by every instance and survives this one; each side selection
     * sets it to "0".
     */
    private static String btnBrideGroomFlag = "1";
    /**
     * Dismissed and cleared in onDestroy so no dialog window outlives the activity.
     */
    private ProgressDialog pDialog;
    private TextInputLayout input_layout_code;
    /**
     * Attendee id read from the session in onCreate; it is the first argument of EditProfileSave
     * on submit.
     */
    String ateendeeId;
    /**
     * progressBar2 is the spinner that showProgress and dismissProgress toggle around the save
     * calls.
     */
    ProgressBar progressView,progressBar2;
    ImageView profileIV;
    /**
     * Picture file name from the session; when non-null, init loads it into profileIV and shows
     * rel_upload in place of linTell.
     */
    String profilepic;
    RelativeLayout rel_upload;
    LinearLayout linTell;
    /**
     * Raleway, loaded once in init and applied to the form's labels, input, buttons and radio
     * buttons.
     */
    Typeface typeface;
    String fid;
    /**
     * Static and replaced on each onCreate; the submit handler logs a "login" event through it.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_5step_detail);

        // Session values are read before init because init branches on profilepic, and
        // FetchProfile needs eventId and token.
        sessionManagement = new SessionManager(getApplicationContext());
        user = sessionManagement.getUserDetails();
        eventId = sessionManagement.getEventID();
        profilepic=sessionManagement.getPic();
        token = sessionManagement.getToken();
        ateendeeId =sessionManagement.getAttendeeId();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        cd = new ConnectionDetector(LoginStep5DetailActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // A missing "type" extra leaves loginType null; the catch keeps a malformed extra
                // from stopping the screen.
                loginType = intent.getStringExtra("type");
            } catch (Exception e) {
            }
        }
        // init must come first: the fetch callback writes into edtNickName, linBlock and the radio
        // buttons that init looks up.
        init();

        if(cd.isConnectingToInternet())
        {
            // The call is asynchronous, so onCreate returns with an empty form and showResponse1
            // fills it later on the main thread.
            FetchProfile(eventId, token);
        }
    }


    /**
     * Redraws the form for a profile fetched from the server, called from showResponse1 once
     * Related is Bride or Groom and genderStr and relationstr are set. It swaps icons and labels
     * and rewrites txt1 and txt2 but checks no radio button, so neither group's listener runs and
     * relationstr is not cleared.
     */
    void profileUpdate()
    {
        sessionManagement.getUserDetails();
        sessionManagement.getPic();
        // Any gender other than "Male", including "" or an unknown value, takes the else branch
        // and is drawn as female. Example: a fetched gender of "" leaves genderStr equal to
        // rdbFemale's label afterwards, and that label is what a later submit sends.
        if (genderStr.equalsIgnoreCase("Male"))
        {
            rdb1Male.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_male, 0, 0);
            genderStr = "Male";
            rdb1Male.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_male, 0, 0);
            rdbFemale.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female, 0, 0);
            // genderStr ends as the male radio label's text, so the submitted gender is whatever
            // the layout label reads.
            genderStr = rdb1Male.getText().toString();

            rdb1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_parents, 0, 0);
            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling, 0, 0);
            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin, 0, 0);
            rdb4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_nephew, 0, 0);
            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle, 0, 0);
            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

            // Setting these labels here lets the relation branch below copy "Uncle" or "Nephew"
            // back into relationstr from the button itself.
            rdb5.setText("Uncle");
            rdb4.setText("Nephew");
        } else {
            // Female mirror of the branch above: female icons active, and rdb4 and rdb5 relabelled
            // "Niece" and "Aunty".
            rdbFemale.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_female, 0, 0);
            genderStr = "Female";
            rdbFemale.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_female, 0, 0);
            rdb1Male.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male, 0, 0);
            genderStr = rdbFemale.getText().toString();
            rdb1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_parents, 0, 0);
            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling, 0, 0);
            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin, 0, 0);
            rdb4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_nephew, 0, 0);
            rdb5.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_aunty, 0, 0);
            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);
            rdb5.setText("Aunty");
            rdb4.setText("Niece");
        }






        // The chosen side's button gets login_btn_background with white text, the other
        // login_btn_selected_bg with text colour #fe8b79; txt1 and txt2 then name that side's
        // first name.
        if (Related.equalsIgnoreCase("Bride")) {

            btnBride.setBackgroundResource(R.drawable.login_btn_background);
            btnBrideGroomFlag = "0";
            btnGroom.setBackgroundResource(R.drawable.login_btn_selected_bg);
            btnBride.setTextColor(Color.WHITE);
            btnGroom.setTextColor(Color.parseColor("#fe8b79"));
            txt1.setText("You Represent " + sessionManagement.getBrideFname());
            txt2.setText("You are " + sessionManagement.getBrideFname() + "'s" + relationstr);

        } else if (Related.equalsIgnoreCase("Groom")) {

            // Groom side: the same styling with the roles swapped, and the groom's first name in
            // both text lines.
            btnGroom.setBackgroundResource(R.drawable.login_btn_background);
            btnBrideGroomFlag = "0";
            btnBride.setBackgroundResource(R.drawable.login_btn_selected_bg);
            btnGroom.setTextColor(Color.WHITE);
            btnBride.setTextColor(Color.parseColor("#fe8b79"));
            txt1.setText("You Represent " + sessionManagement.getGroomFname());
            txt2.setText("You are " + sessionManagement.getGroomFname() + "'s" + relationstr);
        }

        //family relation
        if (genderStr.equalsIgnoreCase("Male"))
        {

            // Male relations match ignoring case, so a fetched "uncle" still lights rdb5, and
            // relationstr is then replaced by the button's own label. Example: "uncle" becomes
            // "Uncle". A relation matching no branch leaves all six icons inactive and txt2 as the
            // side block set it.
            if (relationstr.equalsIgnoreCase("Uncle")) {

                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_uncle , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);


                // relationstr is overwritten with the label, not the fetched text, so the case
                // shown and later submitted follows the button.
                relationstr = rdb5.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            } else if (relationstr.equalsIgnoreCase("Parents")) {

                // Parents uses the same icon for either gender; only the other five options differ
                // between the male and female branches.
                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                // rdb1's label is never set in code, so for Parents the stored relation is the
                // layout's text.
                relationstr = rdb1.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            } else if (relationstr.equalsIgnoreCase("Sibling"))
            {

                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_male_sibling , 0, 0);
                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                relationstr = rdb2.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            } else if (relationstr.equalsIgnoreCase("Cousin"))
            {
                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_male_causin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                relationstr = rdb3.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            } else if (relationstr.equalsIgnoreCase("Nephew")) {

                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_male_nephew, 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                relationstr = rdb4.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            } else if (relationstr.equalsIgnoreCase("Friend")) {

                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_male_friend, 0, 0);

                relationstr = rdb6.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            }

        }
        else //female
        {


            // Female relations mirror the male branch with the female and aunty icons; an empty or
            // unknown gender also lands here, since the branch choice above is only Male or not.
            if (relationstr.equalsIgnoreCase("Aunty")) {

                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_aunty , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);
                relationstr = rdb5.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            } else if (relationstr.equalsIgnoreCase("Parents")) {

                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                relationstr = rdb1.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            } else if (relationstr.equalsIgnoreCase("Sibling"))
            {

                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_female_sibling , 0, 0);
                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                relationstr = rdb2.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            } else if (relationstr.equalsIgnoreCase("Cousin")) {

                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_female_causin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                relationstr = rdb3.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }


            } else if (relationstr.equalsIgnoreCase("Niece")) {

                // "Niece" matches here because the gender block above relabelled rdb4, and
                // relationstr then takes that label.
                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_female_nephew, 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                relationstr = rdb4.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else
                {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }


            } else if (relationstr.equalsIgnoreCase("Friend")) {

                rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_female_friend, 0, 0);

                relationstr = rdb6.getText().toString();
                if (Related.equalsIgnoreCase("Groom"))
                {
                    txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                } else {
                    txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                }



            }

        }

    }

    /**
     * Binds the form and wires its listeners; it must run before any fetch callback, because
     * showResponse1 and profileUpdate write into the views it looks up. The listeners only set the
     * selection fields and redraw; nothing is sent until the submit button passes its check.
     */
    void init()
    {
        typeface =Typeface.createFromAsset(getAssets(),"fonts/Raleway-Regular.ttf");
        // Private preference file named by SHARED_PREF_NAME; the editor taken from it is reused by
        // every submit.
        sharedPreferences = getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Taken before any listener can fire, since the submit handler's EditProfileSave uses it.
        mAPIService = ApiUtils.getAPIService();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The main header puts the groom first: first names G and B give "G + B".
        String headerText = sessionManagement.getGroomFname() + " + " + sessionManagement.getBrideFname();
        ((TextView) findViewById(R.id.txtMainHeader)).setText(headerText);

        // The custom arrow is set before the tint below, so the filter is applied to ic_back
        // rather than to the default up indicator.
        toolbar.setNavigationIcon(R.drawable.ic_back);

        //set the tint color
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Layout blocks revealed later by the gender listener or by showResponse1.
        linBlock=(LinearLayout)findViewById(R.id.linBlock);
        linButtonBlock=(LinearLayout)findViewById(R.id.linButtonBlock);
        txtGender = (TextView) findViewById(R.id.txtGender);
        txtGender.setTypeface(typeface);
        txtHeader= (TextView) findViewById(R.id.txtHeader);
        txtHeader.setTypeface(typeface);
        txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(typeface);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt2.setTypeface(typeface);

        edtNickName = (EditText) findViewById(R.id.edtNickName);
        edtNickName.setTypeface(typeface);
        input_layout_code = (TextInputLayout) findViewById(R.id.input_layout_code);
        input_layout_code.setTypeface(typeface);
        progressBar2 = (ProgressBar)findViewById(R.id.progressBar2);
        linTell=(LinearLayout)findViewById(R.id.linTell);
        rel_upload=(RelativeLayout)findViewById(R.id.rel_upload);
        profileIV=(ImageView)findViewById(R.id.profileIV);
        progressView=(ProgressBar)findViewById(R.id.progressView) ;

        // A stored picture name shows the uploaded-photo panel instead of linTell; the URL is
        // ApiConstant.profilepic with the file name appended, and the placeholder shows while
        // Picasso loads it.
        if (profilepic != null)
        {
            rel_upload.setVisibility(View.VISIBLE);
            linTell.setVisibility(View.GONE);
            PicassoTrustAll.getInstance(LoginStep5DetailActivity.this).load(ApiConstant.profilepic + profilepic)
                    .placeholder(R.drawable.profilepic_placeholder).into(profileIV);
        }
        // Side buttons; their listeners below set Related and restyle both buttons.
        btnBride = (Button) findViewById(R.id.btnBride);
        btnBride.setTypeface(typeface);
        btnGroom = (Button) findViewById(R.id.btnGroom);
        btnGroom.setTypeface(typeface);
        btnBasicDetailSubmit = (Button) findViewById(R.id.btnBasicDetailSubmit);
        btnBasicDetailSubmit.setTypeface(typeface);

        // Submit needs gender, side and relation to be non-empty; the nickname is not checked.
        // Example: gender "Male" and relation "Uncle" chosen but no side, so Related is "" and a
        // toast asks for all fields, with nothing saved or sent.
        btnBasicDetailSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (genderStr.length() == 0 || Related.length() == 0 || relationstr.length() == 0) {
                    Toast.makeText(LoginStep5DetailActivity.this, "Please enter data in all the fields", Toast.LENGTH_SHORT).show();
                } else
                {

                    // The answers are copied into the colour-named fields and written to colorPref
                    // before the request, so they stay written even if the server later rejects
                    // the save.
                    backColor = edtNickName.getText().toString();
                    headerColor = genderStr;
                    textColor = Related;
                    tabSelectColor = relationstr;

                    Bundle params = new Bundle();
                    // One "login" analytics event per accepted submit, logged before the network
                    // call, so it counts attempts whatever the server replies.
                    params.putString(FirebaseAnalytics.Param.CONTENT, "Login process");
                    firebaseAnalytics.logEvent("login",params);

                    editor.putString(BACKCOLOR, backColor);
                    editor.putString(HEADERCOLOR, headerColor);
                    editor.putString(TEXTCOLOR, textColor);
                    editor.putString(TABSELECT, tabSelectColor);
                    editor.putString(TABUNSELECT, tabUnselectColor);
                    // commit() writes synchronously on the UI thread, so the values are stored
                    // before EditProfileSave is queued.
                    editor.commit();

                    // The request reads genderStr, Related and relationstr directly; the nickname
                    // comes from the copy taken from the text box above.
                    EditProfileSave(ateendeeId, backColor, genderStr, Related, relationstr);

                }
            }
        });


        // Bride selected
        btnBride.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Choosing Bride keeps relationstr, so the text updates at once. Example: with
                // relation "Cousin" and bride first name B, txt2 reads "You are B's Cousin"; with
                // no relation yet, it ends at "B's ".
                btnBride.setBackgroundResource(R.drawable.login_btn_background);
                btnBrideGroomFlag = "0";
                btnGroom.setBackgroundResource(R.drawable.login_btn_selected_bg);
                btnBride.setTextColor(Color.WHITE);
                btnGroom.setTextColor(Color.parseColor("#fe8b79"));
                Related = "Bride";
                txt1.setText("You Represent " + sessionManagement.getBrideFname());
                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
            }
        });

        // Groom selected
        btnGroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirror of the Bride handler with the button roles swapped and the groom's first
                // name in the text lines.
                btnGroom.setBackgroundResource(R.drawable.login_btn_background);
                btnBrideGroomFlag = "0";
                btnBride.setBackgroundResource(R.drawable.login_btn_selected_bg);
                btnGroom.setTextColor(Color.WHITE);
                btnBride.setTextColor(Color.parseColor("#fe8b79"));
                Related = "Groom";
                txt1.setText("You Represent " + sessionManagement.getGroomFname());
                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
            }
        });


        //////ForRelationWithBrideGroom
        rdbGroupFamily = (RadioGroup) findViewById(R.id.rdbGroupFamily);
        // The relation handler maps the checked child's position 0 to 5 onto rdb1 to rdb6, so the
        // layout must keep these buttons as the group's children in that order.
        rdb1 = (RadioButton) findViewById(R.id.rdb1);
        rdb2 = (RadioButton) findViewById(R.id.rdb2);
        rdb3 = (RadioButton) findViewById(R.id.rdb3);
        rdb4 = (RadioButton) findViewById(R.id.rdb4);
        rdb5 = (RadioButton) findViewById(R.id.rdb5);
        rdb6 = (RadioButton) findViewById(R.id.rdb6);
        rdb1.setTypeface(typeface);
        rdb2.setTypeface(typeface);
        rdb3.setTypeface(typeface);
        rdb4.setTypeface(typeface);
        rdb5.setTypeface(typeface);
        rdb6.setTypeface(typeface);
        //for gender uncle aunty switch case and male/female input

        rdbGroupGender = (RadioGroup) findViewById(R.id.rdbGroupGender);
        // The gender handler also works by position: child 0 is treated as male and child 1 as
        // female.
        rdb1Male = (RadioButton) findViewById(R.id.rdb1Male);
        rdbFemale = (RadioButton) findViewById(R.id.rdbFemale);
        rdb1Male.setTypeface(typeface);
        rdbFemale.setTypeface(typeface);


        // Changing gender discards the relation: the family group is cleared, relationstr is reset
        // to "", and the gendered labels and icons are reloaded. Each clearCheck calls the family
        // listener with id -1; findViewById(-1) finds no view, indexOfChild returns -1, and no
        // case runs, so those calls change nothing.
        rdbGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                View radioButton = rdbGroupGender.findViewById(checkedId);
                // index is -1 when the group itself is cleared, which matches no case below.
                int index = rdbGroupGender.indexOfChild(radioButton);

                // Picking either gender reveals the rest of the form, even before a side is
                // chosen.
                linBlock.setVisibility(View.VISIBLE);
                linButtonBlock.setVisibility(View.VISIBLE);
                // clear uncle aunty on change male female
                rdbGroupFamily.clearCheck();
                // Case 0 -> Male, case 1 -> female
                switch (index)
                {
                    case 0:
                        // The clears and resets repeated within this case each end in the same
                        // state, so doing them twice has no further effect.
                        rdbGroupFamily.clearCheck();
                        relationstr = "";
                        rdb1Male.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_male, 0, 0);
                        rdbFemale.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female, 0, 0);
                        // genderStr takes the label text; the relation handler later compares it
                        // with "Male", so the label must read that, in any letter case.
                        genderStr = rdb1Male.getText().toString();
                        rdb1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_parents, 0, 0);
                        rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling, 0, 0);
                        rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin, 0, 0);
                        rdb4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_nephew, 0, 0);
                        rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle, 0, 0);
                        rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                        // The fourth and fifth buttons change wording with the gender, and
                        // relation picks copy these labels into relationstr.
                        rdb5.setText("Uncle");
                        rdb4.setText("Nephew");
                        rdbGroupFamily.clearCheck();
                        relationstr = "";
                        // txt2 is rewritten with the now-empty relation, so it ends in the name
                        // and "'s " until a relation is picked.
                        if (Related.equalsIgnoreCase("Groom"))
                        {
                            txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                        } else {
                            txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                        }
                        break;

                    case 1:
                        rdbGroupFamily.clearCheck();
                        relationstr = "";
                        rdbFemale.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_female, 0, 0);
                        rdb1Male.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male, 0, 0);
                        // As in the male case, the stored gender is the female label's text,
                        // matched later against "Female".
                        genderStr = rdbFemale.getText().toString();
                        rdb1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_parents, 0, 0);
                        rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling, 0, 0);
                        rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin, 0, 0);
                        rdb4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_nephew, 0, 0);
                        rdb5.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_aunty, 0, 0);
                        rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                        // Female wording for the same two positions, so picks at positions 3 and 4
                        // yield "Niece" and "Aunty".
                        rdb5.setText("Aunty");
                        rdb4.setText("Niece");
                        rdbGroupFamily.clearCheck();

                        relationstr = "";
                        if (Related.equalsIgnoreCase("Groom"))
                        {
                            txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                        } else {
                            txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                        }
                        break;

                }
            }




        });


        if (genderStr.equalsIgnoreCase("Male")) {
        } else if (genderStr.equalsIgnoreCase("Female"))
        {
        }

        // Relation selection
        rdbGroupFamily.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // The checked position picks which icon turns active. Each case sets all six icons
                // so the previous pick never stays highlighted, then copies that button's label
                // into relationstr and rewrites txt2.
                View radioButton = rdbGroupFamily.findViewById(checkedId);
                int index = rdbGroupFamily.indexOfChild(radioButton);
                // With no gender chosen, genderStr is "" and neither branch matches, so a relation
                // tap changes neither the icons nor relationstr, and submit still refuses.
                if (genderStr.equalsIgnoreCase("Male"))
                {
                    switch (index)
                    {
                        case 0:
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                            // relationstr takes the label text, so what is submitted is exactly
                            // what the button shows.
                            relationstr = rdb1.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 1:
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_male_sibling , 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                            relationstr = rdb2.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 2:
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_male_causin , 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                            relationstr = rdb3.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 3:
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_male_nephew , 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                            relationstr = rdb4.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        // Example, male, position 4: rdb5 shows active_uncle and relationstr
                        // becomes "Uncle", the label set by the gender handler; with side Groom
                        // and groom first name G, txt2 reads "You are G's Uncle".
                        case 4:
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_uncle , 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_friend, 0, 0);

                            relationstr = rdb5.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 5:
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_male_friend, 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_sibling , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_male_cousin , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_male_nephew , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_uncle , 0, 0);

                            relationstr = rdb6.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                    }
                } else if (genderStr.equalsIgnoreCase("Female")) {

                    // Female cases mirror the male ones with the female and aunty icons; positions
                    // 3 and 4 yield "Niece" and "Aunty".
                    switch (index) {
                        case 0:
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                            relationstr = rdb1.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 1:
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_female_sibling , 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                            relationstr = rdb2.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 2:
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_female_causin , 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                            relationstr = rdb3.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 3:
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.active_female_nephew , 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                            relationstr = rdb4.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 4:
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_aunty , 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_friend, 0, 0);

                            relationstr = rdb5.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else
                            {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                        case 5:
                            rdb6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.active_female_friend, 0, 0);
                            rdb1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_parents , 0, 0);
                            rdb2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_sibling , 0, 0);
                            rdb3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_female_cousin , 0, 0);
                            rdb4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.inactive_female_nephew , 0, 0);
                            rdb5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.inactive_aunty , 0, 0);

                            relationstr = rdb6.getText().toString();
                            if (Related.equalsIgnoreCase("Groom"))
                            {
                                txt2.setText("You are "+sessionManagement.getGroomFname()+"'s "+relationstr);
                            } else {
                                txt2.setText("You are "+sessionManagement.getBrideFname()+"'s "+relationstr);
                            }
                            break;
                    }
                }

            }
        });
    }
    /**
     * Sends the form as a queued Retrofit call, with eventId from the field and the rest from the
     * arguments. The callback runs later on the main thread, and only a 2xx reply goes on to
     * showResponse, which leaves this screen if the body reports success.
     */
    public void EditProfileSave(String ateendeeId,String nickname,String gender,String represent,String realtion)
    {
        // The six values are positional strings, so their order here alone keeps the attendee,
        // event, nickname, gender, side and relation apart.
        mAPIService.EditProfileSave(ateendeeId,eventId,nickname,gender,represent,realtion).enqueue(new Callback<FetchFacebookLogin>() {
            @Override
            public void onResponse(Call<FetchFacebookLogin> call, Response<FetchFacebookLogin> response)
            {
                // isSuccessful is true only for 2xx codes; any other status goes to the else
                // branch.
                if(response.isSuccessful())
                {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    dismissProgress();
                    // The spinner is hidden before showResponse, because that method may start
                    // HomeActivity and finish this screen.
                    showResponse(response);
                } else
                {
                    dismissProgress();
                    // An HTTP error status has no body, so the status line's message is shown.
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<FetchFacebookLogin> call, Throwable t)
            {
                // onFailure covers calls that got no usable reply, such as no connection, a
                // timeout or a body that could not be parsed; the same network message is shown
                // for each.
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
                dismissProgress();
            }
        });

    }

    /**
     * Alternative save that sends the nickname, gender, side and relation with the event id, token
     * and the email, city and first name stored by showResponse1, handling the reply exactly as
     * EditProfileSave does. Those three fields are null until a fetch has succeeded.
     */
    public void EditProfileComplete(String ateendeeId,String nickname,String gender, String relationby,String represent)
    {
        mAPIService.EditProfileComplete(nickname,gender,relationby,represent,eventId,token,email,city,firstName," ").enqueue(new Callback<FetchFacebookLogin>() {
            @Override
            public void onResponse(Call<FetchFacebookLogin> call, Response<FetchFacebookLogin> response)
            {
                if(response.isSuccessful())
                {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    dismissProgress();
                    showResponse(response);
                } else
                {
                    dismissProgress();
                    // An HTTP error status has no body, so the status line's message is shown.
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<FetchFacebookLogin> call, Throwable t)
            {
                // Same network message and spinner handling as the save above.
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
                dismissProgress();
            }
        });

    }
    /**
     * Handles a successful save. A status of "success", in any case, with user data rebuilds the
     * login session from the returned profile and replaces this screen with HomeActivity. Success
     * without user data does nothing and the form stays; any other status shows the server's
     * message.
     */
    public void showResponse(Response<FetchFacebookLogin> response)
    {

        if (response.body().getStatus().equalsIgnoreCase("success"))
        {
            if (response.body().getUserData() != null)
            {
                String apiAccessToken = response.body().getUserData().getApiAccessToken();
                String first_name = response.body().getUserData().getFirstName();
                String last_name = response.body().getUserData().getLastName();
                String profilepic = response.body().getUserData().getProfilePic();
                String email = response.body().getUserData().getEmail();
                String relationWith = response.body().getUserData().getRelation_with();
                String relation = response.body().getUserData().getRelation();
                String is_admin = response.body().getUserData().getIs_admin();
                String attendeeId = response.body().getUserData().getAttendeeId();
                String city = response.body().getUserData().getCity();
                String quickblox_id = response.body().getUserData().getQuickblox_id();
                // createLoginSession takes these strings by position; swapping two of them would
                // store them under the wrong keys with no compile error.
                sessionManagement.createLoginSession(first_name, last_name, apiAccessToken, profilepic, attendeeId, email, relationWith, relation, is_admin, fid, city);
                // The relation, the side and the QuickBlox id are also stored through their own
                // setters after the session is built.
                sessionManagement.storeRelation(relation);
                sessionManagement.storeRelationWith(relationWith);
                sessionManagement.storeQuickbloxId(quickblox_id);
                // finish() removes the form, so back from Home does not return to it.
                Intent i = new Intent(LoginStep5DetailActivity.this, HomeActivity.class);
                startActivity(i);
                finish();
            }
        } else {
            // A non-success status shows the server's own message as a toast and keeps the form
            // for another try.
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows the inline spinner progressBar2.
     */
    public void showProgress()
    {
        progressBar2.setVisibility(View.VISIBLE);
    }
    /**
     * Hides progressBar2 if it is showing; when it is already hidden the call does nothing, so
     * every callback path can call it without checking first.
     */
    public void dismissProgress()
    {
        if (progressBar2.getVisibility() == View.VISIBLE) {
            progressBar2.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the stored profile for this event with the given token. A 2xx reply goes to
     * showResponse1, which fills the form; error replies only show or log the server's message.
     */
    public void FetchProfile(String eventId,String access_token)
    {

        // The token is sent as access_token; the reply arrives on the main thread after onCreate
        // has returned.
        mAPIService.EditProfileFetch(eventId,access_token).enqueue(new Callback<FetchFacebookLogin>() {
            @Override
            public void onResponse(Call<FetchFacebookLogin> call, Response<FetchFacebookLogin> response)
            {
                if(response.isSuccessful())
                {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    // A 2xx reply can still carry a failure status, which showResponse1 checks
                    // first.
                    showResponse1(response);
                }
                else if (response.body() == null)
                {
                    // An HTTP error status has no body: the form stays blank, as when the fetch fails.
                    Log.i("hit", "post submitted to API Wrong.");
                }
                else if (response.body().getMsg().equalsIgnoreCase("Invalid Token!"))
                {
                    // An "Invalid Token!" reply, matched in any case, is shown as a toast like any
                    // other message; only the log line below differs.
                    Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            // A failed fetch is silent: no toast, and the form keeps whatever init set.
            @Override
            public void onFailure(Call<FetchFacebookLogin> call, Throwable t) {

            }
        });

    }
    /**
     * Fills the form from the fetched profile and writes it back to the session. A missing or
     * non-success status shows the server's message. Success with user data sets the shared
     * selection fields, drops a relation that does not fit the gender, and, when the side is Bride
     * or Groom, reveals the form and calls profileUpdate.
     */
    public void showResponse1(Response<FetchFacebookLogin> response)
    {

        // The null test comes first, so equalsIgnoreCase is never called on a missing status.
        if (response.body().getStatus() == null || !response.body().getStatus().equalsIgnoreCase("success"))
        {
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
        else if (response.body().getUserData() != null)
        {
            String apiAccessToken = response.body().getUserData().getApiAccessToken();
            // firstName and email go into fields for EditProfileComplete; the other profile values
            // stay local to this method.
            firstName = response.body().getUserData().getFirstName();
            String lastName = response.body().getUserData().getLastName();
            String profilepic = response.body().getUserData().getProfilePic();
            email = response.body().getUserData().getEmail();
            // A new user's profile has no side, relation or gender yet: "" is "not chosen".
            Related = Objects.toString(response.body().getUserData().getRelation_with(), "");
            relationstr = Objects.toString(response.body().getUserData().getRelation(), "");
            final String is_admin = response.body().getUserData().getIs_admin();
            String attendeeId = response.body().getUserData().getAttendeeId();
            // A null gender becomes "", so the equalsIgnoreCase calls below cannot fail on it.
            genderStr = Objects.toString(response.body().getUserData().getGender(), "");
            nick_name = response.body().getUserData().getNick_name();
            city = response.body().getUserData().getCity();
            // The stored picture is blanked now and set to the server's value after the session
            // update below.
            sessionManagement.storePic("");
            if (nick_name!=null)
            {
                // A stored nickname wins; otherwise the session's "name" entry pre-fills the box.
                edtNickName.setText(nick_name);
            }
            else {
                // If the session map has no "name", get returns null and setText shows an empty
                // box.
                edtNickName.setText(user.get("name"));
            }
            // A relation that does not fit the gender is dropped. Example: gender "Male" with
            // relation "Aunty" fails the male list, so relationstr becomes "" and the user must
            // pick again, while "niece" with "Female" passes and is kept as sent. A gender that is
            // neither leaves the relation unchecked.
            if (genderStr.equalsIgnoreCase("Male")) {
                if (relationstr.equalsIgnoreCase("nephew")||relationstr.equalsIgnoreCase("Uncle")||relationstr.equalsIgnoreCase("Parents") || relationstr.equalsIgnoreCase("Sibling") || relationstr.equalsIgnoreCase("Cousin") || relationstr.equalsIgnoreCase("Friend"))
                {
                    // Reassigns the same server value that passed the check, so its case stays as
                    // sent until profileUpdate replaces it with the button label.
                    relationstr = response.body().getUserData().getRelation();
                }
                else {
                    relationstr = "";
                }
            } else if (genderStr.equalsIgnoreCase("Female")) {
                if (relationstr.equalsIgnoreCase("niece")||relationstr.equalsIgnoreCase("Aunty")||relationstr.equalsIgnoreCase("Parents") || relationstr.equalsIgnoreCase("Sibling") || relationstr.equalsIgnoreCase("Cousin") || relationstr.equalsIgnoreCase("Friend")) {
                    relationstr = response.body().getUserData().getRelation();
                }
                else {
                    relationstr = "";
                }
            }
            // The session is updated with the checked values, so a dropped relation is stored as
            // "".
            sessionManagement.createProfileUpdate(firstName, lastName, apiAccessToken, profilepic, attendeeId, email, Related, relationstr, is_admin,genderStr, "");
            sessionManagement.storeRelation(relationstr);
            sessionManagement.storePic(profilepic);
            sessionManagement.storeRelationWith(Related);
            // Only a known side reveals the form and redraws the choices; otherwise the form waits
            // for a gender pick.
            if (Related.equalsIgnoreCase("Bride") || Related.equalsIgnoreCase("Groom"))
            {
                linBlock.setVisibility(View.VISIBLE);
                linButtonBlock.setVisibility(View.VISIBLE);
                profileUpdate();

            }
        }
        else if (response.body().getMsg().equalsIgnoreCase("Invalid Token!"))
        {
            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still attached when the activity is destroyed would leak its window; clearing
        // the field also drops the reference.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
    @Override
    public void onBackPressed()
    {
        // Back does not just return to the previous screen. A signed-in user (the edit from Home's
        // drawer) returns to Home, as the save does. On the sign-up path it signs out of Facebook,
        // clears the token and opens the Facebook login step again. The toolbar arrow does the same.
        super.onBackPressed();
        // The Home branch returns before the Facebook sign-out, so a signed-in user keeps the
        // Facebook session.
        if (sessionManagement.isLoggedIn()) {
            startActivity(new Intent(LoginStep5DetailActivity.this, HomeActivity.class));
            return;
        }
        // The SDK is initialised before LoginManager is used, since LoginManager depends on it
        // being set up.
        FacebookSdk.sdkInitialize(getApplicationContext());
        LoginManager.getInstance().logOut();
        AccessToken.setCurrentAccessToken(null);
        Intent i = new Intent(LoginStep5DetailActivity.this, LoginStep3FacebookActivity.class);
        startActivity(i);
        finish();
    }
}
