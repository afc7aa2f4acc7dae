package com.welvonex.weddingapp.add;

//Add groom form: the bride form for the groom's side
public class AddGroomFragment extends AddBrideFragment {

    public AddGroomFragment() {
        type = "Groom";
    }
}
