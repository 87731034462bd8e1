/*
 * Downloads a URL into a given file through one shared OkHttpClient and reports progress, success
 * or failure to an OnDownloadListener. download only enqueues the request and returns at once, so
 * every listener callback runs on an OkHttp background thread rather than the caller's. The body
 * is copied in 2048-byte chunks with a percentage reported after each chunk. The stream and file
 * are closed in a finally block, with close errors ignored.
 */
package com.valrabex.qinlin.user.versionUpdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil mDownloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Created lazily on first call and then reused, so every download shares one OkHttpClient and
     * its connection pool.
     */
    public static DownloadUtil getInstance() {
        if (mDownloadUtil == null) {
            mDownloadUtil = new DownloadUtil();
        }
        return mDownloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载内容的文件
     * @param listener 下载监听
     */
    public void download(final String url, final File saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                try {
                    // A non-2xx response is closed and reported as a failure without the target
                    // file being opened.
                    if (!response.isSuccessful()) {
                        response.close();
                        // 下载失败
                        listener.onDownloadFailed();
                        return;
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(saveDir);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes received so far: 1024 of 4096 gives 25. When the
                        // server sends no length, contentLength is -1 and the value comes out
                        // negative.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    // 下载失败
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
