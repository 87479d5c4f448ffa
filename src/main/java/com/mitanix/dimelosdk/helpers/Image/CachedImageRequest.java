/*
 * Serves images by URL from a caller-supplied ImageCache and falls back to a Volley request when
 * the cache has no entry. A default RequestConfiguration supplies the response and header
 * listeners. When no response listener is configured, get installs one that forwards to the
 * caller's RequestListener and stores the result in the cache. The RequestListener first gets
 * (null, true) when a network load begins, then (data, false) when data arrives.
 */
package com.mitanix.dimelosdk.helpers.Image;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

/* Main class to load and cache images */


public class CachedImageRequest {

    RequestQueue mRequestQueue;
    ImageCache mImageCache;
    RequestConfiguration mRequestConfiguration;

    public CachedImageRequest(RequestConfiguration requestConfiguration, RequestQueue requestQueue, ImageCache imageCache) {
        this.mRequestConfiguration = requestConfiguration;
        this.mRequestQueue = requestQueue;
        this.mImageCache = imageCache;
    }

    public interface RequestListener {
        void onResponse(ImageData imageData, boolean isLoading);
        void onErrorResponse(VolleyError error);
    }
    public interface ImageCache {
        void putImageData(String url, ImageData imageData);
        ImageData getImageData(String url);
    }

    //--------------MAIN FUNCTIONS :

    public ImageData get(final String url, final RequestListener requestListener) {
        return get(url, null, requestListener);
    }
    public ImageData get(final String url, RequestConfiguration requestConfiguration, final RequestListener requestListener) {
        if (requestConfiguration == null) {
            // Clone so per-call changes never touch the shared default configuration.
            requestConfiguration = mRequestConfiguration.clone();
        }

        // Only in this branch does a fetched image get cached; a custom responseListener replaces
        // both the caching and the RequestListener callbacks.
        if (requestConfiguration.responseListener == null) {
            // Cloned again so a configuration passed in by the caller is also left unmodified.
            requestConfiguration = requestConfiguration.clone();
            requestConfiguration.responseListener = new ImageRequest.ResponseListener() {
                @Override
                public void onResponse(ImageData imageData) {
                    if (requestListener != null) {
                        requestListener.onResponse(imageData, false);
                    }
                    mImageCache.putImageData(url, imageData);
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    if (requestListener != null) {
                        requestListener.onErrorResponse(error);
                    }
                }
            };
        }

        // A cache hit is reported synchronously and returned; a miss returns null and the image
        // arrives later through the listener.
        ImageData imageData = mImageCache.getImageData(url);

        if (imageData != null) {
            if (requestListener != null) {
                requestListener.onResponse(imageData, false);
            }
            return imageData;
        } else {
            if (requestListener != null) {
                requestListener.onResponse(null, true);
            }
            // Repeated misses for the same URL each queue their own request, since nothing marks a
            // URL as in flight.
            ImageRequest imageRequest = new ImageRequest(url, requestConfiguration.responseListener, requestConfiguration.builderListener);
            mRequestQueue.add(imageRequest.getRequest());
            return null;
        }
    }

    //--------------REQUEST CONFIGURATION :

    public static class RequestConfiguration {
        public ImageRequest.ResponseListener responseListener = null;
        public ImageRequest.BuilderListener builderListener = null;

        public RequestConfiguration() {
        }

        public RequestConfiguration(ImageRequest.ResponseListener responseListener, ImageRequest.BuilderListener builderListener) {
            this.responseListener = responseListener;
            this.builderListener = builderListener;
        }

        /**
         * Shallow copy: the copy shares the same listener objects.
         */
        public RequestConfiguration clone() {
            return new RequestConfiguration(responseListener, builderListener);
        }
    }


}
