/*
 * Hosts a two-tab screen for adding the bride and the groom, with AddBrideFragment under tab
 * "tab1" and AddGroomFragment under "tab2". onCreate reads two intent extras: "condition" picks
 * the tab that opens first, and "page" is kept in a field so the header back icon and the system
 * back key can both choose where to return. Both back paths follow the same rule: "bride" or
 * "groom" reopen AboutBrideGroomActivity on the matching tab, and any other value just finishes.
 */
package com.welvonex.weddingapp.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Utilities.KeyboardUtility;
import com.welvonex.weddingapp.activity.AboutBrideGroomActivity;

// Add bride & groom activity
public class AddAboutBrideGroom extends FragmentActivity {

    //define variables
    private Typeface typeface;
    private FragmentTabHost mTabHost;
    private String page;

    //tab dynamic layout for bride
    private static View createTabView(final Context context, final String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.agenda_tabs_bg, null);
        LinearLayout linTab = (LinearLayout) view.findViewById(R.id.linTab);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);

        tv.setText(text);
        return view;
    }

    //tab dynamic layout for groom
    private static View createTabView1(final Context context, final String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.agebda_right_bg, null);
        LinearLayout linTab = (LinearLayout) view.findViewById(R.id.linTab);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);

        tv.setText(text);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about_bride_groom);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");

        // Both extras are read without null checks, so every caller must put "condition" and
        // "page" in the intent; the equals calls further down dereference them.
        Bundle extras = getIntent().getExtras();
        String condition = extras.getString("condition");
        page = extras.getString("page");
        //View
        View header = findViewById(R.id.layoutHeader);
        TextView txtTitle=(TextView)header.findViewById(R.id.txtTitle);
        txtTitle.setText("Add Bride & Groom");
        ImageView im_back = (ImageView) header.findViewById(R.id.ic_back);
        LinearLayout AddBtn = (LinearLayout) header.findViewById(R.id.linAdd);


        //onclick back image button close activity
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before leaving so it does not stay open over the next
                // screen.
                KeyboardUtility.hideSoftKeyboard(AddAboutBrideGroom.this);
                // Page values are compared ignoring case, so "Bride" matches as well; "main" and
                // unknown values only close this screen.
                if (page.equalsIgnoreCase("main")) {
                    finish();
                } else if (page.equalsIgnoreCase("bride")) {
                    Intent brideintent = new Intent(AddAboutBrideGroom.this, AboutBrideGroomActivity.class);
                    Bundle bundle = new Bundle();
                    // "tab1" tells AboutBrideGroomActivity which tab to show, and the finish()
                    // that follows removes this screen so back does not land here again.
                    bundle.putString("condition", "tab1");
                    brideintent.putExtras(bundle);
                    startActivity(brideintent);
                    finish();
                } else if (page.equalsIgnoreCase("groom")) {
                    Intent groomintent = new Intent(AddAboutBrideGroom.this, AboutBrideGroomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("condition", "tab2");
                    groomintent.putExtras(bundle);
                    startActivity(groomintent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        //tab name declaration
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup has to run before any addTab call, because it binds the fragment manager and the
        // realtabcontent container that the tab fragments are placed into.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);


        //one tab each for bride and groom
        mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator(createTabView(this, "Bride")),
                AddBrideFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator(createTabView1(this, "Groom")),
                AddGroomFragment.class, null);


        //tab data based on condition
        if (condition.equals("tab2")) {
            mTabHost.setCurrentTab(1);
        } else if (condition.equalsIgnoreCase("tab1")) {
            mTabHost.setCurrentTab(0);
        } else {
            mTabHost.setCurrentTab(0);
        }
    }


    //back pressed event
    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the same page rule as the header back
        // icon picks the screen to open next.
        super.onBackPressed();

        if (page.equalsIgnoreCase("main")) {
            finish();
        } else if (page.equalsIgnoreCase("bride")) {
            Intent brideintent = new Intent(AddAboutBrideGroom.this, AboutBrideGroomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("condition", "tab1");
            brideintent.putExtras(bundle);
            startActivity(brideintent);
            finish();
        } else if (page.equalsIgnoreCase("groom")) {
            Intent groomintent = new Intent(AddAboutBrideGroom.this, AboutBrideGroomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("condition", "tab2");
            groomintent.putExtras(bundle);
            startActivity(groomintent);
            finish();
        } else {
            finish();
        }

    }
}
