package com.welvonex.weddingapp.fragment;

/**
 * AddUserActivity's GROOM tab: as AddGroupBride, for the groom side's attendees.
 */
public class AddGroupGroom extends AddGroupBride {

    public AddGroupGroom() {
        side = "Groom";
    }
}
