/*
 * Shows a supplier's shop profile and puts an image-captcha check in front of the supplier detail
 * screen. The supplier id comes in through the "id" extra. loadData posts the profile request, and
 * the presenter answers through showContentView, which branches on the request URL. Tapping the
 * info row calls seeInfo, which builds a dialog that loads a captcha image through getCaptcha and
 * submits the typed code. A successful check comes back into showContentView, which closes the
 * dialog and opens the detail screen. The dialog's views are kept in fields because the network
 * callbacks and showContentView read them after the dialog is built.
 */
package com.valrabex.qinlin.user.module;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityShopIntroductionBinding;
import com.valrabex.qinlin.user.oao.callback.ImageCallback;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.ui.home.OaoSupplierDetailActivity;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.Map;

/**
 * 描述：店铺介绍
 */
public class ShopIntroductionActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Bound in initView to the first child of the container view, which holds the layout named by
     * getViewLayout.
     */
    private ActivityShopIntroductionBinding mBinding;
    private String supplierId;
    /**
     * Holds the most recently built captcha dialog, so a successful check can dismiss it.
     */
    private WrapperDialog mDialog;
    /**
     * ivCaptcha and etCode are assigned inside the dialog's help method and are then read by the
     * getCaptcha callback and by showContentView.
     */
    private ImageView ivCaptcha;
    private EditText etCode;

    /**
     * The "id" extra key must match the key initView reads, or supplierId ends up null.
     */
    public static Intent getIntent(Context context, String id) {
        return new Intent(context, ShopIntroductionActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        supplierId = intent.getStringExtra("id");
        titleView.setCenterText("店铺介绍");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The profile request sends only the supplier id, wrapped by b2cData.
        Map<String, Serializable> params = new ArrayMap<>();
        params.put("id", supplierId);
        presenter.postData("api/supplier/customer/supplier/getSupplierInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(params).get(), ShopDetailsData.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Both requests in this screen answer here, so the URL substring picks the branch and the
        // response type it is cast to.
        if (url.contains("api/supplier/customer/supplier/getSupplierInfo")) {
            ShopDetailsData bean = (ShopDetailsData) dataVo;
            ImageManager.load(mActivity, mBinding.ivAsiAvatar, bean.logoUrl);
            mBinding.tvAsiName.setText(bean.name);
            mBinding.tvAsiContactPerson.setText(bean.contactPerson);
            mBinding.tvAsiContactPhone.setText(bean.contactPhone);
            mBinding.tvAsiContactQQ.setText(bean.qq);
            mBinding.tvAsiTime.setText(bean.createdAt);
            // An empty or null introduction is shown as the placeholder "无".
            mBinding.tvAsiIntro.setText(StringUtils.isEmpty(bean.shopIntroduce) ? "无" : bean.shopIntroduce);
            mBinding.llAsiInfo.setOnClickListener(v -> seeInfo());
            // The dial and copy handlers capture this response's bean, so they use the values from
            // the latest load.
            mBinding.tVaSICallPhone.setOnClickListener(v -> PhoneUtils.dial(bean.contactPhone));

            // With no QQ the copy button is hidden and never gets a listener.
            if (StringUtils.isEmpty(bean.qq)) {
                mBinding.tVaSICopyQQ.setVisibility(View.GONE);
            } else {
                mBinding.tVaSICopyQQ.setOnClickListener(v -> {
                    ClipboardUtils.copyText(bean.qq);
                    showToast("复制成功");
                });
            }
        } else if (url.contains("api/user/customer/common/checkCapt")) {
            /*验证验证码*/
            mDialog.dismiss();
            // This branch runs only after the server accepts the captcha. The code field is then
            // cleared so the dialog's input does not carry over.
            startActivity(OaoSupplierDetailActivity.getIntent(mActivity, supplierId));
            etCode.setText("");
        }
    }

    /*查看供应商及商品信息*/
    private void seeInfo() {
        // Each tap on the info row builds a new dialog and a fresh captcha, and reassigns mDialog,
        // ivCaptcha and etCode.
        mDialog = new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // The width is fixed at 295 dp, converted to pixels, and the height wraps its
                // content.
                params.width = DensityUtil.dp2px(295f);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
            }

            @Override
            public void help(ViewHelper helper) {
                // ivCaptcha must be assigned before getCaptcha runs, because the image callback
                // writes into it.
                ivCaptcha = helper.getView(R.id.iv_captcha);
                getCaptcha();

                ImageView ivSpinRefresh = helper.getView(R.id.iv_spin_refresh);
                // The spinner stays up for a fixed 2000 ms whether or not the new image has
                // arrived.
                ivSpinRefresh.setOnClickListener(v -> {
                    ivSpinRefresh.setVisibility(View.GONE);
                    helper.setVisible(R.id.pb_spin_refresh, true);
                    getCaptcha();
                    ivSpinRefresh.postDelayed(() -> {
                        helper.setVisible(R.id.pb_spin_refresh, false);
                        ivSpinRefresh.setVisibility(View.VISIBLE);
                    }, 2000);
                });

                helper.setOnClickListener(R.id.tv_cancel, v -> {
                    dismiss();
                });

                etCode = helper.getView(R.id.et_code);
                helper.setOnClickListener(R.id.tv_submit, v -> {
                    String code = etCode.getText().toString().trim();
                    // The input is trimmed first, so whitespace-only input is rejected here
                    // without a request.
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入图形验证码");
                        return;
                    }

                    Map<String, Serializable> params = new ArrayMap<>();
                    params.put("captcha", code);
                    // The push registration ID of this device is sent as "key" together with the
                    // typed captcha.
                    params.put("key", JPushInterface.getRegistrationID(mActivity));
                    presenter.postData("api/user/customer/common/checkCapt", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), BaseVo.class);

                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_captcha_b2c;
            }
        }.show();
    }

    /*验证码*/
    private void getCaptcha() {
        // The timestamp query parameter makes every captcha URL differ, so a fresh image is
        // fetched rather than a reused one.
        OkGoUtil.getRequets(ApiConfig.HOST_GROUP_APPLY + "api/user/customer/common/getCaptcha" + "?r=" + System.currentTimeMillis(), this, new ArrayMap<>(), new ImageCallback() {
            @Override
            public void onSuccess(Response response) {
                // Only a Bitmap body is shown. The typed code is cleared because it belonged to
                // the previous image.
                if (response.body() instanceof Bitmap) {
                    ivCaptcha.setImageBitmap((Bitmap) response.body());
                    etCode.setText("");
                }
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_introduction;
    }
}
