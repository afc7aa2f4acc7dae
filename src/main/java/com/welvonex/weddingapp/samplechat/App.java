package com.welvonex.weddingapp.samplechat;

import android.app.Application;

/**
 * The application. It keeps a static reference to itself so that helpers without a Context
 * (SharedPrefsHelper) can reach one. Nothing reads the image paths that logout resets, so the
 * setters keep none.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public void setPostImagePath(String postImagePath) {
    }

    public void setEditImage(String editImage) {
    }
}
