/*
 * Shows the bride's side of the event attendees and opens a private chat with one of them.
 * onCreateView reads the session, then either fetches from AttendeeFetchPost when online or shows
 * the cache directly. A successful fetch rewrites the attendees table through showResponse. The
 * list is always built from the database through showAttendees and cachedAttendees, never straight
 * from the reply.
 */
package com.welvonex.weddingapp.fragment;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.FetchAttendee;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.adapter.BrideAdapter;
import com.welvonex.weddingapp.samplechat.ui.activity.ChatActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bride's side of the invitees (InviteesFragment and NewChatActivity tabs): the attendees from
 * AttendeeFetch, cached in the DB and shown from there, so the cache is what shows offline.
 * TeamGroomFragment shows the groom's side the same way.
 */
public class TeamBrideFragment extends Fragment implements BrideAdapter.BrideAdapterListner {

    private ConnectionDetector cd;
    private APIService mAPIService;
    HashMap<String, String> user;
    SessionManager sessionManager;
    /**
     * Read once in onCreateView and used for the fetch.
     */
    String eventid, token;
    RecyclerView attendeeRv;

    DBHelper welvonexDB;
    /**
     * A writable handle opened in onCreateView and passed to both insert calls.
     */
    private SQLiteDatabase db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_team_attendees, container, false);

        mAPIService = ApiUtils.getAPIService();

        welvonexDB = new DBHelper(getContext());
        db = welvonexDB.getWritableDatabase();

        sessionManager = new SessionManager(getContext());
        user = sessionManager.getUserDetails();
        token = user.get("api_access_token");
        eventid = sessionManager.getEventID();
        cd = new ConnectionDetector(getActivity());

        attendeeRv = (RecyclerView) rootView.findViewById(R.id.attendeeRv);
        attendeeRv.setLayoutManager(new LinearLayoutManager(getContext()));

        if (cd.isConnectingToInternet()) {
            // When online, the list stays empty until the reply is cached and shown.
            FetchAttendee(token, eventid);
        } else {
            // Offline: show the attendees cached by the last fetch
            showAttendees();
        }
        return rootView;
    }

    public void FetchAttendee(String token, String eventid) {
        mAPIService.AttendeeFetchPost(token, eventid).enqueue(new Callback<FetchAttendee>() {
            @Override
            public void onResponse(Call<FetchAttendee> call, Response<FetchAttendee> response) {
                // A reply that arrives after the fragment is detached is dropped, since
                // getContext() would return null then.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showResponse(response);
                } else {
                    // On an HTTP error the reply's message shows, and the cache and list stay as
                    // they were.
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                    Log.i("hit", "post submitted to API Wrong.");
                }
            }

            @Override
            public void onFailure(Call<FetchAttendee> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showResponse(Response<FetchAttendee> response) {
        if (response.body().getStatus().equalsIgnoreCase("success")) {
            // A success reply with no attendee list leaves the cache and the list unchanged.
            if (response.body().getAttendeeList() != null) {
                // Both sides are cached from the one list, so either tab has its attendees offline
                welvonexDB.clearAttendeesTable();
                welvonexDB.insertAttendeesBrideInfo(response.body().getAttendeeList(), db);
                welvonexDB.insertAttendeesGroomInfo(response.body().getAttendeeList(), db);
                showAttendees();
            }
        } else {
            // On a non-success status the body's message is shown and the cache is kept.
            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    void showAttendees() {
        // Builds a new adapter from the database rows on each call, both offline and after a
        // fetch.
        attendeeRv.setAdapter(new BrideAdapter(getContext(), cachedAttendees(), this));
    }

    /** This side's attendees as cached. */
    List<AttendeeList> cachedAttendees() {
        // Passes "Bride" to select this side's rows.
        return welvonexDB.getAttendeeDetailsBride("Bride");
    }

    @Override
    public void moreTvFollowOnClick(AttendeeList attendee) {
        // Uses the attendee's QuickBlox id, the same id that the group picker collects.
        ChatActivity.startPrivateChat(getActivity(), attendee.getQuickblox_id());
    }

    /**
     * Row taps do nothing; only the row's follow action starts a chat.
     */
    @Override
    public void onContactSelected(AttendeeList attendee) {
    }
}
