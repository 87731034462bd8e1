/*
 * Response handler for OkGo requests that return an image. It first saves a session cookie from
 * the Set-Cookie headers, then decodes the body into a Bitmap. The cookie value is written both to
 * preferences under cookie1 and to the static WrapperApplication.cookie1. Timeouts and socket
 * errors are logged on failure.
 */
package com.valrabex.qinlin.user.oao.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.util.Preconditions;

import com.bumptech.glide.util.ContentLengthInputStream;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.wrapper.MainApplication;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ImageCallback extends AbsCallback {
    private Type type;

    public ImageCallback() {
        super();
    }

    public ImageCallback(Type type) {
        this.type = type;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
    }

    @Override
    public Bitmap convertResponse(Response response) {
        List<String> headers = response.headers("Set-Cookie");  //获取响应头中的Cookie
        // Checks every Set-Cookie header, starting with the first.
        for (int i = 0; i < headers.size(); i++) {
            if (headers.get(i).contains("EO2OSESSIONID")) {
                // Takes the text between the first = and the first ;, so EO2OSESSIONID=abc123;
                // Path=/ gives abc123. If several headers match, the last one wins.
                String cookie = headers.get(i).substring(headers.get(i).indexOf("=") + 1, headers.get(i).indexOf(";"));
                PreferenceUtils.putPreference(MainApplication.getInstance(), "cookie1", cookie);
                WrapperApplication.cookie1 = cookie;
            }
        }
        ResponseBody body = response.body();
        InputStream inputStream = null;
        // A null body throws NullPointerException here; otherwise the stream is wrapped with the
        // declared length before decoding.
        long contentLength = Preconditions.checkNotNull(body).contentLength();
        inputStream = ContentLengthInputStream.obtain(body.byteStream(), contentLength);
        Bitmap bitmap = null;
        try {
            // decodeStream returns null when the bytes aren't a decodable image, so a null Bitmap
            // can be returned; an IOException on close is only printed.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;


    }

    @Override
    public void onError(com.lzy.okgo.model.Response response) {
        super.onError(response);
        int code = response.code();
        Throwable exception = response.getException();
        // Only timeouts and socket errors are logged; anything else gets no handling beyond the
        // superclass.
        if (response.getException() instanceof SocketTimeoutException) {
            // 请求超时
            Log.d("JsonCallback", "请求超时");

        } else if (response.getException() instanceof SocketException) {
            // 服务器异常
            Log.d("JsonCallback", "服务器异常");
        }
    }
}
