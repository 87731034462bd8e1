/*
 * Shows a centered dialog with a transparent background that renders an HTML string in a web view
 * under a title; back presses and outside taps cannot close it, only the close icon.
 */
package com.valrabex.qinlin.user.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.core.network.ApiConfig;

import me.winds.widget.autolayout.utils.AutoUtils;

/**
 * 条款页面
 */
public class AgreementUtil {


    public static void serviceAgreement(Context context, String title, String htmlStr) {
        new WrapperDialog(context) {

            @Override
            protected void setDialogParams(Dialog dialog) {
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // Size is 580 by 924 in the autolayout percent-width units, so the dialog scales
                // with screen width.
                window.setLayout(AutoUtils.getPercentWidthSize(580), AutoUtils.getPercentWidthSize(924));//设置宽高
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            @Override
            public void help(ViewHelper h) {
                h.setText(R.id.tv_agreement_title, title);
                MyWebView mWebView = h.getView(R.id.mWebView);
                mWebView.init();
                String html = WebViewUtils.getHtmlData(htmlStr);
                // The API host is the base URL, so relative links and resources in the HTML
                // resolve against it.
                mWebView.loadDataWithBaseURL(ApiConfig.HOST, html, "text/html", "charset=UTF-8", null);
                h.setOnClickListener(R.id.iv_agreement_close, v -> dismiss());
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_vip_agreement;
            }
        }.show();
    }
}
