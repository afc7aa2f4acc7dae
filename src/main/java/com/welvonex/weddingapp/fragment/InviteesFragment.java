/*
 * Builds the invitees screen as two tabs, BRIDE and GROOM, inside the activity's tab host, and
 * sets up HomeActivity's shared add icon to share an invitation text. onActivityCreated creates
 * the session manager and the tabs. setUserVisibleHint needs that session manager, so it runs only
 * after setup and is called again once setup finishes if the page was already visible. When the
 * page becomes visible, it marks HomeActivity's static flags, formats the wedding date, shows the
 * icon to admins, and binds the icon to a share chooser.
 */
package com.welvonex.weddingapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.Utility;
import com.welvonex.weddingapp.activity.HomeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class InviteesFragment extends Fragment {

    private ConnectionDetector cd;
    private Typeface typeface;
    private FragmentTabHost mTabHost;
    SessionManager sessionManagement;
    String date;
    Boolean isVisible = false;

    /**
     * Inflates the left-hand tab indicator from agenda_tabs_bg and sets its label.
     * createTabViewright does the same with the right-hand layout.
     */
    private static View createTabView(final Context context, final String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.agenda_tabs_bg, null);
        LinearLayout bgchange = (LinearLayout) view.findViewById(R.id.linTab);

        TextView textView = (TextView) view.findViewById(R.id.tabsText);
        textView.setText(text);
        return view;
    }

    private static View createTabViewright(final Context context, final String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.agebda_right_bg, null);
        LinearLayout bgchange = (LinearLayout) view.findViewById(R.id.linTab);

        TextView textView = (TextView) view.findViewById(R.id.tabsText);
        textView.setText(text);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invitees, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway-Regular.ttf");
        sessionManagement = new SessionManager(getContext());

         cd = new ConnectionDetector(getActivity());
        // The tab host comes from the activity's layout, not from this fragment's view. It uses
        // the activity's fragment manager and places tab content in realtabcontent under the tags
        // "tab1" and "tab2".
        mTabHost = (FragmentTabHost) getActivity().findViewById(android.R.id.tabhost);
        mTabHost.setup(getContext(), getActivity().getSupportFragmentManager(), R.id.realtabcontent);

        mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator(createTabView(getActivity(), "BRIDE")), TeamBrideFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator(createTabViewright(getActivity(), "GROOM")), TeamGroomFragment.class, null);
        // a page already shown before this point is set up now
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        // the pager may show this page before onActivityCreated, which sets the fields read here
        if (isVisibleToUser && sessionManagement != null) {

            // These static flags on HomeActivity mark the invitees page as the current one.
            HomeActivity.itineraryv = "0";
            HomeActivity.invitees = "true";

            SessionManager sessionManager = new SessionManager(getContext());
            HashMap<String, String> user = sessionManager.getUserDetails();
            String isAdmin = user.get("KEY_ISADMIN");
            String name = user.get("name");
            String weddingdate = sessionManagement.getWeddingDate();
            SimpleDateFormat parseFormat = null;
            String dateformat = ApiConstant.dateformat;
            String dateformats = ApiConstant.dateformat1;
            // ApiConstant.dateformat is tried before dateformat1, both with Locale.UK, and the
            // first format that validates is used to parse the date.
            if (Utility.isValidFormat(dateformat, weddingdate, Locale.UK)) {
                parseFormat = new SimpleDateFormat(ApiConstant.dateformat);
            } else if (Utility.isValidFormat(dateformats, weddingdate, Locale.UK)) {
                parseFormat = new SimpleDateFormat(ApiConstant.dateformat1);
            }
            // the wedding date may match neither known format
            if (parseFormat != null) {
                try {
                    Date date1 = parseFormat.parse(weddingdate);
                    // The output has a two-digit day, the full English month name and a four-digit
                    // year. If neither format matched or parsing fails, date keeps its previous
                    // value, which is null before the first successful parse.
                    date = new SimpleDateFormat("dd MMMM yyyy", Locale.UK).format(date1);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // HomeActivity.add_icon is shared across pages, so each visibility change sets its
            // state again for this page.
            if (isAdmin.equalsIgnoreCase("1")) {
                HomeActivity.add_icon.setVisibility(View.VISIBLE);
            } else {
                HomeActivity.add_icon.setVisibility(View.INVISIBLE);
            }

            // The click listener is replaced every time this page becomes visible, so the icon
            // shares this page's invitation while the page is shown.
            HomeActivity.add_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cd.isConnectingToInternet()) {

                        // The names, location and wedding code are read from the session at click
                        // time. The date and sender name are the values captured when the page
                        // last became visible.
                        String message = "Hi,\n\n" +
                                "You are cordially invited to the wedding of " + sessionManagement.getBrideFname() + " and " + sessionManagement.getGroomFname() + " on " + date + " at " + sessionManagement.getWeddingLocation() + "." +
                                "\n\nDownload our app The Wedding App from http://download.example/weddingapp and get all information related to weddings. Upload live photos and see posts by all guests at one place and not miss any fun moments." +
                                "\n\nUse wedding code '" + sessionManagement.getWeddingCode() + "' to join the wedding." +
                                "\n\nRegards,\n" +
                                name;
                        shareTextUrl("", message);

                    } else {
                        Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Sends plain text through a system chooser titled "Add invitees". The subject is the title
     * passed in, which is empty here. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET clears the receiving
     * activity from the task when the task is reset.
     */
    private void shareTextUrl(String title, String content) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, content);

        startActivity(Intent.createChooser(share, "Add invitees"));
    }
}
