/*
 * Stand-in for JCommonService of the JPush SDK (a push host): the service the app extends and
 * declares so the push connection has a process to live in. With no push server here it keeps no
 * connection and offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
