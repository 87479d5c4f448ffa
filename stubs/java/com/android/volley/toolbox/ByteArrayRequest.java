/*
 * Stand-in: the chat SDK (com.mitanix.dimelosdk.helpers.Image.ImageRequest) was written against a
 * renamed copy of Volley that shipped a toolbox.ByteArrayRequest; Google's Volley 1.2.1, which the
 * build serves, has no such class. This is the smallest form its caller needs: a GET that hands
 * back the raw response body, with the constructor ImageRequest calls.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

/**
 * A request for retrieving a response body as raw bytes.
 */
public class ByteArrayRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> mListener;

    public ByteArrayRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        mListener = listener;
    }

    @Override
    protected void deliverResponse(byte[] response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }
}
