/*
 * Confirms the bank card used for withholding. It reads the chosen company entry from the intent,
 * closing at once when the entry is missing, and shows the member's name with the entry's card
 * number and bank name. The next button checks the phone number reserved with the bank and keeps
 * it for the protocol screen. Replies are matched by URL: the protocol reply opens the protocol
 * screen with its content and the phone, and the apply reply opens the finish screen and posts
 * InfoChanged. An embedded web view loads web links in place or hands app schemes to other apps,
 * and Back hides it before leaving.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.module.managerme.vo.AgreementVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class CreditWithHoldingActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private final int PERSONAL_LOAN_CONTRACT = 2;   //个人借款合同

    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.wv)
    X5WebView wv;
    private RealAuthVo.CompanyListBean clb;
    private int mType;
    private String mPhone;


    public static Intent getIntent(Context context, RealAuthVo.CompanyListBean clb) {
        return new Intent(context, CreditWithHoldingActivity.class).putExtra("clb", clb);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_with_holding;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Without a company entry there is no card to show, so a toast appears and the screen
        // closes before any view is filled.
        clb = (RealAuthVo.CompanyListBean) intent.getSerializableExtra("clb");
        if (clb == null) {
            showToast("未选择默认企业");
            finish();
            return;
        }
        titleView.setCenterText("确认代扣银行卡信息");
        // The name comes from the application-wide member; the card data comes from the entry
        // passed in.
        tvName.setText(WrapperApplication.getMember().identity_name);
        tvCardNo.setText(clb.card_no);
        tvCardName.setText(clb.bank_name);
        initWV();

    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Trimmed and stored in the field so showContentView can pass it on as the "phone"
                // extra.
                mPhone = etPhone.getText().toString().trim();
                // Empty input and any length other than 11 characters each get their own toast;
                // only the length is checked.
                if (TextUtils.isEmpty(mPhone)) {
                    showToast("请填写银行预留手机号");
                } else if (mPhone.length() != 11)
                    showToast("请填写正确银行预留手机号");
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        if (url.contains("api/Protocol/GetProtocol")) {
            AgreementVo vo1 = (AgreementVo) vo;
            // The phone entered earlier goes along as the "phone" extra, and this screen then
            // closes.
            startActivity(CreditProtocolActivity.getIntent(mActivity, vo1.content).putExtra("phone", mPhone));
            finish();
        } else if (url.contains("api/BillEarnApply/AddBillEarnApply")) {
            startActivity(CreditAddApplyFinishActivity.getIntent(mActivity));
            EventBus.getDefault().post(new InfoChanged());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // While the web view is showing, Back hides it and restores the title bar instead of
        // leaving the screen.
        if (wv.getVisibility() == View.VISIBLE) {
            getTitleView().setVisibility(View.VISIBLE);
            wv.setVisibility(View.GONE);
        } else {
            super.onBackPressedSupport();
        }
    }

    private void initWV() {
        // The X5 extension can be null, so the scroll-bar setting on it is applied only when it
        // exists.
        IX5WebViewExtension ex = wv.getX5WebViewExtension();
        if (ex != null) {
            ex.setScrollBarFadingEnabled(false);
        }
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false); //水平不显示
        // Returning true from the override means the link has been handled here; returning false
        // leaves loading to the web view.
        wv.setWebViewClient(new WebViewClient() {
            //在当前程序中使用WebView加载网页，如果不设置，则会调用系统的浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("YangHD", "url:" + url);
                // Web links, including https ones, which also start with "http", are loaded in
                // this same web view.
                if (url.startsWith("http") || url.startsWith("https")) {
                    webView.loadUrl(url);
                    return true;
                }
                if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e1) {
                        showToast("未安装微信");
                    }
                    return true;
                }
                // Links starting with "alipay" are handled the same way, and that prefix also
                // covers "alipays:".
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e1) {
                        showToast("未安装支付宝");
                    }
                    return true;
                }
                // 其他自定义的scheme
                return false;
            }
        });
    }
}
