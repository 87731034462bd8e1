/*
 * Shows a shareable product card and acts on its buttons. initView copies title, price, card
 * image, link, share image and description from the launch intent into fields, fills the bound
 * views and draws a QR code from the link. onViewClicked then reads those fields to close the
 * screen, share the link to WeChat Moments or a WeChat friend with a UMeng event logged, or, once
 * storage permission is granted, save a bitmap snapshot of the card. The view fields are filled by
 * OaoGoodShareActivity_ViewBinding, and initView must run before any click.
 */
package com.valrabex.qinlin.user.oao.ui.product;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.QRCodeUtil;
import com.valrabex.qinlin.user.utils.ShareUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class OaoGoodShareActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    @BindView(R.id.cl_share)
    ConstraintLayout cl_share;
    @BindView(R.id.iv_good)
    ImageView iv_good;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;

    /**
     * Set once in initView and read by onViewClicked; mImg is the picture drawn on the card, while
     * mImgUrl is the image sent with a share.
     */
    private String mImg, mUrl, mTitle, mDescription, mImgUrl, mPrice;

    /**
     * The extra keys must match those read in initView; the product name travels under "title".
     */
    public static Intent getIntent(Context context, String name, String price, String img, String url, String img_url, String description) {
        return new Intent(context, OaoGoodShareActivity.class)
                .putExtra("title", name)
                .putExtra("price", price)
                .putExtra("img", img)
                .putExtra("url", url)
                .putExtra("img_url", img_url)
                .putExtra("description", description);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mTitle = intent.getStringExtra("title");
        mPrice = intent.getStringExtra("price");
        mImg = intent.getStringExtra("img");
        mUrl = intent.getStringExtra("url");
        mImgUrl = intent.getStringExtra("img_url");
        mDescription = intent.getStringExtra("description");
        tv_title.setText(mTitle);
        // The yuan sign is joined to the raw string before sizing, so a missing price extra shows
        // as "¥null".
        tv_price.setText(CommonTools.setPriceSize("¥" + mPrice, 25, 14));
        // The same placeholder is used while loading and when loading fails.
        ImageManager.load(mActivity, iv_good, mImg, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        // The QR code is built from the same link that the share buttons send, so the saved card
        // and a shared message point to one URL.
        iv_qr_code.setImageBitmap(QRCodeUtil.createQRImage(mUrl, 180, 180, null));

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_oao_goods_share;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @OnClick({R.id.iv_back, R.id.ll_circle, R.id.ll_wx, R.id.ll_save})
    public void onViewClicked(View view) {
        // Only the four ids listed in @OnClick reach this method, and the default branch ignores
        // anything else.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_circle:
                ShareUtil shareUtil = new ShareUtil(mActivity);
                shareUtil.share(SHARE_MEDIA.WEIXIN_CIRCLE, mUrl, mTitle, mImgUrl, mDescription);
                // Logs the share under "OAO" with the product title and the Moments channel label.
                UMengUtil.userShareGoodsEvent(mActivity, "OAO", mTitle, "微信朋友圈");
                break;
            case R.id.ll_save:
                // The permission result arrives in a callback; on refusal a toast asks the user to
                // turn the permission on by hand, and nothing is saved.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, result -> {
                    if (!result) {
                        showToast("您拒绝了权限，请主动打开");
                        return;
                    }
                    // The snapshot is taken when the callback runs, so it shows whatever the card
                    // holds then, including the product image if it has loaded by that point.
                    Bitmap bmp = ImageUtils.loadBitmapFromView(cl_share);
                    ImageUtils.savePicture(mActivity, bmp);
                });
                break;
            case R.id.ll_wx:
                ShareUtil shareUtil1 = new ShareUtil(mActivity);
                // Same flow as the Moments branch, but the share goes to a single WeChat chat and
                // the event carries the friend channel label.
                shareUtil1.share(SHARE_MEDIA.WEIXIN, mUrl, mTitle, mImgUrl, mDescription);
                UMengUtil.userShareGoodsEvent(mActivity, "OAO", mTitle, "微信好友");
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

}
