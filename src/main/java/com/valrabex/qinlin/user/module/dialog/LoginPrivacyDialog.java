/*
 * Shows a consent dialog whose body text holds two tappable links that open the user agreement and
 * privacy policy pages in X5WebViewActivity; Cancel dismisses, while Agree only reports to the
 * caller's listener. initView binds the layout named by getViewLayout, fills the title and button
 * texts, and puts both buttons behind one-second click throttles.
 */
package com.valrabex.qinlin.user.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.DialogAlertTipsBinding;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.utils.SpannableCanClickStringUtil;
import com.valrabex.wrapper.base.view.WrapperDialogFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

public class LoginPrivacyDialog extends WrapperDialogFragment {

    private OnClickBtnListener onClickBtnListener;
    DialogAlertTipsBinding binding;

    /**
     * The listener is read only when Agree is tapped, so it may be set before or after the view is
     * built; Agree never dismisses by itself, so the listener has to do that if the dialog should
     * close.
     */
    public void setOnClickListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }

    public static LoginPrivacyDialog newInstance() {
        return new LoginPrivacyDialog();
    }

    @Override
    public int getViewLayout() {
        return R.layout.dialog_alert_tips;
    }

    @Override
    public void showContentView(String name, BaseVo baseVo) {

    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Binding must come first, because every later step in this method reaches its views
        // through it.
        binding = DataBindingUtil.bind(contentView);
        // Both -2 arguments equal Android's ViewGroup.LayoutParams.WRAP_CONTENT value.
        initDialog(Gravity.CENTER, true, -2, -2);
        // The addSpan offsets match character positions in this exact text: 26 is the first 《, 39
        // the second, and 45 the text's length, so any rewording means recounting them.
        String str = "为了更好地保障您的合法权益, 请您阅读并同意以下协议《示例优选用户服务协议》,《隐私政策》";
        new SpannableCanClickStringUtil(str)
                .addSpan(26, 38, new SpannableCanClickStringUtil.MyClickableSpan(R.color.baseBrand1) {
                    @Override
                    public void onClick(View widget) {
                        startActivity(X5WebViewActivity.getIntent(getActivity(), ApiConfig.USER_AGREEMENT, "示例优选用户服务协议", false));
                    }
                }).addSpan(39, 45, new SpannableCanClickStringUtil.MyClickableSpan(R.color.baseBrand1) {
                    @Override
                    public void onClick(View widget) {
                        startActivity(X5WebViewActivity.getIntent(getActivity(), ApiConfig.PRIVACY_POLICY, "隐私政策", false));
                    }
                }).set(binding.tvContent);
        binding.btnCancel.setText("取消");
        binding.tvConfirm.setText("同意");
        binding.tvConfirm.setTextColor(ContextCompat.getColor(getActivity(), R.color.baseBrand1));
        binding.tvTitle.setText("服务协议与隐私政策");
        // throttleFirst passes only the first tap in each one-second window, so a double tap calls
        // the listener once; with no listener set, Agree does nothing.
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (null != onClickBtnListener) onClickBtnListener.onClick();
        });
        RxView.clicks(binding.btnCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> dismiss());
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    public interface OnClickBtnListener {
        void onClick();
    }
}
