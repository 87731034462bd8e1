/*
 * Lets the user apply to refund or cancel a merchant qualification, with the isCancel extra
 * choosing which one. That flag sets the title, the reason labels, the hint and whether the cancel
 * tip shows. A listener turns the checked radio button into a numeric reason code, and another
 * keeps a live character counter under the text box. The throttled submit button checks the input
 * and then posts to either the drawback or the cancel endpoint; both requests carry the same
 * fields. Any success response shows a toast and closes the screen.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsRefundBinding;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxRadioGroup;
import com.jakewharton.rxbinding4.widget.RxTextView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * 申请退款\注销
 */
public class MerchantsRefundActivity extends WrapperMvpActivity<MvpBasePresenter> {

    ActivityMerchantsRefundBinding merchantsRefundBinding;
    private boolean isCancel;//1:注销申请 0退款申请
    private int qualificationId;
    /**
     * Reason code sent to the server: tvReason1 to tvReason4 map to 1 to 4, and no checked button
     * maps to -1.
     */
    private int drawBackType;//退款原因类型

    /**
     * initView reads both extras back by these same keys, falling back to false and 0 when they
     * are absent.
     */
    public static Intent getIntent(Context context, boolean isCancel, int qualificationId) {
        return new Intent(context, MerchantsRefundActivity.class)
                .putExtra("isCancel", isCancel)
                .putExtra("qualificationId", qualificationId);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_refund;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, final Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, final Intent intent) {
        merchantsRefundBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        //1:注销申请 0退款申请
        isCancel = intent.getBooleanExtra("isCancel", false);
        qualificationId = intent.getIntExtra("qualificationId", 0);
        titleView.setCenterText(isCancel ? "申请注销" : "申请退款");

        // Runs after isCancel has been read, because every label that setView picks depends on it.
        setView();

        // Checked ids are matched one case at a time, so their order does not matter; tvReason4
        // still yields 4 even though it is listed before tvReason3. An id of -1, or any id not
        // listed, falls to the default branch.
        RxRadioGroup.checkedChanges(merchantsRefundBinding.rgReason).subscribe(integer -> {
            LogUtils.e(integer);
            switch (integer) {
                case R.id.tvReason1:
                    drawBackType = 1;
                    break;
                case R.id.tvReason2:
                    drawBackType = 2;
                    break;
                case R.id.tvReason4:
                    drawBackType = 4;
                    break;
                case R.id.tvReason3:
                    drawBackType = 3;
                    break;
                default:
                    drawBackType = -1;
                    break;
            }
        });
        RxTextView.afterTextChangeEvents(merchantsRefundBinding.etReason).subscribe(event -> {
            Editable editable = event.getEditable();
            if (editable != null) {
                // Shows the current length over 200, so 37 typed characters display as 37/200.
                String num = editable.length() + "/200";
                merchantsRefundBinding.tvNum.setText(num);
            }
        });

        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap submits only once.
        RxView.clicks(merchantsRefundBinding.btnGo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> submit());
    }

    private void setView() {
        merchantsRefundBinding.tvReason1.setText(isCancel ? "不想经营了，后续无合作意向" : "不想办理了，无合作意向");
        merchantsRefundBinding.tvReason2.setText(isCancel ? "已有其他企业/个体工商户" : "已有其他企业/个体工商户");
        merchantsRefundBinding.tvReason3.setText(isCancel ? "因工作原因个人不可有营业执照" : "操作失误，需要更换账户");
        merchantsRefundBinding.tvCancelTip.setVisibility(isCancel ? View.VISIBLE : View.GONE);
        merchantsRefundBinding.etReason.setHint(isCancel ? "请填写您注销的具体原因" : "请填写您退款的具体原因");
        merchantsRefundBinding.tip.setText(isCancel ? "请选择申请注销的原因" : "请选择申请退款的原因");
    }

    /**
     * The checks run in order: a reason must be chosen, and reason 4 must also have non-empty
     * text, while the other reasons may be sent with an empty text box.
     */
    private void submit() {
        if (drawBackType == -1) {
            showToast("请选择具体原因");
            return;
        }
        if (merchantsRefundBinding.tvReason4.isChecked()
                && merchantsRefundBinding.etReason.getText().length() == 0) {
            showToast("请填写具体原因");
            return;
        }
        String reason = merchantsRefundBinding.etReason.getText().toString();
        if (isCancel) {
            cancel(reason);
        } else {
            drawBack(reason);
        }
    }

    private void drawBack(String reason) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("drawBackType", drawBackType);
        params.put("qualificationId", qualificationId);
        params.put("reason", reason);
        presenter.postData("user-center/qualification/drawback", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
    }

    private void cancel(String reason) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        // Builds the same payload as drawBack, except the reason code goes under the key
        // cancelType.
        params.put("cancelType", drawBackType);
        params.put("qualificationId", qualificationId);
        params.put("reason", reason);
        presenter.postData("user-center/qualification/cancel", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
    }

    /**
     * Both requests this screen sends are handled the same way, so requestCode is not checked and
     * any success closes the page.
     */
    @Override
    public void showContentView(String requestCode, BaseVo data) {
        showToast("提交成功");
        finish();
    }
}
