/*
 * Runs the member-centre screen. It loads the member profile, service-fee balance, white-list,
 * blacklist, compliance and partner-company data through the presenter, and turns taps on its
 * entries into chains of checks before it opens a page or mini-app. Every successful response
 * comes back through showContentView, which picks a branch by a substring of the request path. A
 * tap is therefore split across calls: the click handler stores the tapped id in checkId and sends
 * a request, and the matching response branch reads checkId to choose the next request or page.
 * Shared fields such as clb, onlyRefresh, isBlockedUser and queryAccountVo carry state between
 * steps, and the deposit flags live as statics on MainActivity.
 */
package com.valrabex.qinlin.user.module.managerme;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.BR;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertPwdInputDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.CommonBannerAdapter;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.FragmentNewVipBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.coterie.GeneralizeActivity;
import com.valrabex.qinlin.user.module.coterie.ui.MeStoreFansActivity;
import com.valrabex.qinlin.user.module.managerme.adapter.PartnershipSelectAdapter;
import com.valrabex.qinlin.user.module.managerme.event.ArrearsAmountEvent;
import com.valrabex.qinlin.user.module.managerme.event.MarginEvent;
import com.valrabex.qinlin.user.module.managerme.event.MarginStatusEvent;
import com.valrabex.qinlin.user.module.managerme.security_deposit.SecurityDepositActivity;
import com.valrabex.qinlin.user.module.managerme.ui.allowance.AllowanceActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.MyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseNaviActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditActivity;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditWithHoldingActivity;
import com.valrabex.qinlin.user.module.managerme.ui.download.DataDownloadActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.managerme.vo.ApplicationComplianceVo;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.managerme.vo.BOrderVo;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseQualificationVo;
import com.valrabex.qinlin.user.module.managerme.vo.ExistLimitationVo;
import com.valrabex.qinlin.user.module.managerme.vo.IsBlacklistVo;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialVo;
import com.valrabex.qinlin.user.module.managerme.vo.OneStatusVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.SecurityDepositVo;
import com.valrabex.qinlin.user.module.managerme.vo.ServiceChargeQueryAccountVo;
import com.valrabex.qinlin.user.module.managerme.vo.VerifyVo;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.bean.VipServiceAgreementVo;
import com.valrabex.qinlin.user.module.me.bean.vo.LevelTwoPwdVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceAuthResultActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsListActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.SetLevelTwoPwdActivity;
import com.valrabex.qinlin.user.module.order.RefactorSellOrderActivity;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.MyClipPagerTitleView;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.io.Serializable;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心
 */
public class NewVipMeFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener {

    /**
     * Static and written only by the limitation response. It is reset to false before each scan
     * and set when any returned entry has type 4. While it is true the credit entry is refused
     * with a tip.
     */
    public static boolean isInertia;//是否惯性，是否算滞纳金
    /**
     * True when the real-auth response's set field equals 1. In that case the first company
     * becomes clb and no picker dialog is built. Logout clears it.
     */
    private boolean isSet;//是否关联商户相同
    private FragmentNewVipBinding mBinding;
    /**
     * Partner company the current action works with. It comes from the real-auth response when set
     * is 1, or from the picker dialog, and is null otherwise. needTip inspects it and
     * goToServiceChargeAccount serializes it.
     */
    private RealAuthVo.CompanyListBean clb;
    /**
     * Full company list from the last real-auth response, handed to the allowance page.
     */
    private List<RealAuthVo.CompanyListBean> ravclBean;
    /**
     * Pseudo ids written to checkId for banner taps: position 1 uses the second constant and any
     * other position the first. This lets the limitation response tell a banner tap from a view
     * click.
     */
    private final int SVIP_ACTIVITY_ZERO = 10086110;
    private final int SVIP_ACTIVITY_ONE = 10086111;
    /**
     * Id of the last tapped view, or a banner constant. Responses arrive asynchronously, so
     * showContentView and handleNeedSign read it to resume the right action. The default-company
     * response resets it to -1.
     */
    private int checkId;//点击id
    /**
     * Bottom sheet for picking a default partner company. It is built only when no default is set
     * and the company list is non-empty; otherwise it stays as it was. When it is null, callers
     * skip it and carry on.
     */
    private WrapperDialog mPartnershipDialog; //关联商户弹窗
    /**
     * Created on the first agreement prompt and then reused. After a successful sign it is
     * dismissed and nulled together with its web view, indicator, titles and cached texts, so the
     * next prompt rebuilds and refetches all of them.
     */
    private WrapperDialog vipAgreementDialog; //svip协议弹窗
    private MyWebView webView;
    private VipServiceAgreementVo serviceAgreementVo;
    private VipServiceAgreementVo spreadAgreementData;//推广协议
    private MagicIndicator mIndicator;
    private String[] titles;
    /**
     * Built once and reused; each later show clears the previous input first.
     */
    private AlertPwdInputDialog inputDialog; //二级密码弹窗
    private AlertTipsDialog pwdErrorDialog;//二级密码错误
    private AlertTipsDialog arrearsDialog;
    /**
     * Last service-fee account. When it is null, setServiceChargeAccount sends a new query. A
     * failed query or a logout stores an empty instance instead.
     */
    private ServiceChargeQueryAccountVo queryAccountVo;//服务费账户信息
    private boolean transferred;//是否转让 true：转让，false：未转让
    /**
     * initTransfer sets this to 2 when the compliance application is shown and to 0 otherwise.
     */
    private int withHold = -1;//预留，代扣 0:不显示；1：代扣；2：预留
    private WrapperDialog exchangeProtocolDialog;//保证金协议
    /**
     * getData sets this. While it is true, checkInvoice only stores the partner state from a
     * real-auth result and does not go on to the signing check. It is cleared after one use, and
     * checkedRealAuth clears it before requesting real-auth data for a tap.
     */
    private boolean onlyRefresh = false;//只刷新
    /**
     * Taken from the blacklist response. While it is true the balance stays masked, and the eye,
     * withdrawal, frozen amount, bill, order entries and the banner show a maintenance toast
     * instead of acting.
     */
    private boolean isBlockedUser = false;//是否黑名单用户

    public static NewVipMeFragment newInstance() {
        return new NewVipMeFragment();
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_new_vip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the already-inflated root view. Exposing the handler as the onClickHandler layout
        // variable is how layout clicks reach OnClickHandler.onViewClicked.
        mBinding = DataBindingUtil.bind(getView());
        mBinding.setVariable(BR.onClickHandler, new OnClickHandler());
        mBinding.mSmartRefreshLayout.setOnRefreshListener(this);
        mBinding.mSmartRefreshLayout.setPrimaryColors(UIUtils.getColor(R.color.baseTopBlack), UIUtils.getColor(R.color.white));
    }

    /**
     * 保证金控件
     */
    private void setMargin() {
        // The entry's visibility and its red dot both come from MainActivity statics filled by the
        // two deposit queries. This method only reflects answers already received.
        mBinding.nivFnmfSecurityDeposit.setVisibility(MainActivity.isShowSecurityDeposit ? View.VISIBLE : View.GONE);
        if (MainActivity.isShowSecurityDepositDot) {
            mBinding.nivFnmfSecurityDeposit.showBadgeDot();
        } else {
            mBinding.nivFnmfSecurityDeposit.hideBadge();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first lazy load fetches all account data and fills the banner with two fixed images.
        // Banner position 1 maps to the shop-goods page; any other position maps to the welfare
        // centre.
        getData();
        setBanner(CollectionUtils.newArrayList(R.mipmap.svip_home_activity, R.mipmap.svip_home_privilege));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the page becomes visible while logged in. The header is filled from the
        // cached member without a request, then the deposit account is queried with the loading
        // dialog off.
        if (isVisibleToUser && WrapperApplication.isLogin()) {
            initUserInformation(WrapperApplication.getMember());
            // Turns the loading dialog off for the background deposit query sent next.
            presenter.setNeedDialog(false);
            queryAccountExists();
        }
    }

    private void initUserInformation(MemberVo dataVo) {
        mBinding.tvFmnNickname.setText(dataVo.userBasicInfoResponseDTO.nickName);
        // The avatar falls back to the app logo resource when it cannot be shown.
        ImageManager.load(_mActivity, mBinding.ivFmnImageHeader, dataVo.userBasicInfoResponseDTO.avatar, R.mipmap.mine_logo);
        // A member whose code equals this fixed value has both credit entry views hidden; every
        // other code shows them.
        if (ObjectUtils.equals("100398", dataVo.userBasicInfoResponseDTO.code)) {
            mBinding.llStoreIconCredit.setVisibility(View.GONE);
            mBinding.tvStoreIconCredit.setVisibility(View.GONE);
        } else {
            mBinding.llStoreIconCredit.setVisibility(View.VISIBLE);
            mBinding.tvStoreIconCredit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single sink for every successful response. The branch is picked by contains on the request
     * path (one branch uses endsWith) in the order written, so a new path that contains an earlier
     * branch's path would be routed to that branch.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Profile response: the member is cached app-wide, the header is redrawn, and the
        // pull-to-refresh spinner is stopped here.
        if (url.contains("user-center/api/v1/member/queryLoginInfo")) {//获取用户信息
            MemberVo entity = (MemberVo) dataVo;
            WrapperApplication.setMember(entity);
            initUserInformation(entity);
            mBinding.mSmartRefreshLayout.finishRefresh();
        } else if (url.contains("api/common/checkShopkeeperRealAuthV3")) {
            // Real-auth and partner data go through checkInvoice, which decides whether this
            // answer is only a refresh or a step of a tapped action.
            checkInvoice((RealAuthVo) dataVo);
        } else if (url.contains("user-center/user/findCustomerAuth")) {
            RealAuthManage.handleRealNameAuth((AuthenticationVo) dataVo);
        } else if (url.contains(ApiConfig.setDefaultCompliance)) {
            // The default partner company was saved. The page reloads, the flag is stored app-wide
            // so later taps skip the picker, and the action that opened the picker continues from
            // checkId. For example, a frozen-amount tap lands in the llFnvFrozenAmount case and
            // opens the fee account at position 1.
            mBinding.mSmartRefreshLayout.autoRefresh();
            WrapperApplication.setDefPartnership(true);
            mPartnershipDialog.dismiss();
            switch (checkId) {
                case R.id.ivGoWithdrawal://去提现
                case R.id.tvFnvEffectiveAmount://去提现
                    onWithdrawDeposit(0);
                    break;
                case R.id.ivShopWithHolding://预留
                    // The withholding entry resumes through showAuth without the password step,
                    // using the clb just picked.
                    showAuth(CreditWithHoldingActivity.getIntent(_mActivity, clb), false);
                    break;
                case R.id.llFnvFrozenAmount://冻结金额
                    onWithdrawDeposit(1);
                    break;
                default:
                    break;
            }
            // Cleared so that a later response cannot replay the same action.
            checkId = -1;
        } else if (url.contains("user-center/user/operate/secondaryPasswordCheck")) {//二级密码效验
            LevelTwoPwdVo levelTwoPwdVo = (LevelTwoPwdVo) dataVo;
            // Password check result. On success only the credit and bill entries go on; any other
            // checkId does nothing. A failed check shows the retry dialog.
            if (levelTwoPwdVo.result) {
                switch (checkId) {
                    case R.id.llStoreIconCredit://信用分
                        try {
                            UniAppUtil.goToCreditAllocation(_mActivity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.llStoreBill://账单
                        startActivity(BillActivity.getIntent(_mActivity));
                        break;
                }
            } else {
                showPwdErrorDialog();
            }
        } else if (url.contains(ApiConfig.getEnterpriseAuthList)) {
            EnterpriseQualificationVo entity = (EnterpriseQualificationVo) dataVo;
            // With a null or empty qualification list the licence certification guide opens; with
            // one or more entries the qualification list opens.
            if (entity.list == null || entity.list.size() == 0) {
                startActivity(CertificationBusinessLicenseNaviActivity.getIntent(_mActivity));
            } else {
                startActivity(EnterpriseQualificationActivity.getIntent(_mActivity));
            }
        } else if (url.contains(ApiConfig.getArticle)) {
            VipServiceAgreementVo agreement = (VipServiceAgreementVo) dataVo;
            // Both agreement texts come back on the same path, so the subject decides where each
            // is stored. A subject containing the SVIP title is the service agreement; anything
            // else is the promotion-fee one. The web view is only reloaded while the dialog is
            // open.
            if (agreement.subject.contains("SVIP服务协议")) {
                serviceAgreementVo = agreement;
                if (vipAgreementDialog.isShowing() && webView != null) {
                    webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(serviceAgreementVo.description), "text/html", "charset=UTF-8", null);
                }
            } else {
                spreadAgreementData = agreement;
                if (vipAgreementDialog.isShowing() && webView != null) {
                    webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(spreadAgreementData.description), "text/html", "charset=UTF-8", null);
                }
            }
        } else if (url.contains("user-center/user/operate/sign")) {
            // Signing finished: the page refreshes, and the agreement dialog and everything tied
            // to it are dropped.
            mBinding.mSmartRefreshLayout.autoRefresh();
            if (vipAgreementDialog != null) {
                vipAgreementDialog.dismiss();
                vipAgreementDialog = null;//协议
                serviceAgreementVo = null;//SVIP协议
                spreadAgreementData = null;//推广协议
                mIndicator = null;//指示器
                webView = null;//webView
                titles = null;//标题
            }
        } else if (url.contains("api/v1/deposit/signingContract")) {
            // Deposit contract signed: a MarginEvent is posted for other listeners, the red dot is
            // removed and the deposit page opens.
            EventBus.getDefault().post(new MarginEvent());
            mBinding.nivFnmfSecurityDeposit.hideBadge();
            startActivity(SecurityDepositActivity.getIntent(_mActivity));
        } else if (url.contains("api/user/customer/common/getAgreementByCode")) {//保证金协议
            // The fetched deposit agreement HTML is handed to the bottom protocol dialog.
            showExchangeProtocol(((AgreementByCodeVo) dataVo).content);
        } else if (url.contains("api/v1/deposit/queryAccountExists")) {
            // Deposit chain, step one: status 1 means an account exists. The sign-status query
            // follows in every case, and it returns early when logged out.
            MainActivity.isShowSecurityDeposit = ((OneStatusVo) dataVo).status == 1;
            querySignStatus();
        } else if (url.contains("api/v1/deposit/querySignStatus")) {
            // Step two: status 0 means unsigned and shows as a red dot on the deposit entry.
            // MarginStatusEvent tells other screens that the flags changed.
            MainActivity.isShowSecurityDepositDot = ((OneStatusVo) dataVo).status == 0;
            setMargin();
            EventBus.getDefault().post(new MarginStatusEvent());
        } else if (url.contains("OrderForm/UserOrderList")) {
            BOrderVo bOrderVo = (BOrderVo) dataVo;
            // Any unfinished group-purchase signing blocks the credit page and offers the signing
            // page instead. With zero pending items the credit page opens directly.
            if (bOrderVo.totalItems > 0) {
                new AlertTipsDialog(_mActivity, false).showImage()
                        .setContent("您的团购企业签约未完成，请前往签约")
                        .setCancel("取消", null)
                        .setConfirm("去签约", R.color.textMain, () -> {
                            startActivity(B2BActivity.getIntent(_mActivity, ApiConfig.HOST_B + "/pagesOrder/sign/groupWaitSign"));
                        })
                        .show();
            } else {
                startActivity(CreditActivity.getIntent(_mActivity));
            }
        } else if (url.contains("user/task/getUserTask")) {//素材服务
            MaterialVo materialVo = (MaterialVo) dataVo;
            // The badge clears only when all three task pairs have completed equal to count.
            // equals is called on the completed values, so those must be non-null here.
            if (materialVo.edit_task.completed.equals(materialVo.edit_task.count) && materialVo.share_task.completed.equals(materialVo.share_task.count) && materialVo.advisory_task.completed.equals(materialVo.advisory_task.count)) {
                mBinding.nivStoreIconMaterial.hideBadge();
            } else {
                // The key joins the current year-month text and the member code, and the stored
                // flag defaults to true. The prompt therefore appears at most once per member per
                // calendar month on this device, while the badge dot shows whenever tasks are
                // incomplete.
                String key = DateUtils.getFormatTime("yyyy-MM") + "_" + WrapperApplication.getMember().userBasicInfoResponseDTO.code;
                if (PreferenceUtils.getPreference(_mActivity, key, true)) {
                    new AlertTipsDialog(_mActivity, false)
                            .setContent("您的素材服务分享任务未完成，请尽快完成！")
                            .setCancel("稍后再说", null)
                            .setConfirm("立即完成", "#2CAD43", () -> {
                                try {
                                    UniAppUtil.goToMaterialService(_mActivity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }, true).show();
                    PreferenceUtils.putPreference(_mActivity, key, false);
                }
                mBinding.nivStoreIconMaterial.showBadgeDot();
            }
        } else if (url.contains("api/member_center/showApplicationCompliance")) {
            ApplicationComplianceVo acv = (ApplicationComplianceVo) dataVo;
            // Compliance display data drives the membership-auth entries in initTransfer.
            initTransfer(acv);
        } else if (url.contains("creditaccount/serviceCharge/queryAccount")) {
            // The stored account is drawn at once, masked or not according to the eye toggle.
            queryAccountVo = (ServiceChargeQueryAccountVo) dataVo;
            setServiceChargeAccount();
        } else if (url.contains("creditaccount/api/v1/ceditAllocationContractReplenish/needSign")) {//是否需要签约
            OneStatusVo statusVo = (OneStatusVo) dataVo;
            // handleNeedSign either blocks on the repayment-signing prompt or resumes the tapped
            // action.
            handleNeedSign(statusVo);
        } else if (url.contains("user-center/creditWhiteList/verify")) {//权益显示接口
            VerifyVo verifyVo = (VerifyVo) dataVo;
            // The benefits entry is visible only for white-listed users.
            mBinding.nivFnmfActiveIndex.setVisibility(verifyVo.isWhiteList ? View.VISIBLE : View.GONE);
        } else if (url.contains("user-center/userBenefitBlacklist/verify")) {//是否是黑名单用户
            IsBlacklistVo blacklistVo = (IsBlacklistVo) dataVo;
            isBlockedUser = blacklistVo.isBlacklist;
            // Only a true answer changes the view: the eye closes and the amount is masked. A
            // false answer leaves the current display as it is.
            if (isBlockedUser) {
                mBinding.ivEyes.setSelected(false);
                mBinding.ivEyes.setImageResource(R.mipmap.svip_close_eyes);
                mBinding.tvFnvEffectiveAmount.setText("****");
            }
        } else if (url.endsWith("creditaccount/api/v1/limitationNameList/isExistLimitation")) {
            ExistLimitationVo existLimitationVo = (ExistLimitationVo) dataVo;
            // cc, sc and fc become 1 when an entry of type 1, 2 or 3 is present, and type 4 sets
            // isInertia. Each is only a flag, so repeated entries change nothing.
            int cc = 0, sc = 0, fc = 0;
            isInertia = false;
            if (existLimitationVo.data != null && existLimitationVo.data.size() > 0) {
                for (ExistLimitationVo.DataBean datum : existLimitationVo.data) {
                    if (datum.type == 1) {
                        cc = 1;
                    }
                    if (datum.type == 2) {
                        sc = 1;
                    }
                    if (datum.type == 3) {
                        fc = 1;
                    }
                    if (datum.type == 4) {
                        isInertia = true;
                    }
                }
            }
            // Any type 1 or 2 entry blocks every action with one generic tip; otherwise checkId
            // decides. For example, data with only type 3 still lets the bill open but refuses
            // withdrawal and credit. Data with only type 4 allows withdrawal but refuses credit.
            if ((cc == 0) && (sc == 0)) {
                switch (checkId) {
                    case SVIP_ACTIVITY_ZERO://福利中心
                        try {
                            UniAppUtil.goToWelfareCenterIndex(_mActivity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case SVIP_ACTIVITY_ONE:
                        startActivity(ShopGoodActivity.getIntent(_mActivity));
                        break;
                    case R.id.llStoreBill://账单
                        // The bill needs the second-level password when the member has it enabled
                        // (value 1); the page then opens from the password response.
                        if (WrapperApplication.getMember().userBasicInfoResponseDTO.openLevelTwoPwd == 1) {
                            showPwdDialog();
                        } else {
                            startActivity(BillActivity.getIntent(_mActivity));
                        }
                        break;
                    case R.id.llFnvFrozenAmount://冻结金额
                    case R.id.ivGoWithdrawal://提现
                        //有服务费限制时暂不支持申请提现
                        if (fc != 0) {
                            // A service-fee limitation (type 3) stops withdrawal and frozen-amount
                            // actions before any real-auth request is sent.
                            new AlertTipsDialog(_mActivity, false).setContent("服务费暂不支持申请提现，如有疑问请咨询顾问").setConfirm("我知道了", R.color.textMain, null).show();
                        } else {
                            checkedRealAuth(checkId);
                        }
                        break;
                    case R.id.llStoreIconCredit://信用分
                        // Credit is refused for a service-fee limitation or an inertia entry;
                        // otherwise it goes on to the real-auth step.
                        if (fc != 0 || isInertia) {
                            new AlertTipsDialog(_mActivity, false).setContent("信用配资暂不支持申请提现，如有疑问请咨询顾问").setConfirm("我知道了", R.color.textMain, null).show();
                        } else {
                            checkedRealAuth(checkId);
                        }
                        break;

                }
            } else {//逾期或滞纳金
                // Type 1 or 2 entries block regardless of which entry was tapped.
                new AlertTipsDialog(_mActivity, false).setContent("您的账户权益受到限制，如有疑问请咨询顾问").setConfirm("我知道了", R.color.textMain, null).show();
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Every failure ends the refresh spinner, so a failed request cannot leave it spinning.
        mBinding.mSmartRefreshLayout.finishRefresh();
        if (responseInfo != null && !TextUtils.isEmpty(responseInfo.url)) {
            if (responseInfo.url.contains("api/common/checkShopkeeperRealAuthV3")) {
                String msg = responseInfo.msg;
                showToast(TextUtils.isEmpty(msg) ? "访问失败,请稍后再试" : msg);
            } else if (responseInfo.url.contains("creditaccount/serviceCharge/queryAccount")) {
                // A failed fee query stores an empty account, so the amount is drawn from it
                // instead of setServiceChargeAccount sending another query.
                queryAccountVo = new ServiceChargeQueryAccountVo();
                setServiceChargeAccount();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the same data set as the first lazy load.
        getData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skipped while no presenter is attached. The deposit query checks login itself; the fee
        // query is guarded here.
        if (presenter != null) {
            queryAccountExists();
            if (WrapperApplication.isLogin()) {
                queryServiceAccount();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the dialog window is closed; the object is kept and a later tap shows it again.
        if (mPartnershipDialog != null && mPartnershipDialog.isShowing()) {
            mPartnershipDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 1003 is the request code that checkedRealAuth passes for the bank-card and default
            // verification routes. On success, when the credit entry started it and the password
            // is enabled, the password prompt follows.
            if (requestCode == 1003) {
                if (WrapperApplication.getMember().userBasicInfoResponseDTO.openLevelTwoPwd == 1 && checkId == R.id.llStoreIconCredit) {
                    showPwdDialog();
                }
            }
        }
    }


    private void getBOrderList() {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("curr_page", 1);
        map.put("page_size", 20);
        map.put("order_type", 0);
        map.put("sign_type", 2);
        map.put("sign_state", 1);
        map.put("state", 0);
        presenter.postData("OrderForm/UserOrderList", ApiConfig.HOST1, map, BOrderVo.class);
    }

    public void getData() {
        // Reloads profile, compliance display, fee account, white list and blacklist. Each
        // response is handled by its own branch of showContentView.
        presenter.loginInfo();
        // Marks the next real-auth result as a plain refresh for checkInvoice.
        onlyRefresh = true;
        if (WrapperApplication.getRealAuthStatue() != 0) {
            // Customer auth is fetched only when the stored real-auth status is non-zero; its
            // result goes to RealAuthManage.
            presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), AuthenticationVo.class);
        }
        presenter.postData("api/member_center/showApplicationCompliance", ApplicationComplianceVo.class);
        queryServiceAccount();
        presenter.postData("user-center/creditWhiteList/verify", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), VerifyVo.class);
        presenter.postData("user-center/userBenefitBlacklist/verify", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), IsBlacklistVo.class);
    }

    private void needSign() {
        // The result goes to handleNeedSign, which reads checkId to resume the tapped action.
        presenter.postData("creditaccount/api/v1/ceditAllocationContractReplenish/needSign", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), OneStatusVo.class);
    }

    private void queryServiceAccount() {
        presenter.postData("creditaccount/serviceCharge/queryAccount", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), ServiceChargeQueryAccountVo.class);
    }

    private void getUserTask() {
        presenter.postData("user/task/getUserTask", ApiConfig.HOST_SUCAI, new NewRequestParams(false).get(), MaterialVo.class);
    }

    private void getEnterpriseCertification() {
        // Real-auth and partner data; the response is routed to checkInvoice.
        presenter.getData("api/common/checkShopkeeperRealAuthV3", RealAuthVo.class);
    }

    private void getArticle() {
        // Both agreement requests share one path and differ only by their code, with the loading
        // dialog on. The response branch tells them apart by subject.
        presenter.setNeedDialog(true);
        presenter.getData(ApiConfig.getArticle, new RequestParams().put("code", "regist_vip_agreement").get(), VipServiceAgreementVo.class);
    }

    private void getArticleFee() {
        presenter.setNeedDialog(true);
        presenter.getData(ApiConfig.getArticle, new RequestParams().put("code", "promotion_service_fee").get(), VipServiceAgreementVo.class);
    }

    /**
     * 查询保证金签约状态
     */
    private void querySignStatus() {
        // Logged-out users skip the query, so the dot flag keeps its last value.
        if (!WrapperApplication.isLogin()) return;
        presenter.setNeedDialog(false);//不显示加载弹窗
        presenter.postData("api/v1/deposit/querySignStatus", ApiConfig.HOST_PAYAPP, new NewRequestParams(true).put("data", "{}").get(), OneStatusVo.class);
    }

    /**
     * 查询是否有保证金账户
     */
    private void queryAccountExists() {
        // The response sets the MainActivity visibility flag and chains into querySignStatus.
        if (!WrapperApplication.isLogin()) return;
        presenter.setNeedDialog(false);//不显示加载弹窗
        presenter.postData("api/v1/deposit/queryAccountExists", ApiConfig.HOST_PAYAPP, new NewRequestParams(true).put("data", "{}").get(), OneStatusVo.class);
    }

    /**
     * 是否存在限制
     */
    private void isExistLimitation() {
        // First step of the guarded withdrawal, frozen-amount, credit, bill and banner actions.
        // The result branch reads checkId to pick what runs next.
        presenter.postData("creditaccount/api/v1/limitationNameList/isExistLimitation", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), ExistLimitationVo.class);
    }

    private void initTransfer(ApplicationComplianceVo acv) {
        // show_application_compliance toggles both membership-auth entries together; the
        // withholding entry stays hidden in both cases.
        transferred = acv.transferred;
        if (acv.show_application_compliance) { //如果显示申请，则显示会员身份认证
            mBinding.ivShopAuth.setVisibility(View.VISIBLE);
            mBinding.ivShopAuthHgb.setVisibility(View.VISIBLE);
            mBinding.ivShopWithHolding.setVisibility(View.GONE);
            withHold = 2;
        } else {
            mBinding.ivShopAuth.setVisibility(View.GONE);
            mBinding.ivShopAuthHgb.setVisibility(View.GONE);
            mBinding.ivShopWithHolding.setVisibility(View.GONE);
            withHold = 0;
        }
    }

    private void toProtocolList() {
        try {
            // Opens the protocol list inside the credit mini-app; launch failures are only
            // printed.
            UniAppUtil.goToCreditAllocation(_mActivity, "pages/protocolList/index");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNeedSign(OneStatusVo statusVo) {
        // When signing is required, a non-cancelable dialog built once and reused leads only to
        // the protocol list, and the original action stops there.
        if (statusVo.needSign) {//需要签约,弹窗需要签约协议
            try {
                if (arrearsDialog == null) {
                    arrearsDialog = new AlertTipsDialog(_mActivity, false).setContent("尊敬的用户，为保障您的正常提现，请先签约委托还款协议")
                            .setConfirm("立即签约", R.color.baseBrand1, () -> {
                                toProtocolList();
                            });
                    // Not cancelable, so it closes only through its sign button.
                    arrearsDialog.setCancelable(false);
                }
                arrearsDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Otherwise checkId resumes the action. With no default partner and an existing
            // picker, withdrawal and frozen amount show the picker and return; the action then
            // continues from the setDefaultCompliance response. Without a picker they open the fee
            // account at position 0 or 1.
            switch (checkId) {
                case R.id.ivGoWithdrawal://去提现
                case R.id.tvFnvEffectiveAmount://去提现
                    if (!WrapperApplication.isDefPartnership()) {//判断是否默认合作企业
                        if (mPartnershipDialog != null) {
                            mPartnershipDialog.show();
                            return;
                        }
                    }
                    onWithdrawDeposit(0);
                    break;
                case R.id.llFnvFrozenAmount://冻结金额
                    if (!WrapperApplication.isDefPartnership()) {
                        if (mPartnershipDialog != null) {
                            mPartnershipDialog.show();
                            return;
                        }
                    }
                    onWithdrawDeposit(1);
                    break;
                case R.id.llStoreIconCredit://信用分
                    //二级密码是否开启
                    if (WrapperApplication.getMember().userBasicInfoResponseDTO.openLevelTwoPwd == 1) {
                        showPwdDialog();
                    } else {
                        try {
                            UniAppUtil.goToCreditAllocation(_mActivity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * @return true 未设置默认合作企业，已弹出选择弹窗
     */
    private boolean needShowPartnershipDialog() {
        if (WrapperApplication.getRealAuthShopStatue() == 0) {//已经实名
            if (!WrapperApplication.isDefPartnership()) {
                if (mPartnershipDialog != null) {
                    mPartnershipDialog.show();
                    return true;
                }
            }
        }
        return false;
    }

    /***
     * 判断是否需要给出提示
     * @param type 0.服务费账户 1.钱包 2.信用分
     * @return true 已弹出提示
     */
    private boolean needTip(int type) {
        // Only partner companies with auth_way 4 or is_sidian true are checked. A null clb or any
        // other company needs no tip, and the caller goes on. Each branch that shows a tip returns
        // true so the caller stops.
        if (clb == null || (clb.auth_way != 4 && (clb.is_sidian == null || !clb.is_sidian))) {//合规宝或驿站管家保证金合作商才需要提示
            return false;
        }
        if (clb.is_sidian != null && clb.is_sidian) {

            // The negated test is true when status is 1, or when status is 2 without
            // can_application_bill. Example: status 2 with can_application_bill false gives !(true
            // && (false || false)) = true, so the tax tip shows. Status 3 gives !(true && true) =
            // false, and the checks continue.
            if (!((clb.status != 1) && (clb.status != 2 || clb.can_application_bill))) {
                new AlertTipsDialog(_mActivity, false).setContent("您的合作商户未完成税务登记，无法申请服务费，请先完成认证")
                        .setConfirm("我知道了", R.color.baseBrand1, null).show();

                return true;
            } else if (clb.status == 6) {//注销中
                new AlertTipsDialog(_mActivity, false).setContent("您的商户认证正在注销中，无法进行操作")
                        .setConfirm("我知道了", R.color.baseBrand1, null).show();
                return true;
            } else {
                // Due-soon is tested first. Its dismiss button still continues the action through
                // handleDetail, while the overdue tip's cancel does nothing. Both renew buttons
                // parse user_id with Integer.parseInt, so it must hold a valid int.
                if (SystemUtil.dueSoon(clb.end_time, clb.sys_time, clb.renew_day)) {//是否将逾期
                    new AlertTipsDialog(_mActivity, false).setContent("您在合作商户服务期限即将到期，\n请注意续费")
                            .setCancel("我知道了", () -> {
                                handleDetail(type);
                            })
                            .setConfirm("立即续费", R.color.baseBrand1, () -> {
                                EventLogUtil.INSTANCE.postMerchantsAccountId("click", "clickRenewalsBtnPop", null, null);
                                startActivity(MerchantsDetailActivity.getIntent(_mActivity, Integer.parseInt(clb.user_id)));
                            }).show();
                    return true;
                } else if (SystemUtil.overdue(clb.end_time, clb.sys_time, clb.expire_day)) {//是否逾期
                    new AlertTipsDialog(_mActivity, false).setContent("您的合作商户已逾期，请立即续费，\n否则后续将自动进入注销流程")
                            .setCancel("取消", () -> {
                            })
                            .setConfirm("立即续费", R.color.baseBrand1, () -> {
                                EventLogUtil.INSTANCE.postMerchantsAccountId("click", "clickRenewalsBtnPop", null, null);
                                startActivity(MerchantsDetailActivity.getIntent(_mActivity, Integer.parseInt(clb.user_id)));
                            }).show();
                    return true;
                } else if (clb.registerStatus != 8) {
                    new AlertTipsDialog(_mActivity, false).setContent("您的合作商户未完成税务登记，无法申请服务费，请先完成认证")
                            .setConfirm("我知道了", R.color.baseBrand1, null).show();
                    return true;
                }
                return false;
            }
        }

        // This path handles auth_way 4 companies that are not is_sidian. A status above 5 blocks;
        // then an expired flag offers the compliance result page.
        if (clb.status > 5) {//注销中
            new AlertTipsDialog(_mActivity, false).setContent("您的合规宝正在注销中，无法进行申请")
                    .setConfirm("我知道了", R.color.baseBrand1, null).show();
            return true;
        }
        if (clb.expire) {//合规宝已到期
            new AlertTipsDialog(_mActivity, false).setContent("您的合规宝已到期，请前往进行注销，重新申请商户认证后再操作")
                    .setCancel("取消", null)
                    .setConfirm("去合规宝", R.color.baseBrand1, () -> {
                        startActivity(ComplianceAuthResultActivity.getIntent(_mActivity));
                    }).show();
            return true;
        }

        return false;
    }

    /***
     * 提示关闭后继续对应的跳转
     * @param type 0.服务费账户 1.钱包 2.信用分
     */
    private void handleDetail(int type) {
        // Continues the action after the due-soon tip is dismissed. Type 0 reopens the fee account
        // at position 0 with clb. Types 1 and 2 go through the password prompt when it is enabled.
        switch (type) {
            case 0://服务费账户
                goToServiceChargeAccount(0, clb);
                break;
            case 1://钱包
                if (WrapperApplication.getMember().userBasicInfoResponseDTO.openLevelTwoPwd == 1) {
                    showPwdDialog();
                } else {
                    startActivity(AllowanceActivity.getIntent(_mActivity, 2, ravclBean));
                }
                break;
            case 2://信用分
                if (WrapperApplication.getMember().userBasicInfoResponseDTO.openLevelTwoPwd == 1) {
                    showPwdDialog();
                } else {
                    try {
                        UniAppUtil.goToCreditAllocation(_mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    /**
     * @param position 0：账户余额，1：冻结余额
     */
    private void onWithdrawDeposit(int position) {
        // With a partner company, needTip may stop the jump; without one the fee account opens
        // directly with clb as null.
        if (clb != null) {//合作商户
            if (!needTip(0)) { // 出提示返回true,true不进行跳转
                goToServiceChargeAccount(position, clb);
            }
        } else {
            goToServiceChargeAccount(position, clb);
        }
    }

    private void checkedRealAuth(int checkedId) {
        // A non-zero real-auth status sends the user to verification through RealAuthManage, with
        // a route code chosen by the tapped id. A zero status opens the target directly.
        if (WrapperApplication.getRealAuthStatue() != 0) {
            switch (checkedId) {
                case R.id.ivShopAuth://会员认证
                    RealAuthManage.realCheck(_mActivity, true, 11);
                    break;
                case R.id.ivShopAuthHgb://会员认证 合规宝
                case R.id.llStoreIconCredit://信用分
                    RealAuthManage.realCheck(_mActivity, true, 12);
                    break;
                case R.id.nivStoreIconCard://绑定银行卡
                    RealAuthManage.realCheck(_mActivity, true, 4, 1003);
                    break;
                default:
                    // Ids not listed, such as withdrawal and frozen amount, use route code 3 with
                    // request code 1003, which onActivityResult checks.
                    RealAuthManage.realCheck(_mActivity, true, 3, 1003);
                    break;
            }
        } else {
            switch (checkedId) {
                case R.id.ivShopAuth://会员认证
                    // The response decides between the licence guide and the qualification list.
                    presenter.postData(ApiConfig.getEnterpriseAuthList, EnterpriseQualificationVo.class);
                    break;
                case R.id.ivShopAuthHgb://会员认证 合规宝
                    startActivity(MerchantsListActivity.getIntent(_mActivity));
                    break;
                case R.id.nivStoreIconCard://绑定银行卡
                    startActivity(MyBankCardActivity.getIntent(_mActivity));
                    break;
                default:
                    // Ids not listed, including withdrawal, frozen amount and credit, request the
                    // real-auth and partner data. Clearing the flag makes checkInvoice treat that
                    // result as part of this tap.
                    onlyRefresh = false;
                    getEnterpriseCertification();
                    break;
            }
        }
    }

    private void handleIdentityAttestation(final RealAuthVo realAuthVo) {
        // Stores the shared real-auth state first, then resolves the partner company.
        RealAuthManage.handleRealAuth(realAuthVo);
        isSet = realAuthVo.set == 1;
        ravclBean = realAuthVo.company_list;
        if (isSet) {
            // When set is 1 the first company is taken, which expects a non-empty list.
            clb = realAuthVo.company_list.get(0);
        } else {
            clb = null;
            // Otherwise clb is cleared and a picker is rebuilt from the list. A null or empty list
            // leaves any earlier picker in place.
            if (realAuthVo.company_list != null && realAuthVo.company_list.size() != 0) {
                //合作商户列表
                mPartnershipDialog = new WrapperDialog(_mActivity) {
                    @Override
                    protected void setDialogParams(Dialog dialog) {
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        // Pinned to the bottom, full width, with a height scaled by AutoUtils, on
                        // a transparent window so the layout's own background shows.
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, AutoUtils.getPercentWidthSize(830));//设置宽高
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    @Override
                    public void help(ViewHelper helper) {
                        PartnershipSelectAdapter adapter = new PartnershipSelectAdapter();
                        helper.setOnClickListener(R.id.tv_dialog_ps_submit, view -> {
                            int complianceId = adapter.complianceId();
                            // -1 means nothing is picked. The chosen row becomes clb before the
                            // default is saved, so the resumed action uses it once the response
                            // arrives.
                            if (complianceId == -1) {
                                showToast("请选择合作的企业资质");
                                return;
                            }
                            clb = adapter.getItem(adapter.getIndex());
                            presenter.postData(ApiConfig.setDefaultCompliance, new RequestParams().put("id", complianceId).get(), BaseVo.class);
                        });
                        RecyclerView view = helper.getView(R.id.mRecyclerView);
                        view.setLayoutManager(new LinearLayoutManager(_mActivity));
                        adapter.setNewData(realAuthVo.company_list);
                        view.setAdapter(adapter);
                        // Row taps only move the adapter's selected index; saving happens on
                        // submit.
                        adapter.setOnItemClickListener((adapter1, view1, position) -> {
                            adapter.setIndex(position);
                        });
                    }

                    @Override
                    public int getLayoutRes() {
                        return R.layout.dialog_partnership_select;
                    }
                };
            }
        }
    }

    /*
     *
     * @param intent
     * @param needLevelTwoPwd 是否需要二级密码
     */
    private void showAuth(Intent intent, boolean needLevelTwoPwd) {
        // With needLevelTwoPwd set, the password prompt replaces the intent entirely.
        if (needLevelTwoPwd) {//二级密码
            showPwdDialog();
        } else {
            // An intent for the credit page, matched by class name built from the app package, is
            // swapped for the credit mini-app.
            if ((getActivity().getPackageName() + ".module.managerme.ui.credit.CreditActivity").equals(intent.getComponent().getClassName())) {
                try {
                    UniAppUtil.goToCreditAllocation(_mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any other intent needs shop real-auth status 0. Without a default partner, the
            // picker is shown first when it exists; a non-zero status goes to company auth
            // instead.
            if (WrapperApplication.getRealAuthShopStatue() == 0) {//已经实名
                if (!WrapperApplication.isDefPartnership()) {
                    if (mPartnershipDialog != null) {
                        mPartnershipDialog.show();
                        return;
                    }
                }
                startActivity(intent);
            } else {
                RealAuthManage.companyAuthCheck(_mActivity);
            }
        }
    }


    private void checkInvoice(RealAuthVo dataVo) {
        handleIdentityAttestation(dataVo);
        // A refresh only stores the partner state; the flag is consumed here so the next result
        // continues an action.
        if (onlyRefresh) {
            onlyRefresh = false;
            return;
        }
        // The withholding entry goes straight to its page through showAuth; every other tap first
        // checks whether repayment signing is required.
        if (checkId != R.id.ivShopWithHolding) {
            needSign();//查询是否需要签约
        }else {
            showAuth(CreditWithHoldingActivity.getIntent(_mActivity, clb), false);//预留
        }
    }

    private void showPwdDialog() {
        // Built on first use; later calls only clear the input before showing it again.
        if (inputDialog == null) {
            inputDialog = new AlertPwdInputDialog(_mActivity)
                    .setTitle("请输入密码")
                    .setPwdListener(new AlertPwdInputDialog.OnAlertEditListener() {
                        @Override
                        public void inputFinished(String inputPsd) {
                            // Sends the member's mobile number as focusPeopleUserId together with
                            // the entered password. The secondaryPasswordCheck branch continues
                            // from checkId, and the dialog closes as soon as the request is sent.
                            NewRequestParams realParams = new NewRequestParams(true);
                            realParams.put("focusPeopleUserId", WrapperApplication.getMember().userBasicInfoResponseDTO.mobile);
                            realParams.put("secondaryPassword", inputPsd);
                            presenter.postData("user-center/user/operate/secondaryPasswordCheck", ApiConfig.HOST_MERCHANTS_CERTIFICATION, realParams.get(), LevelTwoPwdVo.class);
                            inputDialog.dismiss();
                        }

                        @Override
                        public void onDifference(String oldPsd, String newPsd) {
                        }

                        @Override
                        public void onEqual(String inputPsd) {

                        }
                    });
        } else {
            inputDialog.cleanInput();
        }
        inputDialog.show();
        // Focus is requested and the soft input forced visible so the keyboard opens with the
        // prompt.
        inputDialog.et_pwd.requestFocus();
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 二级密码错误的提示信息
     */
    private void showPwdErrorDialog() {
        if (pwdErrorDialog == null) {
            // Built once. Retry reopens the password prompt with cleared input; forgot-password
            // opens the reset page for the member's mobile.
            pwdErrorDialog = new AlertTipsDialog(_mActivity)
                    .setContent("二级密码错误，请重试")
                    .setCancel("忘记密码", R.color.textMain, () -> {
                        startActivity(SetLevelTwoPwdActivity.getIntent(_mActivity, WrapperApplication.getMember().userBasicInfoResponseDTO.mobile, true));
                    })
                    .setConfirm("重试", R.color.baseBrand1, () -> {
                        showPwdDialog();
                    });
        }
        pwdErrorDialog.show();
    }

    private void serviceAgreement() {
        // The SVIP text is requested only when it is not cached. If it arrives while the dialog is
        // showing, the response branch loads it into the web view.
        if (serviceAgreementVo == null) {
            getArticle();
        }
        if (vipAgreementDialog == null) {
            vipAgreementDialog = new WrapperDialog(_mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    // Not cancelable, so it closes only through its cancel or apply buttons.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(AutoUtils.getPercentWidthSize(580), AutoUtils.getPercentWidthSize(1080));//设置宽高
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(ViewHelper helper) {
                    // Kept in fields so that response branches and tab clicks can load text into
                    // them later.
                    webView = helper.getView(R.id.mWebView);
                    webView.getSettings().setTextZoom(100);
                    mIndicator = helper.getView(R.id.mIndicator);
                    initIndicator(dialog.getContext());
                    TextView textView = helper.getView(R.id.tv_agreement);
                    String content = "我已阅读并同意《SVIP服务协议》和《推广服务费协议》";
                    textView.setText(CommonTools.setColorful(content, Color.parseColor("#c7c7c7"), Color.parseColor("#333333"), 7));
                    View view = helper.getView(R.id.iv_me_vip_agreement_check);
                    // The checkbox state is the view's selected flag. Cancel clears it, and apply
                    // sends the sign request only while it is set.
                    view.setOnClickListener(view1 -> {
                        view.setSelected(!view.isSelected());
                    });
                    helper.setOnClickListener(R.id.tv_me_vip_agreement_cancel, view1 -> {
                        dismiss();
                        view.setSelected(false);
                    });
                    helper.setOnClickListener(R.id.tv_me_vip_agreement_apply, view1 -> {
                        if (view.isSelected()) {
                            presenter.postData("user-center/user/operate/sign", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), BaseVo.class);
                        } else {
                            showToast("请阅读并同意《SVIP服务协议》和《推广服务费协议》");
                        }

                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_me_vip_agreement;
                }
            };
        }
        // Loads the cached SVIP text when both the web view and the text exist, as on a reopen. On
        // a first open the text arrives through the response branch.
        if (webView != null && serviceAgreementVo != null) {
            webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(serviceAgreementVo.description), "text/html", "charset=UTF-8", null);
        }
        vipAgreementDialog.show();
    }


    /***
     * 保证金使用协议
     */
    private void showExchangeProtocol(String content) {
        // Built on the first call, capturing that call's content. Later calls show the same dialog
        // and text and do not use their own argument.
        if (exchangeProtocolDialog == null) {
            exchangeProtocolDialog = new WrapperDialog(_mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = DensityUtil.dp2px(490);
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(params);
                    // Outside touches do not close it; its two buttons do.
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setText(R.id.tvDcpTitle, "团购保证金使用协议");
                    helper.setText(R.id.tvDcpDismiss, "同意本条款，下次不再提示");
                    helper.setVisible(R.id.tvDcpNextTime, true);
                    MyWebView webView = helper.getView(R.id.wvDcpProtocol);
                    // Loaded with a null base URL as raw HTML, without the wrapper the SVIP dialog
                    // applies.
                    webView.loadDataWithBaseURL(null, content, "text/html", "charset=UTF-8", null);
                    helper.setOnClickListener(R.id.tvDcpDismiss, view -> {
                        // Agree sends the signing request without a loading dialog and closes; the
                        // response branch opens the deposit page.
                        if (exchangeProtocolDialog != null && exchangeProtocolDialog.isShowing()) {
                            //签约
                            presenter.setNeedDialog(false);//不显示加载弹窗
                            presenter.postData("api/v1/deposit/signingContract", ApiConfig.HOST_PAYAPP, new NewRequestParams(true).put("data", "{}").get(), SecurityDepositVo.class);
                            dismiss();
                        }
                    });
                    helper.setOnClickListener(R.id.tvDcpNextTime, view -> {
                        if (exchangeProtocolDialog != null && exchangeProtocolDialog.isShowing()) {
                            // Closing without signing keeps the red dot, so the next deposit tap
                            // shows this dialog again.
                            dismiss();
                        }
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_common_protocol;
                }
            };

        }
        exchangeProtocolDialog.show();
    }

    private void initIndicator(final Context context) {
        // Two tabs share one web view. Tapping a tab swaps the web view text and moves the
        // indicator through the container helper.
        FragmentContainerHelper mFragmentContainerHelper2 = new FragmentContainerHelper(mIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Titles are created lazily on the first count and kept until signing clears them.
                if (titles == null) {
                    titles = new String[]{"SVIP服务协议", "推广服务费协议"};
                }
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                MyClipPagerTitleView mClipPagerTitleView = new MyClipPagerTitleView(context);
                mClipPagerTitleView.setText(titles[i]);
                mClipPagerTitleView.setSize(15, 15);
                mClipPagerTitleView.setPadding(0, 0, 0, 0);
                mClipPagerTitleView.setNormalColor(ContextCompat.getColor(_mActivity, R.color.textMajor));
                mClipPagerTitleView.setSelectedColor(ContextCompat.getColor(_mActivity, R.color.textMain));
                mClipPagerTitleView.setOnClickListener(view -> {
                    if (webView != null) {
                        // Tab 0 shows the cached SVIP text. The else branch covers tab 1, and also
                        // tab 0 before the SVIP text has arrived: it loads the promotion text, or
                        // requests it when not cached.
                        if (i == 0 && serviceAgreementVo != null) {
                            webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(serviceAgreementVo.description), "text/html", "charset=UTF-8", null);
                        } else {
                            if (spreadAgreementData == null) {
                                getArticleFee();
                            } else {
                                webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(spreadAgreementData.description), "text/html", "charset=UTF-8", null);
                            }
                        }
                    }

                    mFragmentContainerHelper2.handlePageSelected(i);
                });
                return mClipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(_mActivity, R.color.bgTheme));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // The first tab starts selected.
        commonNavigator.onPageSelected(0);
    }

    /***
     * 服务费账户
     * @param location 0.余额
     * @param companyListBean 合作商户
     */
    private void goToServiceChargeAccount(int location, RealAuthVo.CompanyListBean companyListBean) {
        try {
            // A missing partner company is passed as an empty JSON object; launch failures are
            // only printed.
            String companyJson = "{}";
            if (companyListBean != null) {
                companyJson = JSON.toJSONString(companyListBean);
            }
            UniAppUtil.goToServiceChargeAccount(_mActivity, location, companyJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setServiceChargeAccount() {
        if (queryAccountVo != null) {
            // A selected eye shows the fee formatted by DoubleUtil; otherwise four asterisks are
            // shown.
            mBinding.tvFnvEffectiveAmount.setText(mBinding.ivEyes.isSelected() ? DoubleUtil.decimalToString(queryAccountVo.fee) : "****");
        } else {
            // With no account yet, a fee query is sent and its response branch calls back here.
            presenter.postData("creditaccount/serviceCharge/queryAccount", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), ServiceChargeQueryAccountVo.class);
        }
    }

    /**
     * banner 的点击事件
     */
    private void setBanner(List<Integer> imageList) {
        //图片资源
        mBinding.mBanner.setAdapter(new CommonBannerAdapter(imageList) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                ((BannerImageHolder) holder).imageView.setImageResource((Integer) data);
            }
        }).setIndicator(new RectangleIndicator(_mActivity))//小圆点
                .setIndicatorHeight(BannerUtils.dp2px(6.0f))
                .setIndicatorWidth(BannerUtils.dp2px(6.0f), BannerUtils.dp2px(6.0f))
                .setIndicatorNormalColorRes(R.color.colorBg)
                .setIndicatorSelectedColorRes(R.color.baseBrand1)
                .setIndicatorSpace(BannerUtils.dp2px(4.0f))
                .setIndicatorRadius(BannerUtils.dp2px(6.0f));
        mBinding.mBanner.setOnBannerListener((data, position) -> {
            // Blocked users get a toast only. Other users go through the limitation check with the
            // banner's pseudo id in checkId.
            if (isBlockedUser) {
                showToast("数据维护中");
                return;
            }
            checkId = position == 1 ? SVIP_ACTIVITY_ONE : SVIP_ACTIVITY_ZERO;
            isExistLimitation();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ArrearsAmountEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventBean bean) {
        // Only type 1003 events reload the page.
        if (bean.getType() == 1003) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InfoChanged infoChanged) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginChanged loginChanged) {
        if (!loginChanged.login) {
            // On logout, an empty account redraws the amount, the partner and deposit dialogs are
            // dropped so they are rebuilt for the next user, and the deposit and benefits entries
            // are hidden.
            queryAccountVo = new ServiceChargeQueryAccountVo();
            setServiceChargeAccount();
            isSet = false;
            mPartnershipDialog = null;
            exchangeProtocolDialog = null;
            mBinding.nivFnmfSecurityDeposit.setVisibility(View.GONE);
            mBinding.nivFnmfActiveIndex.setVisibility(View.GONE);
        } else {
            // On login, the page reloads only for shopkeepers.
            if (loginChanged.login && WrapperApplication.getIsShopkeeper()) {
                getData();
            }
        }
    }

    public class OnClickHandler {
        public void onViewClicked(View view) {

            // A logged-out tap only starts login.
            if (!WrapperApplication.isLogin()) {
                presenter.login();
                return;
            }

            //协议
            if (WrapperApplication.getMember().userBasicInfoResponseDTO.isSign != 1) {
                serviceAgreement();
                return;
            }


            // The loading dialog is on for requests sent from the branches below and turned off
            // after the switch.
            presenter.setNeedDialog(true);
            // Stored before any request so that asynchronous responses know which entry started
            // them.
            checkId = view.getId();

            switch (view.getId()) {

                case R.id.ivEyes://隐藏余额
                    if (isBlockedUser) {
                        showToast("数据维护中");
                        mBinding.ivEyes.setSelected(false);
                        mBinding.ivEyes.setImageResource(R.mipmap.svip_close_eyes);
                        mBinding.tvFnvEffectiveAmount.setText("****");
                        return;
                    } else {
                        // Flips the selection, swaps the icon and redraws the amount to match.
                        mBinding.ivEyes.setSelected(!mBinding.ivEyes.isSelected());
                        mBinding.ivEyes.setImageResource(mBinding.ivEyes.isSelected() ? R.mipmap.svip_open_eyes : R.mipmap.svip_close_eyes);
                        setServiceChargeAccount();
                    }
                    break;
                case R.id.ivFmnStoreCode:
                    startActivity(GeneralizeActivity.getIntent(_mActivity));
                    break;
                case R.id.ivGoWithdrawal://去提现
                    if (isBlockedUser) {
                        showToast("数据维护中");
                        return;
                    } else {
                        isExistLimitation();
                    }
                    break;
                case R.id.llFnvFrozenAmount://冻结金额
                    if (isBlockedUser) {
                        showToast("数据维护中");
                        return;
                    }
                    isExistLimitation();
                    break;
                case R.id.llStoreIconCredit://信用分
                    // Credit skips the blacklist check and goes straight to the limitation check.
                    isExistLimitation();
                    break;
                case R.id.llStoreBill://账单
                    if (isBlockedUser) {
                        showToast("数据维护中");
                        return;
                    }
                    isExistLimitation();
                    break;
                case R.id.llStoreOrder://订单
                    if (isBlockedUser) {
                        showToast("数据维护中");
                        return;
                    }
                    startActivity(RefactorSellOrderActivity.getIntent(_mActivity));
                    break;
                case R.id.nivFnmfActiveIndex://权益模块
                    try {
                        UniAppUtil.goToActiveIndex(_mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.nivFnmfAgreementManagement://协议管理
                    toProtocolList();
                    break;
                case R.id.nivFnmfIncentivePolicy://激励政策
                    try {
                        UniAppUtil.goToIncentivePolicy(_mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.nivFnmfSecurityDepositApply://保证金申请
                    try {
                        UniAppUtil.goToSecurityDepositApply(_mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.nivFnmfSecurityDeposit://保证金
                    EventLogUtil.INSTANCE.postIntegralAccount("click", "clickDepositBtn", null, null);
                    //查询是否签约
                    if (MainActivity.isShowSecurityDepositDot) {//有小红点，先展示协议
                        if (exchangeProtocolDialog == null) {
                            presenter.getAgreementByCode(AppConfig.MARGIN_EXPLAIN);
                        } else {
                            exchangeProtocolDialog.show();
                        }
                    } else {//签约后跳转保证金

                        startActivity(SecurityDepositActivity.getIntent(_mActivity));
                    }
                    break;


                case R.id.nivStoreIconDownload://资料下载
                    startActivity(new Intent(_mActivity, DataDownloadActivity.class));
                    break;
                case R.id.nivStoreIconMaterial://素材
                    try {
                        UniAppUtil.goToMaterialService(_mActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.nivStoreIconFans://粉丝
                    startActivity(MeStoreFansActivity.getIntent(_mActivity));
                    break;
                default:
                    // Any other id, such as the membership-auth entries or the bank card, goes
                    // through checkedRealAuth.
                    checkedRealAuth(view.getId());
                    break;
            }
            presenter.setNeedDialog(false);
        }
    }
}
