/*
 * Shows one advertisement image in a fixed-width dialog that back presses and outside taps cannot
 * cancel. Tapping the image hands the ad's jump_type, jump_param, business_code, code and ad_name
 * to jump, which picks a target screen or event from the jump type and business code and usually
 * dismisses; the optional image listener is told of the tap afterwards. The close button dismisses
 * directly, and every dismiss stores a false preference for the ad when the cbDosaDisappear box is
 * checked. Taps made while no ad has been set are ignored.
 */
package com.valrabex.qinlin.user.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.SortChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.enumerate.AppJumpTypeEnum;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.exclusive_area.B2BExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.mission.MissionCenterActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 开屏广告
 *
 */
public class OpenScreenAdDialog extends WrapperDialog {

    public OpenScreenAdDialog(Context context) {
        super(context);
    }

    @Override
    protected void setDialogParams(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 241dp is converted to pixels for the current screen density; the height follows the
        // content.
        params.width = DensityUtil.dp2px(241f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        // With both cancel paths off, the dialog closes only through dismiss, called from the
        // close button, a jump branch or the caller.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void help(ViewHelper helper) {
        // throttleFirst lets through only the first tap in each ten-second window, so repeated
        // taps cannot launch the target several times.
        RxView.clicks(helper.getView(R.id.ivDosaImg))
                .throttleFirst(10, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (null == adBean) return;
                    jump(adBean.jump_type, adBean.jump_param, adBean.business_code, adBean.code,adBean.ad_name);
                    // Runs after jump even when jump returned early or matched nothing, because
                    // jump's returns leave only jump itself.
                    if (null != imgListener) imgListener.onClickImg(adBean);
                });
        helper.setOnClickListener(R.id.ivDosaClose, view -> dismiss());
    }

    @Override
    public WrapperDialog dismiss() {
        // The layout's cbDosaDisappear view must be an AppCompatCheckBox; this override also runs
        // for the dismisses made inside jump, so the checkbox applies to those as well.
        if (((AppCompatCheckBox)helper.getView(R.id.cbDosaDisappear)).isChecked()) {
            // The key joins code and id with an underscore, so code ABC and id 12 give ABC_12;
            // without an ad nothing is stored.
            if (null != adBean)
                PreferenceUtils.putPreference(context, adBean.code+"_"+adBean.id, false);
        }
        return super.dismiss();
    }

    private void jump(String jumpType, String jumpParam,String business_code,String codeType,String sourceValue) {
        // A null or empty jump type does nothing and leaves the dialog open.
        if (TextUtils.isEmpty(jumpType)) return;
        try {
            // valueOf throws IllegalArgumentException for a name with no matching constant; the
            // catch at the end absorbs it, and also NumberFormatException (a subclass) from
            // Integer.valueOf calls outside an inner try, so such ads skip both navigation and
            // dismissal.
            AppJumpTypeEnum ajte = AppJumpTypeEnum.valueOf(jumpType);
            // Constants without a case fall through the switch with no action and no dismiss.
            switch (ajte) {
                case INDEX://首页
                    // Starts MainActivity and posts ToggleChanged(0), but this branch does not
                    // dismiss.
                    context.startActivity(MainActivity.getIntent(context));
                    EventBus.getDefault().post(new ToggleChanged(0));
                    break;
                case B2C_INDEX_PAGE://B2C首页
                    // Opens B2CMainActivity only when business_code is B2C and the ad's code names
                    // a constant other than B2C_INDEX_SCREEN; otherwise nothing happens and the
                    // dialog stays.
                    OpenScreenAdEnum osae = OpenScreenAdEnum.valueOf(codeType);
                    if(TextUtils.equals(business_code,"B2C") && !OpenScreenAdEnum.B2C_INDEX_SCREEN.equals(osae)){
                        context.startActivity(B2CMainActivity.getIntent(context));
                        dismiss();
                    }
                    break;
                case ADS_SPECIAL://专区
                    // Only an exact B2B code picks the B2B area; any other code, null included,
                    // goes to the B2C area.
                    if (TextUtils.equals(business_code, "B2B")){
                        //B2B专区
                        context.startActivity(B2BExclusiveAreaActivity.getIntent(context,jumpParam));
                    }else {
                        context.startActivity(B2CExclusiveAreaActivity.getIntent(context,jumpParam));
                    }
                    dismiss();
                    break;
                case PRODUCT://商品
                    // An empty or non-numeric jumpParam opens neither screen and the dialog stays,
                    // since the inner catch swallows the parse failure.
                    try {
                        if (!TextUtils.isEmpty(jumpParam)) {
                            // B2C goes to RefactorGoodsDetailActivity and every other code to
                            // B2BGoodsActivity with the code passed on; both intents carry the
                            // SOURCE_GUANG_GAO source and the ad name as sourceValue.
                            if (TextUtils.equals(business_code, "B2C")) {
                                context.startActivity(RefactorGoodsDetailActivity.getIntent(context, Integer.valueOf(jumpParam))
                                        .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                                        .putExtra("sourceValue", sourceValue));
                            } else {
                                context.startActivity(B2BGoodsActivity.getIntent(context, Integer.valueOf(jumpParam), business_code)
                                        .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                                        .putExtra("sourceValue", sourceValue));
                            }
                            dismiss();
                        }
                    } catch (NumberFormatException e) {
                    }
                    break;
                case CATEGORY://分类
                    // B2C inside MainActivity switches it in place with ToggleChanged(1), and for
                    // a numeric param also posts SortChanged with that id; from any other context
                    // it starts MainActivity with the type and param. B2B only posts
                    // B2BToggleChanged(1); other codes neither act nor dismiss.
                    if (TextUtils.equals(business_code, "B2C")) {
                        //B2C分类
                        if (context instanceof MainActivity) {
                            EventBus.getDefault().post(new ToggleChanged(1));
                            if (!TextUtils.isEmpty(jumpParam)) {
                                try {
                                    // A non-numeric param is dropped here, yet the ToggleChanged
                                    // post above and the dismiss below still happen.
                                    EventBus.getDefault().post(new SortChanged(Integer.valueOf(jumpParam)));
                                } catch (NumberFormatException e) {
                                }
                            }
                        } else {
                            context.startActivity(MainActivity.getIntent(context, jumpType, jumpParam));
                        }
                        dismiss();
                    } else if (TextUtils.equals(business_code, "B2B")) {
                        //B2B分类
                        EventBus.getDefault().post(new B2BToggleChanged(1));
                        dismiss();
                    }
                    break;
                case VIP_PRODUCT_LIST:  //Vip开店商品类目
                    context.startActivity(ShopGoodActivity.getIntent(context));
                    dismiss();
                    break;
                // The three types share one path: a non-empty jumpParam is opened as a URL in
                // X5WebViewActivity with an empty title, and the dialog dismisses either way.
                case URL://地址
                case ACTIVITY://活动
                case NOTICE_URL:
                    if (!TextUtils.isEmpty(jumpParam)) {
                        context.startActivity(X5WebViewActivity.getIntent(context,jumpParam,"",false));
                    }
                    dismiss();
                    break;
                case PT_PACKAGE://精准邀新拼团
                    // When SystemUtil.checkApkExist reports the com.tencent.mm package missing, a
                    // toast is shown and the method returns before dismissing.
                    if (!SystemUtil.checkApkExist(context, "com.tencent.mm")) {
                        ToastUtils.showShort("未检测到微信客户端，请先安装");
                        return;
                    }
                    SystemUtil.skip213Applet(context, true);
                    dismiss();
                    break;
                case COUPON_ACTIVITY://裂变优惠活动
                    if (!TextUtils.isEmpty(jumpParam)) {
                        // A non-numeric param throws before dismiss and lands in the outer catch,
                        // leaving the dialog open.
                        context.startActivity(FissionCouponActivity.getIntent(context, Integer.valueOf(jumpParam)));
                    }
                    dismiss();
                    break;
                case B2B_CATGORY_AGENT:
                case B2B_GROUP:
                    if (!TextUtils.isEmpty(jumpParam)) {
                        context.startActivity(B2BActivity.getIntent(context, jumpParam));
                    }
                    dismiss();
                    break;
                case COUPON_GIFT_BAG://优惠券礼包
                    if (!TextUtils.isEmpty(jumpParam)) {
                        context.startActivity(CouponGiftPackActivity.getIntent(context, jumpParam));
                    }
                    dismiss();
                    break;
                // Only dismisses; no screen is opened.
                case SHOP_DETAIL://店铺
                    dismiss();
                    break;
                case BRADN_TALENT_TASK://品牌任务
                    // Both early returns below leave the dialog showing, one after starting the
                    // login screen, the other after showing the SVIP prompt.
                    if (!WrapperApplication.isLogin()) {
                        context.startActivity(UmengLoginActivity.getIntent(context));
                        return;
                    }
                    if (!WrapperApplication.getIsShopkeeper()) {
                        // The prompt's confirm action opens ShopGoodActivity.
                        new AlertTipsDialog(context, false).showImage().setContent("您还不是SVIP，请先购买礼包成为SVIP").setCancel("暂不", null).setConfirm("确定", R.color.textMain,
                                () -> context.startActivity(ShopGoodActivity.getIntent(context)))
                                .show();
                        return;
                    }
                    context.startActivity(MissionCenterActivity.getIntent(context));
                    dismiss();
                    break;
                case VELLALOR_SCHOOL://商学院
                    // Same start as INDEX, but it posts ToggleChanged(1) and dismisses.
                    context.startActivity(MainActivity.getIntent(context));
                    EventBus.getDefault().post(new ToggleChanged(1));
                    dismiss();
                    break;
                case GAMES: //游戏
                    if (!TextUtils.isEmpty(jumpParam)) {
                        // The param becomes the id query value, so 7 gives HOST_H5 followed by
                        // pages/views/home/smashEggGame?id=7&isAppBack=1; an empty param skips
                        // both the launch and the dismiss.
                        String url = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", jumpParam);
                        context.startActivity(B2BActivity.getIntent(context, url));
                        dismiss();
                    }
                    break;
                case COUPONS://优惠券
                    context.startActivity(CouponRedemptionCentreActivity.getIntent(context));
                    dismiss();
                    break;
                case COMMUNITY://社区
                    // B2B opens the community screen. COMMUNITY_SHOP only dismisses, and only when
                    // both an image listener and an ad are set, after which the tap handler hands
                    // the ad to that listener. Other codes do nothing.
                    if (TextUtils.equals(business_code, "B2B")) {
                        context.startActivity(B2BCommunityActivity.getIntent(context));
                        dismiss();
                    }else if(TextUtils.equals(business_code,"COMMUNITY_SHOP")){
                        if (null != imgListener && null != adBean) {
                            dismiss();
                        }
                    }
                    break;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set through setAdBean and read by the image tap and by dismiss.
     */
    private RefactorHomeAdvertVo.ListBean adBean;

    public OpenScreenAdDialog setAdBean(RefactorHomeAdvertVo.ListBean adBean) {
        this.adBean = adBean;
        // The image is loaded only when the base helper already exists; otherwise the ad is stored
        // without its image being shown. Returns this so calls can be chained.
        if (null != helper && null != adBean)
            helper.setImageManager(context, R.id.ivDosaImg, adBean.img, R.drawable.ic_placeholder_1);
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_open_screen_ad;
    }

    public interface OnClickImgListener {
        void onClickImg(RefactorHomeAdvertVo.ListBean adBean);
    }

    /**
     * Optional; when set, it hears each image tap that has an ad, after jump has run.
     */
    private OnClickImgListener imgListener;

    public OpenScreenAdDialog setImgListener(OnClickImgListener imgListener) {
        this.imgListener = imgListener;
        return this;
    }
}
