// Stand-in for OkGo 3.x (com.lzy.okgo.callback.BitmapCallback): a callback whose body is the response
// decoded as an image (null when the bytes are not an image).
package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.ResponseBody;

public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : BitmapFactory.decodeStream(body.byteStream());
    }
}
