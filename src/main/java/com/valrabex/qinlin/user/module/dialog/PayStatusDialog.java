/*
 * Shows a bottom-anchored payment result panel that the user cannot cancel. help() looks up the
 * views and wires both the confirm text and the close icon. The caller then fills the panel with
 * paySuc() or payFail(), which write into fields that only help() assigns, so they must run after
 * the views are bound. The outcome stays in payStatus for isPayStatus(). Whichever way the user
 * leaves, the dialog dismisses itself and then notifies the single ConfirmListener.
 */
package com.valrabex.qinlin.user.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;

/**
 * 支付状态弹窗
 */
public class PayStatusDialog extends WrapperDialog {

    /**
     * False until paySuc() runs, and payFail() sets it back to false, so it always reflects the
     * last fill call.
     */
    private boolean payStatus;
    private ConfirmListener listener;

    public PayStatusDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void setDialogParams(Dialog dialog) {
        //视窗页面设置 & 弹窗设置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Fills the full width, with a fixed height of 270 dp converted to pixels for the current
        // screen density.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(270));
        // Back presses and outside taps are disabled, so the confirm and close views are the only
        // exits and onConfirm() fires on every dismissal.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    private AppCompatImageView ivDpsStatus;
    private AppCompatTextView tvDpsStatus;
    private AppCompatTextView tvDpsPrice;
    private AppCompatTextView tvDpsPayType;
    private AppCompatTextView tvDpsConfirm;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pay_status;
    }

    @Override
    public void help(ViewHelper helper) {
        ivDpsStatus = helper.getView(R.id.ivDpsStatus);
        tvDpsStatus = helper.getView(R.id.tvDpsStatus);
        tvDpsPrice = helper.getView(R.id.tvDpsPrice);
        tvDpsPayType = helper.getView(R.id.tvDpsPayType);
        tvDpsConfirm = helper.getView(R.id.tvDpsConfirm);
        tvDpsConfirm.setOnClickListener(v -> {
            dismiss();
            if (null != listener) {
                listener.onConfirm();
            }
        });
        // The close icon does exactly what confirm does, so a listener cannot tell the two apart.
        helper.setOnClickListener(R.id.ivDpsClose, v -> {
            dismiss();
            if (null != listener) {
                listener.onConfirm();
            }
        });
    }

    public void paySuc(String payAmount, String payType) {
        payStatus = true;
        ivDpsStatus.setVisibility(View.VISIBLE);
        ivDpsStatus.setImageResource(R.mipmap.icon_pay_suc);
        tvDpsStatus.setText("支付成功");
        tvDpsPrice.setVisibility(View.VISIBLE);
        tvDpsPrice.setText(CommonTools.setPriceSizeAndRmb4(payAmount, 30, 14));
        tvDpsPayType.setVisibility(View.VISIBLE);
        tvDpsPayType.setText(payType);
        tvDpsConfirm.setVisibility(View.VISIBLE);
    }

    public void payFail(String msg) {
        payStatus = false;
        ivDpsStatus.setVisibility(View.VISIBLE);
        ivDpsStatus.setImageResource(R.mipmap.icon_pay_fail);
        tvDpsStatus.setVisibility(View.VISIBLE);
        tvDpsStatus.setText("支付失败");
        // A failure hides the amount entirely and reuses the pay-type line to show the message.
        tvDpsPrice.setVisibility(View.GONE);
        tvDpsPayType.setVisibility(View.VISIBLE);
        tvDpsPayType.setText(msg);
        tvDpsConfirm.setVisibility(View.VISIBLE);
    }


    public boolean isPayStatus() {
        return payStatus;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
