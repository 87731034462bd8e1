// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request): what GET and POST requests share (url,
// tag, headers, parameters) and execute(), which sends the request through OkGo's OkHttp client and
// drives the callback: onStart on the main thread, convertResponse on the worker thread, then
// onSuccess (2xx response converted without error) or onError, and onFinish, on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets a header; a null value leaves the header out. */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R removeHeader(String key) {
        headers.remove(key);
        return (R) this;
    }

    /** Sets a parameter (query for GET, form field for POST); a null value leaves it out. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) params(entry.getKey(), entry.getValue());
        }
        return (R) this;
    }

    /** The OkHttp request with its method, url and body; headers and tag are added by execute. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(AbsCallback<T> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable start = () -> {
            callback.onStart(this);
            Call call;
            try {
                okhttp3.Request.Builder builder = generateRequest().tag(tag);
                for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
                call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
            } catch (RuntimeException e) {
                deliver(mainHandler, null, callback, Response.error(e, null));
                return;
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(mainHandler, call, callback, Response.error(e, null));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response rawResponse) {
                    Response<T> response;
                    try {
                        if (!rawResponse.isSuccessful()) {
                            response = Response.error(new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message()), rawResponse);
                        } else {
                            response = Response.success(callback.convertResponse(rawResponse), rawResponse);
                        }
                    } catch (Throwable e) {
                        response = Response.error(e, rawResponse);
                    } finally {
                        rawResponse.close();
                    }
                    deliver(mainHandler, call, callback, response);
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else mainHandler.post(start);
    }

    private void deliver(Handler mainHandler, Call call, AbsCallback<T> callback, Response<T> response) {
        mainHandler.post(() -> {
            if (call != null && call.isCanceled()) return;
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
