/*
 * Settings screen that shows the app version, the image cache size and the signed-in member's
 * avatar and nickname, and routes each row tap to a page, a cache clear or a logout prompt.
 * Network calls go through the presenter, and their replies come back in showContentView, where
 * the request URL picks the branch. Logout clears the app's login state and the web cookies, then
 * posts LoginChanged. That event and InfoChanged both redraw the screen through setSettingsUI,
 * which is also the first draw from loadData.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.CheckVersionEvent;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivitySettingsBinding;
import com.valrabex.qinlin.user.glide.GlideCacheUtil;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.MainApplication;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.PackageUtils;
import com.vellalor.baseui.BaseAlertTipsDialog;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户模块：设置界面的因展示
 */
@BindEventBus
public class SettingsActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Request code for the unbinding result; onActivityResult handles it in the same branch as
     * code 3.
     */
    private static final int WX_UNBINDING_RESULT = 1;
    private ActivitySettingsBinding bind;

    public static Intent getIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("设置");
        // The binding wraps the first child of the container view, so the activity_settings root
        // must be that child; every later use of bind depends on this having run.
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        bind.tvVersionNumber.setText("当前版本：" + PackageUtils.getVersionName());
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Branches match on a substring of the request URL. Local login state is cleared before
        // LoginChanged is posted, so subscribers, including onEvent below, redraw as logged out
        // and the logout button is hidden.
        if (url.contains("auth/logout")) {
            WrapperApplication.logout();
            removeCookie();
            EventBus.getDefault().post(new LoginChanged(false));
            showToast("退出成功", R.drawable.ic_complete);
        } else if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            MemberVo member = (MemberVo) data;
            WrapperApplication.setMember(member);
            fillMemberInfo(member);
        }
    }

    /**
     * 设置UI显示
     */
    private void setSettingsUI() {
        // The cache size is read again on every redraw, so it stays current after login changes as
        // well as after clearing.
        bind.tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(mActivity));
        // When logged out, the default logo and the login prompt replace member data, and the
        // logout button is removed from the layout with GONE.
        if (WrapperApplication.isLogin()) {
            fillMemberInfo(WrapperApplication.getMember());
            bind.btnConfirm.setVisibility(View.VISIBLE);
        } else {
            bind.ivHeader.setImageResource(R.mipmap.mine_logo);
            bind.tvNickname.setText("登录/注册");
            bind.btnConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * 获取用户信息
     */
    private void getMemberInfo() {
        presenter.loginInfo();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        setSettingsUI();
    }

    /**
     * Rows handled directly here open without a login check, except the personal information list,
     * which checks inline. Every other id, including the logout button, falls through to
     * loginClick.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_update:
                EventBus.getDefault().post(new CheckVersionEvent(true));
                break;
            case R.id.layout_clear_cache:
                GlideCacheUtil.getInstance().clearImageAllCache(MainApplication.getInstance());
                showToast("清理完成", R.drawable.ic_complete);
                // Clearing may not show in the size at once, so the label is refreshed by the
                // handler 500 ms later instead of right away.
                handler.sendEmptyMessageDelayed(0, 500);
                break;
            case R.id.layout_about_us:
                startActivity(AboutActivity.getIntent(mActivity));
                break;

            case R.id.ll_privacy_policy:
                startActivity(X5WebViewActivity.getIntent(mActivity, ApiConfig.PRIVACY_POLICY, "隐私政策", false));
                break;
            case R.id.llCollectionPersonalInformation:
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                startActivity(X5WebViewActivity.getIntent(mActivity, ApiConfig.PRIVACY_POLICY + "?code=Personal_Data_Inventory", "个人信息收集清单", false));
                break;
            case R.id.llSdkSharingChecklist:
                startActivity(X5WebViewActivity.getIntent(mActivity, ApiConfig.PRIVACY_POLICY + "?code=SDK_Sharing_Checklist", "第三方共享个人清单信息", false));
                break;
            default:
                loginClick(view.getId());
                break;
        }
    }

    private void loginClick(int id) {
        // The login check runs before the switch, so even an id that no case matches sends a
        // logged-out user to login.
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }
        switch (id) {
            case R.id.layout_user_info:
                startActivity(UserInfoActivity.getIntent(mActivity));
                break;
            case R.id.layout_delivery_address:
                startActivity(AddressActivity.getIntent(mActivity));
                break;
            case R.id.ll_account_security:
                startActivity(SafetyActivity.getIntent(mActivity));
                break;
            case R.id.btn_confirm:
                showQuiteDialog();
                break;
        }
    }

    /**
     * 填充用户信息
     */
    private void fillMemberInfo(MemberVo member) {
        // The login check means a stale member is never drawn after logout, even if a query reply
        // arrives late.
        if (WrapperApplication.isLogin()) {
            ImageManager.load(mActivity, bind.ivHeader, member.userBasicInfoResponseDTO.avatar, R.mipmap.mine_logo, R.mipmap.mine_logo);
            bind.tvNickname.setText(member.userBasicInfoResponseDTO.nickName);
        }
    }

    /**
     * 退出登录
     */
    private void showQuiteDialog() {
        new BaseAlertTipsDialog(mActivity).setContent("确定退出当前账号？")
                .setConfirm("确定", R.color.textMain, () -> logout())
                .setCancel("取消", null).show();
    }

    private void logout() {
        // The current token and a fixed source type make up the logout request body.
        ArrayMap<String, Serializable> args = new ArrayMap<>();
        args.put("token", WrapperApplication.getToken());
        args.put("sourceType", 2);
        // The reply is handled in showContentView, whose branch matches the same "auth/logout"
        // path.
        presenter.postData("auth/logout", ApiConfig.HOST_MERCHANTS_CERTIFICATION, args, ResultVo.class);
    }

    /**
     * 清除Cookie
     */
    private void removeCookie() {
        // The sync manager is created before getInstance is used; removing all cookies and then
        // syncing clears web sessions that are tied to the old login.
        CookieSyncManager.createInstance(mActivity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no refresh or navigation happens.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // Both codes fall through to a member reload, whose reply redraws the header through
            // the queryLoginInfo branch.
            case 3:
            case WX_UNBINDING_RESULT:
                getMemberInfo();
                break;
            case 6:
                // A successful code 6 result leads straight on to the second-level password page.
                startActivity(LevelTwoPwdActivity.getIntent(mActivity));
                break;
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_settings;
    }

    /**
     * Both subscribers run on the main thread because setSettingsUI touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InfoChanged event) {
        setSettingsUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged event) {
        setSettingsUI();
    }

    /**
     * Bound to the main looper so the cache label can be updated from the delayed message; only
     * what == 0, as sent by the clear-cache row, is acted on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                bind.tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(MainApplication.getInstance()));
            }
        }
    };
}
