package com.welvonex.weddingapp.fragment;

import com.welvonex.weddingapp.GetterSetter.AttendeeList;

import java.util.List;

/** The groom's side of the invitees, fetched and cached as in TeamBrideFragment. */
public class TeamGroomFragment extends TeamBrideFragment {

    @Override
    List<AttendeeList> cachedAttendees() {
        return welvonexDB.getAttendeeDetailsGroom("Groom");
    }
}
