/*
 * Builds the parameter map for a request. Construction fills common fields for app version,
 * device, time, a nonce and a signature, plus a user_id when someone is logged in. Callers then
 * chain put calls to add top-level fields or a data map, which is serialized to one JSON string,
 * and read the result through get(). get() hands out the map itself, so later changes stay visible
 * to whoever holds it.
 */
package com.valrabex.wrapper.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.utils.CommonTools;

import java.io.Serializable;
import java.util.Map;

public class NewRequestParams extends RequestParams {

    @SuppressWarnings("unchecked")
    ArrayMap<String, Serializable> params = new ArrayMap();

    /**
     * Uses the login token as user_id.
     */
    public NewRequestParams() {
        putWithDeviceInfo();
    }

    /**
     * Uses the member's code or customer id as user_id, chosen by isB2B.
     */
    public NewRequestParams(boolean isB2B) {
        putWithDeviceInfo(isB2B);
    }

    ////////////////////////////////////////////
    //region     引入设备信息到请求集合
    ///////////////////////////////////////////
    private void putWithDeviceInfo() {
        params.put("app_version", 377);
        params.put("device_type", "ANDROID");
        params.put("system_version", Build.VERSION.RELEASE);
        long time_stamp = System.currentTimeMillis();
        params.put("time_stamp", time_stamp);
        String rand_num = NumberUtils.getNonce();
        params.put("rand_number", rand_num);
        params.put("source", "Customer");
        // The signature input is the timestamp in whole seconds, followed by the nonce and the app
        // version text; e.g. time_stamp 12345678 and nonce ab give 12345ab377, while the map keeps
        // the millisecond value.
        String signature = CommonTools.toMd5(time_stamp / 1000 + rand_num + "377");
        params.put("signature", signature);
        // user_id is added only when logged in and the token is non-empty; otherwise the key is
        // absent.
        if (WrapperApplication.isLogin())
            if (!TextUtils.isEmpty(WrapperApplication.getToken()))
                params.put("user_id", WrapperApplication.getToken());
    }

    private void putWithDeviceInfo(boolean isB2B) {
        params.put("app_version", 377);
        params.put("device_type", "ANDROID");
        params.put("system_version", Build.VERSION.RELEASE);
        long time_stamp = System.currentTimeMillis();
        params.put("time_stamp", time_stamp);
        String rand_num = NumberUtils.getNonce();
        params.put("rand_number", rand_num);
        params.put("source", "Customer");
        String signature = CommonTools.toMd5(time_stamp / 1000 + rand_num + "377");
        params.put("signature", signature);
        try {
            // With isB2B and a non-empty member code, the code becomes user_id; otherwise
            // customerId is used. Any exception while reading the member is printed and leaves
            // user_id out, since the put is the last step.
            if (WrapperApplication.isLogin())
                if (isB2B && !TextUtils.isEmpty(WrapperApplication.getMember().userBasicInfoResponseDTO.code))
                    params.put("user_id", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
                else
                    params.put("user_id", WrapperApplication.getMember().userBasicInfoResponseDTO.customerId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
//endregion

    ///////////////////////////////////////////////
    //region   put不同类型params至请求集合
    /////////////////////////////////////////////

    /**
     * 加入非data里的请求参数
     *
     * @param key   key
     * @param value value
     * @return NewRequestParams
     */
    public NewRequestParams put(String key, Serializable value) {
        // Overwrites any earlier value for key, including the fields set by the constructor.
        params.put(key, value);
        return this;
    }

    /**
     * B2C data参数
     *
     * @param map map
     * @return NewRequestParams
     */
    public NewRequestParams b2cData(Map<String, Serializable> map) {
        return putData(map, "B2C");

    }

    /**
     * B2B data参数
     *
     * @param map map
     * @return NewRequestParams
     */
    public NewRequestParams b2bData(Map<String, Serializable> map) {
        return putData(map, "B2B");

    }

    /**
     * OAO data参数
     *
     * @param map map
     * @return NewRequestParams
     */
    public NewRequestParams oaoData(Map<String, Serializable> map) {
        return putData(map, "OAO");

    }

    /**
     * COMMUNITY data参数
     *
     * @param map map
     * @return NewRequestParams
     */
    public NewRequestParams communityData(Map<String, Serializable> map) {
        return putData(map, "COMMUNITY_SHOP");

    }

    /**
     * data参数，附加业务类型与系统类型
     *
     * @param map          map
     * @param businessType businessType
     * @return NewRequestParams
     */
    public NewRequestParams putData(Map<String, Serializable> map, String businessType) {
        // Writes businessCode and systemType into the caller's own map, then stores the whole map
        // as a JSON string under data; a second data call replaces the first. A null or empty
        // businessType adds no businessCode, so the map keeps whatever it already held.
        if (!TextUtils.isEmpty(businessType))
            map.put("businessCode", businessType);
        map.put("systemType", "Customer");
        params.put("data", JSON.toJSONString(map));
        return this;
    }

    /**
     * 加入非空的非data请求参数
     *
     * @param key   key
     * @param value value
     * @return NewRequestParams
     */
    public NewRequestParams putWithoutEmpty(String key, Serializable value) {
        // Skips null, blank or whitespace-only strings and the Integer -1; every other value,
        // including 0 and values of other types, is stored.
        if (value != null) {
            if (value instanceof String) {
                if (((String) value).trim().length() == 0)
                    return this;
            } else if (value instanceof Integer) {
                if ((Integer) value == -1)
                    return this;
            }
            params.put(key, value);
        }
        return this;
    }

    /**
     * 获取参数item
     *
     * @param key key
     * @return Serializable
     */
    public Serializable get(String key) {
        return params.get(key);
    }

    /**
     * 返回 请求参数集合
     *
     * @return 请求参数集合
     */
    public ArrayMap<String, Serializable> get() {
        // Returns the internal map itself, so edits made through it change this request.
        return params;
    }
    //endregion

}
