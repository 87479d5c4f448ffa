/*
 * Base Volley request that attaches a fixed set of headers to every call: a language from the
 * device locale, JSON accept and content types, a UTF-8 charset, and platform and SDK version
 * markers. Subclasses supply the parsing. Callers can add or override headers with putHeader
 * before the request is sent, because Volley reads them through getHeaders.
 */
package com.mitanix.dimelosdk.helpers.requests;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class MitanixRequest<T> extends Request<T> {
    /**
     * The mutable map that getHeaders returns as is; putHeader with an existing key replaces its
     * value.
     */
    private HashMap<String, String> mHeader;

    @Deprecated
    public MitanixRequest(String url, Response.ErrorListener errorListener) {
        this(Method.DEPRECATED_GET_OR_POST, url, errorListener);
        init();
    }

    public MitanixRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        init();
    }

    private void init() {
        mHeader = new HashMap<>();
        setHeader();
    }

    private void setHeader() {
        // Only the language code is sent, for example "fr" for a French locale, with no region.
        putHeader("Accept-Language", Locale.getDefault().getLanguage().replace("_", "-"));
        putHeader("Accept", "application/json");
        putHeader("Accept-Charset", "utf-8");
        putHeader("Content-Type", "application/json");
        putHeader("X-Mitanix-Platform", "android");
        putHeader("X-Mitanix-Version", "1.7.2");
    }

    public void putHeader(String key, String value) {
        if (mHeader == null)
            mHeader = new HashMap<>();
        mHeader.put(key, value);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Kept non-null so Volley always receives a header map.
        if (mHeader == null) {
            mHeader = new HashMap<>();
        }
        return mHeader;
    }
}
