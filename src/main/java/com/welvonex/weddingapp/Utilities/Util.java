/*
 * Holds one helper that recolors a TextView's compound drawables in place.
 */
package com.welvonex.weddingapp.Utilities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class Util {

    /**
     * Tints every compound drawable of textView with color, e.g. "#fe8b79".
     */
    public static void setTextViewDrawableColor(TextView textView, String color) {
        // The four slots are left, top, right and bottom; empty ones are null and skipped.
        // Color.parseColor throws IllegalArgumentException on a bad string, but only when a
        // drawable is present.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
