/*
 * Shows a blocking "Please wait..." dialog. The fragment is registered under a fixed tag, so show
 * and hide only need a FragmentManager and no reference to the fragment. show adds it
 * synchronously and only when no instance is found, so a second show does nothing. hide dismisses
 * whichever instance it finds and tolerates state loss.
 */
package com.welvonex.weddingapp.samplechat.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A non-cancelable "Please wait..." dialog, shown and hidden through the static helpers. Its view
 * is built in code.
 */
public class ProgressDialogFragment extends DialogFragment {

    /**
     * The class name is used as the tag that show and hide both look up, so each manager holds at
     * most one instance added through show.
     */
    private static final String TAG = ProgressDialogFragment.class.getSimpleName();

    /** Shows the dialog at once, unless it is already shown, so that hide right after finds it. */
    public static void show(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            new ProgressDialogFragment().showNow(fragmentManager, TAG);
        }
    }

    public static void hide(FragmentManager fragmentManager) {
        ProgressDialogFragment fragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            // Allowing state loss lets hide run even after the activity has saved its state, where
            // a plain dismiss would throw.
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and taps outside cannot dismiss the dialog; only hide can.
        setCancelable(false);
        // Converts 16dp to pixels: at a density of 2.0 this gives 32 px, used on all four sides of
        // the layout and to the left of the text.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(getActivity());
        layout.addView(progressBar);

        TextView messageTv = new TextView(getActivity());
        messageTv.setText("Please wait...");
        messageTv.setPadding(padding, 0, 0, 0);
        layout.addView(messageTv);

        return new AlertDialog.Builder(getActivity()).setView(layout).create();
    }
}
