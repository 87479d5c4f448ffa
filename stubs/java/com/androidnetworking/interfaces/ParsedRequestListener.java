/*
 * Stand-in for Fast Android Networking's ParsedRequestListener (com.androidnetworking.interfaces), which no
 * registry here serves. ANRequest.getAsObject calls one of these two on the main thread.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {

    void onResponse(T response);

    void onError(ANError anError);
}
