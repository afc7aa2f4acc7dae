package com.welvonex.weddingapp.Utilities;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

/**
 * A shared Picasso on an OkHttp client that keeps the platform's TLS certificate and host name
 * checks. The context is used only when the instance is first built.
 */
public class PicassoTrustAll {

    private static Picasso mInstance = null;

    public static synchronized Picasso getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(new OkHttpClient.Builder().build()))
                    .build();
        }
        return mInstance;
    }
}
