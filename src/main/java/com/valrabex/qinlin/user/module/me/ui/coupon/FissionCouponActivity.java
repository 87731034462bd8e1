/*
 * Shows a share-to-unlock coupon campaign and lets the user share it, claim its secondary coupon,
 * or go spend it. loadData posts the campaign id and optional share code to the info endpoint.
 * showContentView routes each reply by URL: an info reply is stored in vo and drawn by setData, a
 * create reply requests info again, and a join reply disables the claim button. setData picks a
 * layout by campaign status, then derives the participation flags, business code and
 * share-instance id that onViewClicked later reads, so the click handler works from state filled
 * in by the latest info reply.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.PosterShareDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.ActivityFissionCouponBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.me.bean.FissionCouponVo;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.Map;

/**
 * dec:裂变券
 */
public class FissionCouponActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityFissionCouponBinding mBinding;
    /**
     * Campaign id from the intent extra, 0 if absent; sent with every info and create request and
     * reused whenever this screen reopens itself.
     */
    private int id;
    /**
     * Share code of the inviting user, sent as shareUserCode on each info request;
     * getIntent(context, id) sets it to an empty string.
     */
    private String skpCode;
    /**
     * Id of the user's share instance, taken from vo.userCouponPromotion; stays 0 until an info
     * reply carries one, and is what the join request and the share link send.
     */
    private int userCouponPromotionId;
    private FissionCouponVo vo;
    /**
     * Set when the user's coupon list holds the main coupon with a count above zero; in the main
     * view it swaps the share button for the finished hint and the use button.
     */
    private boolean isMainParticipate;
    /**
     * True when no share instance exists yet or the logged-in customer owns it; it chooses the
     * main view over the secondary one and changes what the share button does.
     */
    private boolean isMainActivity;
    /**
     * Set when the user already holds the secondary coupon; selects the already-participated panel
     * and makes the return button reopen this campaign without a share code.
     */
    private boolean isSecondParticipate;
    /**
     * Business line of the main coupon, set in setData; "B2C" matches neither special case, so
     * before data arrives the use button goes to the default main screen.
     */
    private String businessCode = "B2C";

    public static Intent getIntent(Context context, int id) {
        return getIntent(context, id, "");
    }

    public static Intent getIntent(Context context, int id, String shareUserCode) {
        return new Intent(context, FissionCouponActivity.class)
                .putExtra("id", id)
                .putExtra("skpCode", shareUserCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binding attaches to the first child of the base activity's container view instead of
        // inflating a new layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        id = intent.getIntExtra("id", 0);
        skpCode = intent.getStringExtra("skpCode");
        titleView.setCenterText("裂变券");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData(skpCode);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are matched by substring of the request path, so each endpoint path here must
        // not contain another.
        if (url.contains("api/user/customer/couponPromotion/info")) {
            vo = (FissionCouponVo) dataVo;
            setData();
        } else if (url.contains("api/user/customer/couponPromotion/create")) {
            // Creating a share instance changes what info returns, so info is requested again to
            // pick up the new userCouponPromotionId and redraw.
            getData(skpCode);
        } else if (url.contains("api/user/customer/couponPromotion/join")) {
            // After a successful join the button is disabled, so the same instance cannot be
            // joined twice from this screen.
            mBinding.tvAfcCanReceive.setEnabled(false);
            mBinding.tvAfcCanReceive.setText("已领取");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAfcCanReceive:
                // Claiming needs a logged-in user; without one the login flow starts and this
                // click ends there.
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                // Sends the share-instance id set by setData, not the campaign id.
                getCoupon(userCouponPromotionId);
                break;
            case R.id.tvAfcReturn:
                // An invitee who already took part is sent to a fresh copy of this campaign with
                // an empty share code, then this screen closes.
                if (isSecondParticipate) startActivity(getIntent(mActivity, id));
                onBackPressedSupport();
                break;
            case R.id.tvAfcCanUse:
                // Routes to the home screen of the coupon's business line: B2B and OAO have their
                // own, any other value goes to the default main screen.
                if (TextUtils.equals("B2B", businessCode)) {
                    startActivity(B2BMainActivity.getIntent(mActivity));
                } else  if (TextUtils.equals("OAO", businessCode)) {
                    startActivity(OAOMainActivity.getIntent(mActivity));
                } else {
                    startActivity(MainActivity.getIntent(mActivity));
                }
                onBackPressedSupport();
                break;
            case R.id.tvAfcShare:
                // In the secondary view this button opens the campaign again with no share code
                // and leaves this screen open.
                if (!isMainActivity) {
                    startActivity(getIntent(mActivity, id));
                    break;
                }
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                // The H5 link carries the campaign id, the share-instance id and the sharer's code
                // and customer id; e.g. id 7 and instance 15 give fissionCouponId=7&id=15 ahead of
                // the two user fields.
                String s = ApiConfig.HOST_H5 + String.format("pages/views/home/fissionCoupon?fissionCouponId=%s&id=%s&shareUserCode=%s&shareUserId=%s", id, userCouponPromotionId,
                        WrapperApplication.getMember().userBasicInfoResponseDTO.code,
                        WrapperApplication.getMember().userBasicInfoResponseDTO.customerId);
                new PosterShareDialog(mActivity)
                        .setViewAndColor(R.layout.view_poster_coupon_fission, R.color.oaoTextSubordinate, s)
                        .setShareContent("裂变分享得专属优惠", "分享抢券，先到先得，快来和你的小伙伴一起到示例商城领取优惠券吧！")
                        .show();
                // With no share instance yet, one is created after the dialog is shown; the create
                // reply then reloads info, which fills userCouponPromotionId.
                if (vo.userCouponPromotion == null) createAct();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData(String skpCode) {
        // The map is serialized to JSON and sent as the single data parameter, the same shape
        // createAct and getCoupon use.
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);//分享得裂变券Id
        map.put("shareUserCode", skpCode);//邀请码
        // The reply is parsed as FissionCouponVo and comes back through showContentView.
        presenter.postData("api/user/customer/couponPromotion/info",
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(),
                FissionCouponVo.class);
    }

    /**
     * 创建活动
     */
    private void createAct() {
        // Only the campaign id is sent; the reply body is not read, it only triggers a reload.
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        presenter.postData("api/user/customer/couponPromotion/create",
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(),
                BaseVo.class);
    }

    /**
     * 领取
     *
     * @param userCouponPromotionId 分享得裂变创建活动Id
     */
    private void getCoupon(int userCouponPromotionId) {
        Map<String, Object> map = new android.util.ArrayMap<>();
        map.put("id", userCouponPromotionId);//分享得裂变创建活动Id
        presenter.postData("api/user/customer/couponPromotion/join",
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(),
                BaseVo.class);
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Taken before the status checks, so it is set even when an early return follows.
        businessCode = vo.couponPromotion.rule.mainCouponDto.businessCode;
        // A campaign that has not started shows only the unavailable panel with the rules text and
        // stops here, so no flags or ids are derived.
        if (TextUtils.equals(vo.couponPromotion.status, "UNSTART")) {//未开始
            mBinding.ivAfcUnavailableImg.setImageResource(R.mipmap.icon_fission_unstart);
            mBinding.tvAfcUnavailableSecondaryHint.setVisibility(View.VISIBLE);
            mBinding.tvAfcUnavailableHint.setText("抱歉，活动还没有开始~");
            mBinding.tvAfcReturn.setText("我知道了");
            mBinding.llAfcUnavailable.setVisibility(View.VISIBLE);
            mBinding.tvAfcUnavailableRuleContent.setText(vo.couponPromotion.explains);
            return;
        }

        // An ended or invalidated campaign hides the rules and background, pulls the panel up to a
        // 12dp top margin, and also stops here.
        if (TextUtils.equals(vo.couponPromotion.status, "OVERDUE") ||
                TextUtils.equals(vo.couponPromotion.status, "INVALID")) {//过期、失效
            mBinding.ivAfcUnavailableBg1.setVisibility(View.GONE);
            mBinding.tvAfcUnavailableRuleTitle.setVisibility(View.GONE);
            mBinding.tvAfcUnavailableRuleContent.setVisibility(View.GONE);
            mBinding.ivAfcUnavailableImg.setImageResource(R.mipmap.icon_fission_overdue);
            mBinding.tvAfcUnavailableHint.setText("活动已结束");
            mBinding.tvAfcReturn.setText("返回首页");
            // The cast requires the panel's parent to be a LinearLayout; the changed margin takes
            // effect only once setLayoutParams is applied again.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llAfcUnavailableView.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(12);
            mBinding.llAfcUnavailableView.setLayoutParams(layoutParams);
            mBinding.llAfcUnavailable.setVisibility(View.VISIBLE);
            return;
        }

        //进行中
        if (vo.userCouponPromotion != null) {
            // Without a share instance the id keeps its previous value, 0 on first load.
            userCouponPromotionId = vo.userCouponPromotion.id;
        }

        // Each entry is checked against both the main and the secondary coupon id; if an id
        // repeats, the last matching entry decides the flag, and a coupon missing from the list
        // leaves its flag unchanged.
        for (FissionCouponVo.UserCouponListBean userCouponListBean : vo.userCouponList) {
            if (userCouponListBean.coupon == vo.couponPromotion.rule.mainCouponDto.id) {
                isMainParticipate = userCouponListBean.count > 0;
            }
            if (userCouponListBean.coupon == vo.couponPromotion.rule.sonCouponDto.id) {
                isSecondParticipate = userCouponListBean.count > 0;
            }
        }
        mBinding.llAfcAvailable.setVisibility(View.VISIBLE);
        // A missing share instance selects the main view even for logged-out users; otherwise the
        // logged-in customer id is compared as a string with the instance's userId.
        isMainActivity = vo.userCouponPromotion == null ||
                (WrapperApplication.isLogin() &&
                        WrapperApplication.getMember().userBasicInfoResponseDTO.customerId.equals("" + vo.userCouponPromotion.userId));
        if (isMainActivity) {//主活动
            String shareUserNumText = String.valueOf(vo.couponPromotion.rule.shareUserNum);
            // The count starts at index 2, after the two-character prefix; e.g. shareUserNum 3
            // gives "邀请3位好友领券即可获得" with indexes 2 to 3 passed to setColorful, covering "3", and a
            // two-digit count moves the end to 4.
            mBinding.tvAfcGetAfterInvitation.setText(CommonTools.setColorful("邀请" + shareUserNumText + "位好友领券即可获得", UIUtils.getColor(R.color.textMain), UIUtils.getColor(R.color.B2CTextMain), 2, 2 + shareUserNumText.length()));
            mBinding.tvAfcAmount.setText(CommonTools.setTextSize("¥" + vo.couponPromotion.rule.mainCouponDto.deductionAmount, 40, 16, 0, 1));
            mBinding.tvAfcFullReduction.setText(String.format("满%s使用", vo.couponPromotion.rule.mainCouponDto.orderAmount));
            mBinding.tvAfcBusinessCode.setText(vo.couponPromotion.rule.mainCouponDto.businessRemark);
            mBinding.tvAfcValidPeriod.setText("有效期：" + vo.couponPromotion.rule.mainCouponDto.timeRemark);
            mBinding.ivAfcIsGet.setVisibility(View.VISIBLE);
            // 0 when there is no share instance, which also hides the share log below.
            int userSize = vo.userCouponPromotion == null ? 0 : vo.userCouponPromotion.userList.size();
            String userSizeText = String.valueOf(userSize);
            mBinding.tvAfcObtained.setText(CommonTools.setColorful("已有" + userSizeText + "位好友获得", UIUtils.getColor(R.color.textMain), UIUtils.getColor(R.color.B2CTextMain), 2, 2 + userSizeText.length()));
            mBinding.tvAfcMinorFullReduction.setText(String.format("满%s减%s", vo.couponPromotion.rule.sonCouponDto.orderAmount, vo.couponPromotion.rule.sonCouponDto.deductionAmount));
            // A holder of the main coupon sees the finished hint and the use button in place of
            // the share button.
            if (isMainParticipate) {
                mBinding.ivAfcIsGet.setImageResource(R.mipmap.icon_fission_label_have);
                mBinding.tvAfcShare.setVisibility(View.GONE);
                mBinding.tvAfcFinishHint.setVisibility(View.VISIBLE);
                mBinding.tvAfcCanUse.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivAfcIsGet.setImageResource(R.mipmap.icon_fission_label_none);
                mBinding.tvAfcShare.setVisibility(View.VISIBLE);
                mBinding.tvAfcFinishHint.setVisibility(View.GONE);
            }
            if (userSize == 0) mBinding.llAfcShareLog.setVisibility(View.GONE);
            else {
                mBinding.llAfcShareLog.setVisibility(View.VISIBLE);
                // Lists the friends who joined this instance with avatar, nickname and join time;
                // built only when userSize is above zero, so userList is non-null here.
                BaseQuickAdapter<FissionCouponVo.UserCouponPromotionBean.UserListBean, BaseRecyclerHolder> adapter = new BaseQuickAdapter<FissionCouponVo.UserCouponPromotionBean.UserListBean, BaseRecyclerHolder>(R.layout.adapter_fission_share_user, vo.userCouponPromotion.userList) {
                    @Override
                    protected void convert(BaseRecyclerHolder holder, FissionCouponVo.UserCouponPromotionBean.UserListBean item) {
                        holder.setImageManager(mContext, R.id.ivAfsuAvatar, item.avatar, R.mipmap.chat_my_avatar);
                        holder.setText(R.id.tvAfsuNickName, item.nikeName);
                        holder.setText(R.id.tvAfsuTime, item.joinTime);
                    }
                };
                mBinding.mRecyclerView.setAdapter(adapter);
            }
            mBinding.tvAfcExplains.setText(vo.couponPromotion.explains);
        } else {//次活动
            // Reached only when isMainActivity is false, which requires a non-null
            // vo.userCouponPromotion, so the sharer's avatar can be read in both branches.
            if (isSecondParticipate) {//进入次活动且参与过次活动了
                mBinding.ivAfcUnavailableBg1.setImageResource(R.mipmap.icon_fission_bg2);
                mBinding.llAfcAvailable.setVisibility(View.GONE);
                mBinding.llAfcUnavailable.setVisibility(View.VISIBLE);
                mBinding.ivAfcUnavailableAvatar.setVisibility(View.VISIBLE);
                ImageManager.load(mActivity, mBinding.ivAfcUnavailableAvatar, vo.userCouponPromotion.avatar, R.mipmap.chat_my_avatar);
                mBinding.ivAfcUnavailableImg.setImageResource(R.mipmap.icon_fission_has_participated);
                mBinding.tvAfcUnavailableHint.setText("抱歉，你已参加过此裂变券活动");
                mBinding.tvAfcReturn.setText("领取更多优惠");
                mBinding.tvAfcUnavailableRuleContent.setText(vo.couponPromotion.explains);
            } else {//进入次活动且没有参与过次活动了
                // An invitee who has not taken part sees the secondary coupon with the claim
                // button, and the share button relabelled to open the campaign again.
                mBinding.ivAfcBg1.setImageResource(R.mipmap.icon_fission_bg2);
                ImageManager.load(mActivity, mBinding.ivAfcAvatar, vo.userCouponPromotion.avatar, R.mipmap.chat_my_avatar);
                mBinding.tvAfcGetAfterInvitation.setVisibility(View.GONE);
                mBinding.tvAfcAmount.setText(CommonTools.setTextSize("¥" + vo.couponPromotion.rule.sonCouponDto.deductionAmount, 40, 16, 0, 1));
                mBinding.tvAfcFullReduction.setText(String.format("满%s使用", vo.couponPromotion.rule.sonCouponDto.orderAmount));
                mBinding.tvAfcBusinessCode.setText(vo.couponPromotion.rule.sonCouponDto.businessRemark);
                mBinding.tvAfcValidPeriod.setText("有效期：" + vo.couponPromotion.rule.sonCouponDto.timeRemark);
                mBinding.tvAfcCanReceive.setVisibility(View.VISIBLE);
                mBinding.tvAfcFreeCollection.setVisibility(View.VISIBLE);
                mBinding.tvAfcObtained.setVisibility(View.GONE);
                mBinding.tvAfcMinorFullReduction.setVisibility(View.VISIBLE);
                mBinding.tvAfcShare.setText("领取更多优惠");
                mBinding.tvAfcExplains.setText(vo.couponPromotion.explains);
            }
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_fission_coupon;
    }

}
