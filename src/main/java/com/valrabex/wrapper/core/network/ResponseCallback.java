package com.valrabex.wrapper.core.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valrabex.wrapper.base.presenter.Callback;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Reads the server's answer, {"state":1,"msg":"...","data":...}, for NetworkManager. State 1 is
 * success: data is parsed with fastjson into the request's value object class (an object field by
 * field; a list element by element into elementType() and handed to setDataList(); a plain value
 * into the "basic" field) and Callback.onSuccess gets it in dataVo. Any other state goes to
 * Callback.onError with the server's msg: 4003 not logged in, 4004, 4005, 1001/1002, -1/-2 refused
 * checks and so on. Local failures: -1 no answer (connection failed), -2 an answer that is not the
 * envelope, and the HTTP status for an HTTP error (404...).
 */
public class ResponseCallback extends StringCallback {

    public static final int STATE_SUCCESS = 1;

    private final Callback callback;
    private final RequestInfo requestInfo;

    public ResponseCallback(Callback callback, RequestInfo requestInfo) {
        this.callback = callback;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onSuccess(Response<String> response) {
        ResponseInfo info;
        try {
            JSONObject envelope = JSON.parseObject(response.body());
            if (envelope == null || !envelope.containsKey("state")) {
                info = new ResponseInfo(-2);
                info.msg = "服务器返回数据异常";
                info.message = response.body();
            } else {
                info = new ResponseInfo(envelope.getIntValue("state"));
                info.msg = envelope.getString("msg");
                info.message = envelope.getString("message");
                if (info.state == STATE_SUCCESS) info.dataVo = parse(envelope.get("data"));
            }
        } catch (RuntimeException e) {
            info = new ResponseInfo(-2);
            info.msg = "服务器返回数据异常";
            info.message = e.getMessage();
        }
        info.url = requestInfo.url;
        if (info.state == STATE_SUCCESS) {
            callback.onSuccess(info);
        } else {
            callback.onError(info);
        }
    }

    @Override
    public void onError(Response<String> response) {
        // No answer at all (code -1) becomes -1 with a message the presenter shows; an HTTP error
        // keeps its status, e.g. 404.
        ResponseInfo info = new ResponseInfo(response.code() > 0 ? response.code() : -1);
        info.url = requestInfo.url;
        if (info.state == -1) info.msg = "网络连接失败，请稍后重试";
        Throwable e = response.getException();
        info.message = e == null ? response.message() : e.getMessage();
        callback.onError(info);
    }

    /**
     * Parsed from text with JSON.parseObject/parseArray, which also fills the non-static inner
     * classes some value objects have (CouponVo.ApplyRulesBean).
     */
    private BaseVo parse(Object data) {
        Class<? extends BaseVo> clazz = requestInfo.DTOClazz == null ? BaseVo.class : requestInfo.DTOClazz;
        if (data instanceof JSONObject) {
            return JSON.parseObject(((JSONObject) data).toJSONString(), clazz);
        }
        if (data instanceof JSONArray) {
            BaseVo vo = newInstance(clazz);
            if (vo.elementType() != null) vo.setDataList(JSON.parseArray(((JSONArray) data).toJSONString(), vo.elementType()));
            return vo;
        }
        if (data != null && !TextUtils.isEmpty(String.valueOf(data))) {
            JSONObject basic = new JSONObject();
            basic.put("basic", String.valueOf(data));
            return JSON.parseObject(basic.toJSONString(), clazz);
        }
        return newInstance(clazz);
    }

    private static BaseVo newInstance(Class<? extends BaseVo> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }
}
