/*
 * Shows an agreement page: loading data posts a request for the agreement and renders the returned
 * HTML in a web view. A loading view is shown before the request and stopped in onFinish, after
 * success or error alike. The back control in the layout closes the activity.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.UserAgreementData;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.just.agentweb.AgentWebView;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * 用户协议
 */
public class MangerAgreementActivity extends WrapperMvpActivity implements View.OnClickListener {
    @BindView(R.id.awv_content)
    AgentWebView awvContent;

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getUserAgreement();
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Clicks on main_back go to onClick, which finishes the activity.
        findViewById(R.id.main_back).setOnClickListener(this);
    }


    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_agreement_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_back:
                finish();
                break;

        }
    }

    private void getUserAgreement() {
        showLoadingView();
        // The request body is the common parameter map as returned, with no extra fields added for
        // this call.
        Map<String, Object> pram = Utils.getPram();
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.userAgreement, this, pram, new JsonCallback<UserAgreementData>() {
            @Override
            public void onSuccess(Response<UserAgreementData> response) {
                // Only a non-null, successful requestResult puts content in the web view. Anything
                // non-null but failed requestResult goes to the toast branch.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    // The content is loaded as an HTML string with a null base URL, so the page
                    // has no origin of its own for resolving relative links.
                    awvContent.loadDataWithBaseURL(null, response.body().getRequestResult().getReturnData().getContent(), "text/html", "utf-8", null);
                    // SINGLE_COLUMN lays the page out in one column as wide as the view.
                    awvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    awvContent.getSettings().setJavaScriptEnabled(true);//支持js
                    // A fully transparent colour, so the layout background shows through the page.
                    awvContent.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
                } else if (response.body().getRequestResult() != null) {
                    // With a null requestResult neither branch runs, so the user sees no content
                    // and no message; only the loading view is stopped.
                    showToast(response.body().getRequestResult().getMessage());
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the loading view started in
                // getUserAgreement is closed here.
                super.onFinish();
                onStopLoading();
            }
        });
    }
}
