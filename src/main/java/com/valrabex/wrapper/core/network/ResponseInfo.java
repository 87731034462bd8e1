package com.valrabex.wrapper.core.network;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * The outcome of one request as handed to Callback.onSuccess/onError.
 * state: the server's result code on errors (4003 not logged in, 4004 client type unset, 4005 phone
 * not bound, 1001/1002 not verified, 404 not found...) or a local one (-1..-9, -3 no network).
 */
public class ResponseInfo {

    /**
     * Full url of the request
     */
    public String url;
    /**
     * Text to show to the user
     */
    public String msg;
    /**
     * Text of the server's message field
     */
    public String message;
    public int state;
    /**
     * Parsed data, null on errors
     */
    public BaseVo dataVo;

    public ResponseInfo(int state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }
}
