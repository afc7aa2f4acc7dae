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
     * Shows the text of resId followed by the error's message; its caller offers no retry, so the
     * listener is not used.
     */
    protected void showErrorSnackbar(int resId, Exception e, View.OnClickListener clickListener) {
        String message = getString(resId);
        if (e != null && e.getMessage() != null) {
            message = message + ": " + e.getMessage();
        }
        View rootView = findViewById(android.R.id.content);
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }
}
