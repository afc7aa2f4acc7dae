/*
 * Hosts a two-tab screen for adding family members, with AddBrideFamily under tab "tab1" and
 * AddGroomFamily under "tab2". onCreate reads the "condition" extra to pick the starting tab and
 * keeps the "page" extra in a field. The header back icon and the system back key both use that
 * field: "bride" or "groom" reopen BrideGroomFamilyActivity on tab1 or tab2, while "main" and any
 * other value close the screen.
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
import com.welvonex.weddingapp.activity.BrideGroomFamilyActivity;

// Activity hosting the tabs to add bride's and groom's family
public class AddBrideGroomFamily extends FragmentActivity {

    //define variables
    private Typeface typeface;
    private FragmentTabHost mTabHost;
    private String page;

    // define the new dynamic tab layout for bride
    private static View createTabView(final Context context, final String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.agenda_tabs_bg, null);
        LinearLayout linTab = (LinearLayout) view.findViewById(R.id.linTab);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);

        tv.setText(text);
        return view;
    }

    //define the new dynamic tab layout for groom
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
        setContentView(R.layout.fragment_bride_groom_family);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/blackjack.otf");

        //Retrive data from bundle
        Bundle extras = getIntent().getExtras();
        String condition = extras.getString("condition");
        page = extras.getString("page");
        View header = findViewById(R.id.layoutHeader);
        TextView txtTitle=(TextView)header.findViewById(R.id.txtTitle);
        // The Raleway typeface loaded above is applied to the header title only.
        txtTitle.setTypeface(typeface);
        txtTitle.setText("Add Family");

        ImageView im_back = (ImageView) header.findViewById(R.id.ic_back);

        //Onclick of back button - go back to the calling page
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard before any navigation so it does not remain over the
                // screen that opens next.
                KeyboardUtility.hideSoftKeyboard(AddBrideGroomFamily.this);
                // Comparison ignores case; "main" and any unrecognised value simply finish,
                // leaving whatever activity is underneath.
                if (page.equalsIgnoreCase("main")) {
                    finish();
                } else if (page.equalsIgnoreCase("bride")) {
                    Intent brideintent = new Intent(AddBrideGroomFamily.this, BrideGroomFamilyActivity.class);
                    Bundle bundle = new Bundle();
                    // The "condition" extra set to "tab1" makes BrideGroomFamilyActivity open on
                    // the bride's side; finish() then drops this add screen from the stack.
                    bundle.putString("condition", "tab1");
                    brideintent.putExtras(bundle);
                    startActivity(brideintent);
                    finish();
                } else if (page.equalsIgnoreCase("groom")) {
                    Intent groomintent = new Intent(AddBrideGroomFamily.this, BrideGroomFamilyActivity.class);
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
        //tab name assign from here
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // Must come before addTab: it attaches the fragment manager and the realtabcontent
        // container where each tab's fragment is shown.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // one tab each for bride's and groom's family
        mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator(createTabView(this, "BRIDE'S FAMILY")),
                AddBrideFamily.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator(createTabView1(this, "GROOM'S FAMILY")),
                AddGroomFamily.class, null);

        //current selected tab based on condition
        if (condition.equals("tab2")) {
            mTabHost.setCurrentTab(1);
        } else if (condition.equalsIgnoreCase("tab1")) {
            mTabHost.setCurrentTab(0);
        } else {
            mTabHost.setCurrentTab(0);
        }
    }

    //back pressed event of the activity
    @Override
    public void onBackPressed() {
        // After the default back behaviour runs, the page field decides which screen to start,
        // using the same rule as the header back icon.
        super.onBackPressed();

        if (page.equalsIgnoreCase("main")) {
            finish();
        } else if (page.equalsIgnoreCase("bride")) {
            Intent brideintent = new Intent(AddBrideGroomFamily.this, BrideGroomFamilyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("condition", "tab1");
            brideintent.putExtras(bundle);
            startActivity(brideintent);
            finish();

        } else if (page.equalsIgnoreCase("groom")) {
            Intent groomintent = new Intent(AddBrideGroomFamily.this, BrideGroomFamilyActivity.class);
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
