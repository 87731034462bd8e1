/*
 * Base response handler for OkGo requests that parses the JSON body with Gson into T. The target
 * is an explicit Type or an explicit Class. When neither is given, it is the type argument the
 * subclass declares for JsonCallback.
 */
package com.valrabex.qinlin.user.oao.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        //以下代码是通过泛型解析实际参数,泛型必须传
        if (type == null && clazz == null) {
            // Works only when the subclass names T concretely, e.g. new JsonCallback<Foo>() {}
            // yields Foo; the result is kept in type, so later calls skip this lookup.
            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        ResponseBody body = response.body();
        // A missing body yields null data rather than an exception.
        if (body == null) return null;
        T data = null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        // The constructors set at most one of type and clazz, so only one of these two lines reads
        // the stream.
        if (type != null) data = gson.fromJson(jsonReader, type);
        if (clazz != null) data = gson.fromJson(jsonReader, clazz);
        return data;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        int code = response.code();
        Throwable exception = response.getException();
        // Timeouts and other socket failures are only logged here, after the superclass has
        // handled the error.
        if (response.getException() instanceof SocketTimeoutException) {
            // 请求超时
            Log.d("JsonCallback", "请求超时");

        } else if (response.getException() instanceof SocketException) {
            // 服务器异常
            Log.d("JsonCallback", "服务器异常");
        }
    }

}
