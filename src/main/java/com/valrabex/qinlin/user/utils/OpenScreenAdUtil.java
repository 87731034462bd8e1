/*
 * Shows at most one open-screen ad dialog per instance, taking the ad from the static
 * `MainActivity.openScreenAd` map keyed by the enum's string form. The dialog is shown only when a
 * per-ad preference flag is true and the current time lies inside the ad's window. Showing it also
 * records an exposure event through UMengUtil. `isShow` lets callers check whether that dialog is
 * currently on screen.
 */
package com.valrabex.qinlin.user.utils;

import android.content.Context;

import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.dialog.OpenScreenAdDialog;

public class OpenScreenAdUtil {
    /**
     * This stays null until an ad has actually been shown.
     */
    public OpenScreenAdDialog adDialog;
    /**
     * This flag is cleared after the first display, so later calls on the same instance do nothing
     * even after the dialog closes.
     */
    private boolean isFirst = true;
    public void openScreenAd(Context context, OpenScreenAdEnum adEnum, OpenScreenAdDialog.OnClickImgListener listener) {
        if (MainActivity.openScreenAd != null) {
            RefactorHomeAdvertVo.ListBean adBean = MainActivity.openScreenAd.get(adEnum.toString());
            if (adBean != null) {
                // The key is code and id joined by "_". It defaults to true when nothing has been
                // stored, so only a stored false hides the ad.
                boolean havePrefer = PreferenceUtils.getPreference(context, adBean.code + "_" + adBean.id, true);
                // The time is in seconds and is compared with `start_time` and `end_time` in the
                // same unit.
                long timeStamp = System.currentTimeMillis() / 1000;
                // 是否处于投放时间内（0 表示不限）
                boolean isexpired = adBean.start_time == 0 && adBean.end_time == 0 || adBean.start_time < timeStamp && adBean.end_time == 0
                        || adBean.start_time == 0 && adBean.end_time > timeStamp || adBean.start_time < timeStamp && adBean.end_time > timeStamp;
                // The window test reduces to (start is 0 or before now) and (end is 0 or after
                // now), with exclusive bounds. For example, start 100, end 0 and now 200 shows the
                // ad, but a start equal to now does not.
                if (havePrefer && isexpired && isFirst) {
                    adDialog = new OpenScreenAdDialog(context).setAdBean(adBean).setImgListener(listener);
                    adDialog.show();
                    isFirst = false;
                    //埋点-广告曝光事件
                    UMengUtil.exposureEvent(context, "广告", adBean.ad_name, String.valueOf(adBean.id), EventSourceEnum.SOURCE_GUANG_GAO.getSource());
                }
            }
        }
    }

    public Boolean isShow() {
        // This returns false before any ad is shown and after the dialog is dismissed.
        return adDialog != null && adDialog.isShowing();
    }
}
