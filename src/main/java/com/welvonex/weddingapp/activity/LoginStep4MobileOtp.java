/*
 * Asks for a mobile number and then opens a passcode dialog. The dialog's send button starts
 * LoginStep5DetailActivity and finishes this screen, while its close button only dismisses the
 * dialog.
 */
package com.welvonex.weddingapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.welvonex.weddingapp.R;

public class LoginStep4MobileOtp extends Activity {

    private Button btnSendOTP;
    private EditText user_mobile;
    private String passcode;
    private Dialog passcodeDialog;
    private ProgressDialog pDialog;
    private TextInputLayout input_layout_code;
    private String storedPasscode = "0";
    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_4step_mobile);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");

        user_mobile = (EditText) findViewById(R.id.user_mobile);
        user_mobile.setTypeface(typeface);
        btnSendOTP = (Button) findViewById(R.id.btnSendOTP);
        btnSendOTP.setTypeface(typeface);
        input_layout_code = (TextInputLayout) findViewById(R.id.input_layout_code);
        input_layout_code.setTypeface(typeface);


        // Each click builds and shows a new dialog.
        btnSendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                passcodeDialog(LoginStep4MobileOtp.this);
            }
        });
    }

    /**
     * Dismisses and clears any existing pDialog first, then builds the passcode dialog from its
     * own layout and shows it.
     */
    public void passcodeDialog(final Context context) {

        if(pDialog!=null){
            pDialog.dismiss();
            pDialog=null;
        }
        passcodeDialog = new Dialog(context);
        passcodeDialog.setContentView(R.layout.passcode_dialog);


        Typeface typefaceTitle = Typeface.createFromAsset(getAssets(),"fonts/Raleway-Regular.ttf");
        SpannableString spanString = new SpannableString("Enter Passcode");
        spanString.setSpan (typefaceTitle, 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        passcodeDialog.setTitle(spanString);
        // Because the dialog is not cancelable, back presses and outside touches do not close it;
        // only the close button does.
        passcodeDialog.setCancelable(false);


        // Looked up on the dialog rather than the activity, because the view lives in the dialog's
        // layout, which has to be set before this lookup.
        EditText passcode_edt_dialog = (EditText) passcodeDialog.findViewById(R.id.message_edt_send__dialog);
        passcode_edt_dialog.setTypeface(typefaceTitle);
        // send button moves on to the detail step
        Button btn_send = (Button) passcodeDialog.findViewById(R.id.btn_send_dialog);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent =new Intent(LoginStep4MobileOtp.this,LoginStep5DetailActivity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so back from the detail
                // step skips it.
                finish();


            }
        });

        Button cancelDialog = (Button) passcodeDialog.findViewById(R.id.btn_close_dialog);
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the activity stays open, and the send-OTP button can
                // open a new dialog.
                passcodeDialog.dismiss();
            }
        });

        passcodeDialog.show();
    }

}
