/*
 * Prepares the X5 web core through QbSdk. init registers a listener that logs download progress
 * and initialises the X5 environment once a core install finishes. It then initialises straight
 * away when canLoadX5 reports a usable core, or otherwise resets QbSdk and starts a forced core
 * download, with downloads allowed off Wi-Fi. A private helper gives each process its own WebView
 * data directory suffix and starts X5ProcessInitService only from the main process.
 */
package com.valrabex.qinlin.user.utils;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.valrabex.qinlin.user.service.X5ProcessInitService;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 核心加载工具类
 */
public class X5InitUtils {
    public static final String TAG = "X5InitUtils";
    private static boolean mInit;

    private X5InitUtils() {
    }

    /**
     * 初始化
     */
    public static void init(){
        // Set before any download is started below, so a core download is not held back when the
        // device is off Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        // The listener must be registered before the download starts, because on the download path
        // it is the only place where the environment gets initialised.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.i(TAG, "onDownloadFinished: " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                // The X5 environment is initialised after a core install finishes.
                Log.i(TAG, "onInstallFinished: " + i);
                QbSdk.initX5Environment(Utils.getApp(), new QbSdk.PreInitCallback() {
                    @Override
                    public void onViewInitFinished(boolean isX5) {
                        Log.i(TAG, "onViewInitFinished: " + isX5);
                    }

                    @Override
                    public void onCoreInitFinished() {
                    }
                });
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.i(TAG, "Core Downloading: " + i);
            }
        });

        // With no loadable core, reset and a forced download run, and initialisation waits for
        // onInstallFinish; with a usable core it happens immediately.
        if (!QbSdk.canLoadX5(Utils.getApp())) {
            QbSdk.reset(Utils.getApp(), true);
            TbsDownloader.startDownload(Utils.getApp(), true);
        } else {
            QbSdk.initX5Environment(Utils.getApp(), new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean isX5) {
                    Log.i(TAG, "onViewInitFinished: " + isX5);
                }

                @Override
                public void onCoreInitFinished() {
                }
            });
        }
    }

    private static boolean startX5WebProcessPreinitService(){
        String processName = QbSdk.getCurrentProcessName(Utils.getApp());
        // The suffix is the current process name, so each process keeps its own WebView data
        // directory.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(Utils.getApp()));
        Log.i(TAG, processName);
        // Only the process whose name equals the package name starts the preinit service and
        // returns true; any other process returns false.
        if(processName.equals(Utils.getApp().getPackageName())){
            Intent intent = new Intent(Utils.getApp(), X5ProcessInitService.class);
            Utils.getApp().startService(intent);
            return true;
        }
        return false;

    }


}
