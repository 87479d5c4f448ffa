/*
 * Volley request that hands the raw HTTP response body to a listener as a byte array, sending the
 * headers set up by MitanixRequest. The URL-only constructor issues a GET. Volley calls
 * parseNetworkResponse off the main thread, then deliverResponse passes the bytes on.
 */
package com.mitanix.dimelosdk.helpers.requests;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public class ByteArrayMitanixRequest extends MitanixRequest<byte[]> {

    private final Response.Listener<byte[]> mListener;

    public ByteArrayMitanixRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        this(Request.Method.GET, url, listener, errorListener);
    }

    public ByteArrayMitanixRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    protected void deliverResponse(byte[] response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // The body is not decoded; the cache entry comes from the response's cache headers, so the
        // shared disk cache can serve it later.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }
}
