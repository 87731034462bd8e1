/*
 * Shows the contract for one credit record. The record Id and a type flag come in through the
 * Intent, and the flag decides whether the withholding-contract link is visible. A GetContract
 * response decides how the contract is shown: a PDF URL is downloaded into the app's external
 * download folder once storage permission is granted and opened in a PDF viewer; otherwise HTML
 * content opens in a web view screen, and with neither the embedded web view is hidden. Back hides
 * a visible embedded web view before leaving.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PathUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.PdfViewActivity;
import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.vo.CreditLookAgreementVo;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class CreditLookAgreementActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mWebView)
    MyWebView mWebView;
    @BindView(R.id.tv_withholding_contract)
    TextView tvWithholdingContract;
    private int id;
    private int mType;

    /**
     * id and type are read back under "id" and "mType".
     */
    public static Intent getIntent(Context context, int id, int type) {
        return new Intent(context, CreditLookAgreementActivity.class)
                .putExtra("id", id)
                .putExtra("mType", type);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_look_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent mIntent) {
        // -1 marks a missing id.
        id = mIntent.getIntExtra("id", -1);
        mType = mIntent.getIntExtra("mType", 0);
        mTitleView.setCenterText("查看合同");
        mWebView.init();
        // Text in the embedded web view is zoomed to 220 percent of normal.
        mWebView.getSettings().setTextZoom(220);
        // Type 0 hides the withholding link; any other value shows it.
        tvWithholdingContract.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent mIntent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/Protocol/GetContract")) {
            CreditLookAgreementVo mVo = (CreditLookAgreementVo) dataVo;
            // A contract URL takes priority over inline HTML content.
            if (!TextUtils.isEmpty(mVo.ContractUrl)) {
                // The download starts only when write permission is granted; otherwise a toast
                // asks the user to enable it by hand.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, granted -> {
                    if (granted) {
                        // The file name is ContractTitle plus ".pdf", so a null title gives
                        // "null.pdf".
                        downLoadFile(mVo.ContractUrl, mVo.ContractTitle + ".pdf", "");
                    } else {
                        showToast("存储权限被拒绝，请手动打开");
                    }
                });
            } else if (!TextUtils.isEmpty(mVo.contractContent)) {
                startActivity(WebViewActivity.getIntent(mActivity, mVo.contractContent, "个人借贷合同", true));
            } else {
                mWebView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_personal_loan_contract, R.id.tv_withholding_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_personal_loan_contract:
                break;
            case R.id.tv_withholding_contract:
                break;
        }
    }

    private void downLoadFile(String url, String fileName, String title) {
        // A missing URL or name returns before the loading view appears, so nothing needs to be
        // stopped.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            return;
        }
        showLoadingView();
        OkGo.<File>get(url)
                .tag(mActivity)
                .execute(new FileCallback(PathUtils.getExternalAppDownloadPath(), fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The viewer gets the saved file's absolute path and the source URL, with
                        // the file name used for both name arguments.
                        startActivity(PdfViewActivity.getIntent(mActivity,
                                response.body().getAbsolutePath(), fileName, url, fileName));
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs once the request ends, so the loading view shown before it
                        // is cleared whether the download succeeded or failed.
                        onStopLoading();
                        super.onFinish();
                    }
                });
    }

    @Override
    public void onBackPressedSupport() {
        // A visible web view is hidden and the press is consumed, so a second press leaves the
        // screen.
        if (mWebView.getVisibility() == View.VISIBLE) {
            mWebView.setVisibility(View.GONE);
            return;
        }
        super.onBackPressedSupport();
    }
}
