/*
 * Collects the contact part of a temporary application (phone, e-mail and WeChat id) next to the
 * user's verified name, mobile and ID number, which are shown masked. The form writes into the
 * public static applyVo. initView either takes it from the "vo" extra, prefilling the inputs and
 * hiding the mask layer, or creates it empty. next() validates the inputs, stores them in applyVo
 * and opens TemporaryPersonalDataActivity without passing the object in the intent. loadData
 * requests the verification record, and showContentView fills the masked views from it. The
 * activity finishes on ApplySuccessEvent or CloseEvent.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CloseEvent;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryApplyVo;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TemporaryBaseInfoActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_tbi_real_name)
    TextView tvTbiRealName;
    @BindView(R.id.et_tbi_phone)
    EditText etTbiPhone;
    @BindView(R.id.et_tbi_e_mail)
    EditText etTbiEMail;
    @BindView(R.id.et_bti_wechat_id)
    EditText etBtiWechatId;
    @BindView(R.id.tv_tbi_real_mobile)
    TextView tvTbiRealMobile;
    @BindView(R.id.tv_tbi_id_number)
    TextView tvTbiIdNumber;
    @BindView(R.id.ll_tbi_mask_layer)
    LinearLayout llTbiMaskLayer;

    /**
     * Static, so it outlives this activity instance and can be read by other screens. Each
     * initView replaces it, so reopening this screen discards the values held before.
     */
    public static TemporaryApplyVo applyVo;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, TemporaryBaseInfoActivity.class);
    }

    public static Intent getIntent(Activity activity, TemporaryApplyVo applyVo) {
        return new Intent(activity, TemporaryBaseInfoActivity.class).putExtra("vo", applyVo);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_temporary_base_info;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // White status bar, window drawn transparent behind it, dark status icons.
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.white));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        applyVo = (TemporaryApplyVo) intent.getSerializableExtra("vo");
        // A null extra gives a fresh vo, leaves the inputs empty and leaves the mask layer as the
        // layout sets it.
        if (applyVo == null) {
            applyVo = new TemporaryApplyVo();
        } else {
            llTbiMaskLayer.setVisibility(View.GONE);
            etTbiPhone.setText(applyVo.phone);
            etTbiEMail.setText(applyVo.email);
            etBtiWechatId.setText(applyVo.wechat);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        NewRequestParams params = new NewRequestParams(true);
        presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), AuthenticationVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the findCustomerAuth response is handled; other urls are ignored.
        if (url.contains("user-center/user/findCustomerAuth")) {
            AuthenticationVo vo = (AuthenticationVo) dataVo;
            tvTbiRealName.setText(vo.identityName);
            String mobile = WrapperApplication.getMember().userBasicInfoResponseDTO.mobile;
            // Keeps the first 3 chars and everything from index 7, so "13812345678" becomes
            // "138****5678". A mobile shorter than 7 chars throws StringIndexOutOfBoundsException.
            tvTbiRealMobile.setText(String.format("%s****%s", mobile.substring(0, 3), mobile.substring(7)));
            // Always 16 stars between the first and last chars, whatever the length, so an 18-char
            // number "1...X" shows as "1****************X". An empty identityNumber throws.
            tvTbiIdNumber.setText(String.format("%s****************%s", vo.identityNumber.substring(0, 1),
                    vo.identityNumber.substring(vo.identityNumber.length() - 1)));
        }
    }

    @OnClick({R.id.iv_title_back, R.id.tv_tbi_real_name, R.id.tv_tbi_id_number, R.id.tv_tbi_real_mobile, R.id.tv_tbi_next, R.id.v_tbi_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressedSupport();
                break;
            // These three show verified data that is not edited here; a tap only toasts that the
            // user is already verified.
            case R.id.tv_tbi_real_name:
            case R.id.tv_tbi_real_mobile:
            case R.id.tv_tbi_id_number:
                showToast("已实名");
                break;
            case R.id.v_tbi_close:
                llTbiMaskLayer.setVisibility(View.GONE);
                break;
            case R.id.tv_tbi_next:
                next();
                break;
        }
    }

    /**
     * Each field is trimmed and written into applyVo before its own check, so a failure stops the
     * chain. With phone "123" and e-mail "abc", both are stored, "abc" is rejected, and wechat
     * keeps its old value. Phone and WeChat must be non-empty. E-mail may be empty, but otherwise
     * it must contain '@', and nothing more is checked.
     */
    private void next() {
        applyVo.phone = etTbiPhone.getText().toString().trim();
        if (TextUtils.isEmpty(applyVo.phone)) {
            showToast("请填写联系电话");
            return;
        }
        applyVo.email = etTbiEMail.getText().toString().trim();
        if (!TextUtils.isEmpty(applyVo.email) && !applyVo.email.contains("@")) {
            showToast("请填写正确的邮箱");
            return;
        }
        applyVo.wechat = etBtiWechatId.getText().toString().trim();
        if (TextUtils.isEmpty(applyVo.wechat)) {
            showToast("请填写微信号");
            return;
        }
        startActivity(TemporaryPersonalDataActivity.getIntent(mActivity));
    }

    @Override
    public void onBackPressedSupport() {
        // Back, by button or system key, always asks first. The "返回" (return) button in the cancel
        // slot finishes, while the "取消" (cancel) button in the confirm slot is given no action.
        new AlertTipsDialog(mActivity, false)
                .setContent("您还未提交信息，确定要返回？")
                .setCancel("返回", () -> finish())
                .setConfirm("取消", R.color.communityTextMain, null, true).show();
    }

    /**
     * Both events finish this screen, so it does not stay on the back stack after the application
     * succeeds or a CloseEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(ApplySuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(CloseEvent event) {
        finish();
    }
}
