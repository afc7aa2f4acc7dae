/*
 * Shows the groom's description and photo for the current event, either from the server or, when
 * offline, from the local SQLite cache. onCreateView reads the session token, event id and admin
 * flag, then either calls FetchAboutGroom, whose callback hands the reply to showResponse, or
 * walks the cached lists directly. showResponse overwrites the cached bride/groom and media tables
 * with the server lists, then runs the same matching as the offline path. GroomId, Description and
 * ImageUrl hold whatever the last run of either path found, and the admin dialog's edit and delete
 * actions read them. Deleting goes through DeleteAoutGroom and DeletePostresponse, which
 * relaunches the host activity.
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

/**
 * One fragment serves both online and offline display; the two lists pairs
 * (about_bride/about_brideMedia from the server, about_brideDB/about_brideMediaDB from the cache)
 * are filled by different paths but matched the same way.
 */
public class About_Groom_Fragment extends Fragment {
    TextView txtDescription;
    String bg_id;
    /**
     * Filled from the last record of type "Groom" and its matching media entry; if no such record
     * or media exists they stay null and are passed unchanged to the edit screen and the delete
     * call.
     */
    String GroomId,Description,ImageUrl;
    private SQLiteDatabase db;
    private Typeface typeface;
    private DBHelper welvonexDB;
    private List<about_bride_groom> about_brideDB;
    private List<about_bride_groom_media_list> about_brideMediaDB;
    ImageView groomImage;
    private List<about_bride_groom> about_bride;
    private List<about_bride_groom_media_list> about_bride_media;
    private List<about_bride_groom_media_list> about_brideMedia;

    private APIService mAPIService;
    private ConnectionDetector cd;
    SessionManager sessionManager;
    HashMap<String, String> user;
    String token, eventId, isAdmin;
    ImageView moreIV;
    Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View contentView = inflater.inflate(R.layout.fragment_about_groom, container, false);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway-Regular.ttf");
        welvonexDB = new DBHelper(getContext());
        // This writable handle is the one showResponse later passes to the insert methods; the
        // offline branch replaces it with a readable handle.
        db = welvonexDB.getWritableDatabase();


        mAPIService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(getContext());
        user = sessionManager.getUserDetails();
        cd = new ConnectionDetector(getActivity());

        // The token and event id are captured once here and reused by the fetch, edit and delete
        // calls for the life of the view.
        token = user.get("api_access_token");
        eventId = sessionManager.getEventID();

        groomImage = (ImageView) contentView.findViewById(R.id.imgGroom);
        txtDescription = (TextView) contentView.findViewById(R.id.txtDescription);
        moreIV = (ImageView) contentView.findViewById(R.id.moreIV2);
        isAdmin = user.get("KEY_ISADMIN");
        // Only an admin flag of "1" (any case) shows the options icon; INVISIBLE rather than GONE
        // keeps its space in the layout.
        if (isAdmin.equalsIgnoreCase("1")) {
            moreIV.setVisibility(View.VISIBLE);
        } else {
            moreIV.setVisibility(View.INVISIBLE);
        }
        moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog();
            }
        });
        // Online, the view is returned empty and filled later by the async callback; offline, it
        // is filled synchronously before being returned.
        if (cd.isConnectingToInternet()) {
            FetchAboutGroom(token, eventId);
        }
        else {
            // Offline: show the cached details from the local database
            db = welvonexDB.getReadableDatabase();
            about_brideDB = welvonexDB.getBrideGroomDetails();
            about_brideMediaDB = welvonexDB.getBrideGroomMediaDetails();
            if (about_brideDB != null) {
                // Every "Groom" record overwrites the text and ids, so with several groom rows the
                // last one in the list wins.
                for (int i = 0; i < about_brideDB.size(); i++) {

                    if (about_brideDB.get(i).getType().equalsIgnoreCase("Groom")) {
                        txtDescription.setText(StringEscapeUtils.unescapeJava((about_brideDB.get(i).getBg_description())));
                        GroomId = about_brideDB.get(i).getBg_id();
                        Description = about_brideDB.get(i).getBg_description();

                        txtDescription.setGravity(Gravity.LEFT);


                    }

                }
                // These checks run after the loop and override it: a list holding only [Bride]
                // leaves the loop with nothing set, so this branch shows "No Data Found"; an empty
                // list takes the second check instead.
                if (about_brideDB.size() == 1) {
                    if (about_brideDB.get(0).getType().equalsIgnoreCase("Bride")) {
                        txtDescription.setText("No Data Found");
                        txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                } if (about_brideDB.size() == 0) {
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            } else {
                txtDescription.setText("No Data Found");
                txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            if (about_brideMediaDB != null) {
                for (int j = 0; j < about_brideMediaDB.size(); j++) {

                    // Media rows are linked to the groom by about_bg_id; if GroomId is still null,
                    // equalsIgnoreCase returns false for every row, so no image loads and ImageUrl
                    // stays null.
                    if (about_brideMediaDB.get(j).getAbout_bg_id().equalsIgnoreCase(GroomId)) {


                        PicassoTrustAll.getInstance(getContext())
                                .load(ApiConstant.aboutbridegroomimage + about_brideMediaDB.get(j).getMedia_file())
                                .placeholder(R.drawable.gallery_placeholder)      // optional
                                .into(groomImage);
                        // The stored URL is the same string Picasso loads, e.g. the base image
                        // path followed by a media file name such as "g.jpg"; with several
                        // matching rows the last one is kept.
                        ImageUrl = ApiConstant.aboutbridegroomimage + about_brideMediaDB.get(j).getMedia_file();
                    }
                }

            }
        }


        return contentView;
    }
    /**
     * Builds a full-screen dialog from the itinerary edit layout, relabelling its cancelTv view as
     * "Delete" while the separate cancellTv view acts as cancel.
     */
    void myDialog() {
        dialog = new Dialog(getContext(),android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.setContentView(R.layout.bottomitineryedit_dialog);
        TextView delete=(TextView)dialog.findViewById(R.id.cancelTv);
        delete.setText("Delete");
        TextView editTv=(TextView)dialog.findViewById(R.id.editIV);
        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing needs a connection; the editor receives the cached description, image
                // URL, the fixed type "Groom" and the record id under the keys shown.
                if(cd.isConnectingToInternet()) {

                    Intent editIntent = new Intent(getContext(), EditAboutBrideGroom_Activity.class);
                    editIntent.putExtra("Description",Description);
                    editIntent.putExtra("ImageUrl",ImageUrl);
                    editIntent.putExtra("type","Groom");
                    editIntent.putExtra("bg_id",GroomId);

                    startActivity(editIntent);
                    dialog.dismiss();
                    // Finishing the host activity means leaving the editor does not return to this
                    // possibly stale screen.
                    getActivity().finish();

                }
                else {
                    dialog.dismiss();
                    Toast.makeText(getContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
                }




            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the connectivity check so it closes whether or
                // not the delete request is sent.
                dialog.dismiss();
                if(cd.isConnectingToInternet()) {
                    DeleteAoutGroom(token,eventId,GroomId);

                }
                else {
                    Toast.makeText(getContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
                }

            }
        });

        TextView cancelTv=(TextView)dialog.findViewById(R.id.cancellTv);


        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void FetchAboutGroom(String token, String event_id) {

        // Retrofit delivers these callbacks on the main thread, so they may touch views directly.
        mAPIService.AboutBrideGroomFetch(token, event_id).enqueue(new Callback<AboutBrideGroomFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFetch> call, Response<AboutBrideGroomFetch> response) {
                // If the fragment was detached while the request ran, getContext() would be null,
                // so the reply is dropped.
                if (!isAdded()) {
                    return;
                }

                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());


                    showResponse(response);
                } else {

                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<AboutBrideGroomFetch> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void showResponse(Response<AboutBrideGroomFetch> response) {

        // Status is compared without regard to case; any other value shows the server's msg
        // instead.
        if (response.body().getStatus().equalsIgnoreCase("success")) {
            if (response.body().getAbout_bride_groomList() != null) {
                about_bride = response.body().getAbout_bride_groomList();
                about_brideMedia = response.body().getAbout_bride_groom_media_List();


                // Clearing both tables before inserting keeps the cache equal to the latest server
                // lists rather than accumulating duplicates across fetches.
                welvonexDB.clearAboutBGTable();
                welvonexDB.clearAboutBGMediaTable();

                welvonexDB.insertBrideGroomInfo(about_bride, db);
                welvonexDB.insertBrideGroomMediaInfo(about_brideMedia, db);




                // Same matching rules as the offline branch: last "Groom" record wins, and a lone
                // "Bride" record or an empty list shows "No Data Found".
                for (int i = 0; i < about_bride.size(); i++) {

                    if(about_bride.get(i).getType().equalsIgnoreCase("Groom")) {
                        txtDescription.setText(StringEscapeUtils.unescapeJava((about_bride.get(i).getBg_description())));
                        GroomId = about_bride.get(i).getBg_id();
                        Description =about_bride.get(i).getBg_description();

                        txtDescription.setGravity(Gravity.LEFT);


                    }

                }
                if (about_bride.size() == 1) {
                    if (about_bride.get(0).getType().equalsIgnoreCase("Bride")) {
                        txtDescription.setText("No Data Found");
                        txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                } if (about_bride.size() == 0) {
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }
            else {
                txtDescription.setText("No Data Found");
                txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);

            }


            // This loop must follow the description loop because it matches media against the
            // GroomId that loop just set.
            if (response.body().getAbout_bride_groom_media_List() != null) {
                about_bride_media = response.body().getAbout_bride_groom_media_List();

                for (int j = 0; j < about_bride_media.size(); j++) {

                    if (about_bride_media.get(j).getAbout_bg_id().equalsIgnoreCase(GroomId)) {


                        PicassoTrustAll.getInstance(getContext())
                                .load(ApiConstant.aboutbridegroomimage + about_bride_media.get(j).getMedia_file())
                                .placeholder(R.drawable.gallery_placeholder)      // optional
                                .into(groomImage);

                        ImageUrl =ApiConstant.aboutbridegroomimage + about_bride_media.get(j).getMedia_file();


                    }
                }

            }



        } else {

            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }

    }


     public void DeleteAoutGroom(String token, String even_id, String id) {


            // Sends the groom's bg_id to the delete endpoint; an unsuccessful HTTP response
            // reaches neither branch below, so nothing is shown to the user.
            mAPIService.DeleteAboutBride(token, even_id, id).enqueue(new Callback<AboutBrideGroomFetch>() {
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

                @Override
                public void onFailure(Call<AboutBrideGroomFetch> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    // Network or parsing failures end here with a retry message; the dialog is
                    // already closed and the screen is left unchanged.
                    Log.e("hit", "Unable to submit post to API.");
                    Toast.makeText(getContext(), "Unable to Delete please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        }
    private void DeletePostresponse(Response<AboutBrideGroomFetch> response) {
        // On "Success" in any case, the host activity is relaunched with condition "tab2" and page
        // "GroomFrag" and the current one finished, so the screen is rebuilt from a fresh fetch.
        if (response.body().getStatus().equalsIgnoreCase("Success")) {
            Log.e("post", "success");
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getContext(), AboutBrideGroomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("condition", "tab2");
            bundle.putString("page", "GroomFrag");
            intent.putExtras(bundle);


            startActivity(intent);

            getActivity().finish();
        } else {
            Log.e("post", "fail");
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

}
