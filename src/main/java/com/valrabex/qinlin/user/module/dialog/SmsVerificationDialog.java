/*
 * Collects a four-character SMS code in a centered dialog: one input field feeds four
 * single-character boxes, and tapping any box raises the keyboard on that field. help() binds the
 * views and wires the watcher and buttons. After that the caller sets the phone with setPhone()
 * and drives the resend countdown through initDownTimer() or setReset(). The stored phone goes
 * back with every listener call: onCallback when the get-code text is tapped, and onEnterFinish
 * once four characters are present. show() also requests the keyboard after a short delay.
 */
package com.valrabex.qinlin.user.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.utils.UIUtils;

/**
 *
 * 短信验证码弹窗
 */
public class SmsVerificationDialog extends WrapperDialog {

    /**
     * Created on the first initDownTimer() call and reused after that, so later calls only restart
     * it.
     */
    private CountDownTimer downTimer;
    /**
     * Kept only to hand back to the listener, and setPhone() is the only place that assigns it.
     */
    private String phone;
    private OnCallbackListener listener;

    public SmsVerificationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void setDialogParams(Dialog dialog) {
        //视窗页面设置 & 弹窗设置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(SizeUtils.dp2px(295), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps don't close it, so only the close icon dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    private AppCompatTextView tvDsvGetCode, tvDsvPhone, tvDsvErrorHint;
    private AppCompatEditText etDsvEnterKey;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sms_verification;
    }

    @Override
    public void help(ViewHelper helper) {
        tvDsvErrorHint = helper.getView(R.id.tvDsvErrorHint);
        tvDsvGetCode = helper.getView(R.id.tvDsvGetCode);
        tvDsvPhone = helper.getView(R.id.tvDsvPhone);
        AppCompatTextView tvDsvCode1 = helper.getView(R.id.tvDsvCode1);
        AppCompatTextView tvDsvCode2 = helper.getView(R.id.tvDsvCode2);
        AppCompatTextView tvDsvCode3 = helper.getView(R.id.tvDsvCode3);
        AppCompatTextView tvDsvCode4 = helper.getView(R.id.tvDsvCode4);
        etDsvEnterKey = helper.getView(R.id.etDsvEnterKey);
        onClickListener(tvDsvCode1, etDsvEnterKey);
        onClickListener(tvDsvCode2, etDsvEnterKey);
        onClickListener(tvDsvCode3, etDsvEnterKey);
        onClickListener(tvDsvCode4, etDsvEnterKey);
        addTextChangedListener(etDsvEnterKey, tvDsvCode1, tvDsvCode2, tvDsvCode3, tvDsvCode4);
        helper.setOnClickListener(R.id.ivDsvClose, v -> {
            dismiss();
        });
        // Tapping only notifies the listener; the countdown and the disabling happen in
        // initDownTimer(), which this handler does not call.
        tvDsvGetCode.setOnClickListener(v -> {
            if (null != listener) {
                listener.onCallback(phone);
            }
        });
    }

    public void initDownTimer() {
        tvDsvGetCode.setTextColor(ColorUtils.getColor(R.color.textMajor));
        // Disabling the text blocks repeated onCallback requests until onFinish enables it again.
        tvDsvGetCode.setEnabled(false);
        if (null == downTimer) {
            // Runs 59.5 seconds with one-second ticks, and onTick shows the remaining whole
            // seconds by integer division, so a first tick near 59500 ms shows 59.
            downTimer = new CountDownTimer((long) (59.5f * 1000), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (null != tvDsvGetCode) {
                        long seconds = millisUntilFinished / 1000;
                        tvDsvGetCode.setText(String.format("%ss后可获取", seconds));
                    }
                }

                @Override
                public void onFinish() {
                    tvDsvGetCode.setTextColor(ColorUtils.getColor(R.color.integralTextMajor));
                    tvDsvGetCode.setEnabled(true);
                    tvDsvGetCode.setText("获取验证码");
                }
            };
        }
        // start() restarts the same timer from its full length, so calling this mid-countdown
        // resets the count rather than running a second timer alongside it.
        downTimer.start();
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // The phone goes through SystemUtil.formattingPhone only for display, while listeners
        // receive the raw value stored above.
        tvDsvPhone.setText(String.format("请输入%s短信验证码", SystemUtil.formattingPhone(phone)));
    }

    public void setErrorHint(String errorHint) {
        if (null != tvDsvErrorHint) {
            tvDsvErrorHint.setVisibility(View.VISIBLE);
            tvDsvErrorHint.setText(errorHint);
        }
    }

    public void setReset() {
        if (null != tvDsvErrorHint) {
            tvDsvErrorHint.setVisibility(View.GONE);
            tvDsvErrorHint.setText("");
        }
        if (null != etDsvEnterKey) {
            // Emptying the input runs afterTextChanged with length 0, which clears all four boxes
            // too.
            etDsvEnterKey.setText("");
        }
        // A reset always restarts the countdown, which disables the get-code text again.
        initDownTimer();
    }

    private void onClickListener(TextView tv, EditText et) {
        tv.setOnClickListener(v -> {
            // Every box delegates to the one input field, so typed text lands in the same place
            // whichever box was tapped.
            UIUtils.showKeyboard(et);
        });
    }

    private void addTextChangedListener(EditText et, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The four boxes mirror the input one character each. Each length writes every
            // character so far and clears the box after it, so deleting from 3 to 2 characters empties
            // box 3. A length of 0 or more than 4 clears every box.
            @Override
            public void afterTextChanged(Editable s) {
                switch (s.length()) {
                    case 1:
                        tv1.setText(s);
                        tv2.setText("");
                        break;
                    case 2:
                        tv1.setText(s.subSequence(0, 1));
                        tv2.setText(s.subSequence(1, 2));
                        tv3.setText("");
                        break;
                    case 3:
                        tv1.setText(s.subSequence(0, 1));
                        tv2.setText(s.subSequence(1, 2));
                        tv3.setText(s.subSequence(2, 3));
                        tv4.setText("");
                        break;
                    case 4:
                        tv1.setText(s.subSequence(0, 1));
                        tv2.setText(s.subSequence(1, 2));
                        tv3.setText(s.subSequence(2, 3));
                        tv4.setText(s.subSequence(3, 4));
                        // Fires each time the length becomes 4, so deleting one character and
                        // retyping it reports the code again.
                        if (null != listener) {
                            listener.onEnterFinish(phone, s.toString());
                        }
                        break;
                    default:
                        tv1.setText("");
                        tv2.setText("");
                        tv3.setText("");
                        tv4.setText("");
                        break;
                }
            }
        });
    }

    public void setListener(OnCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public WrapperDialog show() {
        if (null != etDsvEnterKey) {
            // The keyboard request is posted 300 ms later instead of being made before
            // super.show(). If the input has not been looked up yet on this call, no keyboard
            // request is made here.
            etDsvEnterKey.postDelayed(() -> {
                UIUtils.showKeyboard(etDsvEnterKey);
            }, 300);
        }
        return super.show();
    }



    public interface OnCallbackListener {
        void onEnterFinish(String phone, String smsCode);

        void onCallback(String phone);
    }
}
