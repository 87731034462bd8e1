/*
 * Collects the borrower's agreement to the contracts of a credit application described by a
 * CreditAddApplyBean. Whether each contract is signed is kept in its status label's text, which
 * onActivityResult switches to signed for request codes 2 and 3. The submit tap checks the loan
 * contract first, then the withholding contract (skipped when BillType is 2), then the
 * authorisation tick, and shows the first unmet one. Network replies reach showContentView and
 * onError, where they are told apart by URL substring. An X5 web view overlay handles http, WeChat
 * and Alipay links, and both back and the bank-check reply close it.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.module.managerme.vo.CreditAddApplyBean;
import com.valrabex.qinlin.user.module.managerme.vo.CreditBindWithholdingContractVo;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class CreditSignAgreementActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_acsa_personal_loan_contract)
    TextView tvAcsaPersonalLoanContract;
    @BindView(R.id.ll_acsa_personal_loan_contract)
    LinearLayout llAcsaPersonalLoanContract;
    @BindView(R.id.tv_acsa_withholding_contract)
    TextView tvAcsaWithholdingContract;
    @BindView(R.id.ll_acsa_withholding_contract)
    LinearLayout llAcsaWithholdingContract;
    @BindView(R.id.tv_acsa_auth)
    TextView tvAcsaAuth;
    @BindView(R.id.wv)
    X5WebView wv;
    /**
     * Set by tapping a contract row, to one of the two constants below.
     */
    private int mType;//2个人借款合同  3代扣合同
    /**
     * These values also serve as the request codes that onActivityResult matches.
     */
    private final int PERSONAL_LOAN_CONTRACT = 2, WITHHOLDING_CONTRACT = 3;
    private CreditAddApplyBean applyBean;

    public static Intent getIntent(Context context, CreditAddApplyBean bean) {
        return new Intent(context, CreditSignAgreementActivity.class)
                .putExtra("applyBean", bean);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_sign_agreement;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        applyBean = intent.getParcelableExtra("applyBean");
        titleView.setCenterText("申请信用配资");
        if (applyBean != null) {
            // BillType 2 has no withholding contract, so its row is hidden, and the submit check
            // skips it as well.
            llAcsaWithholdingContract.setVisibility(applyBean.BillType == 2 ? View.GONE : View.VISIBLE);
            initWV();
        } else {
            // The screen cannot work without the bean, so it closes immediately.
            showToast("数据未空~");
            finish();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // On a successful add-apply, the finish screen opens, an InfoChanged event tells
        // subscribers that data changed, and this screen closes.
        if (url.contains("api/BillEarnApply/AddBillEarnApply")) {
            startActivity(CreditAddApplyFinishActivity.getIntent(mActivity));
            EventBus.getDefault().post(new InfoChanged());
            finish();
        } else if (url.contains("api/BillEarnApplyBankCheck/SetBillEarnApplyBankCheck")) {
            // The reply for this URL is assumed to be a CreditBindWithholdingContractVo, and a
            // false type means the four-item bank check failed. The overlay closes either way.
            if (!((CreditBindWithholdingContractVo) dataVo).type) {
                showToast("四要素不正确，请核实后重试");
            }
            wv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_acsa_personal_loan_contract, R.id.ll_acsa_withholding_contract, R.id.tv_acsa_auth, R.id.tv_acsa_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_acsa_withholding_contract:
                mType = WITHHOLDING_CONTRACT;
                break;
            case R.id.ll_acsa_personal_loan_contract:
                mType = PERSONAL_LOAN_CONTRACT;
                break;
            case R.id.tv_acsa_auth:
                // The selected state is the flag that the submit check reads, and the icon is
                // swapped to match it.
                tvAcsaAuth.setSelected(!tvAcsaAuth.isSelected());
                tvAcsaAuth.setCompoundDrawablesWithIntrinsicBounds(tvAcsaAuth.isSelected() ? R.mipmap.icon_quan_black : R.mipmap.icon_quan_no, 0, 0, 0);
                break;
            case R.id.tv_acsa_submit:
                // The label text itself is the signed flag, so the compared string must stay the
                // same as the text set in layout and in onActivityResult.
                if (tvAcsaPersonalLoanContract.getText().equals("未签订")) {
                    showToast("请阅读并签订个人借款合同");
                } else if (applyBean.BillType != 2 && tvAcsaWithholdingContract.getText().equals("未签订")) {
                    showToast("请阅读并签订代扣合同");
                } else if (!tvAcsaAuth.isSelected()) {
                    showToast("请勾选授权系统自动申请服务费");
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the labels unsigned.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case WITHHOLDING_CONTRACT:
                    tvAcsaWithholdingContract.setText("已签订");
                    tvAcsaWithholdingContract.setTextColor(ContextCompat.getColor(mActivity, R.color.textPass));
                    break;
                case PERSONAL_LOAN_CONTRACT:
                    tvAcsaPersonalLoanContract.setText("已签订");
                    tvAcsaPersonalLoanContract.setTextColor(ContextCompat.getColor(mActivity, R.color.textPass));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // url may be null, so it is checked. A failed bank check also closes the overlay before
        // the base error handling runs.
        if (responseInfo.url != null && responseInfo.url.contains("api/BillEarnApplyBankCheck/SetBillEarnApplyBankCheck"))
            wv.setVisibility(View.GONE);
        super.onError(responseInfo);
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes the web view overlay and leaves the activity only when the overlay is
        // already hidden.
        if (wv.getVisibility() == View.VISIBLE) {
            wv.setVisibility(View.GONE);
            return;
        }
        super.onBackPressedSupport();
    }

    private void initWV() {
        // The extension can be null, so scroll-bar fading is set only when it exists.
        IX5WebViewExtension ix5 = wv.getX5WebViewExtension();
        if (ix5 != null){
            ix5.setScrollBarFadingEnabled(false);
        }
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("CreditSign", "url:" + url);
                // Web links stay inside the same view, and returning true stops the default load.
                if (url.startsWith("http") || url.startsWith("https")) {
                    webView.loadUrl(url);
                    return true;
                } else if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装微信");
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        showToast("未安装支付宝");
                    }
                    return true;
                }
                // Returning false lets the web view load any other scheme itself.
                return false;
            }
        });
    }

}
