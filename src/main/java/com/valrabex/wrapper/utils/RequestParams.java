package com.valrabex.wrapper.utils;

import java.io.Serializable;

/**
 * Request parameters with the device information of NewRequestParams(); put and putWithoutEmpty
 * return this type so calls can be chained.
 */
public class RequestParams extends NewRequestParams {

    @Override
    public RequestParams put(String key, Serializable value) {
        super.put(key, value);
        return this;
    }

    @Override
    public RequestParams putWithoutEmpty(String key, Serializable value) {
        super.putWithoutEmpty(key, value);
        return this;
    }
}
