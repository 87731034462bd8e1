/*
 * Shows a list of VIP goods above a scrolling marquee of users, with a share action and a title
 * bar that fades with scrolling. loadData sends two requests through the presenter.
 * showContentView matches each response by URL and sends it either to the goods adapter or to
 * handleXmView. Tapping an item opens its detail screen. The share icon opens a bottom dialog
 * whose two options build a web link and hand it to the UMeng ShareAction. onStart and onStop
 * start and stop the marquee, and addScrollEffect links the title bar's alpha to the scroll
 * position.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityVipGoodsListBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.home.view.VipGoodDetailActivity;
import com.valrabex.qinlin.user.module.managerme.adapter.ShopGoodsAdapter;
import com.valrabex.qinlin.user.module.managerme.adapter.XMarqueeAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.module.managerme.vo.NewShopkeeperListVo;
import com.valrabex.qinlin.user.module.managerme.vo.NewShopkeeperVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

@WelcomeIndent
public class VipGoodsListActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Bound in initView; every later method reads views through it.
     */
    ActivityVipGoodsListBinding mBinding;
    private ShopGoodsAdapter mAdapter;
    private XMarqueeAdapter xMarqueeAdapter;

    /**
     * Handed to the marquee adapter at creation, then replaced by the response list in
     * handleXmView.
     */
    private List<NewShopkeeperVo> datas = new ArrayList<>();



    public static Intent getIntent(Context context){
        return new Intent(context, VipGoodsListActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the container view, which is the root view of this layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The title text starts fully transparent, matching the scrollY 0 state of
        // addScrollEffect.
        mBinding.tvAsgTitleName.setTextColor(Color.argb(0,0xff,0xff,0xff));
        mAdapter = new ShopGoodsAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Passes the tapped item's id as a string, the adapter's whole list, and a source marker
        // plus the item name as extras.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeepGoodVo.ListBean item = mAdapter.getItem(position);
            startActivity(VipGoodDetailActivity.getIntent(mActivity, String.valueOf(item.id), mAdapter.getData())
                    .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                    .putExtra("sourceValue", item.name));
        });

        xMarqueeAdapter = new XMarqueeAdapter(mActivity, datas);
        mBinding.xmView.setAdapter(xMarqueeAdapter);
        StatusBarUtils.setLightMode(this);

        addScrollEffect();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // One request for page 1 with pageSize 999, so a single response holds the VIP goods for
        // the current city.
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 999);
        map.put("isVip", true);
        // cityId comes from the application's current location.
        map.put("cityId", WrapperApplication.location.id);
        presenter.postData(ApiConfig.API_PRODUCT_SVIP_LIST,ApiConfig.HOST_GROUP_APPLY,new NewRequestParams(false).b2cData(map).get(),KeepGoodVo.class);
        // The second request sends no parameters; its response fills the marquee.
        presenter.postData("user-center/api/v1/member/open/user/getNewVipUserList",ApiConfig.HOST_MERCHANTS_CERTIFICATION,null,NewShopkeeperListVo.class);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return  R.layout.activity_vip_goods_list;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are told apart by substring match on the request URL; a response matching
        // neither path is ignored.
        if (url.contains(ApiConfig.API_PRODUCT_SVIP_LIST)){
            KeepGoodVo vo = (KeepGoodVo)dataVo;
            mAdapter.setNewData(vo.list);
        }else if (url.contains("user-center/api/v1/member/open/user/getNewVipUserList")){
            handleXmView((NewShopkeeperListVo)dataVo);
        }
    }

    /**
     * Acts only on the back and share icons; other IDs do nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivVipBack:
                finish();
                break;
            case R.id.ivVipShare:
                showShare();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only while the activity is started; onStop halts it.
        mBinding.xmView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.xmView.stopFlipping();
    }





    private void showShare() {
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // Sets the dialog to full width at the bottom of the screen; since outside touches
                // don't close it, only cancel or a share option dismisses it.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                helper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each share option starts the share for its platform and then dismisses
                        // the dialog.
                        VipGoodsListActivity.this.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VipGoodsListActivity.this.share(SHARE_MEDIA.WEIXIN);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }
        }.show();
    }

    private void share(SHARE_MEDIA share_media) {
        // The link carries the member's code as skpCode when logged in, or an empty value
        // otherwise.
        UMWeb web = new UMWeb(String.format(ApiConfig.HOST_H5 + "pages/views/gift/gift?skpCode=%s", WrapperApplication.isLogin() ? WrapperApplication.getMember().userBasicInfoResponseDTO.code : ""));
        web.setTitle("示例商城，邀您共享天下美食");//标题
        web.setDescription("购买VIP礼包，即可升级超级VIP，全场商品享受VIP最低价，还有更多惊喜等你发现……");//描述
        web.setThumb(new UMImage(mActivity, R.mipmap.ic_icon));  //本地文件
        // Only a result or an error gives feedback: each shows a toast, and an error also prints
        // the stack trace; start and cancel are ignored.
        new ShareAction(mActivity).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                showToast("分享失败，请稍后再试。");
                t.printStackTrace();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        }).share();
    }

    private void handleXmView(NewShopkeeperListVo vo ){
        // Replaces the field with the response list before checking it.
        datas =vo.data;
        // On a null or empty list the message area is hidden and the adapter keeps the data it
        // already had.
        if ( CollectionUtils.isEmpty(datas)){
            mBinding.message.setVisibility(View.GONE);
            return;
        }
        mBinding.message.setVisibility(View.VISIBLE);
        // The adapter receives the new list only when it has entries.
        xMarqueeAdapter.setData(datas);
    }

    // Fades the title bar in over the first 700px of scrolling while the top logo fades out
    private void addScrollEffect(){
        mBinding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)->{
            // Covers zero and any negative overscroll: the bar is clear and the logo fully opaque.
            if (scrollY<=0){
                mBinding.clAsgTitleBg.setBackgroundColor(Color.argb(0,0x21,0x21,0x21));
                mBinding.tvAsgTitleName.setTextColor(Color.argb(0,0xff,0xff,0xff));
                mBinding.topLogo.setImageAlpha(255);
            }else if (scrollY>0 &&scrollY<=700){
                // Alpha scales linearly with scroll; scrollY 350 gives (350/700)*255 = 127.5,
                // truncated to 127, so the bar is about half opaque and the logo alpha is 128.
                int i =(int) (((float)scrollY/700) *255);
                mBinding.clAsgTitleBg.setBackgroundColor(Color.argb(i,0x21,0x21,0x21));
                mBinding.tvAsgTitleName.setTextColor(Color.argb(i,0xff,0xff,0xff));
                mBinding.topLogo.setImageAlpha(255-i);
            }else if (scrollY>700){
                mBinding.clAsgTitleBg.setBackgroundColor(Color.argb(255,0x21,0x21,0x21));
                mBinding.tvAsgTitleName.setTextColor(Color.argb(255,0xff,0xff,0xff));
                mBinding.topLogo.setImageAlpha(0);
            }
        });
    }

}
