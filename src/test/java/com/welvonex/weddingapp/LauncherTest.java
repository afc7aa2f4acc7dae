package com.welvonex.weddingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welvonex.weddingapp.activity.LoginPageStep1Activity;
import com.welvonex.weddingapp.activity.LoginPageStep2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class LauncherTest {

    @Test
    public void joinOpensWeddingCodeStep() {
        try (ActivityController<LoginPageStep1Activity> controller = Robolectric.buildActivity(LoginPageStep1Activity.class).setup()) {
            LoginPageStep1Activity activity = controller.get();
            activity.findViewById(R.id.btnJoin).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginPageStep2Activity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
