/*
 * Stand-in for IDCUniMPAppSplashView of DCloud's uni-app mini-program SDK (a mini-program host):
 * the app's own splash view, shown while a mini-program starts and removed when it has started.
 */
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String appname, String versionname);

    void onCloseSplash(ViewGroup container);
}
