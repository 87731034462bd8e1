/*
 * Runs a fixed chain of eligibility checks before an account transfer and shows each result as a
 * pass or error icon. Each check starts the next one when its response or error arrives: parent
 * code (1), guarantor (9), WeChat binding (2), withdrawals (3), OAO withdrawal (10), compliance
 * auth (5), agent application (6), then OAO shop (8). Presenter results come back through
 * showContentView or onError and are routed by request URL. The two OAO checks call OkGoUtil
 * directly and handle their own callbacks. Any failed check latches isCheckPass to false, and the
 * last callback uses it to show either the next button or the close button.
 */
package com.valrabex.qinlin.user.module.me.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.me.bean.TransferWithdrawals;
import com.valrabex.qinlin.user.module.me.bean.vo.AgentApplicationingVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferCheckOAOVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferCheckVo;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.Map;

public class TransferCheckActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Tip texts, one per check; tapping an item's info icon shows the text with the matching
     * number in a dialog.
     */
    public static String MSG_1 = "请先填写关注人,再进行权益转让";
    public static String MSG_2 = "请解绑微信账户后再申请";
    public static String MSG_3 = "您有未处理的推广服务费提现，请先处理完成再进行转让";
    public static String MSG_4 = "您有未处理的信息服务费信用配资提现申请，请先处理完成再进行转让";
    public static String MSG_5 = "您有未处理的企业认证，请先处理完成再进行转让";
    public static String MSG_6 = "您有未处理的服务商团购业务，请先处理完成再进行转让";
    public static String MSG_7 = "您有未处理的B2B供应商申请，请先处理完成再进行转让";
    public static String MSG_8 = "您有未处理的OAO店铺申请，请先处理完成再进行转让";
    public static String MSG_9 = "您的账户无担保人，不允许进行转让";
    public static String MSG_10 = "您有未处理的OAO结算提现，请先处理完成再进行转让";
    @BindView(R.id.iv_check_1)
    ImageView iv_check_1;
    @BindView(R.id.iv_check_2)
    ImageView iv_check_2;
    @BindView(R.id.iv_check_3)
    ImageView iv_check_3;
    @BindView(R.id.iv_check_5)
    ImageView iv_check_5;
    @BindView(R.id.iv_check_6)
    ImageView iv_check_6;
    @BindView(R.id.iv_check_8)
    ImageView iv_check_8;
    @BindView(R.id.iv_check_9)
    ImageView iv_check_9;
    @BindView(R.id.iv_check_10)
    ImageView iv_check_10;

    @BindView(R.id.iv_info_1)
    ImageView iv_info_1;
    @BindView(R.id.iv_info_2)
    ImageView iv_info_2;
    @BindView(R.id.iv_info_3)
    ImageView iv_info_3;
    @BindView(R.id.iv_info_5)
    ImageView iv_info_5;
    @BindView(R.id.iv_info_6)
    ImageView iv_info_6;
    @BindView(R.id.iv_info_8)
    ImageView iv_info_8;
    @BindView(R.id.iv_info_9)
    ImageView iv_info_9;
    @BindView(R.id.iv_info_10)
    ImageView iv_info_10;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.tv_10)
    TextView tv_10;

    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_close)
    TextView tv_close;

    /**
     * Loaded once in initView and shared by every check icon, so all icons still loading spin with
     * the same animation.
     */
    Animation mAnim;// 动画
    private AlertTipsDialog mDialog,errorDialog;

    /**
     * isCheckPass starts true and is only ever set to false, in setCheckResult, so one failure
     * anywhere in the chain hides the next button. hasTransfer comes from the intent extra and
     * decides what the next button does.
     */
    private boolean isCheckPass = true,hasTransfer;
    private MemberVo memberVo;

    /**
     * Without the extra, hasTransfer reads as false, so the next button opens the transfer
     * protocol screen directly.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, TransferCheckActivity.class);
    }

    public static Intent getIntent(Context context, boolean hasTransfer) {
        return new Intent(context, TransferCheckActivity.class)
                .putExtra("hasTransfer", hasTransfer);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_transfer_check;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Defaults to false when the caller used the one-argument getIntent.
        hasTransfer = intent.getBooleanExtra("hasTransfer", false);
        titleView.setCenterText("账号转让").setRightText("转让协议")
                .setChildClickListener(R.id.title_tv_right, v -> startActivity(TransferAgreeActivity.getIntent(mActivity)));

        mAnim = AnimationUtils.loadAnimation(mActivity, R.anim.anim_spin);
        // A linear interpolator keeps the spin at a steady speed instead of easing at each repeat.
        mAnim.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Starts the chain; every later check is started from the callback of the check before it.
        checkParentCode();
    }

    /**
     * Routes presenter results by URL substring, records the check's outcome, then starts the next
     * check in the chain.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            // Kept so checkWX can read the WeChat binding later without another request.
            memberVo = (MemberVo) dataVo;
            // Passes only when a parent id is present.
            setCheckResult(iv_check_1, !TextUtils.isEmpty(memberVo.userBasicInfoResponseDTO.parentId), iv_info_1);
            checkGuarantor();
        } else if (url.contains("api/member_transfer/checkWithdrawals")) {
            TransferWithdrawals withdrawals = (TransferWithdrawals) dataVo;
            // Here status true means a withdrawal is still pending, so the check fails. For
            // example, status true marks item 3 as an error, shows iv_info_3 and sets isCheckPass
            // to false.
            setCheckResult(iv_check_3, !withdrawals.status, iv_info_3);
            checkOaoWithdraw();
        } else if (url.contains("api/member_transfer/checkComplianceAuth")) {
            TransferWithdrawals withdrawals = (TransferWithdrawals) dataVo;
            setCheckResult(iv_check_5, !withdrawals.status, iv_info_5);
            checkAgent();
        } else if (url.contains("user-center/user/findDiscountParent")) {
            TransferCheckVo vo = (TransferCheckVo) dataVo;
            setCheckResult(iv_check_9, !TextUtils.isEmpty(vo.userId), iv_info_9);
            checkWX();
        } else if (url.endsWith("groupbuy/service/v1/outPut/getAgentApplicationing")) {
            AgentApplicationingVo vo = (AgentApplicationingVo) dataVo;
            setCheckResult(iv_check_6, !vo.status, iv_info_6);
            checkOAOShop();
        }

    }

    /**
     * Mirrors showContentView: a failed request marks its item as an error but still starts the
     * next check, so the chain runs to the end. With an empty URL nothing is marked and no later
     * check starts.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (TextUtils.isEmpty(responseInfo.getUrl())) return;
        if (responseInfo.getUrl().contains("user-center/api/v1/member/queryLoginInfo")) {
            setCheckResult(iv_check_1, false, iv_info_1);
            checkGuarantor();
        } else if (responseInfo.getUrl().contains("api/member_transfer/checkWithdrawals")) {
            setCheckResult(iv_check_3, false, iv_info_3);
            checkOaoWithdraw();
        } else if (responseInfo.getUrl().contains("api/member_transfer/checkComplianceAuth")) {
            setCheckResult(iv_check_5, false, iv_info_5);
            checkAgent();
        } else if (responseInfo.getUrl().contains("user-center/user/findDiscountParent")) {
            setCheckResult(iv_check_9, false, iv_info_9);
            checkWX();
        } else if (responseInfo.getUrl().endsWith("groupbuy/service/v1/outPut/getAgentApplicationing")) {
            setCheckResult(iv_check_6, false, iv_info_6);
            checkOAOShop();
        }

    }

    /**
     * Info icons only become visible for failed items, so these taps only explain failures;
     * tv_next and tv_close are shown one at a time at the end of the chain.
     */
    @OnClick({R.id.iv_info_2, R.id.iv_info_1, R.id.iv_info_3, R.id.iv_info_5,
            R.id.iv_info_6, R.id.iv_info_8, R.id.iv_info_9, R.id.tv_next,R.id.iv_info_10,R.id.tv_close})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.iv_info_1:
                showMessage(MSG_1);
                break;
            case R.id.iv_info_2:
                showMessage(MSG_2);
                break;
            case R.id.iv_info_3:
                showMessage(MSG_3);
                break;
            case R.id.iv_info_5:
                showMessage(MSG_5);
                break;
            case R.id.iv_info_6:
                showMessage(MSG_6);
                break;
            case R.id.iv_info_8:
                showMessage(MSG_8);
                break;
            case R.id.iv_info_9:
                showMessage(MSG_9);
                break;
            case R.id.iv_info_10:
                showMessage(MSG_10);
                break;
            case R.id.tv_next:
                // An account that already made a transfer gets the waiting-period dialog and stays
                // on this screen.
                if (hasTransfer){
                    showTransferDialog();
                    return;
                }
                startActivity(TransferProtocolActivity.getIntent(mActivity));
                // Finishing removes this screen from the back stack, so backing out of the
                // protocol screen does not return to the check list.
                finish();
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    /**
     * The login-info result is handled in showContentView, which also stores memberVo for checkWX.
     */
    private void checkParentCode() {
        checkItem(iv_check_1, tv_1);
        if (presenter != null) presenter.loginInfo();
    }

    private void checkWX() {
        checkItem(iv_check_2, tv_2);
        // Makes no request and finishes at once. It passes only when member info was loaded and
        // the WeChat bind flag is not 1, so a failed login-info request also fails this item.
        setCheckResult(iv_check_2, memberVo!=null&&memberVo.vxInfoResponseDTO.is_bind != 1, iv_info_2);
        checkWithdrawals();
    }

    private void checkWithdrawals() {
        checkItem(iv_check_3, tv_3);
        if (presenter != null) presenter.getData("api/member_transfer/checkWithdrawals", TransferWithdrawals.class);
    }

    /**
     * The loading view shown here is stopped in onFinish. The user id is the member code taken
     * from WrapperApplication, not from memberVo.
     */
    private void checkOaoWithdraw() {
        showLoadingView();
        checkItem(iv_check_10, tv_10);
        Map pram = Utils.getPram();
        pram.put("data", "");
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + "/merchant/withdrawal/getWithdrawApplicationing",
                this, pram, new JsonCallback<TransferCheckOAOVo>() {
                    @Override
                    public void onSuccess(Response<TransferCheckOAOVo> response) {
                        // Passes only if the request succeeded and the returned status is false; a
                        // null result or success false counts as a failure.
                        if (response.body().requestResult != null && response.body().requestResult.success) {
                            setCheckResult(iv_check_10, !response.body().requestResult.returnData.status, iv_info_10);
                        }else {
                            setCheckResult(iv_check_10,false, iv_info_10);
                        }
                    }

                    @Override
                    public void onError(Response<TransferCheckOAOVo> response) {
                        super.onError(response);
                        setCheckResult(iv_check_10,false, iv_info_10);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        onStopLoading();
                        checkComplianceAuth();
                    }
                });

    }

    private void checkComplianceAuth() {
        checkItem(iv_check_5, tv_5);
        if (presenter != null) presenter.postData("api/member_transfer/checkComplianceAuth", TransferWithdrawals.class);
    }

    /**
     * The loading view shown here stays up until the OAO shop callback's onFinish, because the
     * agent result leads straight into checkOAOShop.
     */
    private void checkAgent() {
        showLoadingView();
        checkItem(iv_check_6, tv_6);
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("userCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        presenter.postData("groupbuy/service/v1/outPut/getAgentApplicationing", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, AgentApplicationingVo.class);
    }

    /**
     * Last check in the chain; its onFinish reads the latched isCheckPass to choose between the
     * next and close buttons.
     */
    private void checkOAOShop() {
        checkItem(iv_check_8, tv_8);
        Map pram = Utils.getPram();
        pram.put("data", "");
        pram.put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.checkApplying, this, pram, new JsonCallback<TransferCheckOAOVo>() {
            @Override
            public void onSuccess(Response<TransferCheckOAOVo> response) {
                // A missing result or success false marks the shop check as failed; otherwise it
                // passes when the returned status is false.
                if (response.body().requestResult==null||!response.body().requestResult.success){
                    setCheckResult(iv_check_8,false, iv_info_8);
                    return;
                }
                setCheckResult(iv_check_8, !response.body().requestResult.returnData.status, iv_info_8);
            }

            @Override
            public void onError(Response<TransferCheckOAOVo> response) {
                super.onError(response);
                setCheckResult(iv_check_8,false, iv_info_8);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
                // The two buttons are set to opposite visibility: next only when every item
                // passed, close otherwise.
                tv_next.setVisibility(isCheckPass ? View.VISIBLE : View.GONE);
                tv_close.setVisibility(isCheckPass ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void checkGuarantor() {
        checkItem(iv_check_9, tv_9);
        // Sends no body (null map) to the merchants-certification host; a non-empty userId in the
        // reply means a guarantor exists.
        if (presenter != null)
            presenter.postData("user-center/user/findDiscountParent", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, TransferCheckVo.class);
    }

    /**
     * Puts an item into its loading state: spinner icon with the shared animation, and its label
     * made visible.
     */
    private void checkItem(ImageView iv, TextView tv) {
        iv.setImageResource(R.mipmap.icon_check_load);
        iv.startAnimation(mAnim);

        tv.setVisibility(View.VISIBLE);
    }

    /**
     * clearAnimation is required before swapping the icon, or the result icon would keep spinning.
     * A failure shows the info icon and latches isCheckPass to false; a pass never sets it back to
     * true.
     */
    private void setCheckResult(ImageView view, boolean pass, ImageView info) {
        view.clearAnimation();
        view.setImageResource(pass ? R.mipmap.transfer_check_pass : R.mipmap.transfer_check_error);
        info.setVisibility(pass ? View.GONE : View.VISIBLE);

        if (!pass) isCheckPass = false;
    }

    /**
     * Creates the dialog on first use and reuses it, replacing only its text, so each tap shows
     * the latest message.
     */
    private void showMessage(String msg) {
        if (mDialog == null) {
            mDialog = new AlertTipsDialog(mActivity)
                    .setConfirm("关闭", R.color.textLesser, new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {

                        }
                    });
        }
        mDialog.setContent(msg);
        mDialog.show();
    }

    /**
     * Built once with fixed content and shown again on later taps of the next button.
     */
    private void showTransferDialog() {
        if (errorDialog == null) {
            errorDialog = new AlertTipsDialog(mActivity)
                    .setContent("您的账户有进行过账号转让办理，请在转让成功180天后再申请")
                    .setConfirm("关闭", R.color.textLesser, new AlertTipsDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                        }
                    });
        }
        errorDialog.show();
    }
}
