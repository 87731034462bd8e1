/*
 * Shows a coupon card that the user can save or share as an image. loadData posts the coupon id
 * from the intent to the share-coupon endpoint. showContentView then fills the amount, a validity
 * line and a QR code of the returned URL into the card, and reveals it. For saving and sharing,
 * the card view rlAcsShareView is drawn into a bitmap. The bitmap is saved after storage
 * permission is granted, or handed to the Umeng ShareAction for the WEIXIN or WEIXIN_CIRCLE
 * platform. The "id" extra key written by getIntent must match the one read in loadData.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.vo.VoucherShareVo;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.QRCodeUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

@WelcomeIndent
public class CouponShareActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_acs_amount)
    TextView tvAcsAmount;
    @BindView(R.id.tv_acs_period_validity)
    TextView tvAcsPeriodValidity;
    @BindView(R.id.iv_acs_qr_code)
    ImageView ivAcsQrCode;
    @BindView(R.id.rl_acs_share_view)
    RelativeLayout rlAcsShareView;
    @BindView(R.id.rl_acs_view)
    RelativeLayout rlAcsView;

    /**
     * Only entry point shown for the coupon id; it is stored under the "id" extra, which loadData
     * reads back.
     */
    public static Intent getIntent(Context context, String couponId) {
        return new Intent(context, CouponShareActivity.class)
                .putExtra("id", couponId);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Map<String, Serializable> map = new HashMap<>();
        // If the extra is absent, getStringExtra yields null and a null couponId is sent in the
        // request body.
        map.put("couponId", intent.getStringExtra("id"));
        // VoucherShareVo.class tells the presenter what to parse the reply into; the result comes
        // back through showContentView with this path in requestId.
        presenter.postData("api/user/customer/coupon/shareCoupon", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), VoucherShareVo.class);
    }

    @Override
    public void showContentView(String requestId, BaseVo responseVo) {
        // Matched by substring because requestId carries the request path; replies to any other
        // request are ignored here.
        if (requestId.contains("api/user/customer/coupon/shareCoupon")) {
            VoucherShareVo voucherShareVo = (VoucherShareVo) responseVo;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlAcsView.getLayoutParams();
            // Places the detail block at 37% of the card's current height, e.g. a 1000 px card
            // gives a 370 px top margin; if the card has not been measured yet its height is 0, so
            // the margin is 0.
            layoutParams.topMargin = (int) (rlAcsShareView.getHeight() * 0.37);
            tvAcsAmount.setText(voucherShareVo.amount);
            tvAcsPeriodValidity.setText("使用期限：" + voucherShareVo.time);
            // Encodes the returned URL as a square QR bitmap 120 units wide, scaled to the screen
            // width by AutoUtils.
            ivAcsQrCode.setImageBitmap(QRCodeUtil.createQRImage(voucherShareVo.getUrl(), AutoUtils.getPercentWidthSize(120), AutoUtils.getPercentWidthSize(120), null));
            rlAcsView.setVisibility(View.VISIBLE);
            // The margin change only takes effect once the params are set back, which requests a
            // new layout.
            rlAcsView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_coupon_share;
    }

    @OnClick({R.id.iv_acs_back, R.id.tv_acs_wechat_friends, R.id.tv_acs_wechat_moments, R.id.tvAcsSaveImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_acs_back:
                this.finish();
                break;
            case R.id.tvAcsSaveImg:
                // Writing the image needs external storage permission; on refusal only a toast is
                // shown asking the user to enable it.
                PermissionsUtil.applyAndroid(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE", granted -> {
                    if (!granted) {
                        showToast("您拒绝了权限，请主动打开");
                    } else {
                        // Captures the card as currently drawn, so it includes whatever
                        // showContentView has filled in so far.
                        ImageUtils.savePicture(mActivity, ImageUtils.loadBitmapFromView(rlAcsShareView));
                    }
                });
                break;
            case R.id.tv_acs_wechat_friends:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_acs_wechat_moments:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }


    /**
     * Shares a snapshot of the card; if the snapshot bitmap is null, nothing is shared and a toast
     * asks the user to retry.
     */
    private void share(SHARE_MEDIA shareMedia) {
        Bitmap bitmap = ImageUtils.loadBitmapFromView(rlAcsShareView);
        if (bitmap != null) {
            UMImage image = new UMImage(mActivity, bitmap);
            new ShareAction(mActivity).setPlatform(shareMedia)
                    .withMedia(image).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA shareMedia) {

                }

                @Override
                public void onResult(SHARE_MEDIA shareMedia) {
                    // Only success and error give feedback; start and cancel are deliberately
                    // empty.
                    showToast("分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                    showToast(throwable.getMessage());
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(SHARE_MEDIA shareMedia) {

                }
            }).share();
        } else {
            showToast("图片链接无效，请重试");
        }
    }
}
