package com.welvonex.weddingapp.add;

//Edit family activity: the family form prefilled from the extras
//"Description", "ImageUrl", "type" and "about_bg_family_id"
public class EditBrideGroomfamilyActivity extends EditAboutBrideGroom_Activity {

    public EditBrideGroomfamilyActivity() {
        title = "Edit Family";
        form = new AddBrideFamily();
    }
}
