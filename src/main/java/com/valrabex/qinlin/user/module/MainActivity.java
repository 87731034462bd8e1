/*
 * Runs the app's five-tab home screen, where a TabBar drives a ViewPager of fragments, and does
 * the start-up work: version check, open-screen ad loading, restoring saved locations and
 * publishing launcher shortcuts. Network calls go through the presenter, and each response returns
 * to showContentView, which picks a branch by a substring of the request URL and sometimes starts
 * the next request (version check leads to hot keywords, deposit account check leads to sign
 * status). Notification and link intents go to noticeJump or to the link branches in onNewIntent,
 * which open other screens or ask the presenter to log in. EventBus subscribers update the cart
 * badge, switch tabs, refresh the SVIP banner and the deposit dot, and drive the update download
 * dialogs. Shared state sits in static fields and in WrapperApplication.
 */
package com.valrabex.qinlin.user.module;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertDownLoadDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.AlertUpdateDialog;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.basic.event.ApkDownLoadEvent;
import com.valrabex.qinlin.user.basic.event.B2CToggleChanged;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.basic.event.CheckVersionEvent;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.OperateCustomerEvent;
import com.valrabex.qinlin.user.basic.event.SortChanged;
import com.valrabex.qinlin.user.basic.event.TabChanged;
import com.valrabex.qinlin.user.basic.event.TabItemChange;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.databinding.ActivityMainBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.B2BSignListActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.b2c.event.LocationChange;
import com.valrabex.qinlin.user.module.b2c.event.OpenScreenAdEvent;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.baidu.vo.CityIdByNameVo;
import com.valrabex.qinlin.user.module.basic.BaseLocationActivity;
import com.valrabex.qinlin.user.module.cart.B2CCartFragment;
import com.valrabex.qinlin.user.module.coterie.ui.MeStoreFansActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.ChannelActivity;
import com.valrabex.qinlin.user.module.home.view.GoodListActivity;
import com.valrabex.qinlin.user.module.home.view.GuideActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.VipGoodDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.home.vo.CheckVersion;
import com.valrabex.qinlin.user.module.home.vo.LocationBean;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.module.managerme.NewVipMeFragment;
import com.valrabex.qinlin.user.module.managerme.event.MarginEvent;
import com.valrabex.qinlin.user.module.managerme.event.MarginStatusEvent;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.GoodsOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.view.AccountBalanceActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.managerme.vo.OneStatusVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.me.bean.CoBrandedCardStatusVo;
import com.valrabex.qinlin.user.module.me.bean.CodeByInfoBean;
import com.valrabex.qinlin.user.module.me.bean.vo.CouponListVo;
import com.valrabex.qinlin.user.module.me.presenter.LoginInfoPresenter;
import com.valrabex.qinlin.user.module.me.ui.NewMeFragment;
import com.valrabex.qinlin.user.module.me.ui.branded_card.ApplyCoBrandedCardActivity;
import com.valrabex.qinlin.user.module.me.ui.branded_card.CoBrandedCardStatusActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.GroupApplyHomeActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsListActivity;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefundResultActivity;
import com.valrabex.qinlin.user.module.vip.VipExclusiveFragment;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.oao.OrderDetailActivity;
import com.valrabex.qinlin.user.oao.ShopChooseBuyActivity;
import com.valrabex.qinlin.user.oao.ui.after_sale.OaoAfterSalesDetailActivity;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.utils.GrayUtils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.versionUpdate.AppUpdate;
import com.valrabex.qinlin.user.widget.HomeRealizeTabItem;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.PackageUtils;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.cluster.tabbar.TabBar;
import me.winds.widget.cluster.tabbar.TabItem;
import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@WelcomeIndent
@BindEventBus
public class MainActivity extends BaseLocationActivity<LoginInfoPresenter> {

    /**
     * Tab positions 0 to 4, which is the range toggleTab accepts; the order of pages and tab items
     * is fixed in initTab and resetTab.
     */
    public static final int MAIN_HOME = 0;
    public static final int MAIN_FIND = 1;
    public static final int MAIN_VIP = 2;
    public static final int MAIN_MESSAGE = 3;
    public static final int MAIN_USER_INFO = 4;
    /**
     * Default search keyword; the operateOptions response replaces it with the first hot keyword
     * when one is present and broadcasts it with OperateCustomerEvent.
     */
    public static String B2C_SEARCH_KEYWORDS = "生鲜";
    /**
     * Open-screen ads keyed by ad code, rebuilt from scratch on each ad-list response. It stays
     * null until the first response and is static so it can be read once OpenScreenAdEvent is
     * posted.
     */
    public static ArrayMap<String, RefactorHomeAdvertVo.ListBean> openScreenAd;
    /**
     * True when queryAccountExists returned status 1; logout resets it to false.
     */
    public static boolean isShowSecurityDeposit = false;
    /**
     * True while the sign status is 0; tab 2 shows a dot only when this flag and
     * isShowSecurityDeposit are both true.
     */
    public static boolean isShowSecurityDepositDot = true;
    /**
     * 1.5秒内点击两次返回键，退出应用
     */
    private long[] times = new long[2];
    /**
     * Passed to ShopChooseBuyActivity when the real-name lookup returns; no code in this class
     * changes it from -1.
     */
    private int shopId = -1;
    /**
     * Unclamped cart count from the last CartNumEvent. It is seeded from the CART_NUM preference
     * in initView and applied to the badge again whenever resetTab rebuilds the tabs.
     */
    private int cartNum = 0;
    /**
     * Holds the five fragments; onActivityResult forwards to its current fragment, so initTab must
     * have created it before any result arrives.
     */
    private CommonTabAdapter adapter;
    /**
     * Set from CheckVersionEvent.needMsg so a manual check can show an "already latest" toast; it
     * is cleared after one version response so the toast shows at most once per request.
     */
    private boolean needUploadMsg;
    /**
     * Created on first use and then reused; apkDownLoad ignores download events unless this dialog
     * is showing.
     */
    private AlertDownLoadDialog downLoadDialog;
    /**
     * Counts accepted location callbacks; only the first one writes the city into
     * WrapperApplication.location.
     */
    private int baiduNum;
    /**
     * Bound in initView; every access to the tab bar, the pager and the SVIP banner goes through
     * it.
     */
    private ActivityMainBinding dataBind;


    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing instance to the front and delivers the
     * intent to onNewIntent instead of creating a new activity.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * Adds a notification type and payload under clickType and clickParams; initView and
     * onNewIntent pass them to noticeJump when the type is non-empty.
     */
    public static Intent getIntent(Context context, String notifcationType, String notifcationContent) {
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("clickType", notifcationType).putExtra("clickParams", notifcationContent);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView view, Intent intent) {
        StatusBarUtils.setDarkMode(this);
        // Binds the first child of the container view; this must happen before initTab, toggleTab
        // and svipGif, which all read views through dataBind.
        dataBind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        if (WrapperApplication.needGray) {
            GrayUtils.getInstance().gray(this);
        }
        // Restores the last saved cart count; setCartNum writes it back each time the count
        // changes.
        cartNum = PreferenceUtils.getPreference(mActivity, "CART_NUM", 0);
        // The guide opens on top while the preference is true, which is also its default, so a
        // first launch shows it.
        if (PreferenceUtils.getPreference(mActivity, AppConfig.PREFERENCE_APP_SHOW_GUIDE, true)) {
            startActivity(GuideActivity.getIntent(mActivity));
        }
        // Tabs are built before the notification extras are handled, because some noticeJump cases
        // post ToggleChanged, whose handler reads the tab bar.
        initTab();
        String dataString = intent.getStringExtra("clickType");
        String dataContent = intent.getStringExtra("clickParams");
        if (!TextUtils.isEmpty(dataString)) {
            noticeJump(dataString, dataContent, "");
        }

        setLocation();
        // Shortcut publishing runs on an IO thread, and the notification permission request
        // follows without waiting for it.
        setDynamicShortcuts();
        PermissionsUtil.apply(mActivity, "APPLY_NOTIFICATION");
    }

    private void setLocation() {
        // Restores the saved OAO location and the general location into WrapperApplication; a null
        // bean means nothing was saved, and the application keeps its current value.
        OaoLocationBean bean = (OaoLocationBean) PreferenceUtils.getBean(mActivity, PreferenceUtils.OAO_LOCATION);
        if (bean != null) {
            WrapperApplication.setOaoLocationBean(bean);
        }
        LocationBean locationBean = (LocationBean) SharedPreferencesUtil.getBean(mActivity, "location");
        if (locationBean != null) {
            WrapperApplication.location = locationBean;
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Start-up requests run without the presenter's loading dialog; onEventCheckVersion turns
        // it back on for a manual check.
        presenter.setNeedDialog(false);
        // The version response goes on to trigger getHotData, so both start-up requests begin
        // here.
        checkVersion();
        svipGif();

    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // Each branch matches a substring of the request URL, and the first match wins; URLs that
        // match no branch get only the superclass handling.
        super.showContentView(url, vo);
        if (url.contains("api/member_assets/coupon")) {
            // Answers the coupon request from event 1004; the dialog appears only when at least
            // one coupon came back, and it is filled from the first coupon.
            CouponListVo data = (CouponListVo) vo;
            if (data.list != null && data.list.size() > 0) {

                BaseDialog inviteeDialog = new BaseDialog(mActivity) {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.dialog_invitee_coupon;
                    }
                };
                inviteeDialog.findViewById(R.id.iv_invitee_cancel).setOnClickListener((view) -> {
                    inviteeDialog.dismiss();
                });
                // Only the VIP button opens another screen; the other two buttons just close the
                // dialog.
                inviteeDialog.findViewById(R.id.iv_invitee_buy_vip).setOnClickListener((view) -> {
                    startActivity(new Intent(mActivity, ShopGoodActivity.class));
                    inviteeDialog.dismiss();
                });
                inviteeDialog.findViewById(R.id.iv_invitee_shopping).setOnClickListener((view) -> {
                    inviteeDialog.dismiss();
                });
                TextView tvInviteeMoney = (TextView) inviteeDialog.findViewById(R.id.tv_invitee_money);
                TextView tvInviteeAmount = (TextView) inviteeDialog.findViewById(R.id.tv_invitee_amount);
                TextView tvInviteeIndate = (TextView) inviteeDialog.findViewById(R.id.tv_invitee_indate);
                CouponListVo.ListBean bean = data.list.get(0);
                tvInviteeMoney.setText(String.valueOf(bean.deductionAmount));
                tvInviteeAmount.setText(String.valueOf(bean.deductionAmount));
                tvInviteeIndate.setText(String.format("有效使用时间:%1$s", bean.validityEndTime));
                // Made non-cancelable, so the three buttons are the intended way to close it.
                inviteeDialog.setCanCancel(false);
                inviteeDialog.show();
            }
        } else if (url.contains("api/common/appCheckVersion")) {
            CheckVersion checkVersion = (CheckVersion) vo;
            if (checkVersion.isNew) {
                // Cleared here as well, so a later up-to-date response does not show the toast.
                needUploadMsg = false;
                String apkUrl = checkVersion.versionUri;

                // When isNew is set and versionUri is empty, this returns before getHotData, so no
                // hot-keyword request follows in that case.
                if (TextUtils.isEmpty(apkUrl)) {
                    return;
                }

                AlertUpdateDialog alertUpdateDialog;

                // Forced update: there is no cancel button, the dialog is not cancelable, and the
                // confirm action does not dismiss it itself; it starts a forced download and opens
                // the progress dialog.
                if (checkVersion.isUpdate) {
                    alertUpdateDialog = new AlertUpdateDialog(mActivity)
                            .setNewVersion(checkVersion.version)
                            .setNowVersion(PackageUtils.getVersionName())
                            .setConfirm("立即更新", () -> {
                                AppUpdate.updateApp(apkUrl, true);
                                showDownLoadDialog();
                            });
                    alertUpdateDialog.setCancelable(false);

                } else {
                    // Optional update: it has a cancel button, and confirming dismisses this
                    // dialog before starting the download with the flag set to false.
                    AlertUpdateDialog optionalDialog = new AlertUpdateDialog(mActivity);
                    optionalDialog.setNewVersion(checkVersion.version);
                    optionalDialog.setNowVersion(PackageUtils.getVersionName());
                    optionalDialog.setCancel("取消更新", null);
                    optionalDialog.setConfirm("立即更新", () -> {
                        optionalDialog.dismiss();
                        AppUpdate.updateApp(apkUrl, false);
                        showDownLoadDialog();
                    });
                    alertUpdateDialog = optionalDialog;
                }
                alertUpdateDialog.show();
            } else {
                // Only a manual check sets needUploadMsg, so an up-to-date result from the
                // start-up check shows nothing.
                if (needUploadMsg) {
                    needUploadMsg = false;
                    showToast("已是最新版本");
                }
            }
            // Runs for every version response except the early return above, and starts the
            // hot-keyword request.
            getHotData();
        } else if (url.contains("user-center/api/v1/member/queryRealNameAndMobile")) {
            CodeByInfoBean data = (CodeByInfoBean) vo;
            // The customer code is stored as the registration code before the buy screen opens
            // with shopId and 0.0.
            WrapperApplication.oaoRegisterCode = data.customerCode;
            startActivity(ShopChooseBuyActivity.getIntent(mActivity, shopId, 0.0));
        } else if (url.contains("api/common/checkShopkeeperRealAuthV3")) {
            RealAuthManage.handleRealAuth((RealAuthVo) vo);
        } else if (url.contains(ApiConfig.API_COBRANDEDCARD_CHECK_STATUS)) {
            CoBrandedCardStatusVo data = (CoBrandedCardStatusVo) vo;
            // The status page needs both a non-empty card id and a true status; any other
            // combination opens the apply page.
            if (!TextUtils.isEmpty(data.id) && data.status) {
                startActivity(CoBrandedCardStatusActivity.getIntent(mActivity));
            } else {
                startActivity(ApplyCoBrandedCardActivity.getIntent(mActivity));
            }
        } else if (url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            RefactorHomeAdvertVo data = (RefactorHomeAdvertVo) vo;

            // A new map on each response, so ads from an earlier response do not remain. Example:
            // codes A, B, A in that order keep the first A and B, giving size 2.
            openScreenAd = new ArrayMap<>();
            for (int i = 0; i < data.list.size(); i++) {
                //add的时候判断，拿到第一条数据就不再重复加了
                RefactorHomeAdvertVo.ListBean listBean = data.list.get(i);
                if (openScreenAd.get(listBean.code) == null) {
                    openScreenAd.put(listBean.code, listBean);
                }
            }
            // The event is posted only when at least one ad was kept; an empty list leaves an
            // empty map and posts nothing.
            if (openScreenAd.size() > 0) {
                EventBus.getDefault().post(new OpenScreenAdEvent());
            }
        } else if (url.contains("api/v1/deposit/querySignStatus")) {
            OneStatusVo oneStatusVo = (OneStatusVo) vo;
            // The dot flag is true only for status 0, and the tab 2 dot also needs the account
            // flag set by the account check.
            isShowSecurityDepositDot = oneStatusVo.status == 0;
            getTabItem(2).setDot(isShowSecurityDeposit && isShowSecurityDepositDot);
        } else if (url.contains("api/v1/deposit/queryAccountExists")) {
            OneStatusVo oneStatusVo = (OneStatusVo) vo;
            // The account check comes first and leads into querySignStatus, so the dot depends on
            // both responses: account status 1 with sign status 0 gives a dot, and any other pair
            // clears it.
            isShowSecurityDeposit = oneStatusVo.status == 1;
            querySignStatus();
        } else if (url.contains("api/operate/customer/operateOptions/get")) {
            SearchVo data = (SearchVo) vo;
            // Takes the first value of the first option only when every level is non-null and
            // non-empty; otherwise the previous keyword stays. The event is posted in both cases.
            if (data.list != null && data.list.size() > 0 && data.list.get(0).value != null && data.list.get(0).value.size() > 0) {
                B2C_SEARCH_KEYWORDS = data.list.get(0).value.get(0);
            }
            EventBus.getDefault().post(new OperateCustomerEvent(B2C_SEARCH_KEYWORDS));
        }
    }

    private void getHotData() {
        // Asks the operations config for one option key, given as a JSON array string; the
        // operateOptions branch of showContentView handles the answer.
        Map<String, Serializable> map = new HashMap<>(1);
        map.put("key", "[\"B2C_INDEX_SEARCH_HOT_KEYWORDS\"]");
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(map).get(), SearchVo.class);
    }

    @Override
    public void onReceiveLocationResult(CityIdByNameVo cityIdByNameVo) {
        LogUtils.d("onReceiveLocationResult：" + GsonUtils.toJson(cityIdByNameVo));
        // Callbacks that arrive after destroy, before the presenter exists, or with no city are
        // dropped.
        if (mActivity.isDestroyed() || null == presenter || null == cityIdByNameVo) return;
        OaoLocationBean oaoLocationBean = new OaoLocationBean(
                cityIdByNameVo.id, cityIdByNameVo.name
        );


        // Every accepted result updates the OAO location, not just the first one.
        WrapperApplication.setOaoLocationBean(oaoLocationBean);
        baiduNum++;
        // Only the first accepted callback during this activity's life overwrites city, choiceCity
        // and id, saves them under "location" (the key setLocation reads back) and posts
        // LocationChange; later callbacks leave those fields as they are.
        if (1 == baiduNum) {
            WrapperApplication.location.city = cityIdByNameVo.name;
            WrapperApplication.location.choiceCity = cityIdByNameVo.name;
            WrapperApplication.location.id = cityIdByNameVo.id;
            SharedPreferencesUtil.putBean(mActivity, "location", WrapperApplication.location);
            EventBus.getDefault().post(new LocationChange());
        }

    }

    /**
     * Shortcut that reopens the app through SplashActivity with type B2C_INDEX_PAGE, a type
     * noticeJump also handles; below API 25 there is no shortcut API and it returns null.
     */
    private ShortcutInfo createShortcutInfoB2C() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Intent intent = SplashActivity.getIntent(this, "B2C_INDEX_PAGE", "");
            intent.setAction(Intent.ACTION_VIEW);
            return new ShortcutInfo.Builder(this, "B2C")
                    .setShortLabel("生鲜零售")
                    .setLongLabel("生鲜零售")
                    .setIcon(Icon.createWithResource(this, R.mipmap.desktop_b2c))
                    .setIntent(intent)
                    .build();
        }
        return null;
    }

    /**
     * Same pattern with type OAO_INDEX, shortcut id "OAO" and its own icon; returns null below API
     * 25.
     */
    private ShortcutInfo createShortcutInfoOAO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Intent intent = SplashActivity.getIntent(this, "OAO_INDEX", "");
            intent.setAction(Intent.ACTION_VIEW);
            return new ShortcutInfo.Builder(this, "OAO")
                    .setShortLabel("本地生鲜")
                    .setLongLabel("本地生鲜")
                    .setIcon(Icon.createWithResource(this, R.mipmap.desktop_oao))
                    .setIntent(intent)
                    .build();
        }
        return null;
    }

    /**
     * Same pattern with type B2B_INDEX and shortcut id "B2B"; returns null below API 25.
     */
    private ShortcutInfo createShortcutInfoB2B() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Intent intent = SplashActivity.getIntent(this, "B2B_INDEX", "");
            intent.setAction(Intent.ACTION_VIEW);
            return new ShortcutInfo.Builder(this, "B2B")
                    .setShortLabel("生鲜批发")
                    .setLongLabel("生鲜批发")
                    .setIcon(Icon.createWithResource(this, R.mipmap.desktop_b2b))
                    .setIntent(intent)
                    .build();
        }
        return null;
    }

    /**
     * Same pattern with type SCAN_INDEX, which noticeJump turns into a camera permission request;
     * returns null below API 25.
     */
    private ShortcutInfo createShortcutInfoScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Intent intent = SplashActivity.getIntent(this, "SCAN_INDEX", "");
            intent.setAction(Intent.ACTION_VIEW);
            return new ShortcutInfo.Builder(this, "SCAN")
                    .setShortLabel("扫一扫")
                    .setLongLabel("扫一扫")
                    .setIcon(Icon.createWithResource(this, R.mipmap.desktop_scan))
                    .setIntent(intent)
                    .build();
        }
        return null;
    }

    private void setDynamicShortcuts() {
        // Builds the four shortcuts off the main thread and publishes them only when no dynamic
        // shortcuts exist yet, so shortcuts already present are not replaced on later launches.
        // The creators are called only on API 25 and up, so the list holds no nulls. The success
        // callback ignores the result.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                    if (shortcutManager != null) {
                        if (shortcutManager.getDynamicShortcuts().isEmpty()) {
                            List<ShortcutInfo> shortcutList = new ArrayList<>();
                            shortcutList.add(createShortcutInfoB2C());
                            shortcutList.add(createShortcutInfoB2B());
                            shortcutList.add(createShortcutInfoOAO());
                            shortcutList.add(createShortcutInfoScan());
                            return shortcutManager.setDynamicShortcuts(shortcutList);
                        }
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {

            }
        });
    }

    private void checkVersion() {
        RequestParams requestParams = new RequestParams()
                .put("deviceType", "ANDROID")
                .put("type", "customer")
                .put("appVersion", 377);

        // Sends the device type, the client type and a fixed app version; showContentView handles
        // the CheckVersion response.
        presenter.getData("api/common/appCheckVersion", requestParams.get(), CheckVersion.class);
    }

    @Override
    public void onBackPressedSupport() {
        // times holds the last two press times. The older one is shifted out and now is recorded,
        // and the app exits only if the previous press is under 1500 ms old. Example: presses at
        // 10000 and 11000 ms give times {10000, 11000}; 10000 > 11000 - 1500, so it exits. The
        // first press compares against 0 and only shows the toast.
        System.arraycopy(times, 1, times, 0, times.length - 1);
        times[times.length - 1] = SystemClock.uptimeMillis();
        if (times[0] > SystemClock.uptimeMillis() - 1500) {
            super.onBackPressedSupport();
        } else {
            showToast("再按次返回键，退出应用");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles a link left in the launch intent; h5ToGoodsDetail clears that data after use, so
        // later resumes do not open the page again.
        h5ToGoodsDetail(getIntent().getData());

        ArrayMap<String, Serializable> requestParams = new ArrayMap<>();
        // Asks for all six open-screen ad codes as one comma-separated string on every resume; the
        // response rebuilds openScreenAd.
        requestParams.put("code", OpenScreenAdEnum.B2C_INDEX_SCREEN + ""
                + "," + OpenScreenAdEnum.B2B_INDEX_SCREEN + ""
                + "," + OpenScreenAdEnum.COMMUNITY_SHOP_INDEX_SCREEN + ""
                + "," + OpenScreenAdEnum.OAO_INDEX_SCREEN + ""
                + "," + OpenScreenAdEnum.B2C_SUPER_ENTRANCE_SCREEN + ""
                + "," + OpenScreenAdEnum.FRESH_ALLIANCE_SCREEN + "");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(requestParams).get(), RefactorHomeAdvertVo.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing index extra gives -1, which toggleTab ignores.
        int toggleIndex = intent.getIntExtra("index", -1);
        toggleTab(toggleIndex);
        String wbContent = intent.getStringExtra("content");
        // The intent's Uri data and the content extra are handled separately, so each of them may
        // open a screen.
        h5ToGoodsDetail(intent.getData());
        // Only content starting with http is parsed. The branches are tried in order:
        // out_override_id, skpCode, the configured web_url, then registration links.
        if (!TextUtils.isEmpty(wbContent) && wbContent.startsWith("http")) {//支持h5/三方携带参数过来
            Uri data = Uri.parse(wbContent);
            if (wbContent.contains("out_override_id")) {
                if (!WrapperApplication.isLogin()) {
                    showToast("请先登录");
                    presenter.login();
                } else {
                    // Takes everything after the last '='; for example "...?out_override_id=88"
                    // gives "88".
                    String id = wbContent.substring(wbContent.lastIndexOf("=") + 1);
                    startActivity(B2BSignListActivity.getIntent(mActivity, id));
                }
                return;
            } else if (wbContent.contains("skpCode")) {// 跳转生鲜下单或者生鲜注册页
                String skpCode = data.getQueryParameter("skpCode");
                // The order id comes from "no" when it is present, otherwise from "oid":
                // "?skpCode=S1&oid=7" gives "7".
                String orderId;
                String oid = data.getQueryParameter("no");
                if (TextUtils.isEmpty(oid)) {
                    orderId = data.getQueryParameter("oid");
                } else {
                    orderId = oid;
                }
                // The code is stored even when no login starts, so a later registration can use
                // it.
                WrapperApplication.oaoRegisterCode = skpCode;

                // A goodsDetail or giftDetail link that has an order id opens a product page; any
                // other skpCode link is treated as a merchant invitation to register.
                boolean isVipGoodsDetailPage = (wbContent.contains("goodsDetail") || wbContent.contains("giftDetail")) && !TextUtils.isEmpty(orderId);
                if (!isVipGoodsDetailPage) {//如果不是产品详情，说明就是商家邀约注册
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                    } else {
                        showToast("您已登录，无需进行注册");
                    }
                } else {
                    if (wbContent.contains("giftDetail")) {
                        startActivity(VipGoodDetailActivity.getIntent(mActivity, orderId));
                    } else {
                        // A non-numeric id is caught and dropped, and nothing opens.
                        try {
                            startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(orderId))
                                    .putExtra("source", EventSourceEnum.SOURCE_WAI_BU_H5.getSource()));
                        } catch (NumberFormatException e) {

                        }
                    }
                }
                // Returning here skips the clickType handling below, as do the other branches that
                // return.
                return;
            } else if (wbContent.contains(ApiConfig.web_url)) {
                startActivity(B2BMainActivity.getIntent(mActivity));
                return;
            } else {
                // Any remaining link only shows a toast while the user is logged in.
                if (WrapperApplication.isLogin()) {
                    showToast("您已登录，无需进行注册");
                    return;
                } else if (wbContent.contains("shareRegist")) {//注册
                    String codeId = data.getQueryParameter("codeId");
                    String voucherCode = data.getQueryParameter("voucherCode");
                    String referrerCode = data.getQueryParameter("referrer_code");
                    // All three parameters must be non-empty; then the referrer code becomes the
                    // registration code and login starts. If any one is missing, nothing happens.
                    if (!TextUtils.isEmpty(codeId) && !TextUtils.isEmpty(voucherCode) && !TextUtils.isEmpty(referrerCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("codeId", codeId);
                        bundle.putString("voucherCode", voucherCode);
                        bundle.putString("referrer_code", referrerCode);

                        WrapperApplication.oaoRegisterCode = referrerCode;
                        presenter.login();
                    }
                } else {
                    showToast("外部链接暂不支持跳转");
                }
            }
        }
        // Reached when content is absent, does not start with http, or went through the
        // registration or unsupported-link branch, which do not return.
        String dataString = intent.getStringExtra("clickType");
        String dataContent = intent.getStringExtra("clickParams");
        if (!TextUtils.isEmpty(dataString)) {
            noticeJump(dataString, dataContent, "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment on screen, so fragments that start activities for
        // a result receive it through this method.
        adapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }


    private void querySignStatus() {
        // Skipped when logged out; the response sets isShowSecurityDepositDot and the tab 2 dot.
        if (!WrapperApplication.isLogin()) {
            return;
        }
        presenter.postData("api/v1/deposit/querySignStatus", ApiConfig.HOST_PAYAPP, new NewRequestParams(true).put("data", "{}").get(), OneStatusVo.class);
    }

    private void queryAccountExists() {
        // Called on login without its own login check; its response stores whether the account
        // exists and then calls querySignStatus.
        presenter.postData("api/v1/deposit/queryAccountExists", ApiConfig.HOST_PAYAPP, new NewRequestParams(true).put("data", "{}").get(), OneStatusVo.class);
    }

    /**
     * Maps a push or shortcut type to a screen. Types with a login guard start login and return
     * when logged out, but only if the presenter exists; with no presenter they carry on as if
     * logged in. Types not listed fall through the switch and do nothing. A null type would throw
     * in the string switch, so callers check for empty first.
     */
    private void noticeJump(String msgType, String params, String sourceValue) {//处理消息跳转
        switch (msgType) {
            case "CATE":
            case "PRODUCT_CATE":
                // A non-numeric id throws NumberFormatException, which is swallowed, so a bad
                // payload opens nothing.
                try {
                    if (!TextUtils.isEmpty(params)) {
                        startActivity(GoodListActivity.getIntent(mActivity, null, Integer.parseInt(params), null));
                    }
                } catch (Exception e) {

                }
                break;
            case "PRODUCT":
                // Unlike PRODUCT_DETAIL there is no empty check here; an empty or null payload
                // fails Integer.valueOf and the exception is swallowed.
                try {
                    startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(params))
                            .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                            .putExtra("sourceValue", sourceValue));
                } catch (Exception e) {

                }
                break;
            case "ACTIVITY":
                if (!TextUtils.isEmpty(params) && StringUtils.isNumeric(params)) {
                    startActivity(B2CExclusiveAreaActivity.getIntent(mActivity, params));
                }
                break;
            case "ORDER_DETAIL":
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                if (!TextUtils.isEmpty(params)) {
                    // "MSK" is removed wherever it appears, and what remains must be numeric:
                    // "MSK1024" opens order 1024, while "MSKA1" opens nothing.
                    if (params.contains("MSK")) {
                        params = params.replace("MSK", "");
                    }
                    if (StringUtils.isNumeric(params)) {
                        //跳转订单详情
                        startActivity(GoodsOrderDetailsActivity.getIntent(mActivity, params));
                    }

                }
                break;
            case "URL":
                if (!TextUtils.isEmpty(params) && (params.startsWith("http") || params.startsWith("www."))) {
                    startActivity(X5WebViewActivity.getIntent(mActivity, params, "", false));
                }
                break;
            case "PRODUCT_DETAIL":
                if (!TextUtils.isEmpty(params)) {
                    try {
                        startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(params))
                                .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                                .putExtra("sourceValue", sourceValue));
                    } catch (NumberFormatException e) {

                    }
                }
                break;
            case "QUALIFICATION_DETAIL":
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                // A non-numeric id falls back to the merchants list, and so does an empty one.
                if (!TextUtils.isEmpty(params)) {
                    try {
                        startActivity(MerchantsDetailActivity.getIntent(mActivity, Integer.parseInt(params)));
                    } catch (Exception e) {
                        startActivity(MerchantsListActivity.getIntent(mActivity));
                    }
                } else {
                    startActivity(MerchantsListActivity.getIntent(mActivity));
                }
                break;
            case "NEW_BARTER_DETAIL"://换货详情
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                if (!TextUtils.isEmpty(params)) {
                    startActivity(AfterSaleResultActivity.getIntent(mActivity, params));
                }
                break;
            case "BARTER_DETAIL":// 退款详情
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                if (!TextUtils.isEmpty(params)) {
                    startActivity(RefundResultActivity.getIntent(mActivity, params));
                }
                break;
            case "NEW_ORDER_DETAIL":
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                if (!TextUtils.isEmpty(params)) {
                    if (params.contains("MSK")) {
                        params = params.replace("MSK", "");
                    }
                    // The id is wrapped as a JSON object string: "MSK77" becomes {"id":77}. This
                    // case does no numeric check.
                    startActivity(RefactorOrderDetailsActivity.getIntent(mActivity, String.format("{\"id\":%s}", params)));
                }
                break;
            case "INDEX_PAGE":
                EventBus.getDefault().post(new ToggleChanged(0));
                break;
            case "VIP_PRODUCT_DETAIL":
                if (!TextUtils.isEmpty(params)) {
                    startActivity(VipGoodDetailActivity.getIntent(mActivity, String.valueOf(params)));
                }
                break;
            case "B2B_URL":
                if (!TextUtils.isEmpty(params)) {
                    startActivity(B2BMainActivity.getIntent(mActivity));
                }
                break;
            case "B2C_INDEX_PAGE":
                // The B2C screen is first told to select its tab 0 and is then opened.
                EventBus.getDefault().post(new B2CToggleChanged(0));

                startActivity(B2CMainActivity.getIntent(mActivity));
                break;
            case "B2B_INDEX":
                startActivity(B2BMainActivity.getIntent(mActivity));
                break;
            case "OAO_INDEX":
                startActivity(OAOMainActivity.getIntent(mActivity));
                break;
            case "SCAN_INDEX":
                // The scanner opens only after camera permission is granted; a denial only shows a
                // toast.
                PermissionsUtil.applyAndroid(mActivity, "android.permission.CAMERA", isGranted -> {
                    if (isGranted) {
                        startActivity(QrCodeActivity.getIntent(mActivity));
                    } else {
                        showToast("摄像头权限被拒绝，请手动打开");
                    }
                });
                break;
            case "H5_GAME_INFO": //砸金蛋游戏
                if (!TextUtils.isEmpty(params)) {
                    // Builds the game page from the H5 host: params "12" gives HOST_H5 followed by
                    // pages/views/home/smashEggGame?id=12&isAppBack=1.
                    String url = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", params);
                    startActivity(B2BActivity.getIntent(mActivity, url));
                }
                break;
            case "VIP_PRODUCT_LIST":
                startActivity(ShopGoodActivity.getIntent(mActivity));
                break;
            case "RETAIL":// 跳转到零钱账户
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                // A logged-in user who is not a shopkeeper gets nothing here.
                if (WrapperApplication.getIsShopkeeper()) {
                    startActivity(AccountBalanceActivity.getIntent(mActivity, ""));
                }
                break;
            case "FENSI":// 身份为商家跳到粉丝列表   不是则什么都不做
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                if (WrapperApplication.getIsShopkeeper()) {
                    startActivity(MeStoreFansActivity.getIntent(mActivity));
                }
                break;
            case "PINTUAN_TEAM_APPLICATION"://拼团申请推送
            case "PINTUAN_SHOP_APPLICATION":// 拼团申请推送
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                startActivity(GroupApplyHomeActivity.getIntent(mActivity));
                break;
            case "ADS_SPECIAL"://基础专题页面跳转
                startActivity(ChannelActivity.getIntent(mActivity, params, sourceValue));
                break;
            case "CO_BRANDED_CARD_APPLY":// 跳转联名卡页面(会先查询状态)
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                // The status query decides which page opens; the API_COBRANDEDCARD_CHECK_STATUS
                // branch of showContentView opens either the status page or the apply page.
                presenter.postData(ApiConfig.API_COBRANDEDCARD_CHECK_STATUS, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().get(), CoBrandedCardStatusVo.class);
                break;
            case "OAO_REFUND_ORDER"://O2O退款消息
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                if (!TextUtils.isEmpty(params)) {
                    startActivity(OaoAfterSalesDetailActivity.getIntent(mActivity, params));
                }
                break;
            case "BILL_INDEX"://账单
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                startActivity(BillActivity.getIntent(mActivity));
                break;
            case "NEW_OAO_USER_PAY":
            case "NEW_OAO_USER_ORDER"://O2O订单状态消息
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                if (!TextUtils.isEmpty(params)) {
                    startActivity(OrderDetailActivity.getIntent(mActivity, params));
                }
                break;
            case "COUPON"://优惠券
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                startActivity(CouponActivity.getIntent(mActivity, 0));
                break;
            case "OAO_SHOP_ORDER":
                // Only the login guard runs; a logged-in user stays on this screen.
                if (!WrapperApplication.isLogin() && null != presenter) {
                    presenter.login();
                    return;
                }
                break;
        }

    }

    private void toggleTab(int toggleIndex) {
        // Positions out of range, including the -1 default from onNewIntent, are ignored, and
        // selecting the tab that is already current is skipped.
        if (toggleIndex >= 0 && toggleIndex < dataBind.mTabBar.getCount()) {
            if (dataBind.mTabBar.getCurrentItemPosition() != toggleIndex) {
                dataBind.mTabBar.setCurrentItem(toggleIndex);
            }
        }
    }

    private void initTab() {
        // Page order must line up with the tab items added in resetTab, because onTabSelected
        // moves the pager to the same position as the tab.
        List<WrapperMvpFragment> mFragments = new ArrayList<>();

        mFragments.add(B2CFragment.newInstance());
        mFragments.add(VipExclusiveFragment.newInstance());
        mFragments.add(NewVipMeFragment.newInstance());
        mFragments.add(B2CCartFragment.newInstance(false));
        mFragments.add(NewMeFragment.newInstance());

        adapter = new CommonTabAdapter(getSupportFragmentManager(), mFragments);
        dataBind.mViewPager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive and fragments are not
        // destroyed when tabs change.
        dataBind.mViewPager.setOffscreenPageLimit(mFragments.size());
        dataBind.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Forces a layout pass on the newly shown fragment's view, if it has one.
                WrapperMvpFragment fragment = adapter.getCurrentFragment();
                if (fragment != null && fragment.getView() != null) {
                    //noinspection ConstantConditions
                    fragment.getView().requestLayout();
                }
            }

        });
        resetTab();
    }

    private void resetTab() {
        // Keeps the selected position across a rebuild; the first build starts at position 0.
        int currentItemPosition = 0;
        if (dataBind.mTabBar != null) {
            currentItemPosition = dataBind.mTabBar.getCurrentItemPosition();
        }

        dataBind.mTabBar.removeAllItem();

        dataBind.mTabBar.addItem(new HomeRealizeTabItem(mActivity).init(R.drawable.selector_tab_home, "首页"))
                .addItem(new HomeRealizeTabItem(mActivity).init(R.drawable.selector_tab_b2c_sort, "分类"))
                .addItem(new HomeRealizeTabItem(mActivity).init(R.drawable.selector_tab_vip, "SVIP"))
                .addItem(new HomeRealizeTabItem(mActivity).init(R.drawable.selector_tab_b2c_cart, "购物车"))
                .addItem(new HomeRealizeTabItem(mActivity).init(R.drawable.selector_tab_me, "我的"));

        dataBind.mTabBar.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {

            public boolean beforeTabSelected(int newPosition, int oldPosition) {
                // SVIP for a logged-out user, or for one whose isShop is not 1, opens the VIP
                // goods screen and returns true. isLogin is checked first, so getMember is not
                // read while logged out.
                if (newPosition == 2 && (!WrapperApplication.isLogin() || WrapperApplication.getMember().userBasicInfoResponseDTO.isShop != 1)) {//是否是店铺
                    startActivity(ShopGoodActivity.getIntent(mActivity));
                    return true;
                } else if (newPosition == 3) {
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return true;
                    }

                }
                // Moving to tab 4 posts TabChanged(4) to listeners.
                if (newPosition == 4) {
                    EventBus.getDefault().post(new TabChanged(4));
                }
                // Only the SVIP tab uses a light status bar; every other tab that gets here sets
                // dark mode, as initView does.
                if (2 == newPosition) {
                    StatusBarUtils.setLightMode(mActivity);
                } else {
                    StatusBarUtils.setDarkMode(mActivity);
                }
                return false;
            }

            public void onTabSelected(int position, int prePosition) {
                // Switches pages with no animation.
                dataBind.mViewPager.setCurrentItem(position, false);
            }

            public void onTabUnSelected(int position) {

            }

            public void onTabReSelected(int position) {
                // Tapping home again while its top indicator is shown posts TabItemChange(3).
                if (position == 0 && ((HomeRealizeTabItem) dataBind.mTabBar.getItem(0)).getIsTopShow()) {
                    EventBus.getDefault().post(new TabItemChange(3));
                }
            }
        });

        // Selects the saved position again and reapplies the cart badge after the rebuild.
        dataBind.mTabBar.getItem(currentItemPosition).setSelected(true);
        setCartNum(cartNum);
    }

    /**
     * Current tab position, for callers outside this class.
     */
    public int getTabIndex() {
        return dataBind.mTabBar.getCurrentItemPosition();
    }

    private void showDownLoadDialog() {
        // Progress is reset to 0 on every show, including retries started from showDownLoad.
        if (downLoadDialog == null) {
            downLoadDialog = new AlertDownLoadDialog(mActivity)
                    .setCanCancel(false)
                    .setTitle("正在下载应用更新");
        }
        downLoadDialog.setProgress(0);
        downLoadDialog.show();
    }

    private void showDownLoad(String Url, boolean isUpdate, boolean isSuccess, String absolutePath) {
        // Four outcomes: a forced success must install and is not cancelable, an optional success
        // may be declined, a forced failure must retry, and an optional failure may be declined.
        // Retries restart the download with the same flag and reopen the progress dialog.
        AlertTipsDialog alertTipsDialog;
        if (isSuccess) {
            if (isUpdate) {
                alertTipsDialog = new AlertTipsDialog(mActivity, true)
                        .setContent("应用下载完成，点击确定进行安装！")
                        .showImage()
                        .setConfirm("确定", () -> {
                            install(absolutePath);
                        });
                alertTipsDialog.setCancelable(false);
            } else {
                alertTipsDialog = new AlertTipsDialog(mActivity)
                        .setContent("应用下载完成，是否进行安装？")
                        .showImage()
                        .setCancel("取消", null)
                        .setConfirm("确定", () -> {
                            install(absolutePath);
                        });
                alertTipsDialog.setCancelable(true);
            }
        } else {
            if (isUpdate) {
                alertTipsDialog = new AlertTipsDialog(mActivity)
                        .setContent("应用下载失败，请重新下载！")
                        .showImage()
                        .setConfirm("重新下载", () -> {
                            AppUpdate.updateApp(Url, true);
                            showDownLoadDialog();
                        });
                alertTipsDialog.setCancelable(false);
            } else {
                alertTipsDialog = new AlertTipsDialog(mActivity)
                        .setContent("应用下载失败,是否重新下载？")
                        .showImage()
                        .setCancel("取消", null)
                        .setConfirm("重新下载", () -> {
                            AppUpdate.updateApp(Url, false);
                            showDownLoadDialog();
                        });
                alertTipsDialog.setCancelable(true);
            }
        }
        alertTipsDialog.show();
    }

    private void install(String absolutePath) {
        LogUtils.e(absolutePath + " mFile");
        // An empty path falls back to qlxp.apk in the external app download folder.
        if (TextUtils.isEmpty(absolutePath)) {
            AppUtils.installApp(PathUtils.getExternalAppDownloadPath() + "/qlxp.apk");
        } else {
            AppUtils.installApp(absolutePath);
        }
    }

    private void h5ToGoodsDetail(Uri data) {
        // Null data means there is no link to handle.
        if (data == null) {
            return;
        }
        LogUtils.d("LogUtils——oid" + data);
        String oid = data.getQueryParameter("oid");
        boolean isShopGood = data.getBooleanQueryParameter("shopGood", false);
        if (data.toString().contains("vellalor://app/goodsDetail")) {
            if (oid != null && StringUtils.isNumeric(oid)) {
                if (isShopGood) {
                    startActivity(VipGoodDetailActivity.getIntent(mActivity, oid).putExtra("source", EventSourceEnum.SOURCE_WAI_BU_H5.getSource()));
                } else {
                    startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(oid)).putExtra("source", EventSourceEnum.SOURCE_WAI_BU_H5.getSource()));
                }
                // Clearing the data of the intent returned by getIntent stops onResume from
                // handling the same link again.
                getIntent().setData(null);
            } else {
                // A goodsDetail link without a numeric oid just returns to the home tab.
                if (dataBind.mViewPager.getCurrentItem() != 0) {
                    toggleTab(0);
                }
                getIntent().setData(null);
            }
        }


    }

    private TabItem getTabItem(int position) {
        return dataBind.mTabBar.getItem(position);
    }

    private void setCartNum(int cartNum) {
        // Saves the displayed count so the badge survives a restart; zero hides the badge instead
        // of showing a number.
        PreferenceUtils.putPreference(mActivity, "CART_NUM", cartNum);
        if (cartNum == 0) {
            getTabItem(3).dismiss();
        } else {
            getTabItem(3).setMessage(cartNum);
        }
    }

    private void svipGif() {
        // Logged-in shopkeepers get no SVIP animation; everyone else sees the GIF. It is evaluated
        // again on every login change.
        if (WrapperApplication.isLogin() && WrapperApplication.getIsShopkeeper()) {
            dataBind.flAmSvip.setVisibility(View.GONE);
        } else {
            dataBind.flAmSvip.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.your_gif_file).into(dataBind.ivAmSvip);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartNumEvent event) {
        // The field keeps the raw count, while the badge and the preference get at most 99: an
        // event carrying 150 stores 150 in cartNum and shows 99. The clamp is written into the
        // event object itself.
        cartNum = event.cartNum;
        event.cartNum = event.cartNum <= 99 ? event.cartNum : 99;
        setCartNum(event.cartNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventBean eventBean) {
        switch (eventBean.getType()) {
            // Type 1004 asks for page 1 with one normal coupon; a non-empty answer opens the
            // invitee coupon dialog. Other types are ignored.
            case 1004: {// 查询一张可用的优惠券
                ArrayMap<String, Serializable> requestParams = new RequestParams().put("page", 1).put("pagesize", 1).put("status", "normal").get();
                presenter.postData("api/member_assets/coupon", requestParams, CouponListVo.class);
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCheckVersion(CheckVersionEvent event) {
        // A manual check shows the loading dialog and, when needMsg is set, shows a toast if the
        // app is already up to date.
        presenter.setNeedDialog(true);
        needUploadMsg = event.needMsg;
        checkVersion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void apkDownLoad(ApkDownLoadEvent event) {
        // Download events are ignored unless the progress dialog is showing, so events that arrive
        // after it closes do nothing here.
        if (downLoadDialog == null || !downLoadDialog.isShowing()) {
            return;
        }
        // Progress events update the bar; the final event closes the dialog and shows the install
        // or retry dialog for the reported outcome.
        if (event.isProgress) {
            downLoadDialog.setProgress(event.progress);
        } else {
            if (downLoadDialog != null && downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
            showDownLoad(event.Url, event.isUpdate, event.isSuccess, event.getAbsolutePath());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged loginChanged) {
        // Login starts the deposit checks. Logout clears the badge, returns to the home tab and
        // clears the deposit account flag. In both cases the SVIP banner is evaluated again.
        if (loginChanged.login) {

            queryAccountExists();
        } else {
            setCartNum(0);
            toggleTab(0);
            isShowSecurityDeposit = false;
        }
        svipGif();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleChanged(ToggleChanged toggleChanged) {
        toggleTab(toggleChanged.index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarginEvent event) {
        // Queries the sign status again only while logged in; querySignStatus repeats this check
        // itself.
        if (WrapperApplication.isLogin()) {
            querySignStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarginStatusEvent event) {
        // Recomputes the tab 2 dot from the stored flags without making a request.
        getTabItem(2).setDot(isShowSecurityDeposit && isShowSecurityDepositDot);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SortChanged(SortChanged sortChanged) {
        // Sort events switch to tab 1.
        toggleTab(1);
    }
}
