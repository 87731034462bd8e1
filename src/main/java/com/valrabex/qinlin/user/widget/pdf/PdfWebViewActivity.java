/*
 * Shows a document in a reader view. The location comes from the intent extra "url", and the title
 * comes from "title", which falls back to a fixed invoice-viewing title. A remote http location is
 * cached in the app cache directory under its last path segment and is downloaded only if that
 * file is not already there; any other location is opened as a local path. A delayed handler
 * message loads the location into the web view if the reader has not been attached within 500 ms.
 * If the reader rejects the file's extension, the file is handed to IntentFileUtil instead.
 */
package com.valrabex.qinlin.user.widget.pdf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.IntentFileUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class PdfWebViewActivity extends WrapperMvpActivity {

    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    @BindView(R.id.fl_root)
    FrameLayout rlRoot;
    private String url;
    private String title;
    /**
     * The callback body is empty, so reader events are ignored.
     */
    TbsReaderView.ReaderCallback readerCallback = (i, o, o1) -> {

    };
    TbsReaderView tbsReaderView;
    private String localUrl;

    public static Intent getIntent(Context context, String url) {
        return new Intent(context, PdfWebViewActivity.class).putExtra("url", url);
    }

    public static Intent getIntent(Context context, String url, String title) {
        return new Intent(context, PdfWebViewActivity.class).putExtra("url", url).putExtra("title", title);

    }

    @Override
    public void showContentView(String alias, BaseVo vo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        title = intent.getStringExtra("title");
        title = TextUtils.isEmpty(title) ? "查看发票" : title;
        titleView.setCenterText(title);

        x5WebView.addJavascriptInterface(new JsObject(), "android");

        url = getIntent().getStringExtra("url");

        // Created here but added to rlRoot only once a file is ready to open.
        tbsReaderView = new TbsReaderView(this, readerCallback);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Any location beginning with "http", including https, is treated as remote.
        if (url.startsWith("http")) {
            // Scheduled before the cache check; every path that attaches the reader removes it, so
            // it fires only if no file was opened within 500 ms, e.g. a slow or failed download.
            handler.sendEmptyMessageDelayed(1001, 500);

            // The cache file name is the text after the last '/', e.g. ".../docs/a.pdf" becomes
            // "a.pdf", so two URLs ending in the same segment share one cached file.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String path = getApplication().getCacheDir().toString();
            File file = new File(path, fileName);
            // Must be set before openFile, which reads the path from localUrl rather than from its
            // argument.
            localUrl = file.getPath();
            if (file.exists()) {
                handler.removeMessages(1001);
                rlRoot.addView(tbsReaderView);
                openFile(file);
                return;
            }
            OkGo.<File>get(url)
                    .tag(this)
                    .execute(new FileCallback(path, fileName) {
                        @Override
                        public void onSuccess(Response<File> response) {

                            handler.removeMessages(1001);
                            rlRoot.addView(tbsReaderView);
                            openFile(response.body());
                        }

                        @Override
                        public void onError(Response<File> response) {
                            // Only a toast is shown; the reader is not attached and the pending
                            // fallback message stays queued.
                            super.onError(response);
                            showToast("文件无效，请重试");
                        }
                    });

        } else {
            // Non-http locations are taken as local file paths and opened at once.
            localUrl = url;
            handler.removeMessages(1001);
            rlRoot.addView(tbsReaderView);
            openFile(new File(localUrl));
        }
    }

    /**
     * 打开文件
     */
    private void openFile(File file) {
        // A missing file only shows a toast, and the reader is still asked to open the same path.
        if (!file.exists()) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG)
                    .show();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", localUrl);
        bundle.putString("tempPath", getApplication().getCacheDir().getPath());
        // The extension of localUrl decides support, e.g. "a.pdf" gives "pdf"; false means the
        // reader cannot show that type.
        boolean preOpen = tbsReaderView.preOpen(parseFormat(parseName(localUrl)), false);
        if (preOpen) {
            tbsReaderView.openFile(bundle);
        } else {
            showToast("加载失败,可选择他方式打开");
            IntentFileUtil.goFileIntent(mActivity, localUrl);
        }
    }

    /**
     * Returns the text after the last '/', or a millisecond timestamp when that text is empty,
     * e.g. for a path ending in '/'; if url is null the exception still propagates after finally
     * runs.
     */
    private String parseName(String url) {
        String substring = null;
        try {
            substring = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(substring)) {
                substring = String.valueOf(System.currentTimeMillis());
            }
        }
        return substring;
    }

    /**
     * With no dot, lastIndexOf gives -1, so the whole name is returned, e.g. "report" stays
     * "report".
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Only message 1001, the 500 ms fallback, is acted on; returning false lets the Handler's own
     * handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1001:
                    x5WebView.loadUrl(localUrl);
                    break;
            }
            return false;
        }
    });

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        x5WebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        x5WebView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The pending fallback is removed before the handler reference is cleared, so it cannot
        // fire after the web view is destroyed.
        handler.removeMessages(1001);
        handler = null;
        // The web view is reloaded, its cache and form data cleared, then destroyed, and the
        // reader view is stopped before the activity's own teardown.
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        tbsReaderView.onStop();
        super.onDestroy();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_pdf_web_view;
    }

    /**
     * Exposed to page scripts as "android"; navigateTo has an empty body, so calls from the page
     * have no effect.
     */
    class JsObject {
        @JavascriptInterface
        public void navigateTo(String data) {
        }
    }
}
