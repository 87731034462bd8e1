/*
 * Runs the screen for applying for compliance certification, where a server response decides
 * whether the user sees an agreement-and-pay dialog or is sent to a WeChat message flow. Every
 * reply from the presenter arrives in showContentView, which dispatches on the request URL. A
 * status reply with status 0 requests the agreement article and shows it in a dialog whose pay
 * button becomes enabled after a 10 s countdown. A status of -1 or 1 fires the message-push
 * request, whose v2 reply opens an applet through SystemUtil. The title's tutorial button fetches
 * the course video URL once and reuses it afterwards.
 */
package com.valrabex.qinlin.user.module.me.ui.compliance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityComplianceApplyBinding;
import com.valrabex.qinlin.user.module.managerme.vo.AgreementVo;
import com.valrabex.qinlin.user.module.me.bean.CompliancePayStatusVo;
import com.valrabex.qinlin.user.module.me.bean.VideoUrlVo;
import com.valrabex.qinlin.user.module.me.bean.WxMessagePushVo;
import com.valrabex.qinlin.user.module.me.bean.WxMessageVo;
import com.valrabex.qinlin.user.qy.view.VideoPlayActivity;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WxMessagePushVo posts are received by WxEventBus below, which is also called directly from
 * showContentView.
 */
@BindEventBus
public class ComplianceApplyActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityComplianceApplyBinding mBinding;
    /**
     * Set only when a status reply arrives, and read later by WxEventBus and by the pay button of
     * the agreement dialog.
     */
    private CompliancePayStatusVo statusVo;
    /**
     * Tutorial video URL cached after the first course reply; while empty, a tap on the title
     * button sends a request instead of playing.
     */
    private String url;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ComplianceApplyActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_compliance_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the existing first child of the container view instead of inflating the layout
        // again.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mBinding.setLifecycleOwner(this);
        titleView.setCenterText("合规宝认证")
                .setRightText("操作教程")
                .setChildClickListener(R.id.title_tv_right, v -> {
                    // The first tap posts the course request and showContentView plays the result,
                    // while later taps play the cached URL with no request.
                    if (TextUtils.isEmpty(url)) {
                        presenter.postData(ApiConfig.API_COMPLIANCE_GET_COURSE, new RequestParams().get(), VideoUrlVo.class);
                    } else {
                        startActivity(VideoPlayActivity.getIntent(mActivity, url));
                    }
                });
        // Member compliance 7 disables the apply button and shows the cancel hint, and any other
        // value, e.g. 0, leaves the button enabled and the hint hidden.
        mBinding.tvAcaApply.setEnabled(WrapperApplication.getMember().compliance != 7);
        mBinding.tvAcaCancelHint.setVisibility(WrapperApplication.getMember().compliance != 7 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Dispatch is by substring and the first match wins, so the order of these checks matters
        // if one endpoint string contains another.
        if (url.contains("api/common/getArticle")) {
            showAgreementDialog((AgreementVo) dataVo);
        } else if (url.contains(ApiConfig.API_GET_CUSTOMER_COMPLINANCE_STATUS)) {
            statusVo = (CompliancePayStatusVo) dataVo;
            // Status 0 leads to the agreement dialog, -1 and 1 lead to the push request, and any
            // other status does nothing.
            switch (statusVo.status) {
                case 0:
                    // The article reply comes back into the first branch above and opens the
                    // agreement dialog, from which payment starts.
                    presenter.getData("api/common/getArticle", new RequestParams().put("code", AppConfig.COMPLIANCE_AGREEMENT).get(), AgreementVo.class);
                    break;
                case -1:
                case 1:
                    WxEventBus(new WxMessagePushVo());
                    break;
            }
        } else if (url.contains(ApiConfig.API_COMPLIANCE_GET_COURSE)) {
            // The field has to be written through this because the url parameter shadows it.
            this.url = ((VideoUrlVo) dataVo).url;
            startActivity(VideoPlayActivity.getIntent(mActivity, this.url));
        } else if (url.contains(ApiConfig.API_WX_MESSAGE_PUSH_V2)) {
            WxMessageVo messageVo = (WxMessageVo) dataVo;
            SystemUtil.skipApplet(mActivity, messageVo.path, messageVo.userName);
        }
    }

    /**
     * Every clicked view gets the same tip dialog, and no request is sent.
     */
    public void onViewClicked(View view) {
        getData();
    }

    private void getData() {
        showAlertTip();
    }
    private void showAlertTip() {
        AlertTipsDialog alertDialog = new AlertTipsDialog(mActivity);
        alertDialog.setContent("合规宝已暂停合作，不支持注册服务。如需申请个体户可前往“商户认证”");
        // The confirm action is empty, so pressing it does nothing beyond what the dialog does on
        // its own.
        alertDialog.setConfirm("我知道了", R.color.black, () -> {

        }).show();
    }
    private void showAgreementDialog(AgreementVo data) {
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The dialog is sized as 590 by 724 design units, which AutoUtils scales to the
                // current screen.
                attributes.width = AutoUtils.getPercentWidthSize(590);
                attributes.height = AutoUtils.getPercentHeightSize(724);
                window.setGravity(Gravity.CENTER);
                window.setAttributes(attributes);
            }

            @Override
            public void help(ViewHelper helper) {
                MyWebView v = (MyWebView) helper.getView(R.id.mWebView);
                // A text zoom of 400 percent renders the article text at four times its default
                // size.
                v.getSettings().setTextZoom(400);
                // Uses HOST as the base URL so that relative links and images in the article HTML
                // resolve against the API host.
                v.loadDataWithBaseURL(ApiConfig.HOST, data.description, "text/html", "charset=UTF-8", null);
                // Payment uses order_no and pay_amount from statusVo, which is already set because
                // this dialog only follows a status-0 reply.
                helper.setOnClickListener(R.id.tv_pay_agreement, view -> {
                    //支付
                    ComplianceApplyActivity.this.startActivity(CompliancePayActivity.getIntent(ComplianceApplyActivity.this.mActivity, statusVo.order_no, statusVo.pay_amount));
                    dismiss();
                });
                TextView tvPayAgreement = (TextView) helper.getView(R.id.tv_pay_agreement);
                // Runs a 10 s countdown with 1 s ticks, and integer division truncates, so for
                // example 9500 ms remaining shows as 9.
                new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvPayAgreement.setText(String.format("%ss后可关闭", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        tvPayAgreement.setText("我已阅读并关闭");
                        // This is the only place the code enables the pay button, once the
                        // countdown has finished.
                        tvPayAgreement.setEnabled(true);

                    }
                }.start();
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_compliance_pay_agreement;
            }
        }.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxEventBus(WxMessagePushVo messagePushVo) {
        String api = ApiConfig.API_WX_MESSAGE_PUSH_V2;
        NewRequestParams params = new NewRequestParams(true).put("source", "login");
        // Status -1 switches to the older push endpoint, while status 1 and direct event posts
        // that find another status keep the v2 endpoint.
        if (statusVo.status==-1){
            api = ApiConfig.wxMessagePush;
        }
        presenter.postData(api, params.get(), WxMessageVo.class);
    }
}
