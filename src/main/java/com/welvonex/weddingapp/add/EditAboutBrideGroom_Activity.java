/*
 * Hosts a form fragment under a header whose title and back button it sets up. It hands the
 * launching intent's extras to the fragment as arguments, which is what turns the add form into an
 * edit form. Subclasses swap title and form in their constructors, which run before onCreate reads
 * both fields.
 */
package com.welvonex.weddingapp.add;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Utilities.KeyboardUtility;

//Edit bride or groom activity: the add form prefilled from the extras
//"Description", "ImageUrl", "type" and "bg_id"
public class EditAboutBrideGroom_Activity extends FragmentActivity {

    /**
     * Field initialisers run before a subclass constructor, so a subclass's title and form replace
     * these defaults.
     */
    String title = "Edit Bride & Groom";
    Fragment form = new AddBrideFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_about);

        //View
        View header = findViewById(R.id.layoutHeader);
        TextView txtTitle = (TextView) header.findViewById(R.id.txtTitle);
        txtTitle.setText(title);
        header.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before closing, so it does not stay open over the
                // previous screen.
                KeyboardUtility.hideSoftKeyboard(EditAboutBrideGroom_Activity.this);
                finish();
            }
        });

        // Arguments are set before the commit so the form's onCreateView can read them. With no
        // extras, getArguments is null and the form stays in add mode.
        form.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.aboutFormContainer, form).commit();
    }
}
