/*
 * Drives the account ("me") tab. It draws a logged-in or logged-out header, fires a batch of
 * network requests, and routes clicks to the screens behind each entry. Every request goes through
 * the presenter, and each reply comes back to showContentView, which picks a branch by matching
 * the request URL and then updates views or opens a screen. Clicks reach loginClick through the
 * ClickProxy bound into the layout. Auth-gated entries then pass through gotoRealAuth, which reads
 * the realAuthStatue cached from the last auth reply. EventBus events and pull-to-refresh re-run
 * the same request batch, and the auth flags are mirrored into WrapperApplication.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CouponChanged;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.PayEvent;
import com.valrabex.qinlin.user.basic.event.TabChanged;
import com.valrabex.qinlin.user.databinding.FragmentMeNewBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.community_shop.ShopOwnerFragment;
import com.valrabex.qinlin.user.module.coterie.GeneralizeActivity;
import com.valrabex.qinlin.user.module.coterie.ui.MeStoreFansActivity;
import com.valrabex.qinlin.user.module.home.view.NewsActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseNaviActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationResultActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationSuccessActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.OurServiceFeeActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseQualificationVo;
import com.valrabex.qinlin.user.module.managerme.vo.OurServiceFeeVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.me.bean.CoBrandedCardStatusVo;
import com.valrabex.qinlin.user.module.me.bean.FavoriteAndBrowseVo;
import com.valrabex.qinlin.user.module.me.bean.Integral2Vo;
import com.valrabex.qinlin.user.module.me.bean.IntegralVo;
import com.valrabex.qinlin.user.module.me.bean.MerchantsListVo;
import com.valrabex.qinlin.user.module.me.bean.OrderStatusNumberVo;
import com.valrabex.qinlin.user.module.me.bean.TeamApplyStatusVo;
import com.valrabex.qinlin.user.module.me.bean.VideoUrlVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.bean.vo.OpenSwitch;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransferVo;
import com.valrabex.qinlin.user.module.me.ui.branded_card.ApplyCoBrandedCardActivity;
import com.valrabex.qinlin.user.module.me.ui.branded_card.CoBrandedCardStatusActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceApplyActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceAuthResultActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsCertificationActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsListActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefactorAfterSaleListActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.AboutUsActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.SettingsActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.UserInfoActivity;
import com.valrabex.qinlin.user.module.me.ui.supplier.OaoSupplierAppActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferCheckActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferResultActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferReviewActivity;
import com.valrabex.qinlin.user.module.order.NewOrderActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.oao.ui.order.OldOaoOrderActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.model.BasicVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the pull-to-refresh listener for its own refresh layout. The refresh spinner is stopped
 * only by the member-info reply, by onError, or straight away when logged out.
 */
public class NewMeFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener {

    /**
     * Null until initView binds the inflated layout, so no method that touches views may run
     * before initView.
     */
    private FragmentMeNewBinding mBinding;

    /**
     * Customer real-name state. handleAuthInfo assigns only 0, 5, 3, 4 or -1. A value of 0 sends
     * auth-gated clicks to realAuthCtrl, and the other values pick a screen in gotoRealAuth.
     */
    private int realAuthStatue = -1;
    /**
     * Shop-side auth state, set by handleIdentityAttestation to 1, 2, 0 or -1. When both this and
     * realAuthStatue are 0, the event handlers skip re-fetching auth.
     */
    private int realAuthShopStatue = -1;
    /**
     * Label shown in tvAuthTips. It is empty for a passed check, which hides the tip.
     */
    private String realAuthName;
    /**
     * Last team-apply reply, kept after it sets ivFmnUpGroup visibility.
     */
    private TeamApplyStatusVo applyStatusVo;

    private AlertTipsDialog authTipsDialog;
    /**
     * Built once by showWaitRenewTip and reused on later calls.
     */
    private AlertTipsDialog authWaitRenewDialog;

    public static NewMeFragment newInstance() {
        return new NewMeFragment();
    }

    /**
     * Runs before any request reply can arrive, so mBinding is ready for showContentView.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds to the view already inflated from getViewLayout rather than inflating a new one.
        mBinding = DataBindingUtil.bind(getView());
        // Exposes a ClickProxy to the layout as a binding variable; the layout's click expressions
        // call its public methods.
        mBinding.setVariable(2, new ClickProxy());
        // Only pull-down refresh is used; the page has no paging.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        // Draws the header from whatever member is cached, or the logged-out state, before any
        // fresh data arrives.
        fillMemberInfo();
        scrollChange();
    }

    /**
     * Does the first data load. updateReal is called while the dialog flag is true, and
     * getMemberInfo then sets it false before sending its own batch.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.setNeedDialog(true);
        if (WrapperApplication.isLogin()) {
            updateReal(true);
            getMemberInfo();
        } else {
            // With no login, only the placeholder state is drawn and nothing is requested.
            outLogin();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The auth tip stays hidden until handleAuthInfo decides to show it.
        mBinding.tvAuthTips.setVisibility(View.GONE);
    }

    /**
     * Re-checks the renewal prompt every time the tab becomes visible. getWaitRenewTip stops this
     * once the user has answered the prompt.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getWaitRenewTip();
    }

    /**
     * Single callback for every request this class sends. The branch is chosen by URL substring or
     * suffix, in order, and the first match wins. Each branch casts dataVo to the class passed
     * with that request.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Stores the fresh member globally and redraws from it. This is also the reply that ends a
        // pull-to-refresh.
        if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            MemberVo memberVo = (MemberVo) dataVo;
            WrapperApplication.setMember(memberVo);
            getCanApplyTeamStatus();
            fillMemberInfo();
            mBinding.mRefreshLayout.finishRefresh();
        } else if (url.contains("creditaccount/v1/client/serviceValue/accountTotalServiceValue")) {
            OurServiceFeeVo serviceFeeVo = (OurServiceFeeVo) dataVo;
            MemberVo memberVo = WrapperApplication.getMember();
            boolean isShopkeeper = memberVo.userBasicInfoResponseDTO.isShop == 1;
            // Counts as SVIP-eligible only when changeVip is 1 and parentId is empty. For example,
            // changeVip 1 with parentId "abc" gives false.
            boolean isShopVip = memberVo.userBasicInfoResponseDTO.changeVip == 1 && TextUtils.isEmpty(memberVo.userBasicInfoResponseDTO.parentId);

            String gainedSvipFee;
            String cumulativeServiceValue;
            String upgradeTip;
            // A null reply still fills every label, using zeros.
            if (serviceFeeVo == null) {
                gainedSvipFee = "累计服务价值：0/70";
                cumulativeServiceValue = "累计获得服务价值0";
                upgradeTip = "您已累计满0服务价值 可升级SVIP";
            } else {
                // Shopkeepers see availableAmount and everyone else sees selfOrderProfit; the
                // upgrade tip always uses selfOrderProfit. For example, a non-shopkeeper with
                // selfOrderProfit "30" gets "累计服务价值：30/70".
                gainedSvipFee = String.format("累计服务价值：%s/70", isShopkeeper ? serviceFeeVo.availableAmount : serviceFeeVo.selfOrderProfit);
                cumulativeServiceValue = String.format("累计获得服务价值%s", isShopkeeper ? serviceFeeVo.availableAmount : serviceFeeVo.selfOrderProfit);
                upgradeTip = String.format("您已累计满%s服务价值 可升级SVIP", serviceFeeVo.selfOrderProfit);
            }
            // An eligible member sees the upgrade tip, and everyone else sees the cumulative
            // figure.
            mBinding.tvTipContent.setText(isShopVip ? upgradeTip : cumulativeServiceValue);
            mBinding.tvFmnServiceValue.setText(isShopkeeper ? cumulativeServiceValue : gainedSvipFee);
            // Hides the SVIP store icon for eligible members only.
            mBinding.ivFmnSvipStore.setVisibility(isShopVip ? View.GONE : View.VISIBLE);

        } else if (url.contains("api/common/checkShopkeeperRealAuthV3")) {
            RealAuthVo authVo = (RealAuthVo) dataVo;
            handleIdentityAttestation(authVo);
        } else if (url.contains("user-center/user/findCustomerAuth")) {
            AuthenticationVo authenticationVo = (AuthenticationVo)dataVo;
            handleAuthInfo(authenticationVo);
        } else if (url.contains(ApiConfig.saveShopByServiceValue)) {
            if (bindCodeDialog != null)
                bindCodeDialog.dismiss();
            showToast("恭喜您成为SVIP");
            getMemberInfo();
            bindCodeDialog = null;
        } else if (url.contains("api/member_transfer/getStatus")) {
            TransferVo transferVo = (TransferVo) dataVo;
            // TRUE, FINISH, CLOSE and REFUNDED open the check screen plainly, and FALSE opens it
            // with the extra flag. Any other status, null included, opens the result screen.
            if ("TRUE".equals(transferVo.status) || "FINISH".equals(transferVo.status) || "CLOSE".equals(transferVo.status) || "REFUNDED".equals(transferVo.status)) {
                startActivity(TransferCheckActivity.getIntent(_mActivity));
            } else if ("FALSE".equals(transferVo.status)) {
                startActivity(TransferCheckActivity.getIntent(_mActivity, true));
            } else {
                startActivity(TransferResultActivity.getIntent(_mActivity));
            }
        } else if (url.contains(ApiConfig.getEnterpriseAuthList)) {
            EnterpriseQualificationVo qualificationVo = (EnterpriseQualificationVo) dataVo;
            // A null or empty list opens the licence guide; otherwise the existing qualifications
            // are shown.
            if (qualificationVo.list == null || qualificationVo.list.size() == 0) {
                startActivity(CertificationBusinessLicenseNaviActivity.getIntent(_mActivity));
            } else {
                startActivity(EnterpriseQualificationActivity.getIntent(_mActivity));
            }

        } else if (url.contains(ApiConfig.API_COBRANDEDCARD_CHECK_STATUS)) {
            CoBrandedCardStatusVo cardStatusVo = (CoBrandedCardStatusVo) dataVo;
            // A missing id or a false status means no card exists yet, so the apply screen opens.
            if (TextUtils.isEmpty(cardStatusVo.id) || !cardStatusVo.status) {
                startActivity(ApplyCoBrandedCardActivity.getIntent(_mActivity));
            } else {
                startActivity(CoBrandedCardStatusActivity.getIntent(_mActivity));
            }
        } else if (url.contains(ApiConfig.syncCustomerComplianceInfo)) {
            // Routes on the compliance value of the cached member, not on this reply. 0 or 7 opens
            // the apply screen and any other value opens the result screen.
            if (WrapperApplication.getMember().compliance == 0 || WrapperApplication.getMember().compliance == 7) {
                startActivity(ComplianceApplyActivity.getIntent(_mActivity));
            } else {
                startActivity(ComplianceAuthResultActivity.getIntent(_mActivity));
            }
        } else if (url.contains(ApiConfig.API_GET_PRODUCT_FAVORITE_COUNT_AND_BROWSE_COUNT)) {
            FavoriteAndBrowseVo favoriteAndBrowseVo = (FavoriteAndBrowseVo) dataVo;
            // Only browseCount is used from this reply.
            mBinding.tvFmnMyHistory.setText(String.valueOf(favoriteAndBrowseVo.browseCount));
        } else if (url.contains("api/user/customer/coupon/countUnused")) {
            CartCountVo cartCountVo = (CartCountVo) dataVo;
            mBinding.tvFmnMyCoupon.setText(String.valueOf(cartCountVo.count));
        } else if (url.contains("api/order/customer/order/statusNumber")) {
            OrderStatusNumberVo orderStatusNumberVo = (OrderStatusNumberVo) dataVo;
            // Fills three badges. The wait-evaluate badge is never set from this reply, and list
            // must be non-null.
            mBinding.nivFmnWaitPay.setBadgeText(orderStatusNumberVo.list.waitPay);
            mBinding.nivFmnWaitDelivery.setBadgeText(orderStatusNumberVo.list.waitSend);
            mBinding.nivFmnWaitReceipt.setBadgeText(orderStatusNumberVo.list.send);
        } else if (url.contains("api/user/customer/pintuan/team/canApplyTeamStatus")) {
            applyStatusVo = (TeamApplyStatusVo) dataVo;
            // The entry shows when the team can apply or is frozen.
            mBinding.ivFmnUpGroup.setVisibility((applyStatusVo.apply || applyStatusVo.frozen) ? View.VISIBLE : View.GONE);
        } else if (url.contains("api/v1/Integrate/queryAccountPoint")) {
            IntegralVo integralVo = (IntegralVo) dataVo;
            // Writes to the same text view as the points query below, so whichever reply arrives
            // last is what shows.
            mBinding.tvFmnMyIntegral.setText(integralVo.availableIntegral);
        } else if (url.endsWith("pay-center/account/points/api/query/base")) {
            Integral2Vo integral2Vo = (Integral2Vo) dataVo;
            // An empty balance shows "0". Otherwise intValue drops the fraction, so "12.9" shows
            // 12 and "-3.5" shows -3. A non-numeric balance throws NumberFormatException.
            mBinding.tvFmnMyIntegral.setText(TextUtils.isEmpty(integral2Vo.balance) ? "0" : String.valueOf(new BigDecimal(integral2Vo.balance).intValue()));
        } else if (url.contains("api/v1/config/getOpenSwitch")) {
            OpenSwitch openSwitch = (OpenSwitch) dataVo;
            // Shows or hides the wallet entry from the WALLET switch.
            if (openSwitch.getOpenSwitch()) {
                mBinding.llFmnWallet.setVisibility(View.VISIBLE);
            } else {
                mBinding.llFmnWallet.setVisibility(View.GONE);
            }
        } else if (url.contains("user-center/qualification/ageVerify")) {
            ResultVo resultVo = (ResultVo) dataVo;
            // Acts only when result is a Boolean; any other type is ignored with no message.
            if (resultVo.result instanceof Boolean) {
                //true:可认证，false:不可认证
                Boolean result = (Boolean) resultVo.result;
                if (result) {
                    // Age check passed, so the merchant list is fetched next and its reply decides
                    // the screen.
                    getMerchantsStatus();
                } else {
                    showAgeTip(resultVo.message);
                }
            }
        } else if (url.contains("user-center/qualification/findByUserId")) {
            MerchantsListVo listVo = (MerchantsListVo) dataVo;
            // With no qualifications, certification starts; otherwise the list opens.
            if (CollectionUtils.isEmpty(listVo.data)) {
                startActivity(MerchantsCertificationActivity.getIntent(_mActivity, 1));
            } else {
                startActivity(MerchantsListActivity.getIntent(_mActivity));
            }
        } else if (url.contains("user-center/qualification/feeRenewWindowCheck")) {
            // The type check skips the prompt when the reply is not a ResultVo.
            if (dataVo instanceof ResultVo) {
                ResultVo resultVo = (ResultVo) dataVo;
                showWaitRenewTip(resultVo.showWindow, resultVo.qualificationId);
            }
        } else if (url.endsWith("public/resource/queryMaterialAuth")) {
            BasicVo basicVo = (BasicVo) dataVo;
            // parseBoolean yields true only for "true" in any letter case. Null, "1" and anything
            // else give false, so the entry is hidden.
            Boolean isVisible = Boolean.parseBoolean(basicVo.getBasic());
            isVisible = isVisible != null && isVisible;
            mBinding.llFmnMaterialCenter.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }else if (url.endsWith("public/resource/queryMaterialUrl")) {
            VideoUrlVo basicVo = (VideoUrlVo) dataVo;
            // An empty url does nothing, so the click gives no feedback.
            if (!TextUtils.isEmpty(basicVo.url)) {
                MemberVo memberVo = WrapperApplication.getMember();
                // Appends a userInfo JSON built from the nickname and code, the login token and an
                // app flag to the returned page address.
                String videoUrl = String.format("%s?userInfo={\"userName\":\"%s\",\"userId\":%s}&qltoken=%s&isFormApp=1",
                        basicVo.url, memberVo.userBasicInfoResponseDTO.nickName, memberVo.userBasicInfoResponseDTO.code,WrapperApplication.getToken());
                startActivity(X5WebViewActivity.getIntent(_mActivity, videoUrl, null,true));
            }
        }else if (url.endsWith("user/displayPermission")) {
            BasicVo basicVo = (BasicVo) dataVo;
            // The same parsing rule as the material-centre switch, here applied to the AI entry.
            Boolean isVisible = Boolean.parseBoolean(basicVo.getBasic());
            isVisible = isVisible != null && isVisible;
            mBinding.llFmnQlAi.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Stops the spinner for a failure of any request, so a pull-to-refresh cannot hang when
        // loginInfo fails.
        mBinding.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Logged out there is nothing to fetch, so the spinner is stopped at once.
        if (WrapperApplication.isLogin()) {
            updateReal(true);
            getMemberInfo();
        } else {
            mBinding.mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Receives layout clicks. Entries that need no login start their screen directly, and
     * login(View) hands the view id to loginClick.
     */
    public class ClickProxy {
        public void setting() {
            startActivity(SettingsActivity.getIntent(_mActivity));
        }

        public void aboutUs() {
            startActivity(AboutUsActivity.getIntent(_mActivity, "关于我们", "member_about_us"));
        }

        public void vipEquity() {
            startActivity(ShopGoodActivity.getIntent(_mActivity));
        }

        public void serviceValueDescribe() {
            showInfoDialog();
        }

        public void oao() {
            startActivity(OaoSupplierAppActivity.getIntent(_mActivity));
        }

        public void login(View view) {
            loginClick(view.getId());
        }

        public void scanCode() {
            // Opens the scanner only after camera permission is granted; a refusal shows a toast.
            PermissionsUtil.applyAndroid(_mActivity, "android.permission.CAMERA", isGranted -> {
                if(isGranted){
                    startActivity(QrCodeActivity.getIntent(_mActivity));
                }else {
                    showToast("摄像头权限被拒绝，请手动打开");
                }
            });
        }
    }

    /**
     * Every id routed here needs a login. A logged-out user is sent to login and no route runs.
     * Ids the switch does not list fall through to gotoRealAuth.
     */
    private void loginClick(int id) {
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }
        switch (id) {
            case R.id.ivFmnImageHeader:
            case R.id.tvFmnNickname:
                startActivity(UserInfoActivity.getIntent(_mActivity));
                break;
            case R.id.ivFmnMessage:
            case R.id.ivFmnMessage2:
                startActivity(NewsActivity.getIntent(_mActivity));
                break;
            case R.id.ivFmnStoreCode:
            case R.id.ivFmnStoreCode2:
                startActivity(GeneralizeActivity.getIntent(_mActivity));
                break;
            case R.id.tvFmnMoreOrder:
                // The second argument picks the order tab: 0 for all, then 1 to 4 for each status
                // below.
                startActivity(RefactorOrderActivity.getIntent(_mActivity, 0, 0));
                break;
            case R.id.nivFmnWaitPay:
                startActivity(RefactorOrderActivity.getIntent(_mActivity, 0, 1));
                break;
            case R.id.nivFmnWaitDelivery:
                startActivity(RefactorOrderActivity.getIntent(_mActivity, 0, 2));
                break;
            case R.id.nivFmnWaitReceipt:
                startActivity(RefactorOrderActivity.getIntent(_mActivity, 0, 3));
                break;
            case R.id.nivFmnWaitEvaluate:
                startActivity(RefactorOrderActivity.getIntent(_mActivity, 0, 4));
                break;
            case R.id.nivFmnWaitRefund:
                startActivity(RefactorAfterSaleListActivity.getIntent(_mActivity));
                break;
            case R.id.llFmnMyHistory:
                startActivity(FootStepActivity.getIntent(_mActivity));
                break;
            case R.id.llFmnGuarantee:
                //担保交易
                startActivity(TransferReviewActivity.getIntent(_mActivity));
                break;
            case R.id.llFmnMyCollect:
                startActivity(CollectV2Activity.getIntent(_mActivity));
                break;
            case R.id.llFmnMyIntegral:
                EventLogUtil.INSTANCE.postIntegralAccount("click", "clickPointBtn", null, null);
                startActivity(IntegralActivity.getIntent(_mActivity));
                break;
            case R.id.llFmnFeedback:
                // 反馈
                startActivity(FeedbackActivity.getIntent(_mActivity));
                break;
            case R.id.llFmnMaterialCenter://资料中心
                // Asks for the material URL; the reply branch in showContentView opens the web
                // view.
                presenter.postData("public/resource/queryMaterialUrl", ApiConfig.HOST_CLOUD_CORE,new NewRequestParams(false).get(), VideoUrlVo.class);
                break;
            case R.id.llFmnQlAi: {
                //AI助手
                String url = ApiConfig.HOST_AI + "?token=" + WrapperApplication.getToken();
                startActivity(X5WebViewActivity.getIntent(_mActivity, url, "AI助手", true));
                break;
            }
            case R.id.llFmnBankCard:
                // Adds the token and the current time in milliseconds to the query.
                String bankCardUrl = String.format("https://pay.mall.example/pagesBankcard/bankcardList?businessType=70&qltoken=%s&time=%s&isFormApp=1", WrapperApplication.getToken(), System.currentTimeMillis());
                startActivity(X5WebViewActivity.getIntent(_mActivity, bankCardUrl, null, false));
                break;
            case R.id.ivFmnSvipStore:
                startActivity(OurServiceFeeActivity.getIntent(_mActivity));
                break;
            case R.id.ivFmnUpgrade:
                //点击升级
                serviceAgreement();
                break;
            case R.id.llFmnPurchasingCenter:
                startActivity(B2BActivity.getIntent(_mActivity, "https://caigou.mall.example/pages/home", null));
                break;
            case R.id.llFmnAddress:
                startActivity(AddressActivity.getIntent(_mActivity));
                break;
            case R.id.llFmnMyCoupon:
                startActivity(CouponActivity.getIntent(_mActivity, 0));
                break;
            case R.id.llFmnSale:
                // The event is logged before the login check.
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickOnlineServiceButton", null, null);

                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                startActivity(ExclusiveAdvisorActivity.getIntent(_mActivity));
                break;
            case R.id.llFmnMyFans:
                startActivity(MeStoreFansActivity.getIntent(_mActivity));
                gotoRealAuth(id);
                break;
            case R.id.llFmnOrderHistorySee:
                // Opens a chooser that leads to the four order-history sources.
                initOrderHistoryDialog();
                break;
            case R.id.ivFmnUpGroup:
            case R.id.llFmnGroupApply:
                // Both team entries only show a notice.
                showToast("团长申请流程调整中，详情请咨询在线客服。");
                break;
            case R.id.llFmnGroupOrder:
                //团长订单
                String orderUrl = ApiConfig.HOST_B + "/pages/mine/mine?fromPath=APP";
                startActivity(B2BActivity.getIntent(_mActivity, orderUrl));
                break;
            case R.id.llFmnGys:
                // A failure to open the supplier page is printed and swallowed, so the click shows
                // nothing.
                try {
                    UniAppUtil.goToSupplier(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Auth-gated ids, such as wallet, equity, enterprise and compliance, are decided
                // by the real-name state.
                gotoRealAuth(id);
                break;
        }
    }

    /**
     * Does nothing when logged out. Each request in the batch replies separately to
     * showContentView, in no fixed order.
     */
    private void getMemberInfo() {
        if (!WrapperApplication.isLogin()) return;
        // The batch runs with the presenter's dialog flag off.
        presenter.setNeedDialog(false);

        getOpenSwitch();

        // The error-toast flag is switched off again before loginInfo, the order-count request and
        // the points query.
        presenter.isShowErrorToast(false);
        presenter.loginInfo();//用户信息

        //收藏，浏览记录
        presenter.postData(ApiConfig.API_GET_PRODUCT_FAVORITE_COUNT_AND_BROWSE_COUNT, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(new HashMap<>()).get(), FavoriteAndBrowseVo.class);

        //优惠券
        presenter.postData("api/user/customer/coupon/countUnused", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", "[]").get(), CartCountVo.class);

        //订单各个状态数量
        presenter.isShowErrorToast(false);
        presenter.postData("api/order/customer/order/statusNumber", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(new HashMap<>()).get(), OrderStatusNumberVo.class);

        presenter.isShowErrorToast(false);
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // Needs a cached member with basic info, because its code identifies the points account.
        map.put("userCode", WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        presenter.postData("pay-center/account/points/api/query/base", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                map, Integral2Vo.class);

        presenter.postData("creditaccount/v1/client/serviceValue/accountTotalServiceValue", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                new NewRequestParams(true).get(), OurServiceFeeVo.class);

        presenter.postData("public/resource/queryMaterialAuth", ApiConfig.HOST_CLOUD_CORE,
                new NewRequestParams(false).put("userId", WrapperApplication.getMember().userBasicInfoResponseDTO.code).get(), BasicVo.class);

        // This request is sent with null parameters.
        presenter.postData("user/displayPermission", ApiConfig.HOST_AI_API,null, BasicVo.class);
    }

    /**
     * Skips the check when logged out.
     */
    private void getWaitRenewTip() {
        if (!WrapperApplication.isLogin()) {
            return;
        }
        // Once either button of the renewal dialog sets WAIT_RENEW_TIP, this check stops for good
        // in this app's stored preferences.
        boolean isShow = SPUtils.getInstance().getBoolean("WAIT_RENEW_TIP", false);
        if (isShow) {
            return;
        }
        presenter.isShowErrorToast(false);
        presenter.postData("user-center/qualification/feeRenewWindowCheck",ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams().get(), ResultVo.class);
    }

    /**
     * Asks whether the wallet entry is open. The data field is the JSON string of a map with code
     * WALLET.
     */
    public void getOpenSwitch() {
        if (!WrapperApplication.isLogin()) return;
        presenter.isShowErrorToast(false);
        Map<String, Object> map = new ArrayMap<>();
        map.put("code", "WALLET");
        ArrayMap<String, Serializable> params = new NewRequestParams(true).put("data", JSON.toJSONString(map)).get();
        presenter.postData("api/v1/config/getOpenSwitch", ApiConfig.HOST_PAYMENT, params, OpenSwitch.class);
    }

    /**
     * A false argument does nothing. Callers pass realAuthStatue != 0 || realAuthShopStatue != 0,
     * so with both at 0 the two auth requests are skipped, while 0 and -1 still re-fetch.
     */
    private void updateReal(boolean isUpdate) {
        if (isUpdate) {
            presenter.isShowErrorToast(false);
            presenter.getData("api/common/checkShopkeeperRealAuthV3", RealAuthVo.class);
            presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                    new NewRequestParams(true).get(), AuthenticationVo.class);
        }
    }

    /**
     * The reply routes by the cached compliance value, not by the reply body.
     */
    private void syncCustomerComplianceInfo() {
        presenter.getData(ApiConfig.syncCustomerComplianceInfo, new RequestParams().get(), BaseVo.class);
    }

    /**
     * The reply opens either certification or the merchant list.
     */
    private void getMerchantsStatus() {
        presenter.postData("user-center/qualification/findByUserId", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                new NewRequestParams(true).get(), MerchantsListVo.class);
    }

    /**
     * Needs the identity number from the cached member. If it is empty, a toast shows and no
     * request is sent.
     */
    private void ageVerify() {
        String identityNumber = WrapperApplication.getMember().identity_number;
        if (!TextUtils.isEmpty(identityNumber)) {
            presenter.setNeedDialog(true);
            ArrayMap<String, Serializable> params = new ArrayMap<>();
            params.put("idCard", identityNumber);
            presenter.postData("user-center/qualification/ageVerify", ApiConfig.HOST_MERCHANTS_CERTIFICATION,params, ResultVo.class);
        } else {
            showToast("实名认证信息获取失败");
        }
    }

    private void getTransferStatus() {
        // The -2 state refreshes auth instead of querying the transfer.
        if (realAuthStatue == -2) {
            updateReal(true);
        } else {
            presenter.postData("api/member_transfer/getStatus", new NewRequestParams().get(), TransferVo.class);
        }
    }

    //服务协议
    private void serviceAgreement() {
        // Built once and reused. It cannot be dismissed by back or an outside tap, only by its
        // cancel or bind buttons, and the SVIP success branch clears it.
        if (bindCodeDialog == null) {
            bindCodeDialog = new WrapperDialog(_mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(DensityUtil.dp2px(320), ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.ivDbcCancel, v -> {
                        dismiss();
                    });
                    helper.setOnClickListener(R.id.tvDbcBind, v -> {
                        try {
                            // A failure to open the profile page is printed and swallowed; the
                            // dialog is dismissed either way.
                            UniAppUtil.goToUserInfo(_mActivity,null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_bind_code;
                }
            };
        }
        bindCodeDialog.show();
    }

    private void gotoRealAuth(int id) {
        // For -2, auth is re-fetched with the dialog flag on, and the flag is switched off right
        // after the requests are sent.
        if (realAuthStatue == -2) {
            presenter.setNeedDialog(true);
            updateReal(true);
            presenter.setNeedDialog(false);
        } else if (realAuthStatue == 3 || realAuthStatue == 1) {
            //实名认证审核失败、审核中
            startActivity(CertificationResultActivity.getIntent(_mActivity, true, 0));
        } else if (realAuthStatue == 4) {
            //去完善
            startActivity(CertificationResultActivity.getIntent(_mActivity, false, 0));
        } else if (realAuthStatue == -1 || realAuthStatue == 5  || WrapperApplication.getMember().authStatus == 3) {
            //未认证或审核中，先走实名校验
            switch (id) {
                // The real-name check starts only after the user accepts the confirm dialog.
                case R.id.llFmnCoBrandedCard:
                    new AlertTipsDialog(_mActivity,false)
                            .setContent("自愿办理联名卡并接受工行随机回访")
                            .setConfirm("接受配合", R.color.baseBrand1, () -> {
                                RealAuthManage.realCheck(_mActivity, true, 17);
                            }, true).show();
                    break;
                case R.id.llFmnCompliance:
                    RealAuthManage.realCheck(_mActivity, true, 12);
                    break;
                case R.id.llFmnEnterprise:
                    RealAuthManage.realCheck(_mActivity, true, 11);
                    break;
                // Both entries open the authentication screen with isSet true.
                case R.id.llFmRealHint:
                case R.id.llFmnVerified:
                    startActivity(AuthenticationActivity.getIntent(_mActivity).putExtra("isSet", true));
                    break;
                case R.id.llFmnEquity:
                    RealAuthManage.realCheck(_mActivity, true, 10);
                    break;
                case R.id.llFmnSdAuth:
                    EventLogUtil.INSTANCE.postMerchantsAccount("click", "clickStoreBtn", null, null);
                    RealAuthManage.realCheck(_mActivity, true, 20);
                    break;
                case R.id.llFmnWallet:
                    RealAuthManage.realCheck(_mActivity, true, 19);
                    // Ids not listed in this switch do nothing in this state.
                    break;
            }
        } else {
            //已认证
            realAuthCtrl(id);
        }
    }

    /**
     * Runs only for a passed real-name state. Ids not listed are ignored.
     */
    private void realAuthCtrl(int id) {
        switch (id) {
            case R.id.llFmnEquity:
                // Queries the transfer status, and that reply picks the transfer screen.
                getTransferStatus();
                break;
            case R.id.llFmnEnterprise:
                // The reply picks the licence guide or the qualification list.
                presenter.postData(ApiConfig.getEnterpriseAuthList, EnterpriseQualificationVo.class); //企业资质
                break;
            case R.id.llFmnCoBrandedCard:
                new AlertTipsDialog(_mActivity,false)
                        .setContent("自愿办理联名卡并接受工行随机回访")
                        .setConfirm("接受配合", R.color.baseBrand1, () -> {
                            // The card-status query is sent only after the user accepts.
                            presenter.postData(ApiConfig.API_COBRANDEDCARD_CHECK_STATUS, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().get(), CoBrandedCardStatusVo.class);
                        }, true).show();
                break;
            case R.id.llFmnCompliance:
                syncCustomerComplianceInfo();//合规
                break;
            case R.id.llFmnSdAuth:
                EventLogUtil.INSTANCE.postMerchantsAccount("click", "clickStoreBtn", null, null);
                // Starts a chain: the age check, then the merchant list if the age check passes,
                // then the certification or list screen.
                ageVerify(); //商户认证
                break;
            case R.id.llFmnWallet:
                try {
                    // A failure to open the wallet is printed and swallowed.
                    UniAppUtil.goToWallet(getContext());//打开钱包
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llFmnVerified:
                startActivity(CertificationSuccessActivity.getIntent(_mActivity));
                break;
        }
    }

    /**
     * Builds a new bubble each call. Shopkeepers get the second layout anchored to ivFmnSvipInfo;
     * others get the first layout anchored to ivFmnInfo.
     */
    private void showInfoDialog() {
        View conentView;
        View clickedView;
        if (WrapperApplication.getIsShopkeeper()) {
            conentView = LayoutInflater.from(_mActivity).inflate(R.layout.vip_info_pop2, null);
            clickedView = mBinding.ivFmnSvipInfo;
        } else {
            conentView = LayoutInflater.from(_mActivity).inflate(R.layout.vip_info_pop, null);
            clickedView = mBinding.ivFmnInfo;
        }
        // The bubble is placed above or below its anchor, whichever fits, shifted by the given
        // offsets, over a transparent background.
        new BubbleDialog(_mActivity)
                .setBubbleContentView(conentView)
                .setClickedView(clickedView)
                .autoPosition(Auto.UP_AND_DOWN)
                .setOffsetX(40)
                .setOffsetY(-10)
                .setTransParentBackground()
                .show();
    }

    //商户界面：会员，非会员 非会员：合伙人、非合伙人
    private void showInterface(boolean vip, boolean canSvip) {
        // fillMemberInfo passes isShopkeeper as vip, so shopkeepers get white text over the SVIP
        // background.
        mBinding.tvFmnNickname.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextTitleGray1));

        mBinding.tvFmnMyIntegral.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextTitleGray1));
        mBinding.tvFmnMyIntegralTip.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextGray3));

        mBinding.tvFmnMyFans.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextTitleGray1));
        mBinding.tvFmnMyFansTip.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextGray3));

        mBinding.tvFmnMyCoupon.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextTitleGray1));
        mBinding.tvFmnMyCouponTip.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextGray3));

        mBinding.tvFmnMyHistory.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextTitleGray1));
        mBinding.tvFmnMyHistoryTip.setTextColor(UIUtils.getColor(vip ? R.color.baseWhite : R.color.baseTextGray3));

        // A shopkeeper gets the SVIP header, with the service row and info icon hidden.
        if (vip) {
            mBinding.ivFmnVipEquity.setVisibility(View.GONE);
            mBinding.ivFmnSvipIcon.setVisibility(View.VISIBLE);
            mBinding.llFmnService.setVisibility(View.GONE);
            mBinding.clFmnTopBg.setBackgroundResource(R.mipmap.bg_me_svip);
            mBinding.ivFmnSetting.setImageResource(R.mipmap.me_set_white);
            mBinding.ivFmnStoreCode.setImageResource(R.mipmap.svip_home_scan);
            mBinding.ivFmnMessage.setImageResource(R.mipmap.icon_message_while);
            mBinding.ivFmnInfo.setVisibility(View.GONE);

            mBinding.clHadSvip.setVisibility(View.VISIBLE);
            mBinding.ivFmnVipIcon.setVisibility(View.VISIBLE);
            mBinding.ivFmnSvipInfo.setVisibility(View.VISIBLE);
        } else {
            // fillMemberInfo runs after this and sets ivFmnSvipInfo again, so for a logged-in
            // non-shopkeeper its later call decides the visibility.
            mBinding.ivFmnSvipInfo.setVisibility(View.GONE);
            mBinding.ivFmnVipIcon.setVisibility(View.GONE);
            mBinding.llFmnService.setVisibility(View.VISIBLE);
            mBinding.clFmnTopBg.setBackgroundResource(R.mipmap.bg_me);
            mBinding.ivFmnSetting.setImageResource(R.mipmap.icon_my_set_black);
            mBinding.ivFmnStoreCode.setImageResource(R.mipmap.icon_my_qrcode_black);
            mBinding.ivFmnMessage.setImageResource(R.mipmap.icon_message_black);
            // A non-shopkeeper who qualifies sees the SVIP block in place of the VIP-equity
            // banner.
            if (canSvip) {
                mBinding.ivFmnVipEquity.setVisibility(View.GONE);
                mBinding.clHadSvip.setVisibility(View.VISIBLE);
                mBinding.ivFmnSvipIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.clHadSvip.setVisibility(View.GONE);
                mBinding.ivFmnVipEquity.setVisibility(View.VISIBLE);
                mBinding.ivFmnSvipIcon.setVisibility(View.GONE);
            }
            mBinding.ivFmnInfo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Null or false does nothing.
     */
    private void showWaitRenewTip(Boolean show, int qualificationId) {
        if (show == null || !show) {
            return;
        }
        // The confirm lambda captures the qualificationId of the call that first builds the
        // dialog, and later shows reuse that id.
        if (authWaitRenewDialog == null) {
            authWaitRenewDialog = new AlertTipsDialog(_mActivity,false)
                    .setContent("您的商户认证服务期限即将到期，为了避免到期后影响您与示例商城的相关合作及权益，请您尽快完成续费")
                    .setCancel("取消", R.color.textMinor, () -> {
                        // Either button sets the stored flag, which stops getWaitRenewTip from
                        // checking again.
                        SPUtils.getInstance().put("WAIT_RENEW_TIP", true);
                    })
                    .setConfirm("立即续费", R.color.black, () -> {
                        SPUtils.getInstance().put("WAIT_RENEW_TIP", true);
                        startActivity(MerchantsDetailActivity.getIntent(_mActivity, qualificationId));
                    }, true);
        }
        authWaitRenewDialog.show();
    }

    private void showUserAuthTip(Boolean show) {
        if (show == null || !show) {
            return;
        }
        if (authTipsDialog == null) {
            authTipsDialog = new AlertTipsDialog(_mActivity,false)
                    .setContent("您提供的信用配资代扣信息需要进行核验，请您立即前往")
                    .setCancel("取消", null)
                    .setConfirm("立即验证", R.color.textMain, () -> {
                        startActivity(ReAuthBankActivity.getIntent(_mActivity));
                    }, true);
        }
        authTipsDialog.show();
    }

    /**
     * Builds a new dialog each time with the server message. Its confirm action is empty.
     */
    private void showAgeTip(String message) {
        new AlertTipsDialog(_mActivity,false)
                .setContent(message)
                .setConfirm("我知道了", R.color.textMain, () -> {
                }, true).show();
    }

    /**
     * Built on first use by initOrderHistoryDialog and reused.
     */
    private WrapperDialog orderHistoryDialog;

    /**
     * Each source button opens its order screen and then dismisses the dialog.
     */
    private void initOrderHistoryDialog() {
        if (orderHistoryDialog == null) {
            orderHistoryDialog = new WrapperDialog(_mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(DensityUtil.dp2px(295), ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.tv_doh_b2c, v -> {
                        startActivity(NewOrderActivity.getIntent(_mActivity));
                        dismiss();
                    });
                    helper.setOnClickListener(R.id.tv_doh_b2b, v -> {
                        String orderUrl = ApiConfig.HOST_B + "/wap/myOrder?type=0&isFormApp=1";
                        startActivity(B2BActivity.getIntent(_mActivity, orderUrl));
                        dismiss();
                    });

                    helper.setOnClickListener(R.id.tv_doh_community, v -> {
                        // The community entry passes a constant from ShopOwnerFragment as the page
                        // address.
                        String orderUrl = ShopOwnerFragment.TYPE_ORDER_ALL;
                        startActivity(B2BActivity.getIntent(_mActivity, orderUrl));
                        dismiss();
                    });

                    helper.setOnClickListener(R.id.tv_doh_oao, v -> {
                        startActivity(OldOaoOrderActivity.getIntent(_mActivity));
                        dismiss();
                    });

                    helper.setOnClickListener(R.id.iv_doh_close, v -> {
                        dismiss();
                    });

                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_order_history;
                }
            };

        }
        orderHistoryDialog.show();
    }


    /**
     * Set by serviceAgreement and cleared in the SVIP success branch.
     */
    private WrapperDialog bindCodeDialog;

    private void getCanApplyTeamStatus() {
    }

    /**
     * Redraws the header from the cached member. showInterface runs first, and the lines after it
     * override some of what it set.
     */
    private void fillMemberInfo() {
        if (WrapperApplication.isLogin()) {
            MemberVo memberVo = WrapperApplication.getMember();
            boolean isShopkeeper = memberVo.userBasicInfoResponseDTO.isShop == 1;
            boolean isSvip = memberVo.userBasicInfoResponseDTO.changeVip == 1 && TextUtils.isEmpty(memberVo.userBasicInfoResponseDTO.parentId);
            showInterface(isShopkeeper, isSvip);

            // The upgrade button shows for SVIP-eligible members only.
            mBinding.ivFmnUpgrade.setVisibility(isSvip ? View.VISIBLE : View.GONE);//升级SVIP按钮
            // Overrides the visibility that showInterface set; this icon is shown for
            // non-shopkeepers.
            mBinding.ivFmnSvipInfo.setVisibility(isShopkeeper ? View.GONE : View.VISIBLE); //svip服务价值图标显示

            mBinding.llFmnService.setBackgroundResource(R.drawable.my_shape_cumulative_service_value_bg);
            mBinding.llFmnService.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 0);

            // Falls back to the default logo image.
            ImageManager.load(_mActivity, mBinding.ivFmnImageHeader, memberVo.userBasicInfoResponseDTO.avatar, R.mipmap.mine_logo);
            mBinding.tvFmnNickname.setText(memberVo.userBasicInfoResponseDTO.nickName);
            mBinding.tvFmnTitleName.setText(memberVo.userBasicInfoResponseDTO.nickName);
            // Shows the logged-in icon set. The scroll listener may hide these again while the
            // page is scrolled.
            mBinding.ivFmnScan.setVisibility(View.GONE);
            mBinding.ivFmnMessage.setVisibility(View.VISIBLE);

            mBinding.ivFmnStoreCode.setVisibility(View.VISIBLE);
            mBinding.tvFmnMyFans.setText(memberVo.countSubRelation);
            // The real-name hint shows only when authStatus is 3.
            mBinding.llFmRealHint.setVisibility(memberVo.authStatus != 3 ? View.GONE : View.VISIBLE);
        } else {
            outLogin();
        }

    }

    /**
     * Resets the page to placeholders: "--" counts, zero badges, a login prompt as the name, and
     * the wallet entry hidden.
     */
    private void outLogin() {
        showInterface(false, false);

        mBinding.ivFmnUpgrade.setVisibility(View.GONE); //升级SVIP按钮
        mBinding.ivFmnVipIcon.setVisibility(View.GONE);//头像Vip图标

        // Clears the avatar stroke before showing the default logo.
        mBinding.ivFmnImageHeader.setStrokeWidth(0);
        mBinding.ivFmnImageHeader.setImageResource(R.mipmap.mine_logo);
        mBinding.tvFmnNickname.setText("登录/注册");
        mBinding.tvFmnTitleName.setText("登录/注册");
        mBinding.ivFmnInfo.setVisibility(View.GONE);//服务价值图标

        mBinding.ivFmnVipEquity.setVisibility(View.VISIBLE); //vip特权

        mBinding.tvFmnMyIntegral.setText("--");
        mBinding.tvFmnMyFans.setText("--");
        mBinding.tvFmnMyHistory.setText("--");
        mBinding.tvFmnMyCoupon.setText("--");
        mBinding.nivFmnWaitPay.setBadgeText(0);
        mBinding.nivFmnWaitDelivery.setBadgeText(0);
        mBinding.nivFmnWaitReceipt.setBadgeText(0);
        mBinding.nivFmnWaitEvaluate.setBadgeText(0);

        mBinding.tvFmnServiceValue.setText("让天下没有难做的生鲜");
        // Removes the background and padding that fillMemberInfo applies to the service row.
        mBinding.llFmnService.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        mBinding.llFmnService.setPadding(0, 0, 0, 0);
        mBinding.clHadSvip.setVisibility(View.GONE);

        mBinding.ivFmnScan.setVisibility(View.VISIBLE);
        mBinding.ivFmnMessage.setVisibility(View.GONE);
        mBinding.ivFmnStoreCode.setVisibility(View.GONE);
        mBinding.llFmnWallet.setVisibility(View.GONE);
    }

    /**
     * Maps the server status to realAuthStatue: 1 to 0, 3 to 5, 4 to 3, 5 to 4, and anything else
     * to -1. For example, status 4 gives 3, so gotoRealAuth opens the result screen with true.
     */
    private void handleAuthInfo(AuthenticationVo bean) {
        switch (bean.status) {
            case 1://审核通过
                realAuthStatue = 0;
                realAuthName = "";
                break;
            case 3://审核中
                realAuthStatue = 5;
                realAuthName = "待完善";
                break;
            case 4://未通过审核
                realAuthStatue = 3;
                realAuthName = "待完善";
                break;
            case 5://未完善认证信息
                realAuthStatue = 4;
                realAuthName = "待完善";
                break;
            default://未认证
                realAuthStatue = -1;
                realAuthName = "未实名";
                break;
        }
        // A passed check sets an empty label, which hides the tip.
        if (!TextUtils.isEmpty(realAuthName)) {
            mBinding.tvAuthTips.setText(realAuthName);
            mBinding.tvAuthTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAuthTips.setVisibility(View.GONE);
        }
        // Mirrors the state globally for other screens.
        WrapperApplication.setRealAuthStatue(realAuthStatue);
    }

    /**
     * Maps in two steps, from text to authNum and then to realAuthShopStatue. For example, AUTH
     * goes 0 to 1, AUTHFAIL 1 to 2, ALIVE 2 to 0, AUTHSUCCESS 3 to 0, NOAUTH 4 to -1, and any
     * other value -1. A null shop_status throws NullPointerException in the string switch.
     */
    private void handleIdentityAttestation(RealAuthVo realAuthVo) {
        int authNum;
        switch (realAuthVo.shop_status) {
            case "AUTH": //审核通过
                authNum = 0;
                break;
            case "AUTHFAIL": //不通过
                authNum = 1;
                break;
            case "AUTHSUCCESS": //审核通过
                authNum = 3;
                break;
            case "ALIVE": //人脸审核中
                authNum = 2;
                break;
            case "NOAUTH": //未认证
                authNum = 4;
                break;
            default://其他
                authNum = -1;
                break;
        }

        switch (authNum) {
            case 0://审核通过
                realAuthShopStatue = 1;
                break;
            case 1://不通过
                realAuthShopStatue = 2;
                break;
            case 2://审核中
            case 3://审核成功
                realAuthShopStatue = 0;
                break;
            default://未认证 其他
                realAuthShopStatue = -1;
                break;
        }
        WrapperApplication.setRealAuthShopStatue(realAuthShopStatue);
        // The partnership flag is true only when set equals 1.
        WrapperApplication.setDefPartnership(realAuthVo.set == 1);
        WrapperApplication.setRealAuthReply(realAuthVo.reply);

        // Redraws the header after the global flags change.
        fillMemberInfo();
    }

    /**
     * Swaps the top icons for a title bar as the page scrolls.
     */
    private void scrollChange() {
        mBinding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            boolean isLogin = WrapperApplication.isLogin();
            // Between 1 and 300 pixels the bar fades in with alpha scrollY / 300 * 255; for
            // example, a scrollY of 150 gives 127 after the int cast.
            if (scrollY > 0) {
                if (scrollY <= 300) {
                    mBinding.llFmnTitleView.setVisibility(View.VISIBLE);
                    mBinding.llFmnTitleView.setBackgroundColor(Color.argb((int) ((float) scrollY / 300 * 255), 255, 255, 255));
                    // The title text fades with the same alpha as the background.
                    mBinding.tvFmnTitleName.setTextColor(Color.argb((int) ((float) scrollY / 300 * 255), 36, 37, 38));

                    mBinding.ivFmnSetting2.setVisibility(View.VISIBLE);
                    mBinding.ivFmnStoreCode2.setVisibility(isLogin ? View.VISIBLE : View.GONE);
                    mBinding.ivFmnScan2.setVisibility(isLogin ? View.GONE : View.VISIBLE);
                    mBinding.ivFmnMessage2.setVisibility(isLogin ? View.VISIBLE : View.GONE);

                    mBinding.ivFmnSetting.setVisibility(View.GONE);
                    mBinding.ivFmnStoreCode.setVisibility(View.GONE);
                    mBinding.ivFmnScan.setVisibility(View.GONE);
                    mBinding.ivFmnMessage.setVisibility(View.GONE);
                } else {
                    if (scrollY > 300) {
                        // Solid colours are set once, when the scroll crosses past 300.
                        if (oldScrollY < 300) {
                            mBinding.llFmnTitleView.setBackgroundColor(ColorUtils.getColor(R.color.colorFore));
                            mBinding.tvFmnTitleName.setTextColor(ColorUtils.getColor(R.color.baseTextTitleGray1));

                            mBinding.ivFmnSetting2.setVisibility(View.VISIBLE);
                            mBinding.ivFmnStoreCode2.setVisibility(isLogin ? View.VISIBLE : View.GONE);
                            mBinding.ivFmnScan2.setVisibility(isLogin ? View.GONE : View.VISIBLE);
                            mBinding.ivFmnMessage2.setVisibility(isLogin ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            } else {
                // At the top, the header icons come back and the title bar hides. The login state
                // picks between the scan icon and the message and store-code icons.
                mBinding.ivFmnSetting.setVisibility(View.VISIBLE);
                mBinding.ivFmnStoreCode.setVisibility(isLogin ? View.VISIBLE : View.GONE);
                mBinding.llFmnTitleView.setVisibility(View.GONE);
                mBinding.ivFmnScan.setVisibility(isLogin ? View.GONE : View.VISIBLE);
                mBinding.ivFmnMessage.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The base class inflates this layout, and initView binds to it.
     */
    @Override
    public int getViewLayout() {
        return R.layout.fragment_me_new;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChanged(TabChanged event) {
        // Acts only when the selected tab index is 4.
        if (event.index == 4) {
            if (WrapperApplication.isLogin()) {
                presenter.setNeedDialog(false);
                getMemberInfo();
                // Re-fetches auth only while either auth state is not 0.
                updateReal(realAuthStatue != 0 || realAuthShopStatue != 0);
            } else {
                fillMemberInfo();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderChanged(OrdersChanged changed) {
        // getMemberInfo returns at once when logged out, so this and the handlers below are safe
        // to fire then.
        getMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent event) {
        // Refreshes only when payResult is 1.
        if (event.payResult == 1) {
            getMemberInfo();
            updateReal(realAuthStatue != 0 || realAuthShopStatue != 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoChanged(InfoChanged event) {
        getMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void couponChanged(CouponChanged changed) {
        getMemberInfo();
    }

    private boolean isOAO;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void realStatue(EventBean bean) {
        // Acts only on event type 1003.
        if (bean.getType() == 1003) {
            getMemberInfo();
            updateReal(realAuthStatue != 0 || realAuthShopStatue != 0);
            if (isOAO) {
                RealAuthManage.companyAuthCheck2(_mActivity);
                isOAO = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(LoginChanged event) {
        // Login fetches everything, including auth unconditionally; logout resets to placeholders.
        if (event.login) {
            getMemberInfo();
            updateReal(true);
        } else {
            outLogin();
        }
    }

}
