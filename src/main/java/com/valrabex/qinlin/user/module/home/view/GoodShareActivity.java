/*
 * Shows a share card for one product, sends it to WeChat friends or moments, or saves the card to
 * the photo album. getIntent packs the product data into extras, and initView reads them back and
 * fills the card. Depending on businessCode and isSvip, initView also draws a QR code for the
 * detail link built by getUrl. For businessCode 1, a share click first requires login and posts a
 * request for a share code; showContentView receives that response, rebuilds the link with the
 * code and performs the share chosen earlier through the shareMode field. Other codes share the
 * link built in initView at once.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityShareBinding;
import com.valrabex.qinlin.user.module.home.vo.GoodsShareVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.QRCodeUtil;
import com.valrabex.qinlin.user.utils.ShareUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.WxShareUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class GoodShareActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    /**
     * Extra keys shared by getIntent and initView; a key renamed in only one place makes initView
     * fall back to that extra's default.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_PRICE = "price";
    private static final String KEY_IS_SVIP = "isSvip";

    private static final String KEY_IMG = "img";
    private static final String KEY_OLD = "old";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_BUSINESS_CODE = "businessCode";
    private ActivityShareBinding mBinding;
    private String mTitle;
    private String mPrice;
    private String mImg;
    private int old;
    private String mDescription;
    private String mUrl;
    private int businessCode;
    private String shareCode;
    private boolean isSvip;

    /**
     * Same as the full overload with isSvip false.
     */
    public static Intent getIntent(Context context, String title, String price, String img, Integer old, String description, int businessCode) {
        return getIntent(context, title, price, img, old, description, businessCode, false);
    }

    /**
     * @param isSvip       是否是svip的商品
     */
    public static Intent getIntent(Context context, String title, String price, String img, Integer old, String description, int businessCode, boolean isSvip) {
        return new Intent(context, GoodShareActivity.class)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_PRICE, price)
                .putExtra(KEY_IS_SVIP, isSvip)
                .putExtra(KEY_IMG, img)
                .putExtra(KEY_OLD, old)
                .putExtra(KEY_DESCRIPTION, description)
                .putExtra(KEY_BUSINESS_CODE, businessCode);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds to the first child of the container view, so the inflated activity_share layout
        // must be that child.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mTitle = intent.getStringExtra(KEY_TITLE);
        mPrice = intent.getStringExtra(KEY_PRICE);
        mImg = intent.getStringExtra(KEY_IMG);
        // Defaults when an extra is missing: old -1, businessCode 1, isSvip false.
        old = intent.getIntExtra(KEY_OLD, -1);
        mDescription = intent.getStringExtra(KEY_DESCRIPTION);
        businessCode = intent.getIntExtra(KEY_BUSINESS_CODE, 1);
        isSvip = intent.getBooleanExtra(KEY_IS_SVIP, false);
        mBinding.tvTitle.setText(mTitle);
        mBinding.tvPrice.setText(CommonTools.setPriceSize("¥" + mPrice, 48, 30));
        ImageManager.load(mActivity, mBinding.ivGood, mImg, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        // Equivalent to businessCode != 1 || isSvip. With businessCode 1 and isSvip false, the QR
        // code, save button and spacer keep the visibility the layout gives them. With
        // businessCode 2, the QR code encodes the link from getUrl.
        boolean showQrCode = businessCode != 1 || (businessCode == 1 && isSvip);
        if (showQrCode) {
            mUrl = getUrl();
            mBinding.ivQrCode.setImageBitmap(QRCodeUtil.createQRImage(mUrl, 180, 180, null));
            mBinding.llSave.setVisibility(View.VISIBLE);
            mBinding.llQrCode.setVisibility(View.VISIBLE);
            mBinding.mSpace.setVisibility(View.VISIBLE);
        }
        // Adding at index 0 places the overlay first among rlShare's children, so it is drawn
        // beneath the existing ones.
        if (1 == businessCode) {//b2c商品生成前端自己生成图
            goodsImgView = goodsImg(mPrice);
            mBinding.rlShare.addView(goodsImgView, 0);
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the share-code response is handled; any other url is ignored.
        if (url.contains("settleaccount/api/v1/userShare/share")) {
            GoodsShareVo shareVo = (GoodsShareVo) dataVo;
            shareCode = shareVo.shareCode;
            mUrl = getUrl();
            mBinding.ivQrCode.setImageBitmap(QRCodeUtil.createQRImage(mUrl, 180, 180, null));
            // shareMode was set by share() before the request: 1 means WeChat friends and any
            // other value means moments. The share and the analytics event run only when
            // WxShareUtil.inspect returns true.
            if (WxShareUtil.inspect(mActivity)) {
                new ShareUtil(mActivity).share(shareMode == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE,
                        mUrl, mTitle, mImg, mDescription);
                UMengUtil.userShareGoodsEvent(mActivity, getBusinessCodeName(businessCode), mTitle, shareMode == 1 ? "微信好友" : "微信朋友圈");
            }
        }

    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @OnClick({R.id.ll_wx, R.id.ll_circle, R.id.ll_save, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                // For businessCode 1 the share needs a code from the server, so a logged-out user
                // is sent to login instead; the share itself happens later in showContentView.
                if (1 == businessCode) {
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return;
                    }
                    share(1);
                } else {
                    new ShareUtil(mActivity).share(SHARE_MEDIA.WEIXIN,
                            mUrl, mTitle, mImg, mDescription);
                    UMengUtil.userShareGoodsEvent(mActivity, getBusinessCodeName(businessCode), mTitle, "微信好友");
                }

                break;
            case R.id.ll_circle:
                if (1 == businessCode) {
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return;
                    }
                    share(2);
                } else {
                    new ShareUtil(mActivity).share(SHARE_MEDIA.WEIXIN_CIRCLE,
                            mUrl, mTitle, mImg, mDescription);
                    UMengUtil.userShareGoodsEvent(mActivity, getBusinessCodeName(businessCode), mTitle, "微信朋友圈");
                }

                break;
            case R.id.ll_save:
                // Saves only after storage permission is granted: llShare, the whole card, is
                // rendered to a bitmap and written to the album as JPEG. On denial, a toast asks
                // the user to enable the permission.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, isSuccess -> {
                    if (!isSuccess) {
                        showToast("您拒绝了权限，请主动打开");
                        return;
                    }
                    ImageUtils.save2Album(ImageUtils.view2Bitmap(mBinding.llShare), Bitmap.CompressFormat.JPEG);
                });

                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Channel chosen by the last share() call, read back in showContentView when the response
     * arrives.
     */
    private int shareMode;

    private void share(int i) {
        shareMode = i;
        presenter.setNeedDialog(false);
        // Request body: relevanceParam carries old and shareMode carries the channel. The posted
        // path is the one showContentView checks for.
        NewRequestParams p = new NewRequestParams(true);
        p.put("businessCode", businessCode);
        p.put("deviceType", 1);
        p.put("image", mImg);
        p.put("relevanceParam", old);
        p.put("shareMode", i);
        p.put("title", mTitle);
        p.put("type", 1);
        presenter.postData("settleaccount/api/v1/userShare/share", ApiConfig.HOST_MERCHANTS_CERTIFICATION, p.get(), GoodsShareVo.class);
    }

    /**
     * Builds the product link. Example: businessCode 2, old 15 and logged out gives HOST_B2B
     * followed by pagesGoods/views/goods/goodsDetail?oid=15; when logged in, &skpCode and the
     * member code are appended. For code 1 the path depends on isSvip, and the link always
     * includes shareCode and the member code read from getMember. Other codes return a fixed
     * string.
     */
    private String getUrl() {
        switch (businessCode) {
            case 2:
                return String.format(ApiConfig.HOST_B2B + "pagesGoods/views/goods/goodsDetail?oid=%s", old) + (WrapperApplication.isLogin() ? ("&skpCode=" + WrapperApplication.getMember().userBasicInfoResponseDTO.code) : "");
            case 1:
                if (isSvip) {
                    return String.format(ApiConfig.HOST_H5 + "pagesGift/views/gift/giftDetail?oid=%s&shareCode=%s&skpCode=%s", old, shareCode, WrapperApplication.getMember().userBasicInfoResponseDTO.code);
                } else {
                    return String.format(ApiConfig.HOST_H5 + "pagesGoods/views/goods/goodsDetail?oid=%s&shareCode=%s&skpCode=%s", old, shareCode, WrapperApplication.getMember().userBasicInfoResponseDTO.code);
                }
            default:
                return "www.shop.example";

        }
    }

    private View goodsImg(String price) {
        // An empty or null price is shown as 0.00.
        if (StringUtils.isEmpty(price)) {
            price = "0.00";
        }
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.view_b2c_goods_share, null);
        AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(R.id.ivVgsImage);
        AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(R.id.tvVgsPrice);
        ImageManager.load(mActivity, imageView, mImg, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        String priceText = "¥" + price + "起";
        // end is the index just past the price digits. For price 12.50 the text is ¥12.50起 and end
        // is 6, so the range from 1 to end spans exactly 12.50, leaving out the leading ¥ and the
        // trailing character.
        int end = price.length() + 1;

        textView.setText(
                CommonTools.setTextSize(priceText, 11,
                        18, 1, end));
        return rootView;
    }

    /**
     * Overlay inflated by goodsImg for businessCode 1 and added to rlShare.
     */
    private View goodsImgView;

    /**
     * 转化成对应的文字
     */
    private String getBusinessCodeName(int businessCode) {
        // Label sent with the analytics share event to name the product's business line.
        switch (businessCode) {
            case 5:
                return "社区拼团";
            case 4:
                return "OAO";
            case 3:
                return "社区店专供";
            case 2:
                return "B2B";
            case 1:
                return "B2C";
            // Unknown codes get the same label as code 1.
            default:
                return "B2C";
        }
    }
}
