package com.welvonex.weddingapp.add;

//Add groom's family form: the bride's family form for the groom's side
public class AddGroomFamily extends AddBrideFamily {

    public AddGroomFamily() {
        type = "Groom";
    }
}
