/*
 * Launches the login step-one activity under Robolectric with native graphics, lets its main
 * looper settle, then walks the window's decor view to print every visible non-empty text. It
 * finally draws that decor view into an ARGB bitmap and writes it as a PNG, to the path in the
 * `screen.png` system property or to `target/first-screen.png` by default.
 */
package com.welvonex.weddingapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonex.weddingapp.activity.LoginPageStep1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a unit test (Surefire's name patterns skip it): the body of the start command. Launches the
 * launcher activity under Robolectric, prints its visible texts and renders it to target/first-screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstScreen {
    @Test
    public void show() throws Exception {
        try (ActivityController<LoginPageStep1Activity> controller = Robolectric.buildActivity(LoginPageStep1Activity.class).setup()) {
            // Fifty rounds of a 10 ms sleep plus draining the main looper give posted work and
            // background callbacks about half a second to land before the snapshot.
            for (int i = 0; i < 50; i++) { Thread.sleep(10); ShadowLooper.idleMainLooper(); }
            View root = controller.get().getWindow().getDecorView();
            System.out.println("First screen of " + controller.get().getClass().getName() + ":");
            dump(root, "  ");
            String out = System.getProperty("screen.png", "target/first-screen.png");
            // The bitmap takes the decor view's laid-out size; a 360dp-wide window at xhdpi (2 px
            // per dp) gives a width of 720 px.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Rendered " + root.getWidth() + "x" + root.getHeight() + " to " + new File(out).getAbsolutePath());
        }
    }

    /**
     * Recurses depth-first in child order, printing the class name and text of each non-empty
     * TextView; children reuse the same indent, so the output is a flat list.
     */
    private static void dump(View v, String indent) {
        // INVISIBLE and GONE both stop here, so nothing inside a hidden group is printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
