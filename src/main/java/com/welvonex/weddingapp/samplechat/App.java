package com.welvonex.weddingapp.samplechat;

import android.app.Application;

/**
 * The application. It keeps a static reference to itself so that helpers without a Context
 * (SharedPrefsHelper) can reach one, and holds the image paths shared between screens.
 */
public class App extends Application {

    private static App instance;

    private String postImagePath;
    private String editImage;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public void setPostImagePath(String postImagePath) {
        this.postImagePath = postImagePath;
    }

    public void setEditImage(String editImage) {
        this.editImage = editImage;
    }
}
