/*
 * Builds and starts a Volley RequestQueue with a disk cache under the app cache directory, a
 * network stack (HurlStack unless one is given) and one network dispatcher thread. When a listener
 * is passed, the queue is an anonymous subclass that calls it for each request just before the
 * request is queued. This lets callers adjust every request, for example by adding headers, in one
 * place.
 */
package com.mitanix.dimelosdk.helpers.requests;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class RequestQueueFactory {
    private static final String DEFAULT_CACHE_DIR = "volley";

    public static RequestQueue newRequestQueue(Context context, @Nullable BaseHttpStack stack, @Nullable final OnPreAddRequestListener onPreAddRequestListener) {
        File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);

        if (stack == null) {
            stack = new HurlStack();
        }
        Network network = new BasicNetwork(stack);
        RequestQueue queue;
        if (onPreAddRequestListener == null) {
            // A pool size of 1 means network requests run one at a time.
            queue = new RequestQueue(new DiskBasedCache(cacheDir), network, 1);
        } else {
            queue = new RequestQueue(new DiskBasedCache(cacheDir), network, 1) {
                @Override
                public <T> Request<T> add(Request<T> request) {
                    // Runs before super.add, so any change the listener makes is in place before a
                    // dispatcher can pick the request up.
                    onPreAddRequestListener.onPreAddRequest(request);
                    return super.add(request);
                }
            };
        }
        // The queue dispatches nothing until started, and its threads keep running until stop is
        // called on it.
        queue.start();

        return queue;
    }

    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, null, null);
    }

    public static RequestQueue newRequestQueue(Context context, OnPreAddRequestListener onPreAddRequestListener) {
        return newRequestQueue(context, null, onPreAddRequestListener);
    }

    /**
     * Called once for each add, with the request not yet queued.
     */
    public interface OnPreAddRequestListener {
        void onPreAddRequest(Request<?> request);
    }
}
