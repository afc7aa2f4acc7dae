/*
 * Loads every attendee of the event and keeps those whose relation_with equals side, ignoring
 * case. It lists them with pick and unpick callbacks that edit the static selection lists in
 * AddUserActivity. onCreateView reads the token and event from the session and starts
 * FetchAttendees, whose answer arrives later and sets the adapter. Both tab classes write to the
 * same static lists, so picks made on either side add up.
 */
package com.welvonex.weddingapp.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quickblox.users.model.QBUser;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.FetchAttendee;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.adapter.AddUSerGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * AddUserActivity's BRIDE tab: the bride side's attendees (relation_with "Bride"); a pick adds
 * the attendee's QuickBlox user to AddUserActivity.selectedUsers, which linAdd adds to the dialog.
 */
public class AddGroupBride extends Fragment {

    /** The relation_with of this tab's side. */
    protected String side = "Bride";
    private RecyclerView attendeeRv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_group, container, false);
        attendeeRv = (RecyclerView) rootView.findViewById(R.id.attendeeRv);
        attendeeRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        SessionManager sessionManager = new SessionManager(getContext());
        HashMap<String, String> user = sessionManager.getUserDetails();
        // The list stays empty until this fetch answers.
        FetchAttendees(user.get("api_access_token"), sessionManager.getEventID());
        return rootView;
    }

    public void FetchAttendees(String token, String eventId) {
        ApiUtils.getAPIService().AttendeeFetchPost(token, eventId).enqueue(new Callback<FetchAttendee>() {
            @Override
            public void onResponse(Call<FetchAttendee> call, Response<FetchAttendee> response) {
                // The answer can arrive after the fragment has left its activity, so it stops here
                // before touching the context or the view.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    ArrayList<AttendeeList> sideList = new ArrayList<>();
                    for (AttendeeList attendee : response.body().getAttendeeList()) {
                        // side is the receiver, so an attendee with a null relation_with simply
                        // does not match.
                        if (side.equalsIgnoreCase(attendee.getRelation_with())) {
                            sideList.add(attendee);
                        }
                    }
                    attendeeRv.setAdapter(new AddUSerGroupAdapter(getActivity(), sideList, new AddUSerGroupAdapter.BrideAdapterListner() {
                        @Override
                        public void moreTvFollowOnClick(AttendeeList attendeeList) {
                            QBUser qbUser = new QBUser();
                            // The stored QuickBlox id must be a decimal integer string for the
                            // user to be built.
                            qbUser.setId(Integer.parseInt(attendeeList.getQuickblox_id()));
                            qbUser.setLogin(attendeeList.getQuickblox_login());
                            qbUser.setFullName(attendeeList.getFirstName());
                            // The pick goes into both the user list and the id list, keeping them
                            // in step.
                            AddUserActivity.selectedUsers.add(qbUser);
                            AddUserActivity.selectedUsersId.add(attendeeList.getQuickblox_id());
                        }

                        @Override
                        public void moreTvdoneOnClick(AttendeeList attendeeList) {
                            // The loop walks backwards so that removing index i does not shift
                            // entries not yet checked. Every user with that id is removed, for
                            // example one picked twice.
                            for (int i = AddUserActivity.selectedUsers.size() - 1; i >= 0; i--) {
                                if (AddUserActivity.selectedUsers.get(i).getId().toString().equals(attendeeList.getQuickblox_id())) {
                                    AddUserActivity.selectedUsers.remove(i);
                                }
                            }
                            // The id list is trimmed by the id string itself rather than by
                            // position.
                            AddUserActivity.selectedUsersId.remove(attendeeList.getQuickblox_id());
                        }

                        // A plain tap on a row does nothing.
                        @Override
                        public void onContactSelected(AttendeeList attendeeList) {
                        }
                    }));
                } else if (response.isSuccessful()) {
                    // A successful HTTP answer with another status shows the server message. An
                    // HTTP error shows nothing.
                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FetchAttendee> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                // A failure only logs and toasts; the list stays as it was.
                Log.e("hit", "Unable to fetch attendees.");
                Toast.makeText(getContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
