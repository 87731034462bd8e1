/*
 * Starts an APK download into a fixed file under the app's external download directory and reports
 * progress and outcome as ApkDownLoadEvent posts on the default EventBus. updateApp prepares the
 * target file and hands off to downloadNewVersionApk. That method's DownloadUtil listener calls
 * showNotice for progress and showDownLoadSuccessDialog on success, and posts the failure event
 * itself. The static lastProgress counter is shared by these methods, and both terminal callbacks
 * reset it to 0 so a later download starts throttling afresh.
 */
package com.valrabex.qinlin.user.versionUpdate;

import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.valrabex.qinlin.user.basic.event.ApkDownLoadEvent;
import com.valrabex.wrapper.utils.LogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class AppUpdate {
    public final static String APP_NAME = "qlxp";

    //保存下载文件的路径
    public final static String saveFileName = "qlxp.apk";
    /**
     * Full path ending in saveFileName; updateApp creates this path as a directory, so the APK
     * itself is written at savePath/saveFileName.
     */
    public final static String savePath = PathUtils.getExternalAppDownloadPath() + "/" + saveFileName;

    private static int lastProgress = 0;
    private static final int minProgress = 1;

    public static void  updateApp(final String URL, final boolean isUpdate) {
        File filePath = new File(savePath);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }

        File mFile = new File(savePath, saveFileName);
        LogUtils.e("path: 1" + mFile.getPath());
        if (mFile.exists()) {
            mFile.delete();
        }

        LogUtils.e("path: 2" + mFile.getPath());

        if (!TextUtils.isEmpty(URL)) {
            downloadNewVersionApk(URL, mFile, isUpdate);
        }
    }

    public static void downloadNewVersionApk(final String URL, final File mFile, final boolean isUpdate) {
        DownloadUtil.getInstance().download(URL, mFile, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                showDownLoadSuccessDialog(isUpdate, URL, mFile.getAbsolutePath());
                lastProgress = 0;
            }

            @Override
            public void onDownloading(int progress) {
                showNotice(progress);
            }

            @Override
            public void onDownloadFailed() {
                EventBus.getDefault().post(new ApkDownLoadEvent(false, isUpdate, URL));
                lastProgress = 0;
            }
        });
    }

    public static void showNotice(int progress) {
        // Throttles progress posts: an event goes out only when progress is at least lastProgress,
        // which then grows by one per post. Example: with lastProgress 2, progress 1 is dropped,
        // progress 5 is posted and lastProgress becomes 3.
        if (progress < lastProgress * minProgress) return;
        lastProgress += 1;
        EventBus.getDefault().post(new ApkDownLoadEvent(true, progress));
    }

    public static void showDownLoadSuccessDialog(boolean isUpdate, String downloadUrl, String localPath) {
        ApkDownLoadEvent event = new ApkDownLoadEvent(true, isUpdate, downloadUrl);
        event.setAbsolutePath(localPath);
        EventBus.getDefault().post(event);
    }
}
