/*
 * Sends the app's HTTP requests through OkGo from one lazily created shared instance. doGet and
 * doPost first check connectivity and report an error to the callback without sending when
 * offline. Otherwise they tag the request with the RequestInfo's tag, attach client headers built
 * from SystemUtil and WrapperApplication login state, and hand the reply to a ResponseCallback
 * wrapping the caller's Callback. doPost picks the body format from which ApiConfig host the URL
 * contains. upload and download post form parameters straight to a FileCallback, and tags let
 * cancelAll drop pending requests.
 */
package com.valrabex.wrapper.core.network;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.base.presenter.Callback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class NetworkManager {

    /**
     * Shared instance; destroy resets it to null so the next getDefault builds a fresh one.
     */
    private static NetworkManager instance = null;

    private NetworkManager() {

    }

    public static NetworkManager getDefault() {
        if (instance == null) {
            // The second check inside the class lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }

        return instance;
    }

    public void doGet(final RequestInfo requestInfo, final Callback callback) {

        // When offline, nothing is sent and the callback gets an error info with code -3 and the
        // request URL instead.
        if (!isNetworkConnected()) {
            ResponseInfo info = new ResponseInfo(-3);
            info.setUrl(requestInfo.url);
            callback.onError(info);
            return;
        }

        GetRequest getRequest = OkGo.get(requestInfo.url);
        getRequest.tag(requestInfo.getTag());
        getRequest.headers("client-Type", "MALL_MOBILE_ANDROID");
        getRequest.headers("appType", "member");
        getRequest.headers("openudid", SystemUtil.getIMEI());
        getRequest.headers("networkType", SystemUtil.getNetworkType());
        // getMember is only read when logged in, so a logged-out user sends an empty code header.
        getRequest.headers("code", WrapperApplication.isLogin() ? WrapperApplication.getMember().userBasicInfoResponseDTO.code : "");
        getRequest.headers("device", "android");
        getRequest.headers("cookie", "EO2OSESSIONID=" + WrapperApplication.cookie1);
        getRequest.headers("env", "prod");
        getRequest.headers("qltoken", WrapperApplication.getToken());
        ArrayMap<String, Serializable> requestParams = requestInfo.requestParams;

        // Each parameter goes into the query string through String.valueOf, so a null value is
        // sent as the text null.
        if (requestParams != null && requestParams.size() > 0) {
            Set<Map.Entry<String, Serializable>> entrySet = requestParams.entrySet();
            for (Map.Entry<String, Serializable> entry : entrySet) {
                getRequest.params(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        getRequest.execute(new ResponseCallback(callback, requestInfo));
    }

    public void doPost(RequestInfo requestInfo, final Callback callback) {

        // Same offline short-circuit as doGet, failing through the callback before any body is
        // built.
        if (!isNetworkConnected()) {
            ResponseInfo info = new ResponseInfo(-3);
            info.url = requestInfo.url;
            callback.onError(info);
            return;
        }

        PostRequest post;

        // These hosts take a JSON body; the remaining ones take form parameters
        if (requestInfo.getUrl().contains(ApiConfig.HOST2)
                || requestInfo.getUrl().contains(ApiConfig.HOST_AI_API)
                || requestInfo.getUrl().contains(ApiConfig.HOST_TASK)
                || requestInfo.getUrl().contains(ApiConfig.HOST_COLLEGE)
                || requestInfo.getUrl().contains(ApiConfig.HOST_SUCAI)
                || requestInfo.getUrl().contains(ApiConfig.HOST_GROUP_APPLY)
                || requestInfo.getUrl().contains(ApiConfig.HOST_DOMAIN)
                || requestInfo.getUrl().contains(ApiConfig.HOST_CLOUD_CORE)
                || requestInfo.getUrl().contains(ApiConfig.HOST_PAYMENT)
                || requestInfo.getUrl().contains(ApiConfig.HOST_PAYAPP)) {
            // fastjson body whose string values holding JSON are expanded into real objects or
            // arrays by expandJson.
            post = setJson(requestInfo.getRequestParams(), OkGo.<String>post(requestInfo.getUrl()));
        } else if (
                requestInfo.getUrl().contains(ApiConfig.HOST_AGREE)
                        || requestInfo.getUrl().contains(ApiConfig.HOST_MERCHANTS_CERTIFICATION)
                        || requestInfo.getUrl().contains(ApiConfig.HOST_ANALYTICS)) {
            // org.json body built straight from the map, so string values stay plain strings with
            // no expansion.
            post = setJsonObject(requestInfo.getRequestParams(), OkGo.<String>post(requestInfo.getUrl()));
        } else {
            // Any other host gets form parameters, with File values sent as file parts.
            post = setParams(requestInfo.getRequestParams(), OkGo.<String>post(requestInfo.getUrl()));
        }

        // Tag and headers are added after the body, whichever branch built the request; the set
        // matches doGet plus an app version header.
        post.tag(requestInfo.getTag());
        post.headers("client-Type", "MALL_MOBILE_ANDROID");
        post.headers("appType", "member");
        post.headers("openudid", SystemUtil.getIMEI());
        post.headers("networkType", SystemUtil.getNetworkType());
        post.headers("code", WrapperApplication.isLogin() ? WrapperApplication.getMember().userBasicInfoResponseDTO.code : "");
        post.headers("device", "android");
        post.headers("appVersion", "7.2.56");
        post.headers("cookie", "EO2OSESSIONID="+ WrapperApplication.cookie1);
        post.headers("env", "prod");
        post.headers("qltoken", WrapperApplication.getToken());


        post.execute(new ResponseCallback(callback, requestInfo));
    }

    public void upload(String url, ArrayMap<String, Serializable> params, FileCallback fileCallback) {

        // A null map returns without sending anything, so fileCallback is never called.
        if (params == null) return;

        PostRequest post = OkGo.post(url);
        post = setParams(params, post);

        post.execute(fileCallback);
    }

    private PostRequest setParams(ArrayMap<String, Serializable> params, PostRequest post) {

        if (params == null) return post;

        Set<Map.Entry<String, Serializable>> entrySet = params.entrySet();
        for (Map.Entry<String, Serializable> entry : entrySet) {
            // A File value is added as a file part; anything else becomes its String.valueOf text.
            if (entry.getValue() instanceof File) {
                post.params(entry.getKey(), (File) entry.getValue());
            } else
                post.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return post;
    }

    private PostRequest setJson(ArrayMap<String, Serializable> params, PostRequest post) {
        // A null map still sends a body, the empty object {}.
        if (params == null) {
            post.upJson("{}");
            return post;
        }
        // Unescape nested JSON strings so they are sent as objects/arrays
        String json = JSON.toJSONString(expandJson(JSON.toJSON(params)));

        post.upJson(json);
        return post;
    }

    @SuppressWarnings("unchecked")
    private Object expandJson(Object value) {
        // For example, a value " [1,2] " is trimmed, parses to a list, and is sent as [1,2] rather
        // than the string "[1,2]". "{bad" is not wrapped in matching brackets and stays a string.
        // If parsing throws, the original untrimmed value is returned. The parsed result is
        // expanded again, so JSON strings nested inside are unwrapped too.
        if (value instanceof String) {
            String text = ((String) value).trim();
            if ((text.startsWith("{") && text.endsWith("}")) || (text.startsWith("[") && text.endsWith("]"))) {
                try {
                    return expandJson(JSON.parse(text));
                } catch (RuntimeException e) {
                    return value;
                }
            }
            return value;
        }
        // Maps and lists are rewritten in place, entry by entry and index by index; numbers,
        // booleans and other values come back unchanged.
        if (value instanceof Map) {
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
                entry.setValue(expandJson(entry.getValue()));
            }
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, expandJson(list.get(i)));
            }
        }
        return value;
    }

    private PostRequest setJsonObject(ArrayMap<String, Serializable> params, PostRequest post) {
        if (params == null) {
            post.upJson("{}");
            return post;
        }

        post.upJson(new JSONObject(params));
        return post;
    }

    public void download(String url, ArrayMap<String, Serializable> params, FileCallback filecallback) {

        // Like upload: null params send nothing and never call the callback, and none of the
        // doGet/doPost headers or connectivity check are used.
        if (params == null) return;

        PostRequest post = OkGo.post(url);
        setParams(params, post).execute(filecallback);
    }


    public static boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    public void cancelAll(String tag) {
        // A null tag is ignored; otherwise every pending OkGo request carrying this tag, as set
        // from RequestInfo.getTag, is cancelled.
        if (tag != null) {
            OkGo.getInstance().cancelTag(tag);
        }
    }

    public void destroy() {
        instance = null;
    }
}
