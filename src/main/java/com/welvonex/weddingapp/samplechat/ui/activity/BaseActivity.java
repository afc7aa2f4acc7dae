package com.welvonex.weddingapp.samplechat.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.welvonex.weddingapp.samplechat.ui.dialog.ProgressDialogFragment;

/**
 * Base of the screens that talk to chat: hides the progress dialog and shows chat errors in a
 * snackbar.
 */
public class BaseActivity extends AppCompatActivity {

    protected void hideProgressDialog() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    /**
     * Shows the text of resId followed by the error's message. With a listener the snackbar stays
     * until dismissed and offers "Retry", which calls the listener.
     */
    protected void showErrorSnackbar(int resId, Exception e, View.OnClickListener clickListener) {
        String message = getString(resId);
        if (e != null && e.getMessage() != null) {
            message = message + ": " + e.getMessage();
        }
        View rootView = findViewById(android.R.id.content);
        if (clickListener != null) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE).setAction("Retry", clickListener).show();
        } else {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
