/*
 * Volley request whose listener receives the response body as a byte array, through
 * ByteArrayMitanixRequest. The map given to the constructor becomes the form parameters that
 * Volley encodes into the request body.
 */
package com.mitanix.dimelosdk.utilities;

import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.helpers.requests.ByteArrayMitanixRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Downloads a file as raw bytes, with optional form parameters for the request body.
 */
public class InputStreamVolleyRequest extends ByteArrayMitanixRequest {

    /**
     * Held as given and returned on each getParams call; null means the request sends no form
     * parameters.
     */
    @Nullable
    private final HashMap<String, String> mParams;

    public InputStreamVolleyRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener, @Nullable HashMap<String, String> params) {
        super(method, url, listener, errorListener);
        this.mParams = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return mParams;
    }
}
