/*
 * Shows the benefits attached to one package order, given by the "id" extra, and lets the user
 * claim each one still pending. onResume asks for the rank list, and showContentView routes each
 * response by URL to setData, team-info handling, agreement loading, post-sign cleanup, company
 * selection or the H5 signing page. setData sets each row's visibility and pending or done state
 * through the set* methods, which also set the isNoSign* flags. onViewClicked reads those flags to
 * choose between a claim flow (needRealAuth, or the camera-gated brand flow) and the destination
 * for a claimed benefit. Dialogs, their views and fetched agreement articles live in fields that
 * later responses and clicks reuse, and signing clears them.
 */
package com.valrabex.qinlin.user.module.ptpackage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.databinding.PtPackageActivityRightsInterestsBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.home.view.ServiceProviderInfoForGoodsActivity;
import com.valrabex.qinlin.user.module.managerme.adapter.PartnershipSelectAdapter;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo;
import com.valrabex.qinlin.user.module.me.bean.VipServiceAgreementVo;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.ApplyInReviewActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.GroupApplyPaySucActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplyActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplyFrozenActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplyInfoStatusActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplySucActivity;
import com.valrabex.qinlin.user.module.ptpackage.vo.PtPackageRightsInterestsVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.MyClipPagerTitleView;
import com.valrabex.qinlin.user.widget.MyWebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.utils.StatusBarUtils;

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
 * @description 权益
 */
@BindEventBus
@WelcomeIndent
public class PtPackageRightsInterestsActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Bound in initView to the first child of the wrapper's container view; every row and button
     * below is reached through it.
     */
    private PtPackageActivityRightsInterestsBinding mBinding;

    /**
     * Same as the three-argument overload with isPaySuc false, so the back button only closes this
     * screen.
     */
    public static Intent getIntent(Context context, String id) {
        return getIntent(context, id, false);
    }

    /**
     * When isPaySuc is true, the back button also opens the order details for this id before
     * finishing.
     */
    public static Intent getIntent(Context context, String id, boolean isPaySuc) {
        return new Intent(context, PtPackageRightsInterestsActivity.class)
                .putExtra("id", id)
                .putExtra("isPaySuc", isPaySuc);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.pt_package_activity_rights_interests;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    /**
     * Order id from the extras, sent in every rank request and used in the signing URLs.
     */
    private String id;
    private boolean isPaySuc;
    /**
     * Each isNoSign* flag is true while its row is unclaimed; only the matching set* method writes
     * it, and onViewClicked branches on it.
     */
    private boolean isNoSignSvip;
    private boolean isNoSignServiceProvider;
    private boolean isNoSignBrandPartners;
    private boolean isNoSignPtTeam;
    /**
     * True when the real-name check returned set == 1; the first company in the list is then used
     * directly instead of asking the user.
     */
    private boolean isSet;

    /**
     * Launches the leader application; an OK result switches the team-leader row to its applied
     * state without reloading the list.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setDarkMode(this);
        // Binds to the existing inflated view rather than inflating again, so mBinding and the
        // wrapper share one view tree.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        id = intent.getStringExtra("id");
        isPaySuc = intent.getBooleanExtra("isPaySuc", false);
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is set up here rather than on click.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK)
                setTeamLeader(false);
        });
    }

    /**
     * Left empty; the rank list is fetched in onResume so it also refreshes on return from the
     * screens this one opens.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isNoSignServiceProvider starts false, so the first resume always loads. Once a list
        // marks the service-provider row pending, later resumes skip the reload until an
        // OrdersChanged event clears the flag.
        if (!isNoSignServiceProvider)
            getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/operate/customer/operateActivity/getPTPackageRankList")) {
            setData((PtPackageRightsInterestsVo) dataVo);
        } else if (url.contains("api/user/customer/pintuan/team/info")) {
            handleTeamInfo((LeaderApplyInfoVo) dataVo);
        } else if (url.contains(ApiConfig.getArticle)) {
            // Both agreement articles come from the same endpoint, so the subject tells them
            // apart: an SVIP subject is cached as serviceAgreementVo, anything else as the fee
            // agreement.
            VipServiceAgreementVo data = (VipServiceAgreementVo) dataVo;
            if (data.subject.contains("SVIP服务协议")) {
                serviceAgreementVo = data;
                // The article is only pushed into the web view while the agreement dialog is open;
                // otherwise it stays cached until a tab click or serviceAgreement loads it.
                if (vipAgreementDialog.isShowing() && webView != null) {
                    webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(serviceAgreementVo.description), "text/html", "charset=UTF-8", null);
                }
            } else {
                spreadAgreementData = data;
                if (vipAgreementDialog.isShowing() && webView != null) {
                    webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(spreadAgreementData.description), "text/html", "charset=UTF-8", null);
                }
            }
        } else if (url.contains("user-center/user/operate/sign")) {
            // After signing, the dialog, its web view, indicator, tab titles and both cached
            // articles are dropped, so the next serviceAgreement builds a fresh dialog and fetches
            // again.
            if (vipAgreementDialog != null) {
                vipAgreementDialog.dismiss();
                vipAgreementDialog = null;
                serviceAgreementVo = null;
                spreadAgreementData = null;
                mIndicator = null;
                webView = null;
                titles = null;
            }
            // Tells other screens that user info changed, then marks the SVIP row signed locally
            // without waiting for a reload.
            EventBus.getDefault().post(new InfoChanged());
            setSvipStyle(false);
        } else if (url.contains("api/common/checkShopkeeperRealAuthV3")) {
            handleIdentityAttestation((RealAuthVo) dataVo);
        } else if (url.contains(ApiConfig.setDefaultCompliance)) {
            // The chosen company is now the default compliance, so the selection dialog is closed
            // and discarded, and the claim goes on with clb as the contracting company.
            WrapperApplication.setDefPartnership(true);
            mPartnershipDialog.dismiss();
            mPartnershipDialog = null;
            try {
                receivePTPackageRank(clb.id, "Company");
            } catch (Exception e) {
                e.printStackTrace();
                showToast("企业信息错误，请重试");
            }
        } else if (url.contains("api/operate/customer/operateActivity/receivePTPackageRank")) {
            // A successful claim opens the H5 signing page. For id "88" and company 45 the URL
            // ends "orderId=88&companyId=45"; with no company (a personal contract) companyId is
            // 0.
            String signingUrlFormat = ApiConfig.HOST_H5 + "pagesOrder/views/order/serviceProviderSigning?orderId=%s&companyId=%s";
            String signingUrl = String.format(signingUrlFormat, id, clb != null ? clb.id : 0);
            startActivity(B2BActivity.getIntent(mActivity, signingUrl));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (TextUtils.isEmpty(responseInfo.url)) return;
        if (responseInfo.url.contains("user-center/user/operate/sign")) {
            getData();
        }
    }

    private void getData() {
        // The body is a JSON string with a single orderId key, for example {"orderId":"88"}, sent
        // as the "data" parameter.
        Map<String, String> map = new ArrayMap<>(1);
        map.put("orderId", id);
        presenter.postData("api/operate/customer/operateActivity/getPTPackageRankList", ApiConfig.HOST_GROUP_APPLY
                , new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), PtPackageRightsInterestsVo.class);
    }

    private void getArticle() {
        // Fetches the SVIP agreement; showContentView caches it as serviceAgreementVo.
        presenter.getData(ApiConfig.getArticle, new RequestParams().put("code", "regist_vip_agreement").get(), VipServiceAgreementVo.class);
    }

    private void getArticleFee() {
        // Fetches the promotion-fee agreement with the presenter's loading dialog on; the response
        // lands in spreadAgreementData.
        presenter.setNeedDialog(true);
        presenter.getData(ApiConfig.getArticle, new RequestParams().put("code", "promotion_service_fee").get(), VipServiceAgreementVo.class);
    }

    private void getShopkeeper() {
        // The response goes to handleIdentityAttestation, which decides how the brand-provider
        // claim goes on.
        presenter.getData("api/common/checkShopkeeperRealAuthV3", RealAuthVo.class);
    }

    /**
     * Claims the brand-provider rank. company -1 leaves companyId out, so (-1, "Person") sends
     * {"orderId":id,"rank":"BRAND_PROVIDER","signType":"Person"}. A real company id is added along
     * with "Company".
     */
    private void receivePTPackageRank(int company, String person) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderId", id);
        map.put("rank", "BRAND_PROVIDER");
        if (company != -1) {
            map.put("companyId", company);
        }
        map.put("signType", person);
        presenter.postData("api/operate/customer/operateActivity/receivePTPackageRank", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), BaseVo.class);
    }

    private void setData(PtPackageRightsInterestsVo data) {
        // The scroll view is revealed only here, so the page stays blank until the first rank list
        // arrives.
        mBinding.mScrollView.setVisibility(View.VISIBLE);
        ImageManager.load(mActivity, mBinding.ivPpariGoodsImg, data.productInfo.imageUrl);
        List<PtPackageRightsInterestsVo.RankListBean> rankList = data.rankList;
        // Each known rank drives one row: hidden "NO" shows the row, receive "NO" means unclaimed
        // and gives the pending style. Unknown ranks are ignored, the coupon row has no claim
        // state, and ranks missing from the list leave their row as it was.
        for (PtPackageRightsInterestsVo.RankListBean bean : rankList) {
            if (TextUtils.equals(bean.rank, "SVIP")) {
                mBinding.llPpariSvip.setVisibility(TextUtils.equals(bean.hidden, "NO") ? View.VISIBLE : View.GONE);
                setSvipStyle(TextUtils.equals(bean.receive, "NO"));
                mBinding.tvPpariSvipTxt.setText(bean.rankText);
            } else if (TextUtils.equals(bean.rank, "CATEGORY_PROVIDER")) {
                mBinding.llPpariServiceProvider.setVisibility(TextUtils.equals(bean.hidden, "NO") ? View.VISIBLE : View.GONE);
                setServiceProvider(TextUtils.equals(bean.receive, "NO"));
                mBinding.tvPpariServiceProviderTxt.setText(bean.rankText);
            } else if (TextUtils.equals(bean.rank, "BRAND_PROVIDER")) {
                mBinding.llPpariBrandPartners.setVisibility(TextUtils.equals(bean.hidden, "NO") ? View.VISIBLE : View.GONE);
                setBrandPartners(TextUtils.equals(bean.receive, "NO"));
                mBinding.tvPpariBrandPartnersTxt.setText(bean.rankText);
            } else if (TextUtils.equals(bean.rank, "PT_TEAM")) {
                mBinding.llPpariTeamLeader.setVisibility(TextUtils.equals(bean.hidden, "NO") ? View.VISIBLE : View.GONE);
                setTeamLeader(TextUtils.equals(bean.receive, "NO"));
                mBinding.tvPpariTeamLeaderTxt.setText(bean.rankText);
            } else if (TextUtils.equals(bean.rank, "FIRST_COUPON_SPREE")) {
                mBinding.llPpariCoupon.setVisibility(TextUtils.equals(bean.hidden, "NO") ? View.VISIBLE : View.GONE);
                mBinding.tvPpariCouponTxt.setText(bean.rankText);
            }
        }
    }

    /**
     * 实名认证结果
     */
    private List<RealAuthVo.CompanyListBean> ravclBean;
    /**
     * Company the brand-provider claim is signed for; set from the first company, from the dialog
     * selection, or null when the user must still choose.
     */
    private RealAuthVo.CompanyListBean clb;

    /**
     * Branches on the real-name result: a preset company claims at once, no companies asks for
     * contract type (enterprise or personal), and otherwise the user picks a company in a bottom
     * sheet.
     */
    private void handleIdentityAttestation(final RealAuthVo realAuthVo) {
        RealAuthManage.handleRealAuth(realAuthVo);
        isSet = (realAuthVo.set == 1);
        ravclBean = realAuthVo.company_list;
        if (!isSet) {//set != 1
            // Cleared so a later compliance or claim response cannot reuse the company from an
            // earlier attempt.
            clb = null;
            if (realAuthVo.company_list == null || realAuthVo.company_list.size() == 0) {
                showContractTypeDialog();
                return;
            }
            // With three or more companies the sheet is capped at 494dp and the list scrolls;
            // fewer companies let it wrap its content.
            int dialogHeight = realAuthVo.company_list.size() >= 3 ? SizeUtils.dp2px(494) : ViewGroup.LayoutParams.WRAP_CONTENT;
            mPartnershipDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(ViewHelper helper) {
                    PartnershipSelectAdapter adapter = new PartnershipSelectAdapter();
                    // complianceId returns -1 while nothing is selected, so submit only warns.
                    // Otherwise the chosen item is kept in clb before setDefaultCompliance is
                    // posted, because that response reads clb to claim.
                    helper.setOnClickListener(R.id.tv_dialog_ps_submit, v -> {
                        int id = adapter.complianceId();
                        if (id == -1) {
                            showToast("请选择合作的企业资质");
                            return;
                        }
                        clb = adapter.getItem(adapter.getIndex());
                        presenter.postData(ApiConfig.setDefaultCompliance, new RequestParams().put("id", id).get(), BaseVo.class);
                    });
                    RecyclerView view = helper.getView(R.id.mRecyclerView);
                    view.setLayoutManager(new LinearLayoutManager(mActivity));
                    adapter.setNewData(realAuthVo.company_list);
                    view.setAdapter(adapter);
                    // Tapping the already-selected row does nothing; any other row moves the
                    // selection.
                    adapter.setOnItemClickListener((adapter1, view1, position) -> {
                        if (position == adapter.getIndex())
                            return;
                        adapter.setIndex(position);
                    });
                    view.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Adds a 12dp gap below each company item.
                            outRect.bottom = SizeUtils.dp2px(12);
                        }
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_partnership_select;
                }
            };
            mPartnershipDialog.show();
        } else {
            // A preset compliance skips the selection sheet and signs with the first listed
            // company.
            clb = realAuthVo.company_list.get(0);
            try {
                receivePTPackageRank(clb.id, "Company");
            } catch (Exception e) {
                e.printStackTrace();
                showToast("企业信息错误，请重试");
            }
        }
    }

    /**
     * 选择合作企业资质dialog
     */
    private WrapperDialog mPartnershipDialog;

    private WrapperDialog contractTypeDialog;

    /**
     * Built once and reused. It cannot be cancelled by back or an outside touch, so the user must
     * close it or pick enterprise (opens qualification entry) or personal (claims with no
     * company).
     */
    private void showContractTypeDialog() {
        if (contractTypeDialog == null) {
            contractTypeDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.ivSpdctClose, v -> {
                        dismiss();
                    });
                    helper.setOnClickListener(R.id.clSpdctEnterprise, v -> {
                        startActivity(EnterpriseQualificationActivity.getIntent(mActivity));
                        dismiss();
                    });
                    helper.setOnClickListener(R.id.clSpdctPersonal, v -> {
                        receivePTPackageRank(-1, "Person");
                        dismiss();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.service_provider_dialog_contract_type;
                }
            };
        }
        contractTypeDialog.show();
    }

    /**
     * Pending style uses the filled gradient button and white arrow; done style drops the
     * background and uses the brown arrow. The other set* methods follow the same pattern.
     */
    private void setSvipStyle(boolean isNoSign) {
        isNoSignSvip = isNoSign;
        mBinding.tvPpariSvip.setText(isNoSign ? "去签约" : "已签约");
        mBinding.tvPpariSvip.setTextColor(UIUtils.getColor(isNoSign ? R.color.colorFore : R.color.ptPackageRightsInterestsMajor));
        mBinding.tvPpariSvip.setBackgroundResource(isNoSign ? R.drawable.pt_package_shape_gradient_rights_interests_btn : 0);
        mBinding.tvPpariSvip.setCompoundDrawablesWithIntrinsicBounds(0, 0, isNoSign ? R.mipmap.pt_package_icon_arrow_right_while : R.mipmap.pt_package_icon_arrow_right_brown, 0);
    }

    private void setServiceProvider(boolean isNoSign) {
        isNoSignServiceProvider = isNoSign;
        mBinding.tvPpariServiceProvider.setText(isNoSign ? "去领取" : "已领取");
        mBinding.tvPpariServiceProvider.setTextColor(UIUtils.getColor(isNoSign ? R.color.colorFore : R.color.ptPackageRightsInterestsMajor));
        mBinding.tvPpariServiceProvider.setBackgroundResource(isNoSign ? R.drawable.pt_package_shape_gradient_rights_interests_btn : 0);
        mBinding.tvPpariServiceProvider.setCompoundDrawablesWithIntrinsicBounds(0, 0, isNoSign ? R.mipmap.pt_package_icon_arrow_right_while : R.mipmap.pt_package_icon_arrow_right_brown, 0);
    }

    private void setBrandPartners(boolean isNoSign) {
        isNoSignBrandPartners = isNoSign;
        mBinding.tvPpariBrandPartners.setText(isNoSign ? "去领取" : "已领取");
        mBinding.tvPpariBrandPartners.setTextColor(UIUtils.getColor(isNoSign ? R.color.colorFore : R.color.ptPackageRightsInterestsMajor));
        mBinding.tvPpariBrandPartners.setBackgroundResource(isNoSign ? R.drawable.pt_package_shape_gradient_rights_interests_btn : 0);
        mBinding.tvPpariBrandPartners.setCompoundDrawablesWithIntrinsicBounds(0, 0, isNoSign ? R.mipmap.pt_package_icon_arrow_right_while : R.mipmap.pt_package_icon_arrow_right_brown, 0);
    }

    /**
     * Unlike the other rows, the applied state shows no arrow at all.
     */
    private void setTeamLeader(boolean isNoSign) {
        isNoSignPtTeam = isNoSign;
        mBinding.tvPpariTeamLeader.setText(isNoSign ? "去申请" : "已申请");
        mBinding.tvPpariTeamLeader.setTextColor(UIUtils.getColor(isNoSign ? R.color.colorFore : R.color.ptPackageRightsInterestsMajor));
        mBinding.tvPpariTeamLeader.setBackgroundResource(isNoSign ? R.drawable.pt_package_shape_gradient_rights_interests_btn : 0);
        mBinding.tvPpariTeamLeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, isNoSign ? R.mipmap.pt_package_icon_arrow_right_while : 0, 0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPpariBack:
                // Arriving straight from payment, going back first opens the order details,
                // passing the id as JSON such as {"id":88}.
                if (isPaySuc) {
                    startActivity(RefactorOrderDetailsActivity.getIntent(mActivity, String.format("{\"id\":%s}", id)));
                }
                onBackPressedSupport();
                break;
            case R.id.tvPpariSvip:
                // A pending SVIP row starts the sign flow; a signed one opens the main screen and
                // posts ToggleChanged(2) for the main screen to handle.
                if (isNoSignSvip)
                    needRealAuth(view);
                else {
                    startActivity(MainActivity.getIntent(mActivity));
                    EventBus.getDefault().post(new ToggleChanged(2));
                }
                break;
            case R.id.tvPpariServiceProvider:
                if (isNoSignServiceProvider)
                    needRealAuth(view);
                else {
                    // A claimed service-provider benefit opens the H5 order list at its first tab.
                    String orderListUrl = ApiConfig.HOST_B + "/pagesOrder/order/orderList?index=0";
                    startActivity(B2BActivity.getIntent(mActivity, orderListUrl));
                }
                break;
            case R.id.tvPpariBrandPartners:
                // Camera permission is requested before any brand-partner step; denial only shows
                // a toast.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, granted -> {
                    if(granted){
                        if (isNoSignBrandPartners){
                            // If a selection sheet from an earlier attempt exists and is hidden,
                            // it is shown again. Otherwise the full flow runs from the real-name
                            // check.
                            if (mPartnershipDialog == null || mPartnershipDialog.isShowing()) {
                                needRealAuth(view);
                                return;
                            }
                            mPartnershipDialog.show();
                        }else{
                            // An already-claimed brand benefit reopens the signing page without a
                            // company id.
                            String signingUrlFormat = ApiConfig.HOST_H5 + "pagesOrder/views/order/serviceProviderSigning?orderId=%s";
                            String signingUrl = String.format(signingUrlFormat, id);
                            startActivity(B2BActivity.getIntent(mActivity, signingUrl));
                        }
                    }else{
                        showToast("为了更好进行签约，请先允许授权后再操作");
                    }
                });

                break;
            case R.id.tvPpariTeamLeader:
                // The team-leader button only shows a notice and does not start the application
                // flow.
                showToast("社区自提点申请流程升级中，请咨询在线客服了解详情。");
                break;
            case R.id.tvPpariCoupon:
                startActivity(CouponActivity.getIntent(mActivity, 0));
                break;
            case R.id.tvPpariGoodsPackage:
                startActivity(RefactorOrderDetailsActivity.getIntent(mActivity, String.format("{\"id\":%s}", id)));
                break;
            case R.id.tvPpariConsulting:
                startActivity(PtPackageConsultingActivity.getIntent(mActivity));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 21) {
                startActivity(ServiceProviderInfoForGoodsActivity.getIntent(mActivity, id));
            } else if (requestCode == 23) {
                getShopkeeper();
            }
        }
    }

    /**
     * A real-name status other than 0 sends the user through RealAuthManage.realCheck with a
     * per-row code. Status 0 goes straight to that row's next step.
     */
    private void needRealAuth(View view) {
        if (WrapperApplication.getRealAuthStatue() != 0) {
            switch (view.getId()) {
                case R.id.tvPpariSvip:
                    RealAuthManage.realCheck(mActivity, false, -2);
                    break;
                case R.id.tvPpariServiceProvider:
                    RealAuthManage.realCheck(mActivity, false, 21, 21);
                    break;
                case R.id.tvPpariBrandPartners:
                    RealAuthManage.realCheck(mActivity, false, 23, 23);
                    break;
                case R.id.tvPpariTeamLeader:
                    RealAuthManage.realCheck(mActivity, true, 16);
                    break;
                default:
                    break;
            }
        } else {
            switch (view.getId()) {
                case R.id.tvPpariSvip:
                    serviceAgreement();
                    break;
                case R.id.tvPpariServiceProvider:
                    startActivity(ServiceProviderInfoForGoodsActivity.getIntent(mActivity, id));
                    break;
                case R.id.tvPpariBrandPartners:
                    getShopkeeper();
                    break;
                case R.id.tvPpariTeamLeader:
                    //校验是否认证以及对应的认证跳转对应的申请认证界面，认证成功的流程
                    presenter.postData("api/user/customer/pintuan/team/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).get(), LeaderApplyInfoVo.class);
                    break;
                default:
                    break;
            }
        }
    }

    private void handleTeamInfo(LeaderApplyInfoVo infoVo) {
        // An id of 0 means no application exists, so the apply screen is launched through launcher
        // and an OK result marks the row applied.
        if (infoVo.id == 0) {
            launcher.launch(LeaderApplyActivity.getIntent(mActivity, null, id));
        } else if (infoVo.is_frozen == 0) {
            switch (infoVo.examine_status) {
                case "REVIEW":
                    if (infoVo.is_sign == 0) {
                        switch (infoVo.is_pay) {
                            case 1://已支付
                                startActivity(GroupApplyPaySucActivity.getIntent(mActivity, 0, infoVo.id));
                                break;
                            case 0:
                            case 3:
                                startActivity(LeaderApplyInfoStatusActivity.getIntent(mActivity, infoVo));
                                break;
                            default:
                                break;
                        }

                    } else {//已开通成功界面
                        startActivity(LeaderApplySucActivity.getIntent(mActivity));
                    }
                    break;
                case "EXAMINE":
                    startActivity(ApplyInReviewActivity.getIntent(mActivity, 0));
                    break;
                case "REFUSE":
                    startActivity(LeaderApplyInfoStatusActivity.getIntent(mActivity, infoVo));
                    break;
                default:
                    break;
            }
        } else {
            startActivity(LeaderApplyFrozenActivity.getIntent(mActivity, infoVo.id));
        }
    }

    /**
     * Cached SVIP agreement article; null until fetched and again after signing.
     */
    private VipServiceAgreementVo serviceAgreementVo;

    /**
     * Cached promotion-fee agreement, fetched only when its tab is first tapped.
     */
    private VipServiceAgreementVo spreadAgreementData;

    /**
     * Agreement dialog; built lazily, reused while unsigned, and set to null after a successful
     * sign.
     */
    private WrapperDialog vipAgreementDialog;

    /**
     * Web view inside the agreement dialog, set when the dialog builds its views; showContentView
     * and the tab clicks load article HTML into it when it is present.
     */
    private MyWebView webView;

    /**
     * The fetch starts before the dialog is shown. If the article is already cached it loads at
     * once; otherwise the response fills the web view once the dialog is showing.
     */
    private void serviceAgreement() {
        if (serviceAgreementVo == null)
            getArticle();
        if (vipAgreementDialog == null) {
            vipAgreementDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(AutoUtils.getPercentWidthSize(580), AutoUtils.getPercentWidthSize(1080));
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(ViewHelper helper) {
                    webView = helper.getView(R.id.mWebView);
                    // Text zoom is fixed at 100 so the agreement HTML ignores the system font
                    // scale.
                    webView.getSettings().setTextZoom(100);
                    mIndicator = helper.getView(R.id.mIndicator);
                    initIndicator(dialog.getContext());
                    TextView tv_agreement = helper.getView(R.id.tv_agreement);
                    String txt = "我已阅读并同意《SVIP服务协议》和《推广服务费协议》";
                    tv_agreement.setText(CommonTools.setColorful(txt, Color.parseColor("#c7c7c7"), Color.parseColor("#333333"), 7));
                    View ciCheck = helper.getView(R.id.iv_me_vip_agreement_check);
                    // The checkbox only toggles its own selected state; apply reads it, and cancel
                    // clears it so a reopened dialog starts unchecked.
                    ciCheck.setOnClickListener(v -> ciCheck.setSelected(!ciCheck.isSelected()));
                    helper.setOnClickListener(R.id.tv_me_vip_agreement_cancel, v -> {
                        dismiss();
                        ciCheck.setSelected(false);
                    });
                    helper.setOnClickListener(R.id.tv_me_vip_agreement_apply, v -> {
                        // Signing is posted only with the box ticked; the sign response closes and
                        // clears the dialog.
                        if (ciCheck.isSelected())
                            presenter.postData("user-center/user/operate/sign", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), BaseVo.class);
                        else
                            showToast("请阅读并同意《SVIP服务协议》和《推广服务费协议》");
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_me_vip_agreement;
                }
            };
        }
        if (webView != null && serviceAgreementVo != null)
            webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(serviceAgreementVo.description), "text/html", "charset=UTF-8", null);
        vipAgreementDialog.show();
    }

    private MagicIndicator mIndicator;

    /**
     * Tab labels for the agreement dialog. Signing sets this to null, and getCount rebuilds it
     * before the next dialog reads it.
     */
    private String[] titles = {"SVIP服务协议", "推广服务费协议"};

    private void initIndicator(Context context) {
        // The helper only animates the tab indicator; the pages are the web view's contents, which
        // each tab click swaps.
        final FragmentContainerHelper subtitleContainerHelper = new FragmentContainerHelper(mIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                if (titles == null)
                    titles = new String[]{"SVIP服务协议", "推广服务费协议"};
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyClipPagerTitleView titleView = new MyClipPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setSize(15, 15);
                titleView.setPadding(0, 0, 0, 0);
                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.textMajor));
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.textMain));
                titleView.setOnClickListener(v -> {
                    if (webView != null) {
                        // Tab 0 shows the SVIP agreement and tab 1 the fee agreement. Each loads
                        // from its cache or fetches once, and the response handler fills the web
                        // view.
                        if (index == 0) {
                            if (serviceAgreementVo == null)
                                getArticle();
                            else
                                webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(serviceAgreementVo.description), "text/html", "charset=UTF-8", null);
                        } else {
                            if (spreadAgreementData == null)
                                getArticleFee();
                            else
                                webView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(spreadAgreementData.description), "text/html", "charset=UTF-8", null);
                        }
                    }
                    subtitleContainerHelper.handlePageSelected(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.bgTheme));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Starts with the first tab highlighted to match the SVIP agreement that serviceAgreement
        // loads.
        commonNavigator.onPageSelected(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean message) {
        // An EventBean of type 1003 opens the SVIP agreement dialog; other types are ignored.
        if (message.getType() == 1003)
            serviceAgreement();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrdersChanged message) {
        // Any order change marks the service-provider row claimed, which also lets onResume reload
        // the list again.
        setServiceProvider(false);
    }
}
