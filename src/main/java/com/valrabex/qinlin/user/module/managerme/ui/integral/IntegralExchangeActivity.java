/*
 * Lets the member convert account balance into coins at 100 coins per yuan, after agreeing to an
 * exchange agreement. loadData fetches the login info, whose available amount becomes maxAmount
 * and fills the balance and hint text. A text watcher limits input to two decimals and previews
 * the coin count. submit checks the amount against maxAmount and the agreement checkbox, asks for
 * confirmation, then posts the exchange; on success the balance is reloaded and the detail page
 * opens with the returned record id. The agreement text is fetched on the first tap of the link
 * and kept in a cached dialog, whose close button also ticks the checkbox.
 */
package com.valrabex.qinlin.user.module.managerme.ui.integral;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityIntegralExchangeBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.vo.IntegralExchangeSucVo;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * description 金币兑换
 */
public class IntegralExchangeActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private ActivityIntegralExchangeBinding mBinding;
    //最大可兑换金币金额
    private BigDecimal maxAmount;
    /**
     * Agreement dialog, built when the agreement is first fetched and reused afterwards. Null
     * means the text has not been loaded yet.
     */
    private WrapperDialog mDialog;

    public static Intent getIntent(Context context) {
        return new Intent(context, IntegralExchangeActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {

        // Binds to the first child of the inflated container, so mBinding is valid only after this
        // line, and every later method relies on it.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("金币兑换").setRightText("兑换记录").setChildClickListener(R.id.title_tv_right,
                v -> {
                    startActivity(IntegralExchangeRecordActivity.getIntent(mActivity));
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickExchangeBtn", null, null);
                });

        addListener();

        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《金币兑换协议》");
        mBinding.tvAieProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The span from 7 to 15 covers the brackets and the agreement name. Indices 0 to 6 are the
        // seven characters before 《, and 》 sits at index 14, with the end exclusive.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The first tap requests the agreement, which arrives in showContentView and
                // builds the dialog. Later taps reshow the cached dialog without another request.
                if (null == mDialog) {
                    presenter.getAgreementByCode(AppConfig.POINTS_EXCHANGE);
                } else {
                    mDialog.show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super skips the span's default link color and underline, so the link
                // is drawn in this color without an underline.
                ds.setColor(UIUtils.getColor(R.color.integralTextMajor));
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvAieProtocol.setText(builder);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            MemberVo memberVo = (MemberVo) dataVo;
            WrapperApplication.setMember(memberVo);
            String amount;
            // availableAmount becomes the cap used by the all-exchange button and by submit.
            maxAmount = new BigDecimal(memberVo.assentResponseDTO.availableAmount);
            // Whole amounts drop the fraction: 50.00 shows as 50, while 50.5 shows as 50.5.
            if (maxAmount.doubleValue() == maxAmount.intValue()) {
                amount = String.valueOf(maxAmount.intValue());
            } else {
                amount = String.valueOf(maxAmount.doubleValue());
            }
            mBinding.tvAieBalance.setText(String.format("账户余额：%s元", amount));
            mBinding.tvAirHint.setText(String.format("最多可用%s元兑换金币", amount));
            // Clearing the input after each balance load, including after a successful exchange,
            // also resets the coin preview through the text watcher.
            mBinding.etAieExchangeAmount.setText("");
        } else if (url.contains("api/member_assets/integralExchange")) {
            IntegralExchangeSucVo bean = (IntegralExchangeSucVo) dataVo;
            showToast("兑换成功");
            // A successful exchange reloads the balance and opens the detail page for the returned
            // record id.
            getData();
            startActivity(IntegralExchangeDetailActivity.getIntent(mActivity, String.valueOf(bean.id)));
        } else if (url.contains("api/user/customer/common/getAgreementByCode")) {
            AgreementByCodeVo bean = (AgreementByCodeVo) dataVo;
            showExchangeProtocol(bean.content);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAieCheck:
                // The checkbox state gates the submit button, and submit checks it again before
                // sending.
                mBinding.ivAieCheck.setSelected(!mBinding.ivAieCheck.isSelected());
                mBinding.tvAieSubmit.setEnabled(mBinding.ivAieCheck.isSelected());
                break;
            case R.id.tvAieAllExchange:
                //全部兑换
                if (maxAmount == null) {
                    break;
                }
                String amount = "";
                if (maxAmount.doubleValue() == maxAmount.intValue()) {
                    amount = String.valueOf(maxAmount.intValue());
                } else {
                    amount = String.valueOf(maxAmount.doubleValue());
                }
                // Fills the input with the whole balance, in the same format as the balance label;
                // the watcher then turns it into a coin preview.
                mBinding.etAieExchangeAmount.setText(amount);
                break;
            case R.id.tvAieSubmit:
                //立即兑换
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventLogUtil.INSTANCE.postIntegralAccount("openPage", "openPointExchange", null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The exit event carries endLogTime, while the open event in onResume sends no time.
        EventLogUtil.INSTANCE.postIntegralAccount("exitPage", "exitPointExchange", endLogTime, null);
    }

    private void getData() {
        // The login-info response comes back on the queryLoginInfo URL that showContentView
        // handles.
        presenter.loginInfo();
    }

    private void addListener() {
        mBinding.etAieExchangeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone dot becomes "0." with the cursor after the dot, and this setText fires
                // the watcher again with the new text.
                if (s.toString().equals(".")) {
                    mBinding.etAieExchangeAmount.setText("0.");
                    mBinding.etAieExchangeAmount.setSelection(2);
                    return;
                }
                //删除“.”后面超过2位后的数据
                if (s.toString().indexOf(".") != -1 && s.toString().length() - s.toString().indexOf(".") > 3) {
                    s.delete(s.toString().indexOf(".") + 3, s.toString().length());
                    return;
                }
                if (s.length() > 0) {
                    mBinding.tvAirHint.setVisibility(View.INVISIBLE);
                    mBinding.tvAieExchangeIntegral.setVisibility(View.VISIBLE);
                    // Coins are the amount times 100, truncated to an int: 12.34 gives 1234 and
                    // 0.5 gives 50.
                    int count = new BigDecimal(s.toString()).multiply(new BigDecimal(100)).intValue();
                    mBinding.tvAieExchangeIntegral.setText(String.format("可兑换%s金币", count));
                } else {
                    mBinding.tvAirHint.setVisibility(View.VISIBLE);
                    mBinding.tvAieExchangeIntegral.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void showExchangeProtocol(String content) {
        if (mDialog == null) {
            mDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // Fixed 490 dp tall sheet, full width and anchored at the bottom.
                    params.height = DensityUtil.dp2px(490);
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(params);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setText(R.id.tvDcpTitle, "金币兑换协议");
                    MyWebView webView = helper.getView(R.id.wvDcpProtocol);
                    // content is the agreement HTML captured when the dialog was first built, so
                    // the cached dialog keeps showing that text.
                    webView.loadDataWithBaseURL(null, content, "text/html", "charset=UTF-8", null);
                    helper.setOnClickListener(R.id.tvDcpDismiss, v -> {
                        // Closing through this button counts as agreement: it ticks the checkbox
                        // and enables submit.
                        if (null != mDialog && mDialog.isShowing()) {
                            mBinding.ivAieCheck.setSelected(true);
                            mBinding.tvAieSubmit.setEnabled(true);
                            mDialog.dismiss();
                        }
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_common_protocol;
                }
            };
        }
        mDialog.show();
    }

    private void submit() {
        String amount = mBinding.etAieExchangeAmount.getText().toString();
        // Checks run in order: empty input, amount not positive, over the balance or balance not
        // loaded, then agreement not ticked. The first check that fails shows its toast and stops.
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入兑换金额");
            return;
        }
        BigDecimal exchange = new BigDecimal(amount);
        if (exchange.doubleValue() <= 0) {
            showToast("兑换金额需要大于0");
            return;
        }
        if (maxAmount == null || exchange.doubleValue() > maxAmount.doubleValue()) {
            showToast("兑换金额不能大于可用金额");
            return;
        }
        // Same conversion as the preview: 20.5 yuan gives 2050 coins.
        int integral = exchange.multiply(new BigDecimal(100)).intValue();
        if (!mBinding.ivAieCheck.isSelected()) {
            showToast("请先阅读并同意《金币兑换协议》");
            return;
        }
        String content = String.format("是否确认用%s元兑换成%s金币", amount, integral);
        new AlertTipsDialog(mActivity, false)
                .setContent(content)
                .setCancel("再想想", null)
                .setConfirm("确认兑换", R.color.textMain, () -> {
                    ArrayMap<String, Serializable> paramMap = new ArrayMap<>();
                    // The amount is sent as the raw input string, not as the BigDecimal.
                    paramMap.put("amount", amount);
                    presenter.postData("api/member_assets/integralExchange", paramMap, IntegralExchangeSucVo.class);
                }, true)
                .show();
    }
}
