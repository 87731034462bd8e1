/*
 * Fetches the status of the user's transfer application on start and renders it. setData maps the
 * status code to a label, an optional action button and an optional cancel button, and keeps the
 * record so onAction can pick the request for that status. Every reply arrives in showContentView,
 * told apart by its request address. Cancel and refund replies fetch the status again so the
 * screen redraws, while the pay reply opens the H5 cashier and closes this screen.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferVo;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

/**
 * State of the member's own account-transfer application (api/member_transfer/getStatus) and
 * what can be done in it: pay the transfer fee while unpaid (in the H5 cashier, whose return
 * X5WebViewActivity checks with getStatus for SPECIAL_TAG_TRANSFER_PAY), withdraw it while waiting for a
 * review, edit and submit it again after a rejection, ask for the fee back once cancelled.
 */
public class TransferResultActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private TextView tvStatus;
    private TextView tvAmount;
    private TextView tvReply;
    private TextView tvAction;
    private TextView tvCancel;
    /**
     * Last status shown. It is null until the first getStatus reply, and while it is null onAction
     * does nothing.
     */
    private TransferVo transferVo;

    public static Intent getIntent(Context context) {
        return new Intent(context, TransferResultActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_transfer_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("账号转让");
        tvStatus = findViewById(R.id.tv_atr_status);
        tvAmount = findViewById(R.id.tv_atr_amount);
        tvReply = findViewById(R.id.tv_atr_reply);
        tvAction = findViewById(R.id.tv_atr_action);
        tvCancel = findViewById(R.id.tv_atr_cancel);
        tvAction.setOnClickListener(v -> onAction());
        tvCancel.setOnClickListener(v -> confirmCancel());
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Runs on each load, so the screen starts from the server's current state.
        getStatus();
    }

    private void getStatus() {
        // Posts with no parameters; the reply comes back to showContentView as a TransferVo.
        presenter.postData(ApiConfig.API_TRANSFER_GET_STATUS, new NewRequestParams().get(), TransferVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Each branch matches the request address by substring; a reply for any other address is
        // ignored.
        if (url.contains(ApiConfig.API_TRANSFER_GET_STATUS)) {
            setData((TransferVo) dataVo);
        } else if (url.contains(ApiConfig.API_TRANSFER_CANCEL)) {
            showToast("已取消转让");
            getStatus();
        } else if (url.contains(ApiConfig.API_TRANSFER_GREATE_PAY2)) {
            UnifyPayVo vo = (UnifyPayVo) dataVo;
            // Appends isFormApp=1 with &, so cashierH5Url must already carry a query string. This
            // screen then finishes and leaves the flow to the web screen.
            startActivity(X5WebViewActivity.payIntent(mActivity, vo.cashierH5Url + "&isFormApp=1", PaymentTagEnum.SPECIAL_TAG_TRANSFER_PAY.getTag(), null));
            finish();
        } else if (url.contains(ApiConfig.API_TRANSFER_REFUND)) {
            showToast("退款申请已提交");
            getStatus();
        }
    }

    private void setData(TransferVo vo) {
        transferVo = vo;
        // A null status becomes empty and falls to default, which shows a blank label and no
        // buttons.
        String status = vo.status == null ? "" : vo.status;
        String action = null;
        boolean cancelable = false;
        // Only the unpaid and waiting-for-review states offer cancel. Only the unpaid, rejected
        // and cancelled-with-fee states get an action, and onAction handles exactly those states.
        switch (status) {
            case "UNPAY":
                tvStatus.setText("待支付");
                action = "去支付";
                cancelable = true;
                break;
            case "UNCHECK":
                tvStatus.setText("等待担保人审核");
                cancelable = true;
                break;
            case "ADMIN_UNCHECK":
                tvStatus.setText("等待管理员审核");
                cancelable = true;
                break;
            case "GUARANTOR_REJECT":
                tvStatus.setText("担保人审核失败");
                action = "重新编辑";
                break;
            case "ADMIN_REJECT":
                tvStatus.setText("管理员审核失败");
                action = "重新编辑";
                break;
            case "CANCEL":
                tvStatus.setText("已取消");
                // A paid fee can be asked back.
                if (vo.amount != null && vo.amount > 0) {
                    action = "申请退款";
                }
                break;
            case "REFUND":
                tvStatus.setText("退款中");
                break;
            case "REFUNDED":
                tvStatus.setText("退款成功");
                break;
            case "FINISH":
                tvStatus.setText("已完成");
                break;
            case "CLOSE":
                tvStatus.setText("已关闭");
                break;
            default:
                // Unknown codes are shown as they are, so a new server state is still visible.
                tvStatus.setText(status);
                break;
        }
        // The amount line shows only for a positive fee. For example, amount 0 hides it, although
        // its text is still set below.
        tvAmount.setVisibility(vo.amount != null && vo.amount > 0 ? View.VISIBLE : View.GONE);
        if (vo.amount != null) {
            tvAmount.setText(String.format("转让费用：¥%s", DoubleUtil.decimalToString(vo.amount)));
        }
        tvReply.setText(TextUtils.isEmpty(vo.reply) ? "" : vo.reply);
        tvAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
        tvAction.setText(action);
        // Cancel depends on cancelable alone, separately from the action button, so UNPAY shows
        // both buttons.
        tvCancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    private void onAction() {
        // Nothing to do before the first status reply, or when that reply had no status.
        if (transferVo == null || transferVo.status == null) {
            return;
        }
        // States not listed here do nothing, matching setData, which gives them no visible action.
        switch (transferVo.status) {
            case "UNPAY":
                presenter.postData(ApiConfig.API_TRANSFER_GREATE_PAY2, new NewRequestParams().get(), UnifyPayVo.class);
                break;
            case "GUARANTOR_REJECT":
            case "ADMIN_REJECT":
                // Finishes, so the edit screen replaces this one in the back stack.
                startActivity(TransferEditActivity.getIntent(mActivity));
                finish();
                break;
            case "CANCEL":
                // Refund takes no parameters; on success showContentView shows a toast and fetches
                // the status again.
                presenter.postData(ApiConfig.API_TRANSFER_REFUND, new NewRequestParams().get(), BaseVo.class);
                break;
        }
    }

    private void confirmCancel() {
        // Only the confirm button sends API_TRANSFER_CANCEL; its reply shows a toast and reloads
        // the status.
        new AlertTipsDialog(mActivity)
                .setContent("确定取消本次账号转让？")
                .setCancel("再想想", null)
                .setConfirm("确定", () -> presenter.postData(ApiConfig.API_TRANSFER_CANCEL, new NewRequestParams().get(), BaseVo.class))
                .show();
    }
}
