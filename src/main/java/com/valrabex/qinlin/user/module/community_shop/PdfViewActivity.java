/*
 * Displays a document whose path comes from the intent in a TbsReaderView that is added to the
 * page. If the reader rejects the file type or throws, a fallback area is shown and the file is
 * handed to another app through IntentFileUtil. The title bar's right icon opens a bottom share
 * dialog, which shares the same path as a local file if it exists. The path string is used
 * directly both as the reader's filePath and as a File.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.FileFailActivityBinding;
import com.valrabex.qinlin.user.utils.IntentFileUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class PdfViewActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Stays null if constructing it throws IllegalAccessError, which onDestroy checks for.
     */
    private TbsReaderView tbsReaderView;

    private FileFailActivityBinding bind;
    /**
     * Treated as a local file path by the reader, the fallback and shareFile.
     */
    private String mUrl;
    private String mTitle;
    private WrapperDialog shareDialog;

    public static Intent getIntent(Activity activity, String url, String title, String shareUrl, String content) {
        return new Intent(activity, PdfViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("share_url", shareUrl)
                .putExtra("description", content);
    }

    public static Intent getIntent(Activity activity, String url, String title) {
        return new Intent(activity, PdfViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the container, which holds this activity's inflated
        // file_fail_activity layout.
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        titleView.setCenterText(mTitle);
        titleView.setRightImage(R.mipmap.pdf_share).setChildClickListener(R.id.title_iv_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        // Manual fallback: opens the same path in an external app.
        bind.btn.setOnClickListener(v -> IntentFileUtil.goFileIntent(mActivity, mUrl));

        // Only IllegalAccessError is caught, and it skips both adding the reader and opening the
        // file.
        try {
            tbsReaderView = new TbsReaderView(mActivity, readerCallback);
            tbsReaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addContentView(tbsReaderView);
            openFile();
        } catch (IllegalAccessError e) {
            e.printStackTrace();
        }
    }

    private void openFile() {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", mUrl);
        // The reader is given the app's external documents directory as its temp path.
        bundle.putString("tempPath", PathUtils.getExternalAppDocumentsPath());
        try {
            // preOpen receives only the file extension; false means the reader cannot show this
            // type.
            boolean result = tbsReaderView.preOpen(parseName(mUrl), false);
            if (result) {
                tbsReaderView.openFile(bundle);
            } else {
                bind.rlContent.setVisibility(View.VISIBLE);
                IntentFileUtil.goFileIntent(mActivity, mUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bind.rlContent.setVisibility(View.VISIBLE);
            IntentFileUtil.goFileIntent(mActivity, mUrl);
        }
    }

    /**
     * Returns the text after the last dot: "/a/report.pdf" gives "pdf". With no dot, lastIndexOf
     * returns -1, so the whole path is returned. A trailing dot gives "" and is replaced by the
     * current time in milliseconds. A null url throws out of the finally block, and openFile
     * catches it.
     */
    private String parseName(String url) {
        String fileType = null;
        try {
            fileType = url.substring(url.lastIndexOf(".") + 1);
        } finally {
            if (TextUtils.isEmpty(fileType)) {
                fileType = String.valueOf(System.currentTimeMillis());
            }
        }
        LogUtils.e(fileType);
        return fileType;
    }

    /**
     * Reader events are all ignored.
     */
    TbsReaderView.ReaderCallback readerCallback = (i, o, o1) -> {
    };

    @Override
    protected int getViewLayout() {
        return R.layout.file_fail_activity;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reader cleanup runs after super.onDestroy, and only if the reader was created.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }

    private void showShare() {
        // Built on the first tap and reused for later taps.
        if (shareDialog == null) {
            shareDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(params);
                    // Touches outside the dialog do not close it, so it closes only through its
                    // buttons.
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.btn_cancel, v -> {
                        dialog.dismiss();
                    });
                    // Shares first, then closes the dialog.
                    helper.setOnClickListener(R.id.layout_share, v -> {
                        shareFile();
                        dialog.dismiss();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_share_wx;
                }
            };
        }
        shareDialog.show();
    }

    private void shareFile() {
        // An empty or null path shares nothing and shows nothing.
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        File file = new File(mUrl);
        // Only an existing local file is shared; otherwise a toast is shown.
        if (file.exists()) {
            IntentFileUtil.shareFromIntent(mActivity, file);
        } else {
            showToast("文件不存在");
        }
    }
}
