/*
 * Shows the bride's description and photo, loaded online through the API or offline from SQLite.
 * When connected, FetchAboutBride runs asynchronously and showResponse replaces both cached tables
 * with the response before filling the views. Without a connection, the same selection runs over
 * the rows that DBHelper returns. Both paths set BrideId, Description and ImageUrl, which the
 * admin-only dialog later reads to start EditAboutBrideGroom_Activity or to call the delete API.
 * After a successful delete, AboutBrideGroomActivity is restarted on tab1 and the host activity
 * finishes.
 */
package com.welvonex.weddingapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFetch;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_media_list;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.PicassoTrustAll;
import com.welvonex.weddingapp.activity.AboutBrideGroomActivity;
import com.welvonex.weddingapp.add.EditAboutBrideGroom_Activity;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//Bride information fragment
public class About_Bride_Fragment extends Fragment {

    //define variable
    private List<about_bride_groom> about_brideDB;
    private List<about_bride_groom_media_list> about_brideMediaDB;
    private List<about_bride_groom_media_list> about_brideMedia;
    private DBHelper welvonexDB;
    private SQLiteDatabase db;
    private Typeface typeface;
    private APIService mAPIService;

    ImageView brideImage, moreIV;
    TextView txtDescription;
    Dialog dialog;
    /**
     * Static, so the last fetched list is shared across every instance of this fragment in the
     * process; it is assigned only in showResponse.
     */
    public static List<about_bride_groom> about_bride;
    private List<about_bride_groom_media_list> about_bride_media;
    SessionManager sessionManager;
    HashMap<String, String> user;
    /**
     * BrideId, Description and ImageUrl stay null until a bride entry and a matching media row are
     * found; the edit dialog passes them on as they are.
     */
    String token, eventId, isAdmin, BrideId, Description, ImageUrl;
    private ConnectionDetector cd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_about_bride, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway-Regular.ttf");
        mAPIService = ApiUtils.getAPIService();
        //Sharedpreferences getting value for accesstoken
        sessionManager = new SessionManager(getContext());
        user = sessionManager.getUserDetails();
        // The token and event id from the session are passed to every API call in this fragment.
        token = user.get("api_access_token");
        //Sharedpreferences getting value for eventId
        eventId = sessionManager.getEventID();
        cd = new ConnectionDetector(getActivity());
        //dbhelper to be initalise
        welvonexDB = new DBHelper(getContext());
        // This writable database handle is later passed to the insert methods in showResponse.
        db = welvonexDB.getWritableDatabase();
        //View
        brideImage = (ImageView) rootView.findViewById(R.id.brideImage);
        moreIV = (ImageView) rootView.findViewById(R.id.moreIV);
        txtDescription = (TextView) rootView.findViewById(R.id.txtDescription);

        //getting value for admin
        isAdmin = user.get("KEY_ISADMIN");

        //edit or delete option only for admin
        if (isAdmin.equalsIgnoreCase("1")) {
            moreIV.setVisibility(View.VISIBLE);
        } else {
            moreIV.setVisibility(View.INVISIBLE);
        }

        //onclick open popup
        moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog();
            }
        });


        //Network Connection availability check
        if (cd.isConnectingToInternet()) {

            FetchAboutBride(token, eventId);

        } else {

            //offline: read from SQLite
            db = welvonexDB.getReadableDatabase();
            //calling function back to the database
            about_brideDB = welvonexDB.getBrideGroomDetails();
            about_brideMediaDB = welvonexDB.getBrideGroomMediaDetails();

            //bridegroom information from data base
            if (about_brideDB != null) {
                // show the bride entry
                for (int i = 0; i < about_brideDB.size(); i++) {
                    if (about_brideDB.get(i).getType().equalsIgnoreCase("Bride")) {
                        // Descriptions are stored with Java escapes, and unescapeJava turns
                        // sequences such as \n back into real characters before display.
                        txtDescription.setText(StringEscapeUtils.unescapeJava(about_brideDB.get(i).getBg_description()));
                        BrideId = about_brideDB.get(i).getBg_id();
                        Description = about_brideDB.get(i).getBg_description();
                        txtDescription.setGravity(Gravity.LEFT);
                    }
                }
                // A list holding one "Groom" row has no bride entry, so the placeholder text is
                // shown centred instead.
                if (about_brideDB.size() == 1 && about_brideDB.get(0).getType().equalsIgnoreCase("Groom")) {
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);

                }
                if (about_brideDB.size() == 0) {
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);

                }
            } else {
                txtDescription.setText("No Data Found");
                txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            //for media information
            if (about_brideMediaDB != null) {
                for (int k = 0; k < about_brideMediaDB.size(); k++) {
                    // Media rows are linked by about_bg_id. When no bride row was found, BrideId
                    // is null and equalsIgnoreCase(null) returns false, so no image loads; with
                    // several matches, the last one wins.
                    if (about_brideMediaDB.get(k).getAbout_bg_id().equalsIgnoreCase(BrideId)) {
                        PicassoTrustAll.getInstance(getContext())
                                .load(ApiConstant.aboutbridegroomimage + about_brideMediaDB.get(k).getMedia_file())
                                .placeholder(R.drawable.gallery_placeholder)
                                .into(brideImage);
                        // The full image URL is saved so the edit screen can show the current
                        // photo.
                        ImageUrl = ApiConstant.aboutbridegroomimage + about_brideMediaDB.get(k).getMedia_file();

                    }
                }
            }


        }
        return rootView;
    }

    //onclick of edit or delete popup
    void myDialog() {

        // Uses a full-screen, no-title theme with a transparent window background so only the
        // bottom layout appears.
        dialog = new Dialog(getContext(), android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.setContentView(R.layout.bottomitineryedit_dialog);

        // The bottomitineryedit_dialog layout is reused: the cancelTv view is relabelled "Delete",
        // and cancellTv acts as the cancel button.
        TextView delete =  dialog.findViewById(R.id.cancelTv);
        delete.setText("Delete");
       TextView cancelTv = dialog.findViewById(R.id.cancellTv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView editIV = dialog.findViewById(R.id.editIV);
        editIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing needs a connection. The current values are passed as extras, and the
                // host activity finishes so it is recreated after the edit.
                if (cd.isConnectingToInternet()) {
                    Intent Edit = new Intent(getContext(), EditAboutBrideGroom_Activity.class);
                    Edit.putExtra("Description", Description);
                    Edit.putExtra("ImageUrl", ImageUrl);
                    Edit.putExtra("type", "Bride");
                    Edit.putExtra("bg_id", BrideId);
                    startActivity(Edit);
                    dialog.dismiss();
                    getActivity().finish();
                } else {
                    dialog.dismiss();
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open while the delete request runs; DeletePostresponse
                // dismisses it once the server replies.
                if (cd.isConnectingToInternet()) {
                    DeleteAoutBride(token, eventId, BrideId);
                } else {
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();

                }
            }
        });
        dialog.show();
    }


//    *****************Api Call Here ***********************************


//    single bride fetch API call

    public void FetchAboutBride(String token, String eventId) {

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so views can be updated there.
        mAPIService.AboutBrideGroomFetch(token, eventId).enqueue(new Callback<AboutBrideGroomFetch>() {

            @Override
            public void onResponse(Call<AboutBrideGroomFetch> call, Response<AboutBrideGroomFetch> response) {
                // The fragment may already be detached when the reply arrives; getContext would
                // then return null, so the callback stops here.
                if (!isAdded()) {
                    return;
                }
                //Response check here
                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showResponse(response);

                } else {
                    // error responses carry no parsed body
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            //on failure of the response
            @Override
            public void onFailure(Call<AboutBrideGroomFetch> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });

    }


    //    bride information method
    public void showResponse(Response<AboutBrideGroomFetch> response) {
        // Handles only bodies whose status is "success", ignoring case; any other status shows the
        // server's msg as a toast.
        if (response.body().getStatus().equalsIgnoreCase("success")) {
            if (response.body().getAbout_bride_groomList() != null) {
                about_bride = response.body().getAbout_bride_groomList();
                about_brideMedia = response.body().getAbout_bride_groom_media_List();

                // Both tables are cleared before inserting, so SQLite mirrors the latest response
                // and the offline branch in onCreateView never sees duplicate rows.
                welvonexDB.clearAboutBGTable();
                welvonexDB.clearAboutBGMediaTable();
                welvonexDB.insertBrideGroomInfo(about_bride, db);
                welvonexDB.insertBrideGroomMediaInfo(about_brideMedia, db);

                // Same selection as the offline branch: the last "Bride" row sets the text,
                // BrideId and Description.
                for (int i = 0; i < about_bride.size(); i++) {
                    if (about_bride.get(i).getType().equalsIgnoreCase("Bride")) {
                        txtDescription.setText(StringEscapeUtils.unescapeJava(about_bride.get(i).getBg_description()));
                        BrideId = about_bride.get(i).getBg_id();
                        Description = about_bride.get(i).getBg_description();
                        txtDescription.setGravity(Gravity.LEFT);
                    }
                }
                if (about_bride.size() == 1 && about_bride.get(0).getType().equalsIgnoreCase("Groom")) {
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);

                }
                if (about_bride.size() == 0) {
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);

                }
            } else {
                txtDescription.setText("No Data Found");
                txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);

            }

            // Must run after the loop above, because rows are matched against the BrideId it set.
            if (response.body().getAbout_bride_groom_media_List() != null) {

                about_bride_media = response.body().getAbout_bride_groom_media_List();
                for (int m = 0; m < about_bride_media.size(); m++) {
                    if (about_bride_media.get(m).getAbout_bg_id().equalsIgnoreCase(BrideId)) {
                        PicassoTrustAll.getInstance(getContext())
                                .load(ApiConstant.aboutbridegroomimage + about_bride_media.get(m).getMedia_file())
                                .placeholder(R.drawable.gallery_placeholder)
                                .into(brideImage);
                        ImageUrl = ApiConstant.aboutbridegroomimage + about_bride_media.get(m).getMedia_file();
                    }
                }
            }

        } else {
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    // API for bride delete
    public void DeleteAoutBride(String token, String eventId, String BrideId) {

        // Only successful HTTP replies are handled; a non-2xx reply is neither shown nor logged,
        // and the dialog stays open.
        mAPIService.DeleteAboutBride(token, eventId, BrideId).enqueue(new Callback<AboutBrideGroomFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFetch> call, Response<AboutBrideGroomFetch> response) {
                if (!isAdded()) {
                    return;
                }

                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    DeletePostresponse(response);
                }
            }

            //on failure of the response

            @Override
            public void onFailure(Call<AboutBrideGroomFetch> call, Throwable t) {
                // Skipped when detached, for the same null-context reason as in FetchAboutBride;
                // otherwise the dialog stays open so delete can be tried again.
                if (!isAdded()) {
                    return;
                }

                Log.e("hit", "Unable to submit post to API.");
                Toast.makeText(getContext(), "Unable to Delete please try again later", Toast.LENGTH_SHORT).show();

            }
        });

    }


    //    Delete post based on condition
    private void DeletePostresponse(Response<AboutBrideGroomFetch> response) {
        // Compares against "Success" ignoring case, so "success" also counts.
        if (response.body().getStatus().equalsIgnoreCase("Success")) {
            Log.e("post", "success");
            dialog.dismiss();
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
            // Restarting AboutBrideGroomActivity on tab1 with page "bridefrag" reloads the data,
            // and finishing the current activity keeps the old screen off the back stack.
            Intent brideintent = new Intent(getContext(), AboutBrideGroomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("condition", "tab1");
            bundle.putString("page", "bridefrag");
            brideintent.putExtras(bundle);
            startActivity(brideintent);
            getActivity().finish();

        } else {
            Log.e("post", "fail");
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();

        }
    }
}
