/*
 * Hands out the APIService proxy: the first call builds a Retrofit with a lenient Gson converter
 * and main-thread callbacks, and every later call reuses it, so all requests share one
 * OkHttpClient.
 */
package com.welvonex.weddingapp.ApiConstant;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIService on ApiConstant.baseUrl, with one Retrofit instance for the process.
 */
public class ApiUtils {

    /**
     * Null until the first getClient call, and written only inside that synchronized method.
     */
    private static Retrofit retrofit = null;

    public static APIService getAPIService() {
        return getClient(ApiConstant.baseUrl).create(APIService.class);
    }

    /**
     * Synchronized so two threads can't both see null and build two instances; baseUrl counts only
     * on the first call, and later calls get the first instance whatever URL they pass.
     */
    private static synchronized Retrofit getClient(String baseUrl) {
        if (retrofit == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    // Callbacks run on the main thread, as Retrofit does by itself on Android.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable runnable) {
                            // A new Handler per callback, but every post still queues on the main
                            // looper in arrival order.
                            new Handler(Looper.getMainLooper()).post(runnable);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
