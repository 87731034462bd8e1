/*
 * Shows a supplier's entry application and lets the user act on it according to its audit and
 * signing state. The record either arrives as an intent extra or is fetched in loadData. Either
 * way it goes into the view model and setData, which switches sections on or off. Server replies
 * all come back through showContentView and are told apart by URL substring. Quitting chains the
 * withdrawInfo reply into checkCanWithdraw and then a confirm dialog. A rejected application is
 * restarted through a company-selection dialog built from getComplianceList, and both EventBus
 * events close the screen.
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
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityShopEnterInfoStatusBinding;
import com.valrabex.qinlin.user.module.me.bean.QuitEnterInfoVo;
import com.valrabex.qinlin.user.module.me.bean.SupplierInfoVo;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyPaySignSucEvent;
import com.valrabex.qinlin.user.module.me.viewmodel.group_apply.ShopEnterInfoStatusViewModel;
import com.valrabex.qinlin.user.oao.adapter.CompaniesListAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.CompaniesListBean;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ShopEnterInfoStatusActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Scoped to this activity and bound into the layout, so the views read the supplier record
     * through it after setInfoData.
     */
    private ShopEnterInfoStatusViewModel mViewModel;
    private ActivityShopEnterInfoStatusBinding mBinding;
    /**
     * Null until it is filled from the intent extra in initView or from the info reply in
     * showContentView. loadData requests it only while it is still null.
     */
    private SupplierInfoVo infoVo;
    /**
     * Built once on the first next tap for an is_shequ_dian supplier and reused on later taps.
     */
    private WrapperDialog mIsOwnerDialog;
    /**
     * Assigned only when the company list comes back non-empty, so later restart taps show the
     * same list again without another request.
     */
    private WrapperDialog mPartnershipDialog;


    /**
     * Passes no record, which makes the screen fetch the supplier info itself.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, null);
    }

    /**
     * The record travels as a Serializable extra under "infoVo" and is read back with the same key
     * in initView.
     */
    public static Intent getIntent(Context context, SupplierInfoVo infoVo) {
        return new Intent(context, ShopEnterInfoStatusActivity.class).putExtra("infoVo", infoVo);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Attaches data binding to the first child of the container view rather than inflating a
        // new layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(ShopEnterInfoStatusViewModel.class);
        mBinding.setData(mViewModel);
        // Lets the bound layout follow this activity's lifecycle when the view model's data
        // changes.
        mBinding.setLifecycleOwner(this);

        titleView.setCenterText("商家入驻");
        infoVo = (SupplierInfoVo) intent.getSerializableExtra("infoVo");
        // With a record from the caller the screen renders at once, and loadData then skips the
        // network request.
        if (infoVo != null) {
            mViewModel.setInfoData(infoVo);
            setData();
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The reply is handled by the first branch of showContentView.
        if (infoVo == null) presenter.postData("api/supplier/customer/pintuan/supplier/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).get(), SupplierInfoVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are routed by URL substring, so each branch must match a distinct path.
        if (url.contains("api/supplier/customer/pintuan/supplier/info")) {
            infoVo = (SupplierInfoVo) dataVo;
            mViewModel.setInfoData(infoVo);
            setData();
        } else if (url.contains("api/supplier/customer/pintuan/supplier/checkCanWithdraw")) {
            // The buttons are placed in swapped slots: "确定" sits in the cancel slot and opens
            // QuitEnterActivity, while "取消" in the confirm slot only closes the dialog.
            new AlertTipsDialog(mActivity, false)
                    .setContent("确定退出商家入驻？")
                    .setCancel("确定", R.color.communityGray3, () -> startActivity(QuitEnterActivity.getIntent(mActivity)))
                    .setConfirm("取消", R.color.textMain, null, true)
                    .show();
        } else if (url.contains("api/supplier/customer/pintuan/supplier/withdrawInfo")) {
            QuitEnterInfoVo quitInfo = (QuitEnterInfoVo) dataVo;
            // With no withdraw record the code asks checkCanWithdraw, whose success opens the
            // confirm dialog above. Otherwise it opens the result screen, flagging rejection when
            // status equals "REJECT" and passing the audit remark.
            if (quitInfo == null) presenter.postData("api/supplier/customer/pintuan/supplier/checkCanWithdraw", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).get(), BaseVo.class);
            else startActivity(QuitEnterResultActivity.getIntent(mActivity, "REJECT".equals(quitInfo.status), quitInfo.audit_remark));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_aseis_quit:
                // Starts the quit chain; the reply arrives in the withdrawInfo branch of
                // showContentView.
                presenter.postData("api/supplier/customer/pintuan/supplier/withdrawInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true).get(), QuitEnterInfoVo.class);
                break;
            case R.id.iv_aseis_business_license:
                startActivity(PhotoViewActivity.getIntent(mActivity, infoVo.company_info.uni_credit_photo, "营业执照", true, true));
                break;
            case R.id.iv_aseis_food_license:
                // Only the first photo of the food permit is shown full screen.
                startActivity(PhotoViewActivity.getIntent(mActivity, infoVo.food_permit.photo_info.get(0).url, "食品许可证", true, true));
                break;
            case R.id.tv_aseis_next:
                // An is_shequ_dian supplier goes to the sign dialog. Any other goes to the fee
                // payment screen with its baser_info id and payment amount.
                if (infoVo != null && infoVo.is_shequ_dian) showIsOwner();
                else startActivity(ShopEnterPayFeesActivity.getIntent(mActivity, infoVo.baser_info.id, infoVo.supplier_info.payment_amount));
                break;
            case R.id.tv_aseis_failure_start_again:
                // Reuses the dialog from an earlier successful list request instead of fetching
                // again.
                if (mPartnershipDialog != null) mPartnershipDialog.show();
                else getComplianceList();//获取该用户合作企业资质列表
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result, whatever the request code, closes this screen as well.
        if (resultCode == RESULT_OK) finish();
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Only AUDIT_PASS and AUDIT_REJECT change visibility here; any other status leaves both
     * sections as the layout defines them.
     */
    private void setData() {
        switch (infoVo.baser_info.audit_status) {
            case "AUDIT_PASS":
                mBinding.llAseisSuc.setVisibility(View.VISIBLE);
                mBinding.tvAseisNext.setVisibility(View.VISIBLE);
                break;
            case "AUDIT_REJECT":
                mBinding.clAseisFailure.setVisibility(View.VISIBLE);
                mBinding.tvAseisFailureStartAgain.setVisibility(View.VISIBLE);
                break;
        }

        StringBuilder builder = new StringBuilder();
        for (SupplierInfoVo.AreaListBean server : infoVo.area_list) builder.append(server.area_name).append("　");
        mBinding.tvAseisArea.setText(builder.toString());

        // Runs after the audit switch on purpose. Any non-empty sign_status other than "UNSIGN"
        // overrides the AUDIT_PASS views, hiding them and the button bar and showing the quit
        // entry instead.
        if (!TextUtils.isEmpty(infoVo.baser_info.sign_status) && !"UNSIGN".equals(infoVo.baser_info.sign_status)) {
            mBinding.flAseisQuit.setVisibility(View.VISIBLE);
            mBinding.llAseisSuc.setVisibility(View.GONE);
            mBinding.tvAseisNext.setVisibility(View.GONE);
            mBinding.flAseisBtn.setVisibility(View.GONE);
        }
        ImageManager.load(mActivity, mBinding.ivAseisBusinessLicense, infoVo.company_info.uni_credit_photo);
        //统一信用代码证书没有开始时间或结束时间时，不展示有效期
        if (TextUtils.isEmpty(infoVo.company_info.uni_credit_begin) || TextUtils.isEmpty(infoVo.company_info.uni_credit_end)) {
            mBinding.tvAseisCertificateValidity.setVisibility(View.GONE);
            mBinding.llAseisCertificateValidity.setVisibility(View.GONE);
        }
        // Hides the registered-capital row when the supplier has no value for it.
        if (TextUtils.isEmpty(infoVo.supplier_info.registered_capital)) mBinding.llAseisRegisteredCapital.setVisibility(View.GONE);
        ImageManager.load(mActivity, mBinding.ivAseisFoodLicense, infoVo.food_permit.photo_info.get(0).url, R.mipmap.food_business_license);
    }


    /**
     * 获取合作企业资质列表，有数据时弹出选择弹窗，否则进行企业认证检查
     */
    private void getComplianceList() {
        // Common request parameters plus an empty "data" object as the body.
        Map params = Utils.getPram();
        params.put("data", new HashMap());
        // The loading view opened here is closed in onFinish, which runs after both success and
        // error.
        showLoadingView();
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.getComplianceList, this, params, new JsonCallback<CompaniesListBean>() {
            @Override
            public void onSuccess(Response<CompaniesListBean> response) {
                // Proceeds only when the result flag is true. A false flag with a result shows its
                // message, and a missing body or result shows nothing.
                if (response.body() != null && response.body().requestResult != null && response.body().requestResult.success) {
                    CompaniesListBean.RequestResultBean body = response.body().requestResult;
                    if (body.returnData != null && body.returnData.size() > 0) {
                        // Kept in the field so the restart button can show it again without a new
                        // request.
                        mPartnershipDialog = new WrapperDialog(mActivity) {
                            @Override
                            protected void setDialogParams(Dialog dialog) {
                                Window window = dialog.getWindow();
                                window.setGravity(Gravity.CENTER);
                                // Sized 640 by 830 in percent-width units and centred over a
                                // transparent background.
                                window.setLayout(AutoUtils.getPercentWidthSize(640), AutoUtils.getPercentWidthSize(830));
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }

                            @Override
                            public int getLayoutRes() {
                                return R.layout.dialog_partnership_select;
                            }

                            @Override
                            public void help(ViewHelper helper) {
                                helper.setVisible(R.id.tv_dialog_ps_hint, false);
                                helper.setVisible(R.id.iv_dialog_ps_close, true);

                                CompaniesListAdapter adapter = new CompaniesListAdapter();
                                RecyclerView ryCompanies = (RecyclerView) helper.getView(R.id.mRecyclerView);
                                ryCompanies.setLayoutManager(new LinearLayoutManager(mActivity));
                                adapter.setNewData(body.returnData);
                                ryCompanies.setAdapter(adapter);

                                // A tap only records the chosen position; the submit check below
                                // treats -1 as nothing chosen.
                                adapter.setOnItemClickListener((adapter1, view, position) -> adapter.setIndex(position));
                                helper.setOnClickListener(R.id.tv_dialog_ps_submit, v -> {
                                    if (adapter.getIndex() == -1) {
                                        showToast("请选择合作的企业资质");
                                        return;
                                    }
                                    CompaniesListBean.RequestResultBean.ReturnDataBean itemData = adapter.getItem(adapter.getIndex());
                                    // Opens the application form with both the current record and
                                    // the chosen company, then closes the dialog.
                                    startActivity(ShopEnterActivity.getIntent(mActivity, infoVo, itemData));
                                    mPartnershipDialog.dismiss();
                                });
                                helper.setOnClickListener(R.id.iv_dialog_ps_close, v -> dismiss());
                            }
                        };

                        mPartnershipDialog.show();
                    } else RealAuthManage.companyAuthCheck(mActivity);
                } else if (response.body() != null && response.body().requestResult != null) showToast(response.body().requestResult.message);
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


    /**
     * Builds the dialog on first use and shows the cached instance afterwards.
     */
    private void showIsOwner() {
        if (mIsOwnerDialog == null) {
            mIsOwnerDialog = new WrapperDialog(mActivity) {

                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Fixed at 280 by 284 dp, centred.
                    attributes.width = DensityUtil.dp2px(280);
                    attributes.height = DensityUtil.dp2px(284);
                    window.setGravity(Gravity.CENTER);
                    window.setAttributes(attributes);
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.community_group_dialog_is_owner;
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.tv_cgdio_go_sign, v -> {
                        // Opens the agreement screen with type 1 and the baser_info id, then
                        // leaves this screen via back navigation.
                        startActivity(GroupApplySignAgreementActivity.getIntent(mActivity, 1, infoVo.baser_info.id));
                        onBackPressedSupport();
                    });
                }
            };
        }
        mIsOwnerDialog.show();
    }


    /**
     * Closes this screen when the application flow reports it has finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyFinishEvent event) {
        finish();
    }


    /**
     * A successful payment or signing elsewhere also closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyPaySignSucEvent event) {
        finish();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_enter_info_status;
    }
}
