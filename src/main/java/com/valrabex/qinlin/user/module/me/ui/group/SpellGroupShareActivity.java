/*
 * Shows a product share card built from a SpellGroupShareVo passed in the "vo" intent extra, and
 * offers WEIXIN, WEIXIN_CIRCLE and save-to-album actions. initView fills the card once. The
 * channel buttons store the chosen platform in media and then call share, which relies on that
 * field being set first. Saving draws the allSgs layout into a bitmap and stores it after the
 * write-storage permission is granted.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.vo.SpellGroupShareVo;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import me.winds.widget.autolayout.AutoLinearLayout;

public class SpellGroupShareActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.iv_sgs_code)
    ImageView ivSgsCode;
    @BindView(R.id.iv_sgs_goods_master_icon)
    ImageView ivSgsGoodsMasterIcon;
    @BindView(R.id.tv_sgs_goods_name)
    TextView tvSgsGoodsName;
    @BindView(R.id.tv_sgs_price)
    TextView tvSgsPrice;
    @BindView(R.id.tv_sgs_reference_price)
    TextView tvSgsReferencePrice;
    @BindView(R.id.all_sgs)
    AutoLinearLayout allSgs;

    private SpellGroupShareVo vo;

    private SHARE_MEDIA media;

    /**
     * Starts the screen without a card; the views stay at their layout defaults and share does
     * nothing.
     */
    public static Intent newInstance(Activity activity) {
        return new Intent(activity, SpellGroupShareActivity.class);
    }

    /**
     * Puts the card data under the "vo" key that initView reads back.
     */
    public static Intent newInstance(Activity activity, SpellGroupShareVo vo) {
        return new Intent(activity, SpellGroupShareActivity.class).putExtra("vo", vo);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The card is read only here. When vo is null, the text and image views keep their layout
        // defaults.
        vo = intent.getParcelableExtra("vo");
        titleView.setVisibility(View.GONE);
        // Strike-through is added to the paint's existing flags.
        tvSgsReferencePrice.getPaint().setFlags(tvSgsReferencePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (vo != null) {
            ImageManager.load(mActivity, ivSgsGoodsMasterIcon, vo.getShopImg(), R.drawable.ic_placeholder_1);
            tvSgsGoodsName.setText(vo.getShopName());
            tvSgsPrice.setText(vo.getShopPrice());
            tvSgsReferencePrice.setText(vo.getShopReferencePrice());
        }
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_spell_group_share;
    }

    /**
     * Nothing is fetched, because everything shown comes from the intent.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    /**
     * Back closes the screen; the channel buttons set the target platform and call share(); save
     * stores a snapshot of the card in the album.
     */
    @OnClick({R.id.all_sgs_wechat, R.id.all_sgs_friend_circle, R.id.all_sgs_baocun, R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.all_sgs_wechat) {
            media = SHARE_MEDIA.WEIXIN;
            share();
        } else if (id == R.id.all_sgs_friend_circle) {
            media = SHARE_MEDIA.WEIXIN_CIRCLE;
            share();
        } else if (id == R.id.all_sgs_baocun) {
            // The snapshot is saved only after the permission is granted; a refusal shows a toast
            // asking the user to enable it manually.
            PermissionsUtil.applyAndroid(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE", granted -> {
                if (!granted) showToast("您拒绝了权限，请主动打开");
                else ImageUtils.savePicture(mActivity, ImageUtils.loadBitmapFromView(allSgs));
            });
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * Uses the platform last stored in media. The thumbnail is a fixed drawable and the title and
     * description are fixed strings, so only the order id in the path comes from vo.
     */
    private void share() {
        // Without card data there is no order id to put in the path, so nothing is shared.
        if (vo == null) {
            return;
        }
        UMImage image = new UMImage(mActivity, R.mipmap.test_code);
        UMMin umMin = new UMMin("https://www.qq.com");
        umMin.setThumb(image);
        umMin.setTitle("消息title");
        umMin.setDescription("消息描述");
        umMin.setPath(String.format("/pages/productdetail/productdetail?order_id=%s", vo.getId()));
        umMin.setUserName("gh_placeholder_id");
        new ShareAction(mActivity).setPlatform(media).withMedia(umMin).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                showToast("分享成功");
                // The screen closes after a successful share; a failure keeps it open so the user
                // can retry.
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                showToast("分享失败，请稍后再试。");
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }
}
