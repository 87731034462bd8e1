/*
 * Shows VIP gift packs in a two-column grid under a header that fades in as the page scrolls. It
 * also offers sharing and an entry to open the VIP. loadData builds the adapter before requesting
 * the list, because the list response calls mAdapter.setNewData. showContentView routes by tag:
 * the product list fills the grid, and the share response starts a share of a web page that
 * carries the returned share code. The share request starts from the bottom share sheet through
 * share. Item taps open the detail screen with the current list, and onViewClick dispatches the
 * back, share and open buttons by view id.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.ActivityShopGoodBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.home.view.VipGoodDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.GoodsShareVo;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.GrayUtils;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.WxShareUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

@WelcomeIndent
public class ShopGoodActivity extends WrapperMvpActivity<NonePresenter> {
    public static Intent getIntent(Context activity){
        return new Intent(activity,ShopGoodActivity.class);
    }


    /**
     * Bound in initView and used by every later step to reach the header, scroll view and grid.
     */
    private ActivityShopGoodBinding bind;
    private BaseQuickAdapter<KeepGoodVo.ListBean, BaseRecyclerHolder> mAdapter;
    /**
     * Last mode passed to share: 2 from the first share option, 1 from the second.
     */
    private int shareMode;

    @Override
    public int getViewLayout() {
        return R.layout.activity_shop_good;
    }

    @Override
    protected void initView(Bundle savedInstanceState, final TitleView titleView, Intent intent) {
        // Applies the gray filter to the whole screen while the application flag is set.
        if (WrapperApplication.needGray) {
            GrayUtils.getInstance().gray(this);
        }

        // Binds the view that is already attached as the container's first child instead of
        // inflating a new one.
        bind = (ActivityShopGoodBinding) DataBindingUtil.bind(getContainerView().getChildAt(0));



        StatusBarUtils.setLightMode(this);

        // The title starts fully transparent, so it appears only as the page scrolls.
        bind.tvAsgTitleName.setTextColor(Color.argb(0,255,255,255));
        bind.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha grows linearly over the first 700 px of scroll. For example, scrollY 350 gives
            // (int)(0.5 * 255) = 127, about half opaque. At 0 or above 700 the header is fully
            // clear or fully opaque.
            if (scrollY>0 && scrollY<=700){
                bind.clAsgTitleBg.setBackgroundColor(Color.argb((int)(scrollY/700f*255),33,33,33));
                bind.tvAsgTitleName.setTextColor(Color.argb((int)(scrollY/700f*255),255,255,255));
            }else if (scrollY<=0){
                bind.clAsgTitleBg.setBackgroundColor(Color.argb(0,33,33,33));
                bind.tvAsgTitleName.setTextColor(Color.argb(0,255,255,255));
            }else if (scrollY>700){
                bind.clAsgTitleBg.setBackgroundColor(Color.argb(255,33,33,33));
                bind.tvAsgTitleName.setTextColor(Color.argb(255,255,255,255));
            }
        });
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Must come first: the list response calls mAdapter, which setAdapter creates.
        setAdapter();

        getSvipList();
    }
    @Override
    public void showContentView(String tag, BaseVo vo) {
        // The list tag is matched by substring and the share tag by suffix; any other tag is
        // ignored.
        if (tag.contains(ApiConfig.API_PRODUCT_SVIP_LIST)) {
            KeepGoodVo bean = (KeepGoodVo) vo;
            mAdapter.setNewData(bean.list);
        }else if (tag.endsWith("settleaccount/api/v1/userShare/share")) {
            GoodsShareVo shareVo = (GoodsShareVo) vo;
            // The share runs only when WxShareUtil.inspect passes. It then posts to WEIXIN_CIRCLE
            // and logs the share event.
            if (WxShareUtil.inspect(mActivity)) {
                startShare(SHARE_MEDIA.WEIXIN_CIRCLE, shareVo.shareCode);
                UMengUtil.userShareGoodsEvent(mActivity, "B2C","SVIP页面", "微信朋友圈");
            }
        }
    }

    private void setAdapter() {
        mAdapter = new BaseQuickAdapter<KeepGoodVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_svip_product_list) {
            @Override
            protected void convert(BaseRecyclerHolder helper, KeepGoodVo.ListBean item) {
                // Only the pay button registers a child click, so the child click listener below
                // fires just for that button.
                helper.addOnClickListener(R.id.flAsplNowPay);
                helper.setImageManager(mContext,(ImageView) helper.getView(R.id.ivAsplGoodsImg), item.imageUrl, R.drawable.ic_placeholder_2);
                // The price is cut to whole units by intValue, so 129.9 shows as "¥129/礼包".
                helper.setText(R.id.tvAsplGoodsName, item.name).setText(R.id.tvAsplGoodsPrice, CommonTools.setPriceSizeAndRmb5("¥" + new BigDecimal(item.price).intValue() + "/礼包",13,10));
            }
        };
        bind.mRecyclerView.setAdapter(mAdapter);
        bind.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        bind.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets 9 dp above and 12 dp to its left; no right or bottom offset is
                // set.
                outRect.top = SizeUtils.dp2px(9);
                outRect.left = SizeUtils.dp2px(12);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            KeepGoodVo.ListBean item = mAdapter.getItem(position);
            // Passes the adapter's whole current list along with the tapped id, and tags the visit
            // with the advertising source and the item name.
            Intent intent = VipGoodDetailActivity.getIntent(mActivity, String.valueOf(item.id), mAdapter.getData())
                            .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                            .putExtra("sourceValue", item.name);
            startActivity(intent);
        });
    }

    private void getSvipList() {
        Map<String, Serializable> b2cParams = new HashMap<>();
        // One request with page size 999 fetches the whole list, so the grid has no paging;
        // WrapperApplication.location must be set before this runs.
        b2cParams.put("page", 1);
        b2cParams.put("pageSize", 999);
        b2cParams.put("isVip", true);
        b2cParams.put("cityId", WrapperApplication.location.id);
        presenter.postData(ApiConfig.API_PRODUCT_SVIP_LIST,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(b2cParams).get(),
                KeepGoodVo.class);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivVipBack:
                finish();
                break;
            case R.id.ivVipShare:
                showShare();
                break;
            case R.id.inVipGo:
                //前去开通
                if(WrapperApplication.isLogin()) {
                    startActivity(ShopRenewActivity.getIntent(mActivity));
                }else{
                    presenter.login();
                }

                break;
            default:
                break;
        }
    }

    private void share(int shareMode) {
        this.shareMode = shareMode;
        presenter.setNeedDialog(false);
        // The same boxed 1 is sent as both businessCode and deviceType.
        Integer i = 1;
        NewRequestParams params = new NewRequestParams(true);
        params.put("businessCode",i);
        params.put("deviceType",i);
        params.put("image","");
        params.put("shareMode",shareMode);
        params.put("title", "SVIP页面");
        params.put("type",3);
        // No dialog is shown; the reply returns to showContentView, which matches this path by
        // suffix.
        presenter.postData("settleaccount/api/v1/userShare/share", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), GoodsShareVo.class);
    }

    private void showShare() {
        new WrapperDialog(mActivity) {

            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(lp);
                // Touching outside does not close the sheet, so it closes through its buttons.
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(
                        R.id.btn_cancel,
                        view -> dialog.dismiss()
                );
                // The sheet closes right after the request is sent; sharing continues only when
                // the response arrives.
                helper.setOnClickListener(R.id.layout_share_1, view -> {
                    share(2);
                    dialog.dismiss();
                });

                helper.setOnClickListener(R.id.layout_share_2, view -> {

                    share(1);
                    dialog.dismiss();
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }
        }.show();
    }

    private void startShare(SHARE_MEDIA share_media, String code) {
        // Example: member code A1 and share code S9 give "...gift?skpCode=A1&shareCode=S9"; for a
        // guest the skpCode slot is left blank.
        UMWeb umWeb = new UMWeb(String.format(ApiConfig.HOST_H5 + "pages/views/gift/gift?skpCode=%s&shareCode=%s", WrapperApplication.isLogin() ? WrapperApplication.getMember().userBasicInfoResponseDTO.code : "", code));
        umWeb.setTitle("好味商城，邀您共享天下美食");
        umWeb.setDescription("购买VIP礼包，即可升级超级VIP，全场商品享受VIP最低价，还有更多惊喜等你发现……");
        umWeb.setThumb(new UMImage(mActivity, R.mipmap.ic_icon_5));
        new ShareAction(mActivity)
                .setPlatform(share_media)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Only the result and error callbacks act; start and cancel do nothing.
                        showToast("分享成功");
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
