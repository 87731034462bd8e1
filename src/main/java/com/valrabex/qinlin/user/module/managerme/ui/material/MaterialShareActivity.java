/*
 * Shows a material image beside the shop's QR code and lets the user save that pair as one bitmap
 * or share it to WeChat or Moments. Afterwards it marks the task complete on the server. loadData
 * sends two requests, one for the QR code and one for the task info for the "id" extra. Both
 * answers arrive in showContentView and are told apart by URL. Each tap renders ll_share to a
 * bitmap once, acts on it, and posts "user/task/editTaskToComplete". The first such success for an
 * open task posts MaterialChanged(2) so that listeners, such as the dashboard, reload.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.MaterialChanged;
import com.valrabex.qinlin.user.module.coterie.vo.QrCodeVo;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialEditVo;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.utils.ShareUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

/**
 * Material 分享宣传图片
 */
public class MaterialShareActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.iv_material)
    ImageView iv_material;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    /**
     * Rendered on the first tap and reused for every later action.
     */
    private Bitmap mBitmap;

    /**
     * CLEAR_TOP with SINGLE_TOP brings an instance already in the task to the front and clears the
     * screens above it, instead of stacking a new copy.
     */
    public static Intent getIntent(Context context, String id) {
        return new Intent(context, MaterialShareActivity.class).putExtra("id", id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void loadData(Bundle bundle, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user/task/getUserTaskInfo")) {
            setData((MaterialEditVo) dataVo);
        } else if (url.contains("api/shopkeeper_tradeArea/qrCode")) {
            QrCodeVo vo = (QrCodeVo) dataVo;
            // The QR code image is loaded from the URL in the response into iv_qr_code.
            ImageManager.load(mActivity, iv_qr_code, vo.qrCode);
        } else if (url.contains("user/task/editTaskToComplete")) {
            // The flag makes sure the event is posted at most once per instance. It is never
            // posted if setData already found the task finished.
            if (!isShared) {
                isShared = true;
                EventBus.getDefault().post(new MaterialChanged(2));
            }
        }
    }

    @Override
    protected void initView(Bundle bundle, TitleView titleView, Intent intent) {
        titleView.setCenterText("商品素材编辑");
        // Both getData and shareSuccess send this id to the server.
        mId = intent.getStringExtra("id");
    }

    @OnClick({R.id.ll_wx, R.id.ll_circle, R.id.ll_save})
    public void onViewClicked(View view) {
        // If the QR code or material image has not finished loading before the first tap, the
        // reused bitmap lacks it for every later action too.
        if (mBitmap == null)
            mBitmap = ImageUtils.loadBitmapFromView(ll_share);
        switch (view.getId()) {
            case R.id.ll_save:
                ImageUtils.savePicture(mActivity, mBitmap);
                break;
            case R.id.ll_wx:
                new ShareUtil(mActivity).shareBitmap(mBitmap, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_circle:
                new ShareUtil(mActivity).shareBitmap(mBitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
        // Completion is requested as soon as the action starts, for saving as well as for both
        // share targets.
        shareSuccess(mId);
    }

    private void getData() {
        // The QR code comes from the default host via GET. The task info is posted to HOST_SUCAI
        // with the id.
        presenter.getData("api/shopkeeper_tradeArea/qrCode", QrCodeVo.class);
        presenter.postData("user/task/getUserTaskInfo", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("id", mId).get(), MaterialEditVo.class);
    }

    private String mId;
    private boolean isShared = false;

    private void setData(MaterialEditVo vo) {
        ImageManager.load(mActivity, iv_material, vo.base_image, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        // Status 1 means the task is still open. Any other value, for example 2, sets isShared so
        // that the completion reply posts no event.
        if (vo.status != 1)isShared = true;
    }

    private void shareSuccess(String id) {
        // A null or empty id skips the request, so no completion is recorded and no event is
        // posted.
        if (TextUtils.isEmpty(id)) return;
        presenter.postData("user/task/editTaskToComplete", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("id", id).get(), BaseVo.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_material_share;
    }
}
