/*
 * Stand-in for Fast Android Networking's AndroidNetworking (com.androidnetworking), which no registry
 * here serves. It does real HTTP on OkHttp (served): initialize(Context) sets up one shared client and
 * post(String) starts a POST request builder. Only the members the app calls.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient client;

    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
        // The context is ignored and no response cache is set up, unlike the library's initialize,
        // which builds its client with a cache in the app's storage.
        getClient();
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** The shared client; made on first use when initialize was not called. */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
