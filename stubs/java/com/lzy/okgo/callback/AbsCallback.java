// Stand-in for OkGo 3.x (com.lzy.okgo.callback.AbsCallback): the callback of a request. onStart runs
// on the main thread before the request is sent, convertResponse on OkHttp's worker thread, then
// onSuccess or onError and finally onFinish on the main thread.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Turns the HTTP response into the body handed to onSuccess; a throw makes the request fail. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    public void onFinish() {
    }
}
