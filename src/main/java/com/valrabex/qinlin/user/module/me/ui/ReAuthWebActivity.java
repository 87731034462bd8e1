package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityReAuthBankWebBinding;
import com.valrabex.qinlin.user.module.me.bean.AuthUserVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ReAuthWebActivity extends WrapperMvpActivity<MvpBasePresenter> {

    ActivityReAuthBankWebBinding mBind;
    private int id;
    private String url;

    /**
     * Builds the launch intent. initView reads the "url" and "id" extras back, and id defaults to
     * 0 when it is missing.
     */
    public static Intent getIntent(Context mContext,String url,int id) {
        return new Intent(mContext, ReAuthWebActivity.class)
                .putExtra("url",url)
                .putExtra("id",id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_re_auth_bank_web;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The binding comes from the first child of the container view that the base activity
        // supplies, so the layout from getViewLayout must already be inflated there.
        mBind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("合同签订");
        id = intent.getIntExtra("id",0);
        url = intent.getStringExtra("url");
        // The WebViewClient is installed before loadUrl so that the first page's own link
        // navigations already go through shouldOverrideUrlLoading.
        initWV();
       mBind.wv.loadUrl(url);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/BillEarnApplyBankCheckAgain/SetReauthUser")){
            if (dataVo instanceof AuthUserVo){
                AuthUserVo data = (AuthUserVo) dataVo;
                // result is a Boolean, so the null check comes first. A null or false result
                // leaves the page open and does nothing.
                if (data.result!= null&&data.result){
                    startActivity(ReAuthStatusActivity.getIntent(mActivity));
                    finish();
                }
            }
        }
    }

    private void initWV(){
        IX5WebViewExtension x5Ext = mBind.wv.getX5WebViewExtension();
        if (x5Ext != null) {
            x5Ext.setScrollBarFadingEnabled(false);
        }
        mBind.wv.setVerticalScrollBarEnabled(false);
        mBind.wv.setHorizontalScrollBarEnabled(false);
        mBind.wv.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // "https" also starts with "http", so the first test alone matches both. Returning
                // true means this view loads the URL itself. Any scheme not matched below falls
                // through to false, and the WebView handles it.
                if (url.startsWith("http") || url.startsWith("https")) {
                    webView.loadUrl(url);
                    return true;
                } else if (url.startsWith("weixin://")) { //自定义微信支付标识
                    // If no installed app handles the scheme, startActivity throws and the toast
                    // is shown instead. True is returned either way, so the WebView never tries to
                    // load the URL.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装微信");
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) { //自定义支付宝标识
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                    }
                    return true;
                }

                return false;
            }
        });
    }
}
