/*
 * Shows two tabs, Bride and Groom, each hosting a fragment through a FragmentTabHost. After the
 * tabs are added, their titles get the Raleway font, a shared background selector and a fixed
 * height. A tab-change listener swaps the title colours so that the selected tab's title is
 * #ffffff and the other is #fe8b79. The back icon simply finishes the activity.
 */
package com.welvonex.weddingapp.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.fragment.TeamBrideFragment;
import com.welvonex.weddingapp.fragment.TeamGroomFragment;

public class NewChatActivity extends FragmentActivity {

    private Typeface typeface;
    private FragmentTabHost mTabHost;       //creating tab
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_chat);

        typeface = Typeface.createFromAsset(NewChatActivity.this.getAssets(), "fonts/Raleway-Regular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(NewChatActivity.this.getAssets(), "fonts/blackjack.otf");

        TextView title = (TextView) findViewById(R.id.txtTitle);  //finding the title view
        ImageView img_back = (ImageView) findViewById(R.id.ic_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before addTab. It tells the host which fragment manager to use and which
        // container, realtabcontent, holds the tab fragments.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);


        // The tags "tab1" and "tab2" are the ids the change listener later compares against.
        mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator("Bride", null),
                TeamBrideFragment.class, null);





        mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator("Groom", null),
                TeamGroomFragment.class, null);

        // Every pass styles the titles of tabs 0 and 1 the same way, with tab 0 starting white as
        // the selected tab. Only the background and height apply to the i-th tab.
        for(int i=0;i<mTabHost.getTabWidget().getChildCount();i++) {
            TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
            tv.setTypeface(typeface);
            tv.setTextColor(Color.parseColor("#ffffff"));

            TextView tv1= (TextView) mTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
            tv1.setTextColor(Color.parseColor("#fe8b79"));
            tv1.setTypeface(typeface);


            mTabHost.getTabWidget().getChildAt(i).setBackground(getResources().getDrawable(R.drawable.bride_groom_btn_selector));


            // 40 dp is converted to pixels: at a density of 2.0 this gives 80 px.
            mTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = (int) (40 * getResources().getDisplayMetrics().density);


        }
        // The bound is count minus one, so with two tabs only index 0 runs. That child of the
        // host's first child view gets a 10-pixel right margin, and the cast requires its parent
        // to use margin layout params.
        for (int i = 0; i < mTabHost.getTabWidget().getChildCount()-1; i++) {

            View v = ((ViewGroup) mTabHost.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(0, 0, 10, 0);
            v.requestLayout();

        }
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {



                // Tags are compared case-insensitively with those given in addTab. In both
                // branches the loop body always recolours the same two titles, so the colours end
                // up the same after any number of passes.
                if (tabId.equalsIgnoreCase("tab1")){

                    for (int i=0;i<mTabHost.getTabWidget().getChildCount();i++) {

                        TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
                        tv.setTextColor(Color.parseColor("#ffffff"));

                        TextView tv1= (TextView) mTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
                        tv1.setTextColor(Color.parseColor("#fe8b79"));




                    }
                }else if (tabId.equalsIgnoreCase("tab2")) {


                    for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {

                        TextView tv1= (TextView) mTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
                        tv1.setTextColor(Color.parseColor("#ffffff"));

                        TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
                        tv.setTextColor(Color.parseColor("#fe8b79"));




                    }
                }
            }
        });


    }
}
