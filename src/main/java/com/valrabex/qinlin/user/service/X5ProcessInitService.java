/*
 * When the system creates this service, it starts X5 kernel initialization in the service's own
 * process. The callback only logs the isX5 flag once the view setup finishes.
 */
package com.valrabex.qinlin.user.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.valrabex.qinlin.user.utils.X5InitUtils;

/**
 * 在网页进程中预先初始化 X5 内核，打开网页时不用再等内核加载
 */
public class X5ProcessInitService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // The SDK gets the application context rather than the service itself.
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.i(X5InitUtils.TAG, "web process onViewInitFinished: " + isX5);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder is offered to clients; all the work happens in onCreate.
        return null;
    }
}
