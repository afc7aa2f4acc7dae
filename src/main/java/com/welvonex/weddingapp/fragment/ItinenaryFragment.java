/*
 * Shows the event's schedule entries and keeps a SQLite copy for offline use. onCreateView reads
 * the token and event id from SessionManager. It then either calls FetchItinerary when online or
 * builds the list from the cached table. A successful fetch goes through showResponse, which
 * rewrites the cache and sets a new adapter. The row menu opened by moreTvFollowOnClick can call
 * DeleteItinerary, which refetches on success so that the list and cache follow the server.
 */
package com.welvonex.weddingapp.fragment;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.ScheduleData;
import com.welvonex.weddingapp.GetterSetter.ScheduleFetch;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.adapter.ItineraryAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//Itinerary page of Home: the schedule entries, cached for offline use; the admin deletes an entry
public class ItinenaryFragment extends Fragment implements ItineraryAdapter.ItineraryAdapterListner {

    //define variable
    private RecyclerView itineraryRv;
    /**
     * Replaced wholesale on each load, either from the API body or from the cache; it is never
     * edited in place.
     */
    private List<ScheduleData> scheduleList;
    private DBHelper welvonexDB;
    /**
     * A writable handle opened once in onCreateView and passed to the insert call in showResponse.
     */
    private SQLiteDatabase db;
    private APIService mAPIService;
    private ConnectionDetector cd;
    SessionManager sessionManager;
    /**
     * Read once in onCreateView and reused by the fetch, delete and refetch calls.
     */
    String token, eventId;
    /**
     * Holds the row menu currently shown, so the delete callbacks can dismiss it; each menu
     * opening replaces it.
     */
    Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_itinenary, container, false);
        mAPIService = ApiUtils.getAPIService();
        //Sharedpreferences getting value for accesstoken and eventId
        sessionManager = new SessionManager(getContext());
        token = sessionManager.getUserDetails().get("api_access_token");
        eventId = sessionManager.getEventID();
        cd = new ConnectionDetector(getActivity());
        //dbhelper to be initalise
        welvonexDB = new DBHelper(getContext());
        db = welvonexDB.getWritableDatabase();

        itineraryRv = (RecyclerView) rootView.findViewById(R.id.itineraryRv);
        itineraryRv.setLayoutManager(new LinearLayoutManager(getContext()));

        //Network Connection availability check
        if (cd.isConnectingToInternet()) {
            // When online, the list stays empty until the request returns and showResponse sets an
            // adapter.
            FetchItinerary(token, eventId);
        } else {
            //offline: read from SQLite
            scheduleList = welvonexDB.getItineraryDetails();
            itineraryRv.setAdapter(new ItineraryAdapter(getContext(), scheduleList, this));
        }
        return rootView;
    }

    //    itinerary fetch API call
    public void FetchItinerary(String token, String eventId) {

        mAPIService.ScheduleFetch(token, eventId).enqueue(new Callback<ScheduleFetch>() {
            @Override
            public void onResponse(Call<ScheduleFetch> call, Response<ScheduleFetch> response) {
                // Skip the result if the fragment was detached in the meantime, since getContext()
                // would then return null for the Toast and the adapter.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showResponse(response);
                } else {
                    // A non-2xx HTTP reply shows the status message and leaves the current list
                    // and cache untouched.
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ScheduleFetch> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //    the entries into the cache and the list
    public void showResponse(Response<ScheduleFetch> response) {
        if (response.body().getStatus().equalsIgnoreCase("success")) {
            scheduleList = response.body().getScheduleData();
            // The table is cleared before the insert so the cache holds exactly the latest list,
            // and entries deleted on the server don't remain offline.
            welvonexDB.clearItineraryTable();
            welvonexDB.insertItineraryInfo(scheduleList, db);
            // A new adapter is set each time, so the view reflects the list just stored.
            itineraryRv.setAdapter(new ItineraryAdapter(getContext(), scheduleList, this));
        } else {
            // The request succeeded over HTTP, but the body's status wasn't "success" (compared
            // ignoring case), so the cache is kept.
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Row taps do nothing on this page.
     */
    @Override
    public void onContactSelected(ScheduleData schedule) {
    }

    //admin row menu: delete or cancel (no API edits an entry)
    @Override
    public void moreTvFollowOnClick(View view, final ScheduleData schedule, int position) {
        dialog = new Dialog(getContext(), android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.setContentView(R.layout.bottomitineryedit_dialog);
        // The edit control is hidden, leaving only delete and cancel.
        dialog.findViewById(R.id.editIV).setVisibility(View.GONE);

        // In this layout cancelTv is the delete action and cancellTv is the cancel one.
        TextView delete = (TextView) dialog.findViewById(R.id.cancelTv);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting needs the network. Offline, the menu closes with a message and nothing
                // is removed, the local cache included.
                if (cd.isConnectingToInternet()) {
                    DeleteItinerary(token, eventId, schedule.getSchedule_id());
                } else {
                    dialog.dismiss();
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView cancel = (TextView) dialog.findViewById(R.id.cancellTv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // API for itinerary delete; the list is fetched again after it
    public void DeleteItinerary(String token, String eventId, String itineraryId) {

        mAPIService.DeleteSchedule(token, eventId, itineraryId).enqueue(new Callback<ScheduleFetch>() {
            @Override
            public void onResponse(Call<ScheduleFetch> call, Response<ScheduleFetch> response) {
                if (!isAdded()) {
                    return;
                }
                // The menu is closed on any reply that gets here, whether it succeeded or not.
                dialog.dismiss();
                if (response.isSuccessful()) {
                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    // Refetches only when the body reports success; that refetch also rewrites the
                    // cache through showResponse.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        FetchItinerary(token, eventId);
                    }
                }
            }

            @Override
            public void onFailure(Call<ScheduleFetch> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                dialog.dismiss();
                Toast.makeText(getContext(), "Unable to Delete please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
