/*
 * Wraps a Volley ByteArrayRequest that downloads image bytes, decodes them through BitmapHelper
 * into an ImageData, and passes success or failure to a ResponseListener. Request headers come
 * from an optional BuilderListener, queried whenever Volley asks for them. Callers take the built
 * request from getRequest and add it to a queue themselves.
 */
package com.mitanix.dimelosdk.helpers.Image;

import com.mitanix.dimelosdk.helpers.BitmapHelper;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ByteArrayRequest;

import java.util.HashMap;
import java.util.Map;

public class ImageRequest {
    private ResponseListener mResponseListener;
    private BuilderListener mBuilderListener;

    private ByteArrayRequest mRequest;

    //--------------LISTENERS :

    public interface BuilderListener {
        Map<String, String> getHeaders();
    }
    public interface ResponseListener {
        void onResponse(ImageData imageData);
        void onErrorResponse(VolleyError error);
    }

    //--------------LIFE CYCLE :

    ImageRequest(String url, ResponseListener responseListener, BuilderListener builderListener) {
        mResponseListener = responseListener;
        mBuilderListener = builderListener;

        mRequest = new ByteArrayRequest(url,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        if (mResponseListener == null) {
                            return;
                        }
                        // The bitmap is downsampled by BitmapHelper while raw holds the full
                        // response; a failed decode still yields an ImageData with a null bitmap,
                        // typed from the bytes.
                        mResponseListener.onResponse(new ImageData(BitmapHelper.getBitmap(response), response));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (mResponseListener != null) {
                            mResponseListener.onErrorResponse(error);
                        }
                    }
                }) {
            @Override

            public Map<String, String> getHeaders() throws AuthFailureError {
                // Without a BuilderListener an empty map is returned, so no extra headers are
                // added.
                if (mBuilderListener != null) {
                    return mBuilderListener.getHeaders();
                } else {
                    return new HashMap<>();
                }
            }
        };
    }

    public ByteArrayRequest getRequest() {
        return mRequest;
    }
}
