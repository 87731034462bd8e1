/*
 * Entry screen for the community group-buy flows, sending the user to the right step of a
 * shop-entry or team-leader application. A tap on one of the two entry images checks real-name
 * authentication (and, for shops, company authentication), then posts a request through the
 * presenter. showContentView routes each reply by URL to handleSupplierInfo or handleTeamInfo,
 * which open the next screen based on the audit, payment, signing and freeze fields. A shop
 * applicant with no record first gets a dialog to choose a partner qualification;
 * getComplianceList builds it and mPartnershipDialog keeps it. The screen finishes when an
 * ApplyFinishEvent arrives.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityGroupApplyHomeBinding;
import com.valrabex.qinlin.user.module.me.bean.LeaderApplyInfoVo;
import com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo;
import com.valrabex.qinlin.user.module.me.bean.TeamApplyStatusVo;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.oao.adapter.CompaniesListAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.CompaniesListBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 加入社区的入口
 */
@BindEventBus
@Deprecated
public class GroupApplyHomeActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Bound to the first child of the container view in initView, so it is null until initView has
     * run.
     */
    ActivityGroupApplyHomeBinding mBinding;
    /**
     * Created from the first non-empty qualification list and kept, so later shop taps with no
     * supplier record reopen it instead of fetching the list again.
     */
    private WrapperDialog mPartnershipDialog;
    /**
     * Filled by the canApplyTeamStatus reply. While it is null, the leader eligibility gate in
     * onViewClicked is skipped.
     */
    private TeamApplyStatusVo statusVo;

    public static Intent getIntent(Context context) {
        return new Intent(context, GroupApplyHomeActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mTitleView.setCenterText("社区拼团申请");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getCanApplyTeamStatus();
    }


    @Override
    public void showContentView(String url, BaseVo data) {
        // Replies are matched by URL substring. Each cast relies on the response class that was
        // passed with that URL's request.
        if (url.contains("api/supplier/customer/pintuan/supplier/info")) {
            SupplierInfoVo vo = (SupplierInfoVo) data;
            handleSupplierInfo(vo);
        } else if (url.contains("api/user/customer/pintuan/team/info")) {
            handleTeamInfo((LeaderApplyInfoVo) data);
        } else if (url.contains("api/user/customer/pintuan/team/canApplyTeamStatus")) {
            statusVo = (TeamApplyStatusVo) data;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_iv_gah_shop_enter:
                // A non-zero real-name status sends the user to the real-name check, passing 11,
                // and nothing is requested.
                if (WrapperApplication.getRealAuthStatue() != 0) {
                    RealAuthManage.realCheck(mActivity, true, 11);
                    return;
                }
                // A shop authentication status of 0 fetches the supplier record, which
                // handleSupplierInfo answers. Any other value goes to the company authentication
                // check.
                if (WrapperApplication.getRealAuthShopStatue() == 0) {
                    presenter.postData("api/supplier/customer/pintuan/supplier/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).get(), SupplierInfoVo.class);
                } else {
                    RealAuthManage.companyAuthCheck2(mActivity);
                }
                break;
            case R.id.iv_gah_leader_apply:
                // Blocks only when the status is known and frozen, apply and have are all false.
                // If any one of those flags is true, the tap goes on to the checks below.
                if (statusVo != null && !statusVo.frozen && !statusVo.apply && !statusVo.have) {
                    AlertTipsDialog tipsDialog = new AlertTipsDialog(mActivity, false);
                    tipsDialog.showImage().setContent("您不满足领取团长权益条件，请前往购买区县级品类服务商或累计服务价值达700后进行申请")
                            .setConfirm("我知道了", R.color.textMain, null, true).show();
                    return;
                }
                if (WrapperApplication.getRealAuthStatue() != 0) {
                    // Same real-name redirect as the shop path, but passing 16.
                    RealAuthManage.realCheck(mActivity, true, 16);
                    return;
                }
                // The reply arrives in showContentView and is handled by handleTeamInfo.
                presenter.postData("api/user/customer/pintuan/team/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).get(), LeaderApplyInfoVo.class);
                break;
        }
    }

    private void getCanApplyTeamStatus() {
    }

    /**
     * 获取供方企业资质图标获取列表
     */
    private void getComplianceList() {
        // The request body carries the common parameters from Utils.getPram plus an empty "data"
        // object.
        Map paramsMap = Utils.getPram();
        paramsMap.put("data", new HashMap<>());
        // Loading is shown here and stopped in onFinish, which runs after both success and error.
        showLoadingView();
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.getComplianceList, this, paramsMap, new JsonCallback<CompaniesListBean>() {
            @Override
            public void onSuccess(Response<CompaniesListBean> response) {
                // Only a body with a successful requestResult builds the dialog. A failed result
                // that has a body shows its message, and a missing body or requestResult is
                // ignored here.
                if (response.body() != null && response.body().requestResult != null && response.body().requestResult.success) {
                    CompaniesListBean.RequestResultBean bean = response.body().requestResult;
                    // A null or empty list leaves nothing to choose, so the user is sent to
                    // company authentication instead.
                    if(bean.returnData!=null && bean.returnData.size()>0) {
                        //弹出供方资质弹出框
                        mPartnershipDialog = new WrapperDialog(mActivity) {
                            @Override
                            protected void setDialogParams(Dialog dialog) {
                                Window window = dialog.getWindow();
                                window.setGravity(Gravity.CENTER);
                                // Both sides are scaled with the width-based helper, giving a 640
                                // by 830 box in design width units.
                                window.setLayout(AutoUtils.getPercentWidthSize(640), AutoUtils.getPercentWidthSize(830));
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }

                            @Override
                            public void help(ViewHelper helper) {
                                helper.setVisible(R.id.tv_dialog_ps_hint, false);
                                helper.setVisible(R.id.iv_dialog_ps_close, true);
                                CompaniesListAdapter adapter = new CompaniesListAdapter();
                                RecyclerView view = (RecyclerView) helper.getView(R.id.mRecyclerView);
                                view.setLayoutManager(new LinearLayoutManager(mActivity));
                                adapter.setNewData(bean.returnData);
                                view.setAdapter(adapter);
                                // The third listener argument is stored as the selected index,
                                // which getIndex and getItem read back on submit.
                                adapter.setOnItemClickListener((a,b,c)->adapter.setIndex(c));
                                helper.setOnClickListener(R.id.tv_dialog_ps_submit,view1 -> {
                                   // -1 means no row has been picked. For example, after tapping
                                   // the second row the index is 1, and getItem(1) is passed to
                                   // ShopEnterActivity.
                                   if(adapter.getIndex()==-1){
                                       showToast("请选择合作的企业资质");
                                       return;
                                   }
                                   CompaniesListBean.RequestResultBean.ReturnDataBean item = adapter.getItem(adapter.getIndex());
                                   startActivity(ShopEnterActivity.getIntent(mActivity, item));
                                   // The dialog is dismissed rather than cleared, so the same
                                   // instance stays in mPartnershipDialog for the next shop tap.
                                   mPartnershipDialog.dismiss();
                                });

                                helper.setOnClickListener(R.id.iv_dialog_ps_close,view1 -> dismiss());

                            }

                            @Override
                            public int getLayoutRes() {
                                return R.layout.dialog_partnership_select;
                            }
                        };
                        mPartnershipDialog.show();
                    }else{
                        //没有数据则进行企业认证检查
                        RealAuthManage.companyAuthCheck2(mActivity);
                    }
                } else if (response.body() != null && response.body().requestResult != null) {
                    showToast(response.body().requestResult.message);
                }
            }

            @Override
            public void onError(Response<CompaniesListBean> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
            }
        });
    }

    private void handleSupplierInfo(SupplierInfoVo vo) {
        // No baser_info means no supplier application exists yet. The cached dialog is reopened if
        // there is one; otherwise the qualification list is fetched to build it.
        if(vo.baser_info==null){
            if(mPartnershipDialog!=null){
                mPartnershipDialog.show();
            }else{
                getComplianceList();
            }
        }else {
            // An audit status other than the three handled here opens nothing.
            switch (vo.baser_info.audit_status) {
                case "WAIT_AUDIT":
                    startActivity(ApplyInReviewActivity.getIntent(mActivity, ApplyInReviewActivity.APPLY_TYPE_SHOP));
                    break;
                case "AUDIT_PASS":
                // Passed and rejected audits share one branch, decided by margin and signing
                // state.
                case "AUDIT_REJECT":
                    //审核通过未交纳保证金
                    if (TextUtils.equals("UNPAY", vo.baser_info.margin_status) || (TextUtils.equals("NO_NEED", vo.baser_info.margin_status) && !TextUtils.equals(vo.baser_info.sign_status, "SIGN_FINISH"))) {
                        //跳转入驻状态页面,未缴纳保证金,明细
                        startActivity(ShopEnterInfoStatusActivity.getIntent(mActivity, vo));
                        //审核通过未签约,跳转保证金交纳成功页面
                    } else if (TextUtils.equals("UNSIGN", vo.baser_info.sign_status)||TextUtils.isEmpty(vo.baser_info.sign_status)) {
                        // Reached when signing is UNSIGN or empty and the margin is neither UNPAY
                        // nor NO_NEED. For example, margin NO_NEED with sign UNSIGN already
                        // matches the first test and goes to the status page, so it never gets
                        // here; the supplier id is passed on.
                        startActivity(GroupApplyPaySucActivity.getIntent(mActivity, GroupApplyPaySucActivity.PAY_TYPE_SHOP, vo.baser_info.id));
                    } else {
                        // Any other signing state, SIGN_FINISH included, is treated as a completed
                        // entry.
                        startActivity(ShopEnterSucActivity.getIntent(mActivity));
                    }
                    break;
            }
        }
    }

    private void handleTeamInfo(LeaderApplyInfoVo infoVo) {
        // An id of 0 means no leader application exists, so a new application is started.
        if (infoVo.id == 0) {
            startActivity(LeaderApplyActivity.getIntent(mActivity));
        } else {
            // is_frozen 0 means active. Any other value opens the frozen page with the application
            // id.
            if (infoVo.is_frozen == 0) {
                switch (infoVo.examine_status) {
                    case "REVIEW":
                        // is_sign 0 means not yet signed. Any other value shows the leader success
                        // page.
                        if (infoVo.is_sign == 0) {
                            // is_pay 0 and 3 both open the margin info page, 1 opens the leader
                            // pay-success page, and other values open nothing.
                            switch (infoVo.is_pay) {
                                case 3:
                                case 0:
                                    //跳转保证金信息页面
                                    startActivity(LeaderApplyInfoStatusActivity.getIntent(mActivity, infoVo));
                                    break;
                                case 1:
                                    //跳转到团长申请保证金交纳成功页面
                                    startActivity(GroupApplyPaySucActivity.getIntent(mActivity, GroupApplyPaySucActivity.PAY_TYPE_LEADER, infoVo.id));
                                    break;
                            }
                        } else {
                            //跳转到团长申请成功页面
                            startActivity(LeaderApplySucActivity.getIntent(mActivity));
                        }
                        break;
                    // EXAMINE opens the shared in-review screen in leader mode. Its acknowledge
                    // button posts the ApplyFinishEvent that closes this screen.
                    case "EXAMINE":
                        startActivity(ApplyInReviewActivity.getIntent(mActivity, ApplyInReviewActivity.APPLY_TYPE_LEADER));
                        break;
                    // REFUSE opens the same info-status screen as an unpaid REVIEW. Any examine
                    // status not listed here opens nothing.
                    case "REFUSE":
                        //小区信息明细
                        startActivity(LeaderApplyInfoStatusActivity.getIntent(mActivity, infoVo));
                        break;
                }
            } else {
                //跳转已冻结页面
                startActivity(LeaderApplyFrozenActivity.getIntent(mActivity, infoVo.id));
            }
        }
    }

    //订阅申请完成事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyFinishEvent event) {
        // Runs on the main thread when an in-review screen is acknowledged, removing this entry
        // screen from the back stack.
        finish();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_group_apply_home;
    }
}
