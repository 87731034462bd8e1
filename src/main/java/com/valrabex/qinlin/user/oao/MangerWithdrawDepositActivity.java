/*
 * Shows a withdrawal form, checks the amount typed against the available balance passed in the
 * Intent, and posts a withdrawal request to the chosen payout account. initView parses the balance
 * and installs a TextWatcher that limits input to two decimals and enables submit only for an
 * amount above 0 and not above the balance. The payout account comes back from MyBankCardActivity
 * through onActivityResult and is stored in mMemberBankVo, which submit requires. The current
 * member is fetched through presenter.loginInfo when missing and cached by showContentView,
 * because the request reads the holder name and user code from it. A successful request opens the
 * result screen, posts InfoChanged and closes this screen.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.MyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.BaseBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.LogUtils;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MangerWithdrawDepositActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.iv_mwd_way_icon)
    ImageView ivMwdWayIcon;
    @BindView(R.id.tv_mwd_way)
    TextView tvMwdWay;
    @BindView(R.id.et_mwd_amount)
    EditText etMwdAmount;
    @BindView(R.id.tv_mwd_valid_amount)
    TextView tvMwdValidAmount;
    @BindView(R.id.tv_mwd_submit)
    TextView tvMwdSubmit;
    @BindView(R.id.tv_cash_withdrawal_bank_name)
    TextView tvCashWithdrawalBankName;
    /**
     * Upper bound for the amount, parsed once in initView from the "valid" extra.
     */
    private double validAmount = 0;
    /**
     * Last amount parsed by the watcher, with commas removed; 0 when the field is empty.
     */
    private double UserEditNamber;
    /**
     * Payout account picked on the bank card screen; null until a result arrives, and submit
     * refuses to send while it is null.
     */
    private NewMemberBankVo.ListBean mMemberBankVo;

    /**
     * The "valid" extra must be a plain decimal string, because initView parses it with
     * Double.valueOf and a null or non-numeric value throws there.
     */
    public static Intent getIntent(Activity mActivity, String valid) {
        return new Intent(mActivity, MangerWithdrawDepositActivity.class)
                .putExtra("valid", valid);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleBar, Intent intent) {
        titleBar.setVisibility(View.GONE);
        String validStr = intent.getStringExtra("valid");
        tvMwdValidAmount.setText(validStr);
        // Parsed without stripping commas, unlike the typed amount, so the extra must not contain
        // grouping separators.
        validAmount = Double.valueOf(validStr);
        etMwdAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most two decimals: for "12.345" the dot is at index 2 and 6 - 2 = 4 >
                // 3, so everything from index 5 is deleted, leaving "12.34". The delete fires this
                // watcher again, and that second call does the parsing, so this call returns.
                if (s.toString().indexOf(".") != -1 && s.toString().length() - s.toString().indexOf(".") > 3) {
                    s.delete(s.toString().indexOf(".") + 3, s.toString().length());
                    return;
                } else if (s.toString().equals(".")) {
                    etMwdAmount.setText("");
                    return;
                } else if (s.toString().equals("0")) {
                    return;
                }
                if (s.length() != 0) {
                    // Commas are removed before parsing, and 0 is passed as the default value.
                    UserEditNamber = Utils.convertToDouble(s.toString().replace(",", ""), 0);
                } else {
                    UserEditNamber = 0;
                }
                // With a balance of 100, "100" enables submit, while "100.01", "0.00" and an empty
                // field disable it.
                if (UserEditNamber <= validAmount && UserEditNamber != 0) {
                    tvMwdSubmit.setEnabled(true);
                } else {
                    tvMwdSubmit.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle bundle, Intent intent) {
        // Login info is requested only when no member is cached; the reply is stored in
        // showContentView.
        if (WrapperApplication.getMember() == null) {
            presenter.loginInfo();
        }
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Only the login-info reply is handled; it is cached application-wide for later reads in
        // clearingWithdrawal.
        if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            WrapperApplication.setMember((MemberVo) data);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_manger_withdraw_deposit;
    }

    @OnClick({R.id.iv_mwd_back, R.id.tv_mwd_logs, R.id.arl_mwd_way, R.id.tv_mwd_all_take, R.id.tv_mwd_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mwd_back: {
                finish();
            }
            break;
            case R.id.tv_mwd_logs: {
                //提现记录
                startActivity(MangerWithdrawDepositDetailActivity.getIntent(this));
            }
            break;
            case R.id.arl_mwd_way: {
                //提现方式
                startActivityForResult(MyBankCardActivity.getIntent(this, true), 0x1001);
            }
            break;
            case R.id.tv_mwd_all_take: {
                // Copies the displayed balance into the field, which runs the watcher and updates
                // the button.
                etMwdAmount.setText(tvMwdValidAmount.getText());
            }
            break;
            case R.id.tv_mwd_submit: {
                // Checks run in order: an account is chosen, an amount is entered, the amount is
                // within the balance, and a member is cached; the first check that fails shows a
                // toast or starts the login request and stops.
                if (mMemberBankVo == null) {
                    showToast("请添加提现方式");
                    return;
                }
                String coin = etMwdAmount.getText().toString().trim();
                if (TextUtils.isEmpty(coin)) {
                    showToast("请输入提现金额");
                    return;
                } else if (Double.parseDouble(coin.replace(",", "")) > validAmount) {
                    showToast("超出可提现金额，请输入正确的提现金额");
                    return;
                }
                if (WrapperApplication.getMember() == null) {
                    presenter.loginInfo();
                    // After a missing-member fetch the request is not retried; the user has to tap
                    // submit again.
                    return;
                }
                // An account type of "ALIPAY" is sent as "alipay" and any other type as "bank";
                // the amount is sent as the trimmed text, commas included.
                clearingWithdrawal(mMemberBankVo.type.equals("ALIPAY") ? "alipay" : "bank", coin);
            }
            break;
        }
    }

    /***
     * 提现
     */
    private void clearingWithdrawal(String accountType, String available_amount) {
        // Wraps the account fields in a "data" map inside the common parameters from
        // Utils.getPram, adds the member's user code, and posts the map. The loading view shown
        // here is hidden in onFinish, whatever the outcome.
        showLoadingView();
        Map pram = Utils.getPram();
        Map<String, String> lstr = new HashMap<>();
        lstr.put("account_no", mMemberBankVo.nono);
        lstr.put("account_type", accountType);
        lstr.put("available_amount", available_amount);
        lstr.put("bank_name", mMemberBankVo.subBankName);
        // Reads the cached member without a null check; onViewClicked only calls here once a
        // member is present.
        lstr.put("holder", WrapperApplication.getMember().identity_name);

        pram.put("data", lstr);
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        LogUtils.d(pram.toString());

        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.clearingWithdrawal, this, pram, new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                // Only an explicit success leaves the screen. A failed result shows its message,
                // and a body without a result shows nothing.
                if (response.body().getRequestResult() != null && response.body().getRequestResult().isSuccess()) {
                    startActivity(MangerWithdrawDepositResultActivity.newInstance(MangerWithdrawDepositActivity.this));
                    // Posted so other screens listening for InfoChanged can reload balances.
                    EventBus.getDefault().post(new InfoChanged());
                    finish();
                } else if (response.body().getRequestResult() != null) {
                    Toast.makeText(mActivity, response.body().getRequestResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<BaseBean> response) {
                super.onError(response);

                // A socket timeout gets a retry message; every other error gets a no-connection
                // message.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called in onFinish so the loading view is removed after both success and error.
                onStopLoading();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the extras without a null check, so a result with this code must carry an Intent
        // holding "mMemberBankVo".
        if (resultCode == 0x1001) {
            mMemberBankVo = (NewMemberBankVo.ListBean) data.getSerializableExtra("mMemberBankVo");
            ImageManager.load(this, ivMwdWayIcon, mMemberBankVo.icon, R.mipmap.bank_card_add);
            tvCashWithdrawalBankName.setText(mMemberBankVo.parentBankName);
            // An account containing "@" keeps its first character, then four stars, then the text
            // from one character before "@": with "@" at index 3 the suffix starts at index 2. An
            // "@" at index 0 would make the start index -1, so substring would throw.
            if (mMemberBankVo.nono.contains("@")){
                int length = mMemberBankVo.nono.indexOf("@")-1;
                String suffix = mMemberBankVo.nono.substring(length);
                tvMwdWay.setText(String.format("(%s****%s)", mMemberBankVo.nono.substring(0,1), suffix));
            }else {
                // Other accounts show their last four characters; an account of four or fewer
                // characters is shown whole.
                tvMwdWay.setText(String.format("(尾号%s)", mMemberBankVo.nono.length()>4?mMemberBankVo.nono.substring(mMemberBankVo.nono.length()-4):mMemberBankVo.nono));
            }
        }
    }
}
