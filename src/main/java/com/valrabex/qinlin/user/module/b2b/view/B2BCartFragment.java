/*
 * Runs a supplier-grouped shopping cart screen together with a list of invalid items and a paged
 * two-column grid of recommended goods. Every server call goes through the presenter, and each
 * response comes back to showContentView, which picks a branch by a substring of the request URL.
 * The last cart list lives in the activity-scoped view model. The presenter holds the selected
 * count, amount and cart badge number that setAmount and the badge code read. The fields
 * productBean and quickAdapter remember which nested row was last tapped, so the response handlers
 * can act on that row. The field params is built by toPay at settlement and then reused by the
 * confirm response and by the pay-way dialog.
 */
package com.valrabex.qinlin.user.module.b2b.view;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.FragmentB2bCartBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.layoutmanager.FullyGridLayoutManager;
import com.valrabex.qinlin.user.module.b2b.adapter.B2BCartAdapter;
import com.valrabex.qinlin.user.module.b2b.event.B2BCartNumEvent;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BCartPresenter;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.pay.B2BConfirmOrderActivity;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2b.view.shop.B2BShopActivity;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BCartViewModel;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsSpecDialog;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

public class B2BCartFragment extends WrapperMvpFragment<B2BCartPresenter> implements OnRefreshLoadMoreListener {
    /**
     * Bound in initView; every other method assumes it is already set.
     */
    private FragmentB2bCartBinding mBinding;
    private boolean showBack;
    /**
     * Outer list with one row per supplier group; each row builds its own nested B2BCartAdapter
     * for that group's products.
     */
    private BaseQuickAdapter<B2CCartListVo.NormalBean, BaseRecyclerHolder> mAdapter;
    private BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> likeAdapter;
    private BaseQuickAdapter<B2CCartListVo.InvalidBean, BaseRecyclerHolder> loseAdapter;
    private B2BCartViewModel mViewModel;
    /**
     * Nested group adapter whose child view was last clicked, redrawn after a quantity or check
     * response; null until the first such click.
     */
    private BaseQuickAdapter quickAdapter;
    /**
     * Product row behind the last nested child click, read later when the product-detail response
     * opens the spec dialog.
     */
    private B2CCartListVo.NormalBean.ProductBean productBean;
    /**
     * Order parameters built by toPay and later completed or overwritten in place by the confirm
     * response and by the pay-way dialog; null until toPay first finds a checked product.
     */
    private Map<String, Serializable> params;
    /**
     * 1-based page of the recommendation grid; onRefresh resets it to 1 and onLoadMore advances
     * it.
     */
    private int page = 1;
    /**
     * Total recommendation pages, set only from a page-1 response and used by onLoadMore to stop
     * paging.
     */
    private int pageCount;
    private int pageSize = 10;
    /**
     * Taken from the arguments and passed to every request and launched screen; "COMMUNITY_SHOP"
     * also picks the preference key for the badge count and the target of the empty-cart button.
     */
    private String businessCode;

    /**
     * Creates the fragment without the back button.
     */
    public static B2BCartFragment newInstance(String businessCode) {
        return newInstance(false, businessCode);
    }

    /**
     * Both values go into the argument Bundle, so initView reads them from getArguments rather
     * than from constructor fields.
     */
    public static B2BCartFragment newInstance(boolean showBack, String businessCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", showBack);
        bundle.putString("businessCode", businessCode);
        B2BCartFragment fragment = new B2BCartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the already inflated root view, so this must run after the layout from
        // getViewLayout exists.
        mBinding = DataBindingUtil.bind(getView());
        // The view model is scoped to the host activity, not to this fragment, so the cart data
        // outlives the fragment's view.
        mViewModel = new ViewModelProvider(_mActivity, new ViewModelProvider.AndroidViewModelFactory(_mActivity.getApplication())).get(B2BCartViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Pull and load-more gestures call onRefresh and onLoadMore on this fragment.
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        showBack = getArguments().getBoolean("showBack", false);
        businessCode = getArguments().getString("businessCode");
        mBinding.ivFbcBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // All three adapters exist before any response can arrive, which showContentView relies
        // on.
        setCartAdapter();
        setLostAdapter();
        setLikeAdapter();
    }

    /**
     * Left empty: the first load starts from onLazyInitView instead.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The business code must reach the presenter before autoRefresh, because autoRefresh ends
        // in onRefresh, whose requests run through the presenter.
        presenter.businessCode = businessCode;
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Cart list response: stores it, toggles the delete button and summary bar, fills both
        // cart lists, recomputes totals and publishes the badge count.
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)) {
            B2CCartListVo b2CCartListVo = (B2CCartListVo) dataVo;
            mViewModel.setData(b2CCartListVo);
            // With a count of 0, the delete button and summary bar are hidden and the empty-cart
            // view is attached.
            mBinding.tvFbcDelete.setVisibility(b2CCartListVo.count > 0 ? View.VISIBLE : View.GONE);
            mBinding.llFbcInfo.setVisibility(b2CCartListVo.count > 0 ? View.VISIBLE : View.GONE);
            if (b2CCartListVo.count == 0) mAdapter.setEmptyView(getEmptyView());
            // A shop group is checked when all of its products are checked
            for (B2CCartListVo.NormalBean normalBean : b2CCartListVo.normal) {
                // A group with 3 products, all checked, gives fit 3 == 3 and is marked checked; a
                // group with no products also matches, since 0 == 0. The loop only ever sets
                // isChecked to 1.
                int fit = 0;
                for (B2CCartListVo.NormalBean.ProductBean productBean : normalBean.product) {
                    if (productBean.isChecked == 1) fit++;
                }
                if (fit == normalBean.product.size()) {
                    normalBean.isChecked = 1;
                }
            }
            // Replaces the outer rows; each bind then recreates that group's nested adapter from
            // the new products.
            mAdapter.setNewData(b2CCartListVo.normal);
            mBinding.clFbcLose.setVisibility(b2CCartListVo.invalid.size() > 0 ? View.VISIBLE : View.GONE);
            loseAdapter.setNewData(b2CCartListVo.invalid);
            // setAmount reads the view model set just above, so it must come after setData.
            setAmount();
            // The badge count is posted on EventBus and saved under a preference key chosen by
            // businessCode.
            EventBus.getDefault().post(new B2BCartNumEvent(presenter.mCartNum));
            if ("COMMUNITY_SHOP".equals(businessCode)) {
                SharedPreferencesUtil.putSharedPreference(_mActivity, "COMMUNITY_CART_NUM", presenter.mCartNum);
            } else {
                SharedPreferencesUtil.putSharedPreference(_mActivity, "B2B_CART_NUM", presenter.mCartNum);
            }

        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            ClassGoodsListVo classGoodsListVo = (ClassGoodsListVo) dataVo;
            mViewModel.setLikeGoods(classGoodsListVo);
            if (page == 1) {
                int count = classGoodsListVo.count;
                // Only the first page sets pageCount, which onLoadMore compares against.
                pageCount = CommonTools.getTotalPage(classGoodsListVo.count, pageSize);
                likeAdapter.setNewData(classGoodsListVo.list);
                mBinding.mRefreshLayout.finishRefresh();
            } else {
                likeAdapter.addData(classGoodsListVo.list);
                mBinding.mRefreshLayout.finishLoadMore();
            }
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
            RefactorGoodsDetailVo data = (RefactorGoodsDetailVo) dataVo;
            RefactorGoodsSpecDialog specDialog = new RefactorGoodsSpecDialog(_mActivity, data, productBean);
            specDialog.setOnClickListener(v -> {
                if (v.getId() == R.id.tv_drgs_confirm) {
                    if (productBean != null) {
                        // Confirming the SKU the row already has closes the dialog without sending
                        // a request.
                        if (productBean.skuId == specDialog.getGoodsSkuId()) {
                            specDialog.dismiss();
                            return;
                        }
                        Map<String, Serializable> params = new HashMap<>();
                        params.put("id", productBean.id);
                        params.put("productId", data.id);
                        params.put("skuId", specDialog.getGoodsSkuId());
                        // The SKU edit response triggers a full cart refresh in the branch further
                        // down.
                        presenter.postData(ApiConfig.API_PRODUCT_CART_EDIT_SKU, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), BaseVo.class);
                        specDialog.dismiss();
                    }
                }
            });
            specDialog.show();
            specDialog.setClickedType(RefactorGoodsSpecDialog.TYPE_CART_SPEC);
        } else if (url.contains(ApiConfig.API_PRODUCT_CART_UPDATE_NUM) || url.contains(ApiConfig.API_PRODUCT_CART_SET_CHECKED)) {
            mAdapter.notifyDataSetChanged();
            if (quickAdapter != null) quickAdapter.notifyDataSetChanged();
            setAmount();
        } else if (url.contains(ApiConfig.API_PRODUCT_CART_DELETE) || url.contains(ApiConfig.API_PRODUCT_CART_EDIT_SKU)) {
            mBinding.mRefreshLayout.autoRefresh();
        } else if (url.contains(ApiConfig.API_ORDER_CUSTOMER_CONFIRM)) {
            RefactorConfirmOrderVo data = (RefactorConfirmOrderVo) dataVo;
            // When an error is present, the order screen is not opened: code 1 shows an alert, and
            // code 2 opens the dialog that splits items into online and offline payment.
            if (data.error != null) {
                if (data.error.errorCode == 1) {
                    new AlertTipsDialog(_mActivity, false)
                            .setContent("金额超过线上支付，无法下单")
                            .setConfirm("我知道了", R.color.b2bTextMajor, null, true).show();
                } else if (data.error.errorCode == 2) {
                    showPayWayPitch(data.error.data);
                }
                return;
            }
            // Without an error, the first pay method from the response fills the null placeholder
            // that toPay put in params.
            params.put("payMethod", data.payMethod.get(0));
            startActivity(B2BConfirmOrderActivity.getIntent(_mActivity, params, businessCode).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Refresh and load-more are both finished because the failed URL does not say which
        // gesture started the request.
        if (!TextUtils.isEmpty(responseInfo.url) && (responseInfo.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST) || responseInfo.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST))) {
            mBinding.mRefreshLayout.finishRefresh();
            mBinding.mRefreshLayout.finishLoadMore();
            // A failed load-more page is requested again on the next pull.
            if (!responseInfo.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST) && page > 1) page--;
        }
        // A failed quantity update reloads the cart so local quantities match the server again.
        if (!TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains(ApiConfig.API_PRODUCT_CART_UPDATE_NUM)) {
            mBinding.mRefreshLayout.autoRefresh();
        }
    }

    /**
     * ButterKnife routes these five views here; each case below handles one of them.
     */
    @OnClick({R.id.ivFbcAll, R.id.tvFbcSettlement, R.id.ivFbcBack, R.id.tvFbcDelete, R.id.tvFbcDeleteLose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivFbcAll:
                // Select-all flips the button, marks every normal product through the presenter,
                // redraws and recomputes totals before the server call; this path sends "0" to
                // setChecked instead of a list of ids.
                boolean all = !mBinding.ivFbcAll.isSelected();
                mBinding.ivFbcAll.setSelected(all);
                presenter.setHasAll(mViewModel.getData().getValue().normal, all);
                mAdapter.notifyDataSetChanged();
                setAmount();
                presenter.setChecked("0", all);
                break;
            case R.id.ivFbcBack:
                _mActivity.finish();
                break;
            case R.id.tvFbcDelete:
                new AlertTipsDialog(_mActivity, false)
                        .setContent("确定要删除已选中商品")
                        .setCancel("离开", null)
                        .setConfirm("删除", R.color.b2bTextMajor, () -> {
                            // The delete request runs only after the user confirms, and it shows
                            // the presenter's loading dialog.
                            presenter.setNeedDialog(true);
                            presenter.deleteCartData(mViewModel.getData().getValue().normal);
                        }, true)
                        .show();
                break;
            case R.id.tvFbcDeleteLose:
                // Invalid items are deleted at once, without a confirmation dialog.
                presenter.deleteInvalidCartData(mViewModel.getData().getValue().invalid);
                break;
            case R.id.tvFbcSettlement:
                // toPay builds params from the checked products or shows a toast; the confirm
                // request below uses whatever params then holds.
                toPay();
                if (params != null) {
                    presenter.setNeedDialog(true);
                    presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CONFIRM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), RefactorConfirmOrderVo.class);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts paging at 1, hides the loading dialog because the pull indicator is
        // shown, and requests the cart and the first recommendation page together.
        page = 1;
        presenter.setNeedDialog(false);
        presenter.getCartData();
        presenter.getProductList(page, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the check: with pageCount 3 and page 3, page becomes 4 and
        // the layout reports no more data. A failed page is rolled back in onError.
        page++;
        if (page <= pageCount) {
            presenter.getProductList(page, pageSize);
        } else {
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void toPay() {
        // Gathers every checked product across all groups: cart row ids for "ids" and one
        // JSON-like string per product for "productList".
        StringBuilder ids = new StringBuilder();
        List<String> productIds = new ArrayList<>();
        for (B2CCartListVo.NormalBean normalBean : mViewModel.getData().getValue().normal) {
            for (B2CCartListVo.NormalBean.ProductBean productBean : normalBean.product) {
                if (productBean.isChecked == 1) {
                    // Checked rows 7 and 9 give "7,9,", and the trailing comma is cut off further
                    // down, leaving "7,9".
                    ids.append(productBean.id + ",");
                    productIds.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", productBean.productId, productBean.quantity, productBean.skuId));
                }
            }
        }
        // An empty builder means no product is checked, so params keeps its earlier value and this
        // call returns early.
        if (TextUtils.isEmpty(ids)) {
            showToast("您还没有勾选商品哦");
            return;
        }

        params = new HashMap<>();
        params.put("ids", ids.substring(0, ids.lastIndexOf(",")));
        params.put("productList", (Serializable) productIds);
        params.put("regionId", 0);
        params.put("moneyMethod", "ORDINARY_PURCHASE");
        // payMethod starts as null and is set from the confirm response or by a pay button in the
        // pay-way dialog.
        params.put("payMethod", null);
        params.put("shippingMethod", "Supplier");
    }

    /**
     * Dialog for error code 2: shows the online and offline item groups with counts, totals and up
     * to four thumbnails each. Each pay button rewrites params with that group's cart ids and
     * products and a fixed pay method, then opens the order screen.
     */
    private void showPayWayPitch(RefactorConfirmOrderVo.ErrorBean.DataBeanXX dataBeanXX) {
        WrapperDialog dialog = new WrapperDialog(_mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // The width is scaled by AutoUtils, the height wraps the content, and touches
                // outside do not close the dialog.
                window.setLayout(AutoUtils.getPercentWidthSize(624), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.iv_dbcpwp_close, v -> dismiss());

                LinearLayout linOnline = helper.getView(R.id.ll_dbcpwp_online_img);
                LinearLayout linOffline = helper.getView(R.id.ll_dbcpwp_offline_img);

                int onlineSize = dataBeanXX.ONLINE.data.size();
                helper.setText(R.id.tv_dbcpwp_online_num, "共" + onlineSize + "件");
                // With 6 online items, the dialog shows "共6件", four thumbnails and the more icon;
                // with 3 items it shows three thumbnails and no icon.
                if (onlineSize > 4) {
                    for (int i = 0; i < 4; i++) {
                        linOnline.addView(ViewUtils.getConfirmOrderImage(_mActivity, dataBeanXX.ONLINE.data.get(i).imgUrl));
                        helper.setVisible(R.id.iv_dbcpwp_online_more, true);
                    }
                } else {
                    for (int i = 0; i < onlineSize; i++) {
                        linOnline.addView(ViewUtils.getConfirmOrderImage(_mActivity, dataBeanXX.ONLINE.data.get(i).imgUrl));
                    }
                }
                helper.setText(R.id.tv_dbcpwp_online_total, DoubleUtil.decimalToString(dataBeanXX.ONLINE.totalPrice));
                // Online payment can be tapped only when the server sent no limitError; otherwise
                // that text replaces the pay button.
                if (TextUtils.isEmpty(dataBeanXX.ONLINE.limitError)) {
                    helper.setOnClickListener(R.id.tv_dbcpwp_online_pay, v -> {
                        List<String> onlineProductIds = new ArrayList<>();
                        for (RefactorConfirmOrderVo.ErrorBean.DataBeanXX.ONLINEBean.DataBean data : dataBeanXX.ONLINE.data) {
                            onlineProductIds.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", data.productId, data.num, data.skuId));
                        }
                        // The ids come from the server's cartId for this group, not from the local
                        // selection.
                        params.put("ids", dataBeanXX.ONLINE.cartId);
                        params.put("productList", (Serializable) onlineProductIds);
                        params.put("regionId", 0);
                        params.put("moneyMethod", "ORDINARY_PURCHASE");
                        params.put("payMethod", "ONLINE");
                        params.put("shippingMethod", "Supplier");
                        startActivity(B2BConfirmOrderActivity.getIntent(_mActivity, params, businessCode).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
                        dismiss();
                    });

                } else {
                    helper.setText(R.id.tv_dbcpwp_online_quota, dataBeanXX.ONLINE.limitError);
                    helper.setVisible(R.id.tv_dbcpwp_online_quota, true);
                    helper.setVisible(R.id.tv_dbcpwp_online_pay, false);
                }
                // The offline group is laid out the same way as the online one, with the same
                // four-thumbnail cap.
                int offlineSize = dataBeanXX.OFFLINE.data.size();
                helper.setText(R.id.tv_dbcpwp_offline_num, "共" + offlineSize + "件");
                if (offlineSize > 4) {
                    for (int i = 0; i < 4; i++) {
                        linOffline.addView(ViewUtils.getConfirmOrderImage(_mActivity, dataBeanXX.OFFLINE.data.get(i).imgUrl));
                        helper.setVisible(R.id.iv_dbcpwp_offline_more, true);
                    }
                } else {
                    for (int i = 0; i < offlineSize; i++) {
                        linOffline.addView(ViewUtils.getConfirmOrderImage(_mActivity, dataBeanXX.OFFLINE.data.get(i).imgUrl));
                    }
                }
                helper.setText(R.id.tv_dbcpwp_offline_total, DoubleUtil.decimalToString(dataBeanXX.OFFLINE.totalPrice));
                // The offline pay button has no limit check, so it is always clickable.
                helper.setOnClickListener(R.id.tv_dbcpwp_offline_pay, v -> {
                    List<String> offLineProductIds = new ArrayList<>();
                    for (RefactorConfirmOrderVo.ErrorBean.DataBeanXX.OFFLINEBean.DataBeanX data : dataBeanXX.OFFLINE.data) {
                        offLineProductIds.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", data.productId, data.num, data.skuId));
                    }
                    params.put("ids", dataBeanXX.OFFLINE.cartId);
                    params.put("productList", (Serializable) offLineProductIds);
                    params.put("regionId", 0);
                    params.put("moneyMethod", "ORDINARY_PURCHASE");
                    params.put("payMethod", "OFFLINE");
                    params.put("shippingMethod", "Supplier");
                    startActivity(B2BConfirmOrderActivity.getIntent(_mActivity, params, businessCode).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
                    dismiss();
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_b2b_cart_pay_way_pitch;
            }
        };
        dialog.show();
    }

    /**
     * Sets up the supplier-group list; each bind wires a nested product adapter, the group
     * checkbox and their click handling.
     */
    private void setCartAdapter() {
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new BaseQuickAdapter<B2CCartListVo.NormalBean, BaseRecyclerHolder>(R.layout.adapter_b2c_cart) {
            @Override
            protected void convert(BaseRecyclerHolder helper, B2CCartListVo.NormalBean item) {
                helper.addOnClickListener(R.id.tv_abc_name).addOnClickListener(R.id.tv_abc_customer_service);
                TextView tvName = helper.getView(R.id.tv_abc_name);
                tvName.setText(item.supplierName);
                // This supplier name gets no right arrow, matching the name-click handler below,
                // which does not open a shop for it.
                tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refactor_order_shop, 0, "奇麟鲜品".equals(item.supplierName) ? 0 : R.mipmap.right_arrow_gray, 0);
                ImageView ivChecked = helper.getView(R.id.iv_abc_select);
                ivChecked.setVisibility(View.VISIBLE);

                // The group checkbox is selected only when the number of checked products equals
                // the group size.
                List<Boolean> isChecked = new ArrayList<>();
                for (B2CCartListVo.NormalBean.ProductBean productBean : item.product) {
                    if (productBean.isChecked == 1)
                        isChecked.add(true);
                }
                ivChecked.setSelected(isChecked.size() == item.product.size());
                RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                // A new nested adapter is made on every bind, so its listeners capture the current
                // group item.
                B2BCartAdapter cartAdapter = new B2BCartAdapter(item.product);
                recyclerView.setAdapter(cartAdapter);
                cartAdapter.setOnItemClickListener((adapter, view, position) -> {
                    B2CCartListVo.NormalBean.ProductBean productBean = (B2CCartListVo.NormalBean.ProductBean) adapter.getItem(position);
                    startActivity(B2BGoodsActivity.getIntent(mContext, productBean.productId, businessCode).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
                });
                cartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    presenter.setNeedDialog(true);
                    // The adapter and product are remembered for the response branches in
                    // showContentView.
                    quickAdapter = adapter;
                    productBean = (B2CCartListVo.NormalBean.ProductBean) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.iv_abcg_select:
                            // The check state flips locally first, and the server call follows.
                            productBean.isChecked = productBean.isChecked == 1 ? 0 : 1;
                            presenter.setChecked(String.valueOf(productBean.id), productBean.isChecked == 1);
                            break;
                        case R.id.tv_abcg_spec:
                            // Only multi-spec products (isSingleSpec 0) fetch the detail whose
                            // response opens the spec dialog.
                            if (productBean.isSingleSpec == 0) {
                                Map<String, Serializable> params = new HashMap<>();
                                params.put("id", productBean.productId);
                                presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), RefactorGoodsDetailVo.class);
                            }
                            break;
                        case R.id.iv_abcg_num_sub:
                            // The quantity changes locally before the request: row 12 going to 3
                            // sends [{"id":12,"quantity":"3"}]. If the request fails, onError
                            // reloads the cart.
                            productBean.quantity--;
                            Map<String, Serializable> params = new HashMap<>();
                            params.put("list", String.format("[{\"id\":%s,\"quantity\":\"%s\"}]", productBean.id, productBean.quantity));
                            presenter.postData(ApiConfig.API_PRODUCT_CART_UPDATE_NUM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), BaseVo.class);
                            break;
                        case R.id.iv_abcg_num_add:
                            productBean.quantity++;
                            Map<String, Serializable> paramsAdd = new HashMap<>();
                            paramsAdd.put("list", String.format("[{\"id\":%s,\"quantity\":\"%s\"}]", productBean.id, productBean.quantity));
                            presenter.postData(ApiConfig.API_PRODUCT_CART_UPDATE_NUM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(paramsAdd, businessCode).get(), BaseVo.class);
                            break;
                        default:
                            break;
                    }
                });
                // The group checkbox copies its new state to every product in the group and sends
                // all their ids at once, so ids 4 and 5 become "4,5".
                ivChecked.setOnClickListener(v -> {
                    ivChecked.setSelected(!ivChecked.isSelected());
                    item.isChecked = ivChecked.isSelected() ? 1 : 0;
                    StringBuilder builder = new StringBuilder();
                    for (B2CCartListVo.NormalBean.ProductBean datum : cartAdapter.getData()) {
                        datum.isChecked = item.isChecked;
                        builder.append(datum.id + ",");
                    }
                    cartAdapter.notifyDataSetChanged();

                    presenter.setChecked(builder.substring(0, builder.lastIndexOf(",")), item.isChecked == 1);
                });
            }
        };
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Outer row child clicks: customer service opens the advisor screen, and the supplier name
        // opens that shop except for the one supplier excluded above.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            B2CCartListVo.NormalBean normalBean = (B2CCartListVo.NormalBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_abc_customer_service:
                    startActivity(ExclusiveAdvisorActivity.getIntent(_mActivity));
                    break;
                case R.id.tv_abc_name:
                    if (!"奇麟鲜品".equals(normalBean.supplierName))
                        startActivity(B2BShopActivity.getIntent(_mActivity, String.valueOf(normalBean.supplierId), businessCode).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
                    break;
            }
        });
    }

    /**
     * Invalid items show only an image and a name, and have no click handlers.
     */
    private void setLostAdapter() {
        mBinding.loseRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        loseAdapter = new BaseQuickAdapter<B2CCartListVo.InvalidBean, BaseRecyclerHolder>(R.layout.adapter_b2c_cart_invalid) {
            @Override
            protected void convert(BaseRecyclerHolder helper, B2CCartListVo.InvalidBean item) {
                helper.setImageManager(mContext, R.id.iv_abci_img, UrlUtils.handleImageUrl(item.pic), R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_abci_name, item.productName);
            }
        };
        mBinding.loseRecyclerView.setAdapter(loseAdapter);
    }

    /**
     * Two-column grid for recommendations: the price text adds the unit when there is one and the
     * "起" suffix when the item has more than one SKU.
     */
    private void setLikeAdapter() {
        mBinding.likeRecyclerView.setLayoutManager(new FullyGridLayoutManager(_mActivity, 2));
        likeAdapter = new BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_b2b_goods_list) {
            @Override
            protected void convert(BaseRecyclerHolder helper, ClassGoodsListVo.ListBean item) {
                helper.setImageManager(mContext, R.id.iv_abgl_img, UrlUtils.handleImageUrl(item.imageUrl), R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_abgl_name, item.name);
                if (TextUtils.isEmpty(item.unit)) {
                    helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb(String.format(item.sku.size() > 1 ? "%s/起" : "%s", item.price), 18, 11));
                } else {
                    // A price of 12.5 with unit 箱 and 2 SKUs formats as "12.5/箱起"; with 1 SKU it
                    // is "12.5/箱".
                    helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb(String.format(item.sku.size() > 1 ? "%s/%s起" : "%s/%s", item.price, item.unit), 18, 11));
                }
                helper.setText(R.id.tv_abgl_dispatch, item.warehouseAddress);
            }
        };
        mBinding.likeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets the same top and left spacing, scaled by AutoUtils.
                outRect.top = AutoUtils.getPercentWidthSize(24);
                outRect.left = AutoUtils.getPercentWidthSize(24);
            }
        });
        mBinding.likeRecyclerView.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean item = likeAdapter.getItem(position);
            // Recommendation taps carry their own source tag, separate from the one used for cart
            // rows.
            startActivity(B2BGoodsActivity.getIntent(_mActivity, item.id, businessCode).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE_TUI_JIAN.getSource()));
        });
    }

    /**
     * Sets the select-all button from the presenter's check over both lists, then shows the
     * presenter's selected count and amount.
     */
    private void setAmount() {
        mBinding.ivFbcAll.setSelected(presenter.hasAll(mViewModel.getData().getValue().normal, mViewModel.getData().getValue().invalid));
        // The count is capped for display: 0 shows "结算" and disables the button, 5 shows "结算(5)",
        // and 120 shows "结算(99+)".
        mBinding.tvFbcSettlement.setText(presenter.mSumCount == 0 ? "结算" : String.format("结算(%s)", presenter.mSumCount > 99 ? "99+" : presenter.mSumCount));
        mBinding.tvFbcSettlement.setEnabled(presenter.mSumCount > 0);
        mBinding.tvFbcSum.setText(CommonTools.setTextSize(String.format("¥%s", DoubleUtil.decimalToString(presenter.mSumAmount)), 11, 15, 1));
    }

    /**
     * Empty-cart view: for "B2B" the button opens the main screen and posts a toggle event, for
     * "COMMUNITY_SHOP" it opens the community screen, and for any other code it does nothing.
     */
    private View getEmptyView() {
        return getHelperView(mBinding.mRecyclerView, R.layout.empty_shopping_cart, helper -> {
            helper.setImageResource(R.id.iv_image_result, R.mipmap.icon_b2b_cart_emtpy);
            helper.setText(R.id.go_browse, "随便逛逛");
            helper.setOnClickListener(R.id.go_browse, v -> {
                if ("B2B".equals(businessCode)) {
                    startActivity(B2BMainActivity.getIntent(_mActivity));
                    EventBus.getDefault().post(new B2BToggleChanged(0));
                } else if ("COMMUNITY_SHOP".equals(businessCode)) {
                    startActivity(B2BCommunityActivity.getIntent(_mActivity));
                }
            });
        });
    }

    @Override
    public int getViewLayout() {
        // The binding in initView expects the root view to come from this layout.
        return R.layout.fragment_b2b_cart;
    }
}
