/*
 * Stand-in for Fast Android Networking's ANResponse (com.androidnetworking.common), which no registry here
 * serves. The outcome of a blocking ANRequest.executeForObject: the parsed result, or the ANError.
 */
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

public class ANResponse<T> {

    private final T result;
    private final ANError error;

    ANResponse(T result, ANError error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getResult() {
        return result;
    }

    public ANError getError() {
        return error;
    }
}
