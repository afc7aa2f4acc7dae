/*
 * Shows the bride's family description and photo, and lets admins edit or delete that entry. With
 * a connection, onCreateView calls FetchAboutBrideFamily; a successful response replaces the local
 * bride/groom family tables and is rendered by showResponse. Offline, the same rendering runs on
 * the cached rows. Rendering fills the shared fields BrideId, Description and ImageUrl, which the
 * menu dialog later passes to the editor or to DeleteAboutBrideGroomFamily. A successful delete
 * restarts BrideGroomFamilyActivity on its first tab and finishes the current activity.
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
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFamilyFetch;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family_media_list;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.PicassoTrustAll;
import com.welvonex.weddingapp.activity.BrideGroomFamilyActivity;
import com.welvonex.weddingapp.add.EditBrideGroomfamilyActivity;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Family_Bride_Fragment extends Fragment {

    private Typeface typeface;
    private List<about_bride_groom_family> about_bride;
    private List<about_bride_groom_family_media_list> about_brideMedia;
    private List<about_bride_groom_family_media_list> about_bride_media;

    private ConnectionDetector cd;

    private APIService mAPIService;
    HashMap<String, String> user;
    SessionManager sessionManager;
    /**
     * BrideId, Description and ImageUrl stay null until a Bride row has been rendered; ImageUrl
     * also needs a matching media row. The dialog actions send whatever these fields hold at that
     * moment.
     */
    String eventid, token,BrideId,ImageUrl,Description;
    String isAdmin;
    ImageView brideImage;
    ImageView moreIV;
    TextView txtDescription;
    Dialog dialog;

    /**
     * The writable handle is opened in onCreateView and reused by showResponse for the cache
     * inserts.
     */
    private DBHelper welvonexDB;
    private SQLiteDatabase db;
    private List <about_bride_groom_family> about_brideDB;
    private List <about_bride_groom_family_media_list> about_brideMediaDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_family_bride, container, false);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + "Raleway-Regular.ttf");

        mAPIService = ApiUtils.getAPIService();

        welvonexDB =  new DBHelper(getContext());
        db = welvonexDB.getWritableDatabase();

        sessionManager = new SessionManager(getContext());
        user = sessionManager.getUserDetails();
        token = user.get("api_access_token");
        eventid = sessionManager.getEventID();
        cd = new ConnectionDetector(getActivity());

        brideImage = (ImageView) rootView.findViewById(R.id.imgBrideFamily);
        txtDescription = (TextView) rootView.findViewById(R.id.txtBrideFamilyDec);
        moreIV = (ImageView) rootView.findViewById(R.id.moreIV);

        isAdmin=user.get("KEY_ISADMIN");
        // Only the value "1" shows the menu button. Any other value hides it with INVISIBLE, which
        // keeps its space in the layout.
        if(isAdmin.equalsIgnoreCase("1")){
            moreIV.setVisibility(View.VISIBLE);
        }else {
            moreIV.setVisibility(View.INVISIBLE);
        }

        moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog();
            }
        });

        // The connectivity check picks the data source once, when the view is created. If the
        // connection drops later, the fetch ends in onFailure instead.
        if (cd.isConnectingToInternet()) {
            FetchAboutBrideFamily(token,eventid);
        } else {
            // Offline: fall back to the locally cached family details
            welvonexDB.getReadableDatabase();
            about_brideDB = welvonexDB.getBrideGroomFamilyDetails();
            about_brideMediaDB = welvonexDB.getBrideGroomfamilyMediaDetails();

            if (about_brideDB != null) {
                // Every row typed Bride (case ignored) overwrites the text and fields, so when
                // there are several, the last one wins.
                for (int i = 0; i < about_brideDB.size(); i++) {
                    if (about_brideDB.get(i).getType().equalsIgnoreCase("Bride")) {
                        txtDescription.setText(StringEscapeUtils.unescapeJava(about_brideDB.get(i).getBgf_description()));
                        BrideId=about_brideDB.get(i).getBgf_id();
                        Description=about_brideDB.get(i).getBgf_description();
                        txtDescription.setGravity(Gravity.LEFT);
                    }
                }
                // Example: a single row of type Groom leaves the loop above without a match and
                // shows "No Data Found". Two or more rows with no Bride row leave the text as the
                // layout set it.
                if (about_brideDB.size() == 1) {
                    if (about_brideDB.get(0).getType().equalsIgnoreCase("Groom")) {
                        txtDescription.setText("No Data Found");
                        txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
                if (about_brideDB.size() == 0) {
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }

            // Runs after the description loop because it matches media rows against the BrideId
            // set there. If no Bride row was found, BrideId is null, equalsIgnoreCase returns
            // false and no image loads.
            if (about_brideMediaDB != null) {
                for (int i = 0; i < about_brideMediaDB.size(); i++) {
                    if (about_brideMediaDB.get(i).getAbout_bg_id().equalsIgnoreCase(BrideId)) {
                        // The media file name is appended to ApiConstant.familyimage, and the
                        // placeholder shows until the image arrives. If several rows match, the
                        // last match's image and URL are kept.
                        PicassoTrustAll.getInstance(getContext()).load(ApiConstant.familyimage + about_brideMediaDB.get(i).getMedia_file())
                                .placeholder(R.drawable.gallery_placeholder)
                                .into(brideImage);
                        ImageUrl=ApiConstant.familyimage + about_brideMediaDB.get(i).getMedia_file();
                    }
                }
            }
        }
        return rootView;
    }

    void myDialog() {

        // The full-screen, no-title theme with a transparent window background leaves only the
        // views of bottomitineryedit_dialog visible over the screen.
        dialog = new Dialog(getContext(), android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(getResources().getColor(R.color.transparent)));

        dialog.setContentView(R.layout.bottomitineryedit_dialog);
        TextView canceltv = (TextView) dialog.findViewById(R.id.cancelTv);
        // The view with id cancelTv is relabelled and used as the delete action. The plain cancel
        // action is cancellTv below.
        canceltv.setText("Delete");

        TextView edittv = (TextView) dialog.findViewById(R.id.editIV);
        edittv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor gets the fields from the last render. The hosting activity is
                // finished after launch, so going back from the editor does not return to it.
                if (cd.isConnectingToInternet()) {
                    Intent intent = new Intent(getContext(), EditBrideGroomfamilyActivity.class);
                    intent.putExtra("Description", Description);
                    intent.putExtra("ImageUrl", ImageUrl);
                    intent.putExtra("type", "Bride");
                    intent.putExtra("about_bg_family_id", BrideId);
                    startActivity(intent);
                    dialog.dismiss();
                    getActivity().finish();
                } else {
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        canceltv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts. Without a connection nothing is
                // sent and only a toast is shown.
                dialog.dismiss();
                if (cd.isConnectingToInternet()) {
                    DeleteAboutBrideGroomFamily(token,eventid,BrideId);
                } else {
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView cancellTv = (TextView) dialog.findViewById(R.id.cancellTv);
        cancellTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void FetchAboutBrideFamily(String token,String EventId){
        mAPIService.AboutBrideGroomFamilyFetch(token,EventId).enqueue(new Callback<AboutBrideGroomFamilyFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFamilyFetch> call, Response<AboutBrideGroomFamilyFetch> response) {
                // Retrofit delivers callbacks after the request ends, when the fragment may no
                // longer be attached and getContext returns null, so the callback returns early in
                // that case.
                if (!isAdded()) {
                    return;
                }

                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showResponse(response);

                }else{
                    // error responses carry no parsed body
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();

                    Log.i("hit", "post submitted to API Wrong.");
                }
            }
            @Override
            public void onFailure(Call<AboutBrideGroomFamilyFetch> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                // Any transport or conversion failure lands here. Cached rows are not loaded on
                // this path, so the screen keeps its layout text.
                Toast.makeText(getContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void showResponse(Response<AboutBrideGroomFamilyFetch> response) {

        // The status is compared ignoring case, so "success" and "Success" both count. Any other
        // status shows the server's msg.
        if(response.body().getStatus().equalsIgnoreCase("success")) {

            if(response.body().getAbout_bride_groomList()!=null) {
                about_bride = response.body().getAbout_bride_groomList();
                about_brideMedia=response.body().getAbout_bride_groom_media_List();

                // Refresh the local cache with the fetched data
                welvonexDB.clearBGFTable();
                welvonexDB.clearBGFMediaTable();

                // Both tables are emptied before the inserts, so the cache holds only the latest
                // response. This happens only when the family list is non-null.
                welvonexDB.insertBrideGroomFamilyInfo(about_bride, db);
                welvonexDB.insertBrideGroomFamilyMediaInfo(about_brideMedia, db);

                // Same selection as the offline path: the last Bride row sets the text, BrideId
                // and Description.
                for(int i=0;i<about_bride.size();i++){
                    if(about_bride.get(i).getType().equalsIgnoreCase("Bride")){
                        txtDescription.setText(StringEscapeUtils.unescapeJava(about_bride.get(i).getBgf_description()));
                        BrideId=about_bride.get(i).getBgf_id();
                        Description=about_bride.get(i).getBgf_description();
                        txtDescription.setGravity(Gravity.LEFT);
                    }
                }
                if(about_bride.size()==1){
                    if(about_bride.get(0).getType().equalsIgnoreCase("Groom")) {
                        txtDescription.setText("No Data Found");
                        txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                }
                if(about_bride.size()==0){
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }else {
                // A missing family list shows the placeholder text and leaves the cache and the
                // shared fields unchanged.
                txtDescription.setText("No Data Found");
                txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            }


            // Media is matched only after BrideId has been set above. The list is read from the
            // body again, separately from the copy cached through about_brideMedia.
            if(response.body().getAbout_bride_groom_media_List()!=null){
                about_bride_media=response.body().getAbout_bride_groom_media_List();
                for(int i=0;i<about_bride_media.size();i++){
                    if(about_bride_media.get(i).getAbout_bg_id().equalsIgnoreCase(BrideId)) {
                        PicassoTrustAll.getInstance(getContext()).load(ApiConstant.familyimage + about_bride_media.get(i).getMedia_file()).placeholder(R.drawable.gallery_placeholder)
                                .into(brideImage);
                        ImageUrl=ApiConstant.familyimage + about_bride_media.get(i).getMedia_file();
                    }
                }
            }
        } else {
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the delete for the given entry id. Only a successful HTTP response reaches
     * DeletePostresponse; an unsuccessful one shows nothing.
     */
    public void DeleteAboutBrideGroomFamily(String token,String EventId,String id){
        mAPIService.DeleteAboutBrideGroomFamily(token,EventId,id).enqueue(new Callback<AboutBrideGroomFamilyFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFamilyFetch> call, Response<AboutBrideGroomFamilyFetch> response) {
                if (!isAdded()) {
                    return;
                }

                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    DeletePostresponse(response);

                }
            }
            @Override
            public void onFailure(Call<AboutBrideGroomFamilyFetch> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Log.e("hit", "Unable to submit post to API.");
                Toast.makeText(getContext(), "Unable to Delete please try again later", Toast.LENGTH_SHORT).show();

            }
        });
    }



    /**
     * Example: status "Success" toasts the msg, opens BrideGroomFamilyActivity with condition
     * "tab1" and finishes the current activity. Any other status toasts the msg and leaves this
     * screen as it is.
     */
    private void DeletePostresponse(Response<AboutBrideGroomFamilyFetch> response) {

        if(response.body().getStatus().equalsIgnoreCase("Success")){
            Log.e("post", "success");
            dialog.dismiss();
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getContext(),BrideGroomFamilyActivity.class);
            Bundle b = new Bundle();
            b.putString("condition", "tab1");
            intent.putExtras(b);
            startActivity(intent);
            getActivity().finish();
        }else{
            Log.e("post", "fail");
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
