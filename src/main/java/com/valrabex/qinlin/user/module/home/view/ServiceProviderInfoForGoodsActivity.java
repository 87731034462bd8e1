/*
 * Lets the user pick a service provider category, an area and, where offered, a brand for an
 * order, then creates a B2B order from that choice. Loading starts with a real-name auth check.
 * Its result either sets enterprise mode at once or opens a contract type dialog, and both routes
 * then fetch the provider info for the order. Every network reply goes through showContentView,
 * which picks a branch by URL, so each step of the flow moves on from there. The choices live in
 * categoryBean, the area view's tag and brandBean, and validation combines them to enable Next.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.databinding.ActivityServiceProviderInfoForGoodsBinding;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.home.adapter.ServiceProviderBrandAdapter;
import com.valrabex.qinlin.user.module.home.adapter.ServiceProviderCategoryAdapter;
import com.valrabex.qinlin.user.module.home.vo.OrderToB2bVo;
import com.valrabex.qinlin.user.module.home.vo.ServiceProviderInfoForGoodsVo;
import com.valrabex.qinlin.user.module.managerme.adapter.PartnershipSelectAdapter;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.me.ui.ServiceProviderAddressChooseActivity;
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
import com.valrabex.wrapper.utils.RequestParams;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * BindEventBus is applied here; the screen itself only posts OrdersChanged after an order is
 * created.
 */
@BindEventBus
public class ServiceProviderInfoForGoodsActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * The order_id extra is read back in initView and sent with both the provider info request and
     * the order creation request.
     */
    public static Intent getIntent(Context context, String order_id) {
        return new Intent(context, ServiceProviderInfoForGoodsActivity.class)
                .putExtra("order_id", order_id);
    }

    private ActivityServiceProviderInfoForGoodsBinding mBinding;
    /**
     * Holds the latest provider info reply; it stays null until getUsableProviderDispose answers,
     * and the category and brand dialogs refuse to open while it is null.
     */
    private ServiceProviderInfoForGoodsVo infoForGoodsVo;
    private String order_id;
    /**
     * Both dialogs are built once and reused, so their adapters keep the lists present when they
     * were first built.
     */
    private WrapperDialog categoryDialog;
    private WrapperDialog brandDialog;
    private ServiceProviderCategoryAdapter categoryAdapter;
    private ServiceProviderBrandAdapter brandAdapter;
    /**
     * Set only from the category dialog's confirm. A non-null area tag implies it is set, because
     * the area chooser can only be opened once a category exists.
     */
    private ServiceProviderInfoForGoodsVo.CategoryServiceProviderBean categoryBean;
    private ServiceProviderInfoForGoodsVo.BrandBean brandBean;
    /**
     * 1-企业合作  2-个人合作
     */
    private int sign_type = 2;

    /**
     * Index put back into the category adapter every time the dialog reopens, so the last
     * confirmed choice is shown again; it starts at 0, while the brand index starts at -1.
     */
    private int selectCategory = 0;
    private int selectBrand = -1;
    /**
     * Opens the area chooser and receives the chosen area.
     */
    private ActivityResultLauncher<Intent> launcher;
    //合规信息相关
    private WrapperDialog mPartnershipDialog;
    private List<RealAuthVo.CompanyListBean> ravclBean;
    /**
     * The company chosen for enterprise cooperation. It is null when none is chosen, and the
     * enterprise button in the contract dialog checks this.
     */
    private RealAuthVo.CompanyListBean clb;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_service_provider_info_for_goods;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Every later handler reads views through mBinding, so it must be assigned before onNext
        // subscribes to the Next button.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("服务商信息");
        order_id = intent.getStringExtra("order_id");

        onNext();

        //省市区选择界面返回信息
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only a RESULT_OK reply updates the area; a cancelled chooser leaves the previous
            // area and tag untouched.
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                mBinding.tvAspifgArea.setText(data.getStringExtra("fullName"));
                // The tag holds the area id and falls back to 0 if the extra is missing. A
                // non-null tag is what validation and the Next confirmation treat as a chosen
                // area, and its string form is sent as agent_id.
                mBinding.tvAspifgArea.setTag(data.getIntExtra("areaId", 0));
                validation();
            }
        });

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Provider info is not requested here; it follows the auth reply, because sign_type must
        // be decided first.
        updateReal();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are routed by URL substring, and each branch casts dataVo to the type passed
        // with that request.
        if (url.contains("api/operate/customer/operateActivity/getUsableProviderDispose")) {
            infoForGoodsVo = (ServiceProviderInfoForGoodsVo) dataVo;
            // Closes the contract dialog if it is still open, for example after the enterprise
            // button was pressed with a company already chosen.
            if (contractTypeDialog != null && contractTypeDialog.isShowing()) {
                contractTypeDialog.dismiss();
            }
            // The brand row is shown only when the reply has at least one brand, and its
            // visibility decides whether a brand is required.
            mBinding.llAspifgBrand.setVisibility(infoForGoodsVo.brand == null || infoForGoodsVo.brand.size() <= 0 ? View.GONE : View.VISIBLE);
        } else if (url.contains("api/operate/customer/operateActivity/createOrderToB2b")) {
            OrderToB2bVo vo = (OrderToB2bVo) dataVo;
            // After the order is created the user lands on the B2B order list, other screens are
            // told through OrdersChanged(3), and this screen closes.
            startActivity(B2BActivity.getIntent(mActivity, ApiConfig.HOST_B + "/pagesOrder/order/orderList?index=0"));
            EventBus.getDefault().post(new OrdersChanged(3));
            finish();
        } else if (url.contains("api/common/checkShopkeeperRealAuthV3")) {//实名认证信息
            handleIdentityAttestation((RealAuthVo) dataVo);
        } else if (url.contains(ApiConfig.setDefaultCompliance)) {
            if (contractTypeDialog != null) {
                contractTypeDialog.dismiss();
                contractTypeDialog = null;
            }
            if (mPartnershipDialog != null) {
                mPartnershipDialog.dismiss();
                mPartnershipDialog = null;
            }
            sign_type = 1;
            getData();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAspifgCategory:
                if (infoForGoodsVo != null) {
                    showCategoryDialog();
                }
                break;
            case R.id.tvAspifgArea:
                // Area choice needs the category's classId and productId, so without a category
                // the user is sent to the category dialog instead.
                if (categoryBean == null) {
                    if (infoForGoodsVo != null) {
                        showCategoryDialog();
                    }
                    showToast("请先选择服务商品类");
                    break;
                }
                // The result comes back through the launcher registered in initView.
                launcher.launch(ServiceProviderAddressChooseActivity.getIntent(mActivity, categoryBean.classId, categoryBean.productId));
                break;
            case R.id.tvAspifgBrand:
                showBrandDialog();
                break;
        }
    }

    @SuppressLint({"CheckResult", "NonConstantResourceId"})
    private void onNext() {
        // throttleFirst ignores further taps for 3 seconds after one is handled, so one quick
        // double tap opens only one confirmation dialog.
        RxView.clicks(mBinding.tvAspifgNext).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            new AlertTipsDialog(mActivity, false)
                    .setContent("已选择品类和地区确定后不再支持修改！")
                    .setCancel("取消", null)
                    .setConfirm("确定", R.color.textMain, () -> {
                        // These checks repeat validation inside the confirm callback, so a bad
                        // state still cannot submit even if the button was enabled.
                        Object tag = mBinding.tvAspifgArea.getTag();
                        if (tag == null) {
                            showToast("请选择服务商地区");
                            return;
                        }
                        if (mBinding.llAspifgBrand.getVisibility() == View.VISIBLE && brandBean == null) {
                            showToast("请选择品牌");
                            return;
                        }

                        Map<String, Object> params = new ArrayMap<>(6);
                        params.put("order_id", order_id);
                        // categoryBean is read below without a null check; this relies on a
                        // non-null area tag implying a chosen category.
                        params.put("agent_id", tag.toString());
                        params.put("agent_type", 2);
                        params.put("sign_type", sign_type);
                        params.put("product_id", categoryBean.productId);
                        // The brand id is sent only when a brand was chosen, which matches the
                        // case where the brand row is hidden.
                        if (brandBean != null) {
                            params.put("hezuo_brand_id", brandBean.brandId);
                        }
                        // The parameter map is sent as one JSON string under the data key, and the
                        // reply is handled in showContentView.
                        presenter.postData("api/operate/customer/operateActivity/createOrderToB2b", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(params)).get(), OrderToB2bVo.class);
                    }, true)
                    .show();
        });
    }

    //获取服务商信息
    private void getData() {
        // Uses orderId in camel case, unlike the order_id key used when creating the order.
        Map<String, Object> params = new ArrayMap<>();
        params.put("orderId", order_id);
        presenter.postData("api/operate/customer/operateActivity/getUsableProviderDispose", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false)
                        .put("data", JSON.toJSONString(params))
                        .get(), ServiceProviderInfoForGoodsVo.class);
    }

    //实名认证信息
    private void updateReal() {
        presenter.getData("api/common/checkShopkeeperRealAuthV3", RealAuthVo.class);
    }

    //处理实名认证返回的信息
    private void handleIdentityAttestation(RealAuthVo vo) {
        // The auth reply is passed on to RealAuthManage before this screen reads company_list and
        // set.
        RealAuthManage.handleRealAuth(vo);
        ravclBean = vo.company_list;
        // When set is 1, the first company is taken as the partner and the contract dialog is
        // skipped entirely. This reads index 0 of company_list without checking its size.
        if (vo.set == 1) {
            clb = vo.company_list.get(0);
            sign_type = 1;
            getData();
        } else {
            // The partnership dialog is only built here, not shown. The enterprise button shows it
            // later, and with no companies that button opens the qualification screen instead.
            if (vo.company_list != null && vo.company_list.size() != 0) {
                mPartnershipDialog = new WrapperDialog(mActivity) {
                    @Override
                    protected void setDialogParams(Dialog mDialog) {
                        Window window = mDialog.getWindow();
                        assert window != null;
                        window.setGravity(Gravity.CENTER);
                        window.setLayout(AutoUtils.getPercentWidthSize(640), AutoUtils.getPercentWidthSize(830));
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    @Override
                    public void help(ViewHelper helper) {
                        PartnershipSelectAdapter mAdapter = new PartnershipSelectAdapter();
                        helper.setOnClickListener(R.id.tv_dialog_ps_submit, view -> {
                            // complianceId() returns -1 when nothing is selected; otherwise its
                            // value is sent as the id of the compliance to make default.
                            int index = mAdapter.complianceId();
                            if (index == -1) {
                                showToast("请选择合作的企业资质");
                                return;
                            }
                            // clb is set before the request returns, so pressing the enterprise
                            // button again meanwhile goes straight to enterprise mode.
                            clb = mAdapter.getItem(mAdapter.getIndex());
                            presenter.postData(ApiConfig.setDefaultCompliance, new RequestParams().put("id", index).get(), BaseVo.class);
                        });
                        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                        mAdapter.setNewData(vo.company_list);
                        mRecyclerView.setAdapter(mAdapter);
                        // A row tap only records the position; nothing is saved until submit.
                        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                            mAdapter.setIndex(position);
                        });
                    }

                    @Override
                    public int getLayoutRes() {
                        return R.layout.dialog_partnership_select;
                    }
                };
            }
            // Clears any earlier choice so the enterprise button first asks for a company.
            clb = null;
            showContractTypeDialog();
        }
    }

    @SuppressLint("AutoDispose")
    private WrapperDialog contractTypeDialog;

    private void showContractTypeDialog() {
        if (contractTypeDialog == null) {
            contractTypeDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog mDialog) {
                    Window window = mDialog.getWindow();
                    assert window != null;
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The dialog cannot be dismissed by back or an outside tap, so the user must
                    // choose a contract type or close the screen.
                    mDialog.setCancelable(false);
                    mDialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    // Closing the dialog also finishes the activity, since no order can be made
                    // without a contract type.
                    helper.setOnClickListener(R.id.ivSpdctClose, view -> {
                        dismiss();
                        finish();
                    });
                    helper.setOnClickListener(R.id.clSpdctEnterprise, view -> {
                        // With no company chosen, the user picks one from the partnership dialog
                        // or, if there is none, goes to enterprise qualification.
                        if (clb == null) {
                            if (mPartnershipDialog != null) {
                                mPartnershipDialog.show();
                            } else {
                                startActivity(EnterpriseQualificationActivity.getIntent(mActivity));
                            }
                        } else {
                            // The dialog stays open here and is closed by showContentView when the
                            // provider info arrives.
                            sign_type = 1;
                            getData();
                        }
                    });
                    // Personal mode needs no company, so the dialog closes at once while the info
                    // loads.
                    helper.setOnClickListener(R.id.clSpdctPersonal, view -> {
                        sign_type = 2;
                        getData();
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

    private void showCategoryDialog() {
        // Guards against dialogs after destroy and before the provider info has loaded.
        if (isDestroyed() || infoForGoodsVo == null) {
            return;
        }
        if (categoryDialog == null) {
            categoryDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog mDialog) {
                    Window window = mDialog.getWindow();
                    assert window != null;
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(444));
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setText(R.id.tvCdgTitle, "服务商品类");
                    helper.setOnClickListener(R.id.ivCdgClose, v -> dismiss());
                    AppCompatTextView tvCdgConfirm = helper.getView(R.id.tvCdgConfirm);
                    GridView gvCdgContent = helper.getView(R.id.gvCdgContent);
                    // With an empty category list, confirm is left without a listener and no
                    // adapter is created.
                    if (infoForGoodsVo.categoryServiceProvider != null && infoForGoodsVo.categoryServiceProvider.size() > 0) {
                        categoryAdapter = new ServiceProviderCategoryAdapter(context, infoForGoodsVo.categoryServiceProvider);
                        gvCdgContent.setAdapter(categoryAdapter);
                        tvCdgConfirm.setEnabled(true);
                        tvCdgConfirm.setOnClickListener(v -> {
                            selectCategory = categoryAdapter.getSelectIndex();
                            categoryBean = categoryAdapter.getSelectData();
                            mBinding.tvAspifgCategory.setText(categoryBean.className);
                            // Changing category clears the area, because the chosen area was
                            // picked for the old category's classId and productId.
                            mBinding.tvAspifgArea.setText(null);
                            mBinding.tvAspifgArea.setTag(null);
                            // Next is disabled until a new area is chosen, and the launcher
                            // callback runs validation again.
                            mBinding.tvAspifgNext.setEnabled(false);
                            dismiss();
                        });
                    }
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.common_dialog_grid;
                }
            };
        }
        // Restores the confirmed selection, so moving the highlight and then closing without
        // confirming is discarded.
        if (categoryAdapter != null) {
            categoryAdapter.setSelectIndex(selectCategory);
        }
        categoryDialog.show();
    }

    private void showBrandDialog() {
        if (isDestroyed() || infoForGoodsVo == null) {
            return;
        }
        if (brandDialog == null) {
            brandDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog mDialog) {
                    Window window = mDialog.getWindow();
                    assert window != null;
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(272));
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setText(R.id.tvCdgTitle, "服务商品牌");
                    helper.setOnClickListener(R.id.ivCdgClose, v -> dismiss());
                    AppCompatTextView tvCdgConfirm = helper.getView(R.id.tvCdgConfirm);
                    GridView gvCdgContent = helper.getView(R.id.gvCdgContent);
                    if (infoForGoodsVo.brand != null && infoForGoodsVo.brand.size() > 0) {
                        brandAdapter = new ServiceProviderBrandAdapter(context, infoForGoodsVo.brand);
                        gvCdgContent.setAdapter(brandAdapter);
                        tvCdgConfirm.setEnabled(true);
                        tvCdgConfirm.setOnClickListener(v -> {
                            selectBrand = brandAdapter.getSelectIndex();
                            brandBean = brandAdapter.getSelectData();
                            // The adapter may return no selection. In that case the brand text is
                            // cleared and Next is disabled, since a visible brand row requires a
                            // brand.
                            if (brandBean != null) {
                                mBinding.tvAspifgBrand.setText(brandBean.brandName);
                                validation();
                            } else {
                                mBinding.tvAspifgBrand.setText(null);
                                mBinding.tvAspifgNext.setEnabled(false);
                            }
                            dismiss();
                        });
                    }
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.common_dialog_grid;
                }
            };
        }
        // Same restore rule as the category dialog, using selectBrand.
        if (brandAdapter != null) {
            brandAdapter.setSelectIndex(selectBrand);
        }
        brandDialog.show();
    }

    /**
     * Enables Next only when a category is set, an area tag exists and, if the brand row is
     * visible, a brand is set.
     */
    private void validation() {
        boolean isCategory = categoryBean != null;
        boolean isArea = mBinding.tvAspifgArea.getTag() != null;
        // With the brand row hidden the brand check always passes; for example, a category plus an
        // area alone enables Next.
        boolean isBrand = mBinding.llAspifgBrand.getVisibility() == View.VISIBLE ? brandBean != null : true;
        mBinding.tvAspifgNext.setEnabled(isCategory && isArea && isBrand);
    }
}
