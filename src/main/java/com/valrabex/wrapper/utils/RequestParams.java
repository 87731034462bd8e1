package com.valrabex.wrapper.utils;

import androidx.collection.ArrayMap;

import java.io.Serializable;

/**
 * Request parameters: the device information and signature that new NewRequestParams() starts
 * with, plus what the caller puts. NewRequestParams, the fuller form (business data, B2B user id),
 * extends this class and keeps its own parameters, so this one holds a NewRequestParams only when
 * it is made as a plain RequestParams.
 */
public class RequestParams {
    private final NewRequestParams params;

    public RequestParams() {
        params = this instanceof NewRequestParams ? null : new NewRequestParams();
    }

    public RequestParams put(String key, Serializable value) {
        params.put(key, value);
        return this;
    }

    public RequestParams putWithoutEmpty(String key, Serializable value) {
        params.putWithoutEmpty(key, value);
        return this;
    }

    public ArrayMap<String, Serializable> get() {
        return params.get();
    }

    @Override
    public String toString() {
        return String.valueOf(get());
    }
}
