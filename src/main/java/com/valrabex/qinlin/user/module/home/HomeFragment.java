/*
 * Home tab fragment whose tiles open the shopping sections and whose network replies drive two
 * dialogs. Requests go through the CartPresenter's postData, and each reply comes back to
 * showContentView, which tells them apart by URL suffix. A user-transfer check, sent only while
 * logged in, can open an agreement dialog that only a SignAgreementEvent closes. A real-name
 * dialog appears when the stored member's authRemindFlag is 2; either of its buttons posts
 * queryAuthRemind, and that reply sets the flag to 1 so later checks skip the dialog. Login
 * changes and an ad trigger arrive through EventBus subscriptions.
 */
package com.valrabex.qinlin.user.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.SignAgreementEvent;
import com.valrabex.qinlin.user.databinding.FragmentHomeBinding;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.b2c.event.OpenScreenAdEvent;
import com.valrabex.qinlin.user.module.cart.presenter.CartPresenter;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.home.view.AllianceActivity;
import com.valrabex.qinlin.user.module.home.view.SignAgreementActivity;
import com.valrabex.qinlin.user.module.home.vo.UserTransferCheckVo;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.utils.OpenScreenAdUtil;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeFragment extends WrapperMvpFragment<CartPresenter> {

    /**
     * Bound in initView to the view inflated from getViewLayout, so it is null before that
     * callback runs.
     */
    FragmentHomeBinding mBinding;

    /**
     * Stays true until the first real-name check has run, either from lazy init or from a login
     * event. While it is true, setUserVisibleHint shows nothing, so the dialog cannot appear
     * before the first lazy init.
     */
    private boolean isRealHint = true;//首次加载时显示实名认证弹框
    /**
     * Built once on the first flag-2 check and then reused, so later checks only call show again.
     */
    AlertTipsDialog dialog;
    private OpenScreenAdUtil adUtil;

    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Binds the existing root view rather than inflating a new one, and registers the click
        // handler as binding variable 4 so layout clicks reach OnClickHandler.
        mBinding = DataBindingUtil.bind(getView());
        mBinding.setVariable(4, new OnClickHandler());

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.setNeedDialog(false);
        // Runs before the hint so the transfer request is sent even when no real-name dialog
        // follows.
        getUserTransferState();
        // The first lazy init shows the hint at most once; clearing the flag hands later showings
        // to setUserVisibleHint.
        if (isRealHint && WrapperApplication.isLogin()) {
            showRealHint(WrapperApplication.getMember());
            isRealHint = false;
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After the first check, each time this tab becomes visible while logged in, the real-name
        // check runs again; showRealHint itself decides whether the dialog shows.
        if (!isRealHint && isVisibleToUser && WrapperApplication.isLogin()) {
            showRealHint(WrapperApplication.getMember());
        }
    }

    /**
     * Routes tile clicks by view id; ids not listed fall to default and do nothing.
     */
    public class OnClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.homeScan:
                    startActivity(QrCodeActivity.getIntent(_mActivity));
                    break;
                case R.id.iv_home_1:
                    startActivity(B2CMainActivity.getIntent(_mActivity));
                    break;
                case R.id.iv_home_2:
                    // This tile alone needs a login: without one it starts the presenter's login
                    // and returns without opening the page.
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return;
                    }
                    startActivity(AllianceActivity.getIntent(_mActivity));
                    break;
                case R.id.iv_home_3:
                    startActivity(B2BMainActivity.getIntent(_mActivity));
                    break;
                case R.id.iv_home_4:
                    startActivity(OAOMainActivity.getIntent(_mActivity));
                    break;
                case R.id.iv_home_5:
                    startActivity(CommunityMainActivity.getIntent(_mActivity));
                    break;
                case R.id.iv_home_7:
                    // The brand host is joined with the page path, then opened in B2BActivity with
                    // a null third argument.
                    String homeUrl = ApiConfig.HOST_BRAND + "pages/home";
                    startActivity(B2BActivity.getIntent(_mActivity, homeUrl, null));
                    break;

                default:
                    break;
            }
        }
    }

    private void getUserTransferState() {
        // Logged-out users send no transfer request, so showContentView never sees that reply for
        // them.
        if (WrapperApplication.isLogin()) {
            presenter.isShowErrorToast(false);
            presenter.postData("api/member_transfer/getUserTransferCheck", UserTransferCheckVo.class);
        }
    }

    private void queryAuthRemind() {
        NewRequestParams params = new NewRequestParams();
        // Sends the logged-in member's user code to the certification host; the reply lands in
        // showContentView under the same path suffix.
        params.put("userCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        presenter.postData("user-center/customerAuth/queryAuthRemind", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BaseVo.class);
    }

    private void showRealHint(MemberVo memberVo) {
        // A member without customerAuthResponseDTO counts as flag 0. Only flag 2 shows the dialog,
        // so 0, 1 and any other value skip it.
        int authRemindFlag = (memberVo.customerAuthResponseDTO != null ? memberVo.customerAuthResponseDTO.authRemindFlag : 0);
        if (authRemindFlag == 2) {
            if (dialog == null)
                dialog = new AlertTipsDialog(_mActivity, false).setTitle("补充实名信息").setContent(getString(R.string.real_dialog_hint)).setCancel("稍后处理", () -> queryAuthRemind()).setConfirm("补充信息", R.color.baseNormalBtnEnableRight, () -> {
                    queryAuthRemind();
                    startActivity(AuthenticationActivity.getIntent(_mActivity));
                });
            dialog.show();
        }
    }

    /**
     * Holds the agreement dialog so SignAgreementEvent and the next transfer reply can reach it.
     */
    private AlertTipsDialog agreeDialog;

    @Override
    public void showContentView(String endUrl, BaseVo dataVo) {
        // Replies are matched by the same path strings passed to postData, so a path changed in
        // one place must change in the other.
        if (endUrl.endsWith("api/member_transfer/getUserTransferCheck")) {
            UserTransferCheckVo userTransferCheckVo = (UserTransferCheckVo) dataVo;
            // A transferCheck of 1 opens a blocking dialog that cannot be cancelled. Only
            // SignAgreementEvent closes it, so a dialog still showing is closed before each
            // response replaces agreeDialog.
            if (userTransferCheckVo.transferCheck == 1) {
                if (agreeDialog != null && agreeDialog.isShowing()) {
                    agreeDialog.dismiss();
                }
                agreeDialog = new AlertTipsDialog(_mActivity, true)
                        .setContent("您有协议未确认，请先阅读并确认协议")
                        .setConfirm("确定", R.color.textTheme, () -> startActivity(SignAgreementActivity.getIntent(_mActivity)));
                agreeDialog.setCancelable(false);
                agreeDialog.show();
            }
        }else if (endUrl.endsWith("user-center/customerAuth/queryAuthRemind")){
            //认证弹框只弹出一次，处理后改为1
            MemberVo memberVo = WrapperApplication.getMember();
            // The reply carries no data used here; getting it at all is what sets the flag to 1.
            memberVo.customerAuthResponseDTO.authRemindFlag = 1;
            // Stores the member back through setMember, so the next showRealHint sees flag 1 and
            // skips the dialog.
            WrapperApplication.setMember(memberVo);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
    }

    /// 登录状态改变后的事件
    @Subscribe
    public void onEvent(LoginChanged event) {
        // Logout events are ignored; on login the transfer check runs again, and the hint shows
        // only while MainActivity is on tab 0.
        if (event.login) {
            getUserTransferState();
            if (((MainActivity) getActivity()).getTabIndex() == 0)
                showRealHint(WrapperApplication.getMember());
            // Cleared even when the tab was not 0, so the next time this tab becomes visible
            // setUserVisibleHint runs the check and lazy init does not repeat it.
            isRealHint = false;
        }
    }

    /// 签署协议事件 关闭弹窗
    @Subscribe
    public void onEvent(SignAgreementEvent event) {
        // The only close path for the uncancellable agreement dialog; a null or hidden dialog is
        // left alone.
        if (agreeDialog != null && agreeDialog.isShowing()) {
            agreeDialog.dismiss();
        }
    }

    /// 触发显示开屏广告
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenScreenAdEvent event) {
        // Created on the first event and then reused, so isShow can stop a second ad from opening
        // while one is already showing.
        if (adUtil == null) {
            adUtil = new OpenScreenAdUtil();
        }
        if (!adUtil.isShow()) {
            adUtil.openScreenAd(_mActivity, OpenScreenAdEnum.B2C_SUPER_ENTRANCE_SCREEN, bean -> {
            });
        }
    }
}
