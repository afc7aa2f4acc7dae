package com.welvonex.weddingapp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import backend.LocalBackend;

/**
 * The start command: starts the local backend (stubs/backend) on a free loopback port and launches the
 * launcher screen under Robolectric (FirstScreen, whose AppTestRunner points the app at that backend).
 */
public class LaunchApp {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        System.out.println("Local backend at " + LocalBackend.get().apiUrl());
        Result result = JUnitCore.runClasses(FirstScreen.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "launched OK" : "launch FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
