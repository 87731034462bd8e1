/*
 * Routes a tapped promotional item to its destination screen, keyed by a jump-type code string
 * with an optional parameter. The single static method switches on the type and checks the
 * parameter where a branch needs one. It then either starts an activity through that activity's
 * getIntent factory or posts EventBus events for other screens to react to. Several branches gate
 * navigation on login state or shopkeeper status read from WrapperApplication, showing the login
 * screen or a prompt dialog instead. Malformed numeric parameters are dropped after printing a
 * stack trace, so the tap opens nothing rather than crashing.
 */
package com.valrabex.qinlin.user.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.SortChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreActivity;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.view.AllianceActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.mission.MissionCenterActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.StringUtils;
import com.valrabex.wrapper.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class ClickAdsUtil {

    private ClickAdsUtil() {
    }

    /**
     * A null jump_type throws NullPointerException from the string switch, while an unrecognised
     * type matches no case and does nothing. Only the web-link and product branches forward
     * sourceValue.
     */
    public static void onAdsClick(Context context, String jump_type, String jump_param, String sourceValue) {
        switch (jump_type) {
            case "PT_PACKAGE":
                // When the required client package is missing, a toast is shown and the applet
                // launch is skipped.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("未检测到微信客户端，请先安装");
                    return;
                }
                SystemUtil.skip213Applet(context, true);
                break;
            case "URL"://外链
            case "NOTICE_URL"://H5链接
                // An empty or null link opens nothing.
                if (!TextUtils.isEmpty(jump_param)) {
                    context.startActivity(X5WebViewActivity.getIntent(context, jump_param, sourceValue, false));
                }
                break;
            case "PRODUCT"://产品
                // Integer.valueOf rejects non-numeric ids such as "12a"; the broad catch also
                // swallows any failure from startActivity, so the tap simply does nothing.
                try {
                    if (!TextUtils.isEmpty(jump_param))
                        context.startActivity(RefactorGoodsDetailActivity.getIntent(context, Integer.valueOf(jump_param))
                                .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                                .putExtra("sourceValue", sourceValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "CATEGORY"://产品分类
                // The toggle event is posted before the parameter check, so an empty parameter
                // still toggles without changing the sort; "7" posts SortChanged(7), while "abc"
                // posts only the toggle.
                EventBus.getDefault().post(new ToggleChanged(1));
                if (TextUtils.isEmpty(jump_param)) return;
                try {
                    EventBus.getDefault().post(new SortChanged(Integer.valueOf(jump_param)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case "B2B":
                context.startActivity(B2BMainActivity.getIntent(context));
                break;
            case "OAO":
                context.startActivity(OAOMainActivity.getIntent(context));
                break;
            case "VIP_PRODUCT_LIST":
                context.startActivity(ShopGoodActivity.getIntent(context));
                break;
            case "GROUP_BUY":
                context.startActivity(B2BActivity.getIntent(context, ApiConfig.HOST_B));
                break;
            case "BRAND_COOPERATION":
                // Uses the three-argument getIntent overload with null, unlike the two-argument
                // form used for GROUP_BUY.
                context.startActivity(B2BActivity.getIntent(context, ApiConfig.HOST_BRAND + "pages/home", null));
                break;
            case "BRAND_INFLUENCER":
                if (!TextUtils.isEmpty(jump_param)) {
                    context.startActivity(B2BActivity.getIntent(context, jump_param));
                }
                break;
            case "PROCUREMENT_CENTER":
                context.startActivity(B2BActivity.getIntent(context, "https://procurement.example/pages/home", null));
                break;
            case "FRESH_ALLIANCE":
                // Guests are sent to login, and this method does not open the alliance screen
                // afterwards.
                if (!WrapperApplication.isLogin()) {
                    context.startActivity(UmengLoginActivity.getIntent(context));
                    return;
                }
                context.startActivity(AllianceActivity.getIntent(context));
                break;
            case "BRADN_TALENT_TASK":
                if (!WrapperApplication.isLogin()) {
                    context.startActivity(UmengLoginActivity.getIntent(context));
                    return;
                }
                // Logged-in users who are not shopkeepers get a dialog instead; confirming opens
                // ShopGoodActivity, and cancelling does nothing.
                if (!WrapperApplication.getIsShopkeeper()) {
                    new AlertTipsDialog(context, false).showImage()
                            .setContent("您还不是SVIP，请先购买礼包成为SVIP")
                            .setCancel("暂不", null)
                            .setConfirm("确定", R.color.textMain, () -> {
                                context.startActivity(ShopGoodActivity.getIntent(context));
                            }).show();
                    return;
                }
                context.startActivity(MissionCenterActivity.getIntent(context));
                break;
            case "ACTIVITY":
                // Only a non-empty numeric id is accepted here, whereas ADS_SPECIAL below passes
                // its parameter to the same activity unchecked.
                if (TextUtils.isEmpty(jump_param) || !StringUtils.isNumeric(jump_param)) return;
                context.startActivity(B2CExclusiveAreaActivity.getIntent(context, jump_param));
                break;
            case "CUSTOMER_SERVICE":
                // The click is logged before the login and double-click checks, so it is recorded
                // even when nothing opens.
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickb2cCustomerServiceBtn", null, null);
                if (!WrapperApplication.isLogin()) {
                    context.startActivity(UmengLoginActivity.getIntent(context));
                    return;
                }
                // Returns early when a rapid repeat tap is reported, so that tap opens no second
                // screen.
                if (UIUtils.isFastDoubleClick()) {
                    return;
                }
                context.startActivity(ExclusiveAdvisorActivity.getIntent(context));
                break;
            case "COUPONS":
                context.startActivity(CouponRedemptionCentreActivity.getIntent(context));
                break;
            case "COUPON_ACTIVITY":
                try {
                    // Only NumberFormatException is caught here, so other failures from the launch
                    // propagate to the caller.
                    if (!TextUtils.isEmpty(jump_param))
                        context.startActivity(FissionCouponActivity.getIntent(context, Integer.valueOf(jump_param)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case "COMMUNITY_SHOP":
                context.startActivity(CommunityMainActivity.getIntent(context));
                break;
            case "B2B_GROUP"://b2b分组
            case "B2B_CATGORY_AGENT"://b2b分类
                if (!TextUtils.isEmpty(jump_param)) {
                    context.startActivity(B2BActivity.getIntent(context, jump_param));
                }
                break;
            case "GAMES"://砸蛋小游戏
                if (!TextUtils.isEmpty(jump_param)) {
                    // The parameter is inserted into the query string without URL-encoding, e.g.
                    // "42" yields HOST_H5 followed by
                    // "pages/views/home/smashEggGame?id=42&isAppBack=1".
                    context.startActivity(B2BActivity.getIntent(context, ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", jump_param)));
                }
                break;
            case "VELLALOR_SCHOOL":
                context.startActivity(MainActivity.getIntent(context));
                // MainActivity is launched first, then the same ToggleChanged(1) event used by
                // CATEGORY is posted.
                EventBus.getDefault().post(new ToggleChanged(1));
                break;
            case "COUPON_GIFT_BAG"://礼包
                if (!TextUtils.isEmpty(jump_param)) {
                    context.startActivity(CouponGiftPackActivity.getIntent(context, jump_param));
                }
                break;
            case "ADS_SPECIAL"://专场id
                // No emptiness check here: a null or empty parameter is still handed to the
                // activity.
                context.startActivity(B2CExclusiveAreaActivity.getIntent(context, jump_param));
                break;
        }
    }
}
