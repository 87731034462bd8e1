/*
 * Shows a server-rendered order sheet for one order and lets the user save it as a picture.
 * loadData posts the order id to the orderSheet endpoint, showContentView decodes the response's
 * Base64 image into bitmap and displays it, and the title bar's right-hand action saves that
 * bitmap once write-storage permission is granted. bitmap stays null until a response decodes
 * successfully, and saving while it is null only shows a toast.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.vo.VoucherShareVo;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.utils.Base64Utils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class B2BIndentActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.iv_abi_img)
    ImageView ivAbiImg;
    private Bitmap bitmap;
    private String orderId;
    private String businessCode;

    public static Intent getIntent(Context mContext, String orderId, String businessCode) {
        return new Intent(mContext, B2BIndentActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // An empty or missing business code falls back to "B2B", the same default used by the
        // other order screens.
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        titleView.setCenterText("下载订货单")
                .setRightText("保存");
        orderId = intent.getStringExtra("orderId");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", orderId);
        // The business code travels inside the request body built by NewRequestParams.putData, not
        // in the path.
        presenter.postData("api/order/customer/order/orderSheet", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params,businessCode).get(),
                VoucherShareVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by URL substring, so this branch only handles the orderSheet
        // request.
        if (url.contains("api/order/customer/order/orderSheet")) {
            VoucherShareVo vo = (VoucherShareVo) dataVo;
            bitmap = Base64Utils.stringToBitmap(vo.image);
            // A failed decode leaves the image view unchanged and also keeps the save action
            // disabled through the null check below.
            if (bitmap != null) {
                ivAbiImg.setImageBitmap(bitmap);
            }
        }
    }

    @OnClick(R.id.headRightText)
    public void onViewClicked() {
        if (bitmap != null) {
            // Saving happens inside the permission callback, so a denial returns early with a
            // toast and writes nothing.
            PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, granted -> {
                if (!granted) {
                    showToast("您拒绝了权限，请主动打开");
                    return;
                }
                ImageUtils.savePicture(mActivity, bitmap);
                showToast("保存成功");
            });
        } else {
            showToast("图片不存在");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_indent;
    }
}
