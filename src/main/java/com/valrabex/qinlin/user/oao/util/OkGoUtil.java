/*
 * Static helpers that build OkGo HTTP requests for the app and hand the response to a
 * caller-supplied callback. Every request carries the caller's tag, so OkGo can cancel requests as
 * a group by that tag, and almost every one adds a "qltoken" header from
 * WrapperApplication.getToken(). The POST helpers differ in how the body is encoded: one form
 * field holding JSON, plain form fields, a raw JSON envelope with signing metadata, or multipart.
 * Header values are read from WrapperApplication and SystemUtil when each call is built, so they
 * reflect the login state at that moment.
 */
package com.valrabex.qinlin.user.oao.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.oao.callback.ImageCallback;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.utils.NumberUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class OkGoUtil {

    /**
     * Overload for image downloads: the response is typed as Bitmap and decoded by ImageCallback.
     * Java picks this overload or the JsonCallback one from the callback's static type, and the
     * map entries become query parameters.
     */
    public static <T> void getRequets(String url, Object tag, Map<String, String> map, ImageCallback callback) {
        Log.d("OkGoUtil", "method get");

        OkGo.<Bitmap>get(url)
                .tag(tag)
                .headers("qltoken", WrapperApplication.getToken())
                .params(map)
                .execute(callback);
    }

    public static <T> void getRequets(String url, Object tag, Map<String, String> map, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method get");

        OkGo.<T>get(url)
                .tag(tag)
                .headers("qltoken", WrapperApplication.getToken())
                .params(map)
                .execute(callback);
    }

    /**
     * Converts the whole map to one org.json JSONObject and sends it as a single form field named
     * "requestParam", not as separate fields. A Map-typed argument selects this overload, while
     * any other object goes to the Gson-based overload below.
     */
    public static <T> void postRequest(String url, Object tag, Map<String, Object> map, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");
        JSONObject jsonObject = new JSONObject(map);

        Log.d("OkGoUtil", "method post:" + jsonObject.toString());
        // The default User-Agent is removed first so that the header set next replaces it rather
        // than being added beside it. The "code" header is the member's code when logged in,
        // otherwise an empty string.
        OkGo.<T>post(url)
                .tag(tag)
                .removeHeader("User-Agent")
                .headers("User-Agent", SystemUtil.getUserAgent(WrapperApplication.getInstance()))
                .headers("deviceModel", SystemUtil.getDeviceModel())
                .headers("osVersion", SystemUtil.getOSVersion())
                .headers("openudid", SystemUtil.getIMEI())
                .headers("networkType", SystemUtil.getNetworkType())
                .headers("code", WrapperApplication.isLogin() ? WrapperApplication.getMember().userBasicInfoResponseDTO.code : "")
                .headers("qltoken", WrapperApplication.getToken())
                .params("requestParam", jsonObject.toString())
                .execute(callback);
    }

    /**
     * Wraps the caller's parameters in an envelope of client metadata, putting them under "data".
     * A fresh nonce and timestamp are made on each call, so two calls never share a signature
     * input unless the nonce repeats.
     */
    private static ArrayMap newRequestParams(ArrayMap<String, Object> requestParam) {
        ArrayMap allParams = new ArrayMap();
        allParams.put("app_version", "7.2.56");
        allParams.put("device_type", "ANDROID");
        allParams.put("system_version", Build.VERSION.RELEASE);
        long currentTimeMillis = System.currentTimeMillis();
        // time_stamp stays in milliseconds, but the signature uses whole seconds: for 12345 ms the
        // hashed text starts with "12", followed by the nonce and the version string, joined by
        // string concatenation.
        allParams.put("time_stamp", currentTimeMillis);
        String nonce = NumberUtils.getNonce();
        allParams.put("rand_number", nonce);
        // signature = md5(seconds + nonce + app version)
        allParams.put("signature", CommonTools.toMd5(
                currentTimeMillis / 1000
                        + nonce
                        + "7.2.56"));
        // user_id is added only when the user is logged in and the token is non-empty, so
        // anonymous requests omit the key entirely.
        if (WrapperApplication.isLogin() && !TextUtils.isEmpty(WrapperApplication.getToken())) {
            allParams.put("user_id", WrapperApplication.getToken());
        }
        allParams.put("data", requestParam);
        return allParams;
    }

    public static <T> void postRequestMap(String url, Object tag, ArrayMap<String, Object> map, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");
        // The body is the full signed envelope, yet the log line below prints only the caller's
        // map.
        String json = JSON.toJSONString(newRequestParams(map));

        Log.d("OkGoUtil", "method post:" + JSON.toJSONString(map));
        // upJson sends the envelope as the raw JSON request body rather than as form fields.
        OkGo.<T>post(url)
                .tag(tag)
                .removeHeader("User-Agent")
                .headers("User-Agent", SystemUtil.getUserAgent(WrapperApplication.getInstance()))
                .headers("deviceModel", SystemUtil.getDeviceModel())
                .headers("Client-Type", "MALL_MOBILE_ANDROID")
                .headers("appType", "member")
                .headers("device", "android")
                .headers("osVersion", SystemUtil.getOSVersion())
                .headers("openudid", SystemUtil.getIMEI())
                .headers("networkType", SystemUtil.getNetworkType())
                .headers("appVersion", "7.2.56")
                .headers("code", WrapperApplication.isLogin() ? WrapperApplication.getMember().userBasicInfoResponseDTO.code : "")
                .headers("Cookie", "EO2OSESSIONID=" + WrapperApplication.cookie1)
                .headers("env", PreferenceUtils.getPreference(WrapperApplication.getInstance(), PreferenceUtils.TESTING_SELECTED, 1) != 1 ? "test" : "prod")
                .headers("qltoken", WrapperApplication.getToken())
                .upJson(json)
                .execute(callback);
    }

    /**
     * Sends the map as ordinary form fields and adds fixed app-version and device-type headers
     * alongside the device headers.
     */
    public static <T> void postRequest2(String url, Object tag, Map<String, String> map, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .removeHeader("User-Agent")
                .headers("User-Agent", SystemUtil.getUserAgent(WrapperApplication.getInstance()))
                .headers("deviceModel", SystemUtil.getDeviceModel())
                .headers("osVersion", SystemUtil.getOSVersion())
                .headers("openudid", SystemUtil.getIMEI())
                .headers("networkType", SystemUtil.getNetworkType())
                .headers("code", WrapperApplication.isLogin() ? WrapperApplication.getMember().userBasicInfoResponseDTO.code : "")
                .headers("app-version", String.valueOf(377))
                .headers("device-type", "ANDROID")
                .headers("qltoken", WrapperApplication.getToken())
                .params(map)
                .execute(callback);
    }

    /**
     * Sends only the tag and form fields, with no token or device headers.
     */
    public static <T> void postRequestLogin(String url, Object tag, Map<String, Object> map, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");
        JSONObject jsonObject = new JSONObject(map);

        Log.d("OkGoUtil", "method post:" + map.keySet());
        PostRequest postRequest = OkGo.<T>post(url)
                .tag(tag);

        Set set = map.entrySet();
        Iterator it = set.iterator();
        // Each entry becomes a form field through toString on both key and value, so every key and
        // value must be non-null.
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            postRequest.params(entry.getKey().toString(), entry.getValue().toString());
        }
        postRequest.execute(callback);
    }

    /**
     * Gson serializes any object, such as a bean, to JSON, which is then sent in the same single
     * "requestParam" field as the Map overload.
     */
    public static <T> void postRequest(String url, Object tag, Object map, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(map);

        Log.d("OkGoUtil", "method post:" + json);
        OkGo.<T>post(url)
                .tag(tag)
                .headers("qltoken", WrapperApplication.getToken())
                .params("requestParam", json)
                .execute(callback);
    }

    public static <T> void getBaiduRequets(String url, Object tag, Map<String, String> map, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method get");

        OkGo.<T>get(url)
                .tag(tag)
                .headers("qltoken", WrapperApplication.getToken())
                .params(map)
                .execute(callback);
    }

    public static <T> void postBaiduRequest(String url, Object tag, Map<String, String> map, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");
        OkGo.<T>post(url)
                .tag(tag)
                .headers("qltoken", WrapperApplication.getToken())
                .params(map)
                .execute(callback);
    }

    /**
     * isMultipart(true) forces a multipart body, sending the file as a part named "file".
     */
    public static <T> void postFileRequest(String url, Object tag, File file, JsonCallback<T> callback) {
        Log.d("OkGoUtil", "method post");
        OkGo.<T>post(url)
                .tag(tag)
                .headers("qltoken", WrapperApplication.getToken())
                .params("file", file)
                .isMultipart(true)
                .execute(callback);
    }
    /**
     * FileCallback decides where the downloaded file is written and reports progress, while this
     * method only adds the tag and token header.
     */
    public static void downLoadFile(Object tag, String fileUrl, FileCallback fileCallback) {
        OkGo.<File>get(fileUrl)
                .tag(tag)
                .headers("qltoken", WrapperApplication.getToken())
                .execute(fileCallback);
    }

}
