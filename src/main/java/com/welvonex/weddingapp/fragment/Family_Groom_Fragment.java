/*
 * Shows the groom's family description and photo, and lets admins edit or delete that entry. When
 * a connection is available, the bride/groom family records are fetched from the API, both local
 * tables are cleared and refilled with them, and the groom's entry is rendered. Without a
 * connection, the same rendering runs from those cached tables. Rendering fills GroomId,
 * Description and ImageUrl, which the admin dialog later reads to open the editor or to send the
 * delete request. The photo lookup matches media rows against GroomId, so the description loop
 * must run before the media loop.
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

public class Family_Groom_Fragment extends Fragment {

    private APIService mAPIService;
    private ConnectionDetector cd;
    private Typeface typeface;

    private DBHelper welvonexDB;
    private SQLiteDatabase db;
    /**
     * Records from the network response; about_brideDB holds the same kind of records read from
     * the local cache when offline.
     */
    private List<about_bride_groom_family> about_bride;
    private List<about_bride_groom_family> about_brideDB;
    private List<about_bride_groom_family_media_list> about_bride_media;
    /**
     * Both media lists are taken from the same response list: this one is written to the cache,
     * while about_bride_media is the one iterated for display.
     */
    private List<about_bride_groom_family_media_list> about_brideMedia;
    private List<about_bride_groom_family_media_list> about_brideMediaDB;
    ImageView moreIV,groomImage;
    TextView txtDescription;
    /**
     * GroomId, Description and ImageUrl stay null until a groom record or a matching media row is
     * rendered. The dialog actions pass along whatever values they hold at click time.
     */
    String isAdmin,token,eventid,GroomId,Description,ImageUrl;
    HashMap<String, String> user;
    SessionManager sessionManager;
    Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_family_groom,container,false);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway-Regular.ttf");

        mAPIService = ApiUtils.getAPIService();

        welvonexDB = new DBHelper(getContext());
        // The writable handle is kept open for the whole fragment because showResponse passes it
        // to the insert calls.
        db = welvonexDB.getWritableDatabase();

        sessionManager = new SessionManager(getContext());
        user = sessionManager.getUserDetails();

        eventid = sessionManager.getEventID();
        this.token = user.get("api_access_token");

        cd = new ConnectionDetector(getActivity());
        groomImage = (ImageView) v.findViewById(R.id.imggroomFamily);
        txtDescription = (TextView) v.findViewById(R.id.txtGFamilyDec);
        moreIV = (ImageView) v.findViewById(R.id.moreIV);
        moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog();
            }
        });

        isAdmin = user.get("KEY_ISADMIN");
        // Only the string "1" (in any case) marks an admin. INVISIBLE hides the menu icon but
        // still reserves its space in the layout.
        if (isAdmin.equalsIgnoreCase("1")){
            moreIV.setVisibility(View.VISIBLE);
        }else {
            moreIV.setVisibility(View.INVISIBLE);
        }

        // Online, rendering waits for the asynchronous callback in showResponse. Offline, the
        // cached rows are rendered right away, before the view is returned.
        if (cd.isConnectingToInternet()) {
            FetchAboutGroomFamily(token, eventid);
        }else {

            welvonexDB.getReadableDatabase();
            about_brideDB = welvonexDB.getBrideGroomFamilyDetails();
            about_brideMediaDB = welvonexDB.getBrideGroomfamilyMediaDetails();

            if (about_brideDB != null ){
                // Every row typed "Groom" overwrites the text and the fields, so the last such row
                // wins. For example, rows [Bride, Groom] show the second row's description.
                for (int i=0; i<about_brideDB.size() ; i++)
                {
                    if (about_brideDB.get(i).getType().equalsIgnoreCase("Groom")) {
                        // unescapeJava turns stored escape sequences such as a backslash-n into
                        // real line breaks for display. Description keeps the raw escaped text,
                        // and that raw text is what the editor receives.
                        txtDescription.setText(StringEscapeUtils.unescapeJava(about_brideDB.get(i).getBgf_description()));
                        GroomId = about_brideDB.get(i).getBgf_id();
                        Description = about_brideDB.get(i).getBgf_description();
                        txtDescription.setGravity(Gravity.LEFT);
                    }
                }
                // A lone Bride row means there is no groom entry, so the placeholder text is shown
                // centred instead of left-aligned.
                if (about_brideDB.size() == 1 &&  about_brideDB.get(0).getType().equalsIgnoreCase("Bride")){
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                if (about_brideDB.size() == 0){
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }else {
                txtDescription.setText("No Data Found");
                txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            // Picks the media rows whose about_bg_id equals GroomId. If no groom row was found,
            // GroomId is null, equalsIgnoreCase returns false, and the placeholder drawable stays.
            // The last match sets both the image and ImageUrl, which is the familyimage base
            // joined to the file name.
            if (about_brideMediaDB != null ){
                for (int j = 0 ; j< about_brideMediaDB.size() ; j++){
                    if (about_brideMediaDB.get(j).getAbout_bg_id().equalsIgnoreCase(GroomId)){
                        PicassoTrustAll.getInstance(getContext())
                                .load(ApiConstant.familyimage +about_brideMediaDB.get(j).getMedia_file())
                                .placeholder(R.drawable.gallery_placeholder)
                                .into(groomImage);
                        ImageUrl = ApiConstant.familyimage +about_brideMediaDB.get(j).getMedia_file();
                    }
                }
            }
        }
        return v;
    }

    /**
     * Opens a full-screen dialog with a transparent background that reuses the itinerary edit
     * layout. The cancelTv view is relabelled "Delete", editIV opens the editor, and cancellTv
     * just closes the dialog.
     */
    void myDialog() {
        dialog = new Dialog(getContext(), android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.setContentView(R.layout.bottomitineryedit_dialog);

        TextView cancelTV = (TextView) dialog.findViewById(R.id.cancelTv);
        cancelTV.setText("Delete");
        final TextView editTV = (TextView) dialog.findViewById(R.id.editIV);

        editTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor gets the raw description, the image URL, the type "Groom" and the
                // record id. The host activity is finished after the editor is started.
                Intent detailIntent = new Intent(getContext(), EditBrideGroomfamilyActivity.class);
                detailIntent.putExtra("Description", Description);
                detailIntent.putExtra("ImageUrl", ImageUrl);
                detailIntent.putExtra("type","Groom");
                detailIntent.putExtra("about_bg_family_id", GroomId);
                startActivity(detailIntent);
                dialog.dismiss();
                getActivity().finish();
            }
        });

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The dialog is closed before the request is sent. DeletePostresponse dismisses it
                // again, which has no further effect on a dialog that is already closed.
                DeleteAboutBrideGroomFamily(token, eventid, GroomId);
            }
        });
        TextView cancellTV = (TextView) dialog.findViewById(R.id.cancellTv);
        cancellTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialog.show();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The request is enqueued asynchronously, and Retrofit delivers the callbacks on the Android
     * main thread. The isAdded checks stop the callbacks from touching the context or views once
     * the fragment has left its activity.
     */
    public void FetchAboutGroomFamily(String token, String eventid) {

        mAPIService.AboutBrideGroomFamilyFetch(token, eventid).enqueue(new Callback<AboutBrideGroomFamilyFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFamilyFetch> call, Response<AboutBrideGroomFamilyFetch> response) {
                if (!isAdded()) {
                    return;
                }



                // Only a 2xx response has a parsed body to render. Any other status shows the HTTP
                // reason phrase in a toast.
                if(response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showResponse(response);

                }else{
                    // error responses carry no parsed body
                    Toast.makeText(getContext(),response.message(), Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<AboutBrideGroomFamilyFetch> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }


                Toast.makeText(getContext(),"Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Handles a 2xx fetch: the status must equal "success" in any case. When the record list is
     * present, both cache tables are cleared before the inserts, so the offline path later reads
     * exactly this response rather than a mix of old and new rows.
     */
    public void showResponse(Response<AboutBrideGroomFamilyFetch> response) {

        if(response.body().getStatus().equalsIgnoreCase("success")) {

            if (response.body().getAbout_bride_groomList() != null) {
                about_bride = response.body().getAbout_bride_groomList();
                about_brideMedia = response.body().getAbout_bride_groom_media_List();

                welvonexDB.clearBGFTable();
                welvonexDB.clearBGFMediaTable();
                welvonexDB.insertBrideGroomFamilyInfo(about_bride, db);
                welvonexDB.insertBrideGroomFamilyMediaInfo(about_brideMedia,db);

                // This repeats the offline selection rules on the fresh list: the last Groom row
                // wins, and a lone Bride row or an empty list shows the centred placeholder.
                for (int i=0; i<about_bride.size() ; i++)
                {
                    if (about_bride.get(i).getType().equalsIgnoreCase("Groom")) {
                        txtDescription.setText(StringEscapeUtils.unescapeJava(about_bride.get(i).getBgf_description()));
                        GroomId = about_bride.get(i).getBgf_id();
                        Description = about_bride.get(i).getBgf_description();
                        txtDescription.setGravity(Gravity.LEFT);
                    }
                }
                if (about_bride.size() == 1 &&  about_bride.get(0).getType().equalsIgnoreCase("Bride")){
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                if (about_bride.size() == 0){
                    txtDescription.setText("No Data Found");
                    txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }else {
                txtDescription.setText("No Data Found");
                txtDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            // This runs after the record loop so that GroomId is already set when media rows are
            // matched against it.
            if (response.body().getAbout_bride_groom_media_List() != null) {
                about_bride_media = response.body().getAbout_bride_groom_media_List();
                for (int j = 0 ; j< about_bride_media.size() ; j++){
                    if (about_bride_media.get(j).getAbout_bg_id().equalsIgnoreCase(GroomId)){
                        PicassoTrustAll.getInstance(getContext())
                                .load(ApiConstant.familyimage +about_bride_media.get(j).getMedia_file())
                                .placeholder(R.drawable.gallery_placeholder)
                                .into(groomImage);
                        ImageUrl = ApiConstant.familyimage +about_bride_media.get(j).getMedia_file();
                    }
                }
            }
        }else{
            // A non-success status shows the server's msg text and leaves the current views
            // unchanged.
            Toast.makeText(getContext(),response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the delete for the given record id. Only a 2xx response goes on to DeletePostresponse,
     * and a transport failure shows a retry toast.
     */
    public void DeleteAboutBrideGroomFamily(String token, String eventid, String id) {

        mAPIService.DeleteAboutBrideGroomFamily(token, eventid, id).enqueue(new Callback<AboutBrideGroomFamilyFetch>() {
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
     * The status is compared with "Success" in any case. On success, BrideGroomFamilyActivity is
     * restarted with condition "tab2" and this activity is finished, so the screen reloads. On
     * failure, the server message is shown and the dialog closed.
     */
    private void DeletePostresponse(Response<AboutBrideGroomFamilyFetch> response) {

        if (response.body().getStatus().equalsIgnoreCase("Success")) {
            Log.e("post", "success");
            dialog.dismiss();
            Toast.makeText(getContext(), response.body().getMsg(),Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getContext(), BrideGroomFamilyActivity.class);
            Bundle bundle = new Bundle();

            bundle.putString("condition", "tab2");



            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();

        } else{
            Log.e("post", "fail");
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();

        }
    }

}
