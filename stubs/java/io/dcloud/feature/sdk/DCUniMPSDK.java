/*
 * Stand-in for DCUniMPSDK of DCloud's uni-app mini-program SDK (a mini-program host). The uni-app
 * runtime is not on this host, so no mini-program opens: openUniMP shows the app's splash view
 * over the calling activity, takes it down again, and throws an exception saying the page cannot be
 * opened here, which the app's own callers catch.
 */
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import org.json.JSONObject;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void openUniMP(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
                          String redirectPath, JSONObject arguments) throws Exception {
        if (splashClass != null) {
            IDCUniMPAppSplashView splash = splashClass.getDeclaredConstructor().newInstance();
            View view = splash.getSplashView(context, appid, appid, "");
            ViewGroup container = context instanceof Activity
                    ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
            if (container != null && view != null) container.addView(view);
            splash.onCloseSplash(container);
        }
        throw new Exception("uni-app runtime is not available here: cannot open " + appid
                + (redirectPath == null ? "" : "/" + redirectPath));
    }
}
