/*
 * Watches the connectivity broadcast and turns changes of the active network into callbacks. Each
 * broadcast is reduced to WiFi, mobile or -1 for none, compared with the last type seen, and only
 * a change is reported: a drop to none, a WiFi-mobile switch, or a return from none.
 */
package com.valrabex.qinlin.user.ali.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化监听：WiFi与移动网络之间的切换，断网和重新连网。
 * startWatch 注册广播，stopWatch 注销；两者之间每次网络变化都会回调监听器。
 */
public class NetWatchdog {
    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    private NetConnectedListener mNetConnectedListener;
    /**
     * Keeps register and unregister paired, so repeated startWatch or stopWatch calls do nothing.
     */
    private boolean mWatching;
    /**
     * 上一次的网络状态，-1 表示断网
     */
    private int mLastType = -1;
    /**
     * Set on the first drop and never cleared, so every later reconnect reports true.
     */
    private boolean mWasDisconnected;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetChanged(activeType(context));
        }
    };

    public NetWatchdog(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        mNetChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    public void startWatch() {
        if (mWatching) return;
        mWatching = true;
        // Read before registering, so the first broadcast is compared with the current state and,
        // if unchanged, reports nothing.
        mLastType = activeType(mContext);
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (!mWatching) return;
        mWatching = false;
        mContext.unregisterReceiver(mReceiver);
    }

    /**
     * 当前是否使用移动网络（非WiFi）
     */
    public static boolean is4GConnected(Context context) {
        // Any connected non-WiFi network counts as mobile here, since activeType folds every other
        // type into TYPE_MOBILE.
        return activeType(context) == ConnectivityManager.TYPE_MOBILE;
    }

    private void onNetChanged(int type) {
        int last = mLastType;
        mLastType = type;
        // Broadcasts that repeat the last type are dropped.
        if (type == last) return;
        if (type == -1) {
            mWasDisconnected = true;
            if (mNetChangeListener != null) mNetChangeListener.onNetDisconnected();
            if (mNetConnectedListener != null) mNetConnectedListener.onNetUnConnected();
            return;
        }
        if (last == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) {
            if (mNetChangeListener != null) mNetChangeListener.onWifiTo4G();
        } else if (last == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) {
            if (mNetChangeListener != null) mNetChangeListener.on4GToWifi();
        }
        // A return from none never reports a switch, since last is -1: WiFi, then none, then
        // mobile gives onNetDisconnected, then onReNetConnected(true), but no onWifiTo4G.
        if (last == -1 && mNetConnectedListener != null) {
            mNetConnectedListener.onReNetConnected(mWasDisconnected);
        }
    }

    private static int activeType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No service, no active network, or one not yet connected all count as -1.
        if (info == null || !info.isConnected()) return -1;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * WiFi与移动网络切换、断网的回调
     */
    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    /**
     * 断网、重新连网的回调
     */
    public interface NetConnectedListener {
        /**
         * @param isReconnect 之前是否断过网
         */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }
}
