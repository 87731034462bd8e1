package com.valrabex.wrapper.core.network;

import androidx.collection.ArrayMap;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

/**
 * One request as the presenters build it: the full url (host plus path), the parameters, the value
 * object class the answer's data is parsed into, GET or POST, and the view it is made for.
 */
public class RequestInfo {

    /**
     * 1: GET, 2: POST
     */
    public static final int GET = 1;
    public static final int POST = 2;

    public String url;
    public ArrayMap<String, Serializable> requestParams;
    public Class<? extends BaseVo> DTOClazz;
    public String host;
    /**
     * Class name of the view, also the tag its requests are cancelled by.
     */
    public String viewClassName;
    public int requestType;

    /**
     * A path on ApiConfig.HOST.
     */
    public RequestInfo(String url, Class<? extends BaseVo> DTOClazz, String viewClassName) {
        this(url, DTOClazz, ApiConfig.HOST, viewClassName);
    }

    /**
     * A path on the given host, e.g. "auth/phoneCodeLogin" on ApiConfig.HOST_MERCHANTS_CERTIFICATION.
     */
    public RequestInfo(String url, Class<? extends BaseVo> DTOClazz, String host, String viewClassName) {
        this.host = host;
        this.url = host + url;
        this.DTOClazz = DTOClazz;
        this.viewClassName = viewClassName;
    }

    public String getUrl() {
        return url;
    }

    public ArrayMap<String, Serializable> getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(ArrayMap<String, Serializable> requestParams) {
        this.requestParams = requestParams;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public Class<? extends BaseVo> getDTOClazz() {
        return DTOClazz;
    }

    public String getTag() {
        return viewClassName;
    }
}
