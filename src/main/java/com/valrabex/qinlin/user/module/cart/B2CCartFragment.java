/*
 * Shows the user's B2C shopping cart as supplier groups of products, with a list of invalid items
 * and a grid of recommended goods. From here the user changes quantities, ticks items, switches
 * specs, deletes and checks out. User actions and lifecycle hooks send requests through the
 * presenter, and showContentView branches on the request URL to update the adapters, the view
 * model and the totals bar. The view model holds the last loaded cart, which setAmount and
 * OnClickHandler read, while the presenter keeps the checked count and sum shown in the footer.
 * Reloads go through the refresh layout's autoRefresh, which ends in onRefresh, and EventBus
 * events from elsewhere trigger the same reload.
 */
package com.valrabex.qinlin.user.module.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CartEvent;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.basic.event.TabChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.databinding.FragmentB2cCartBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.listener.ScrollViewRVItemExposureListener;
import com.valrabex.qinlin.user.module.b2c.adapter.GoodsVerticalAdapter;
import com.valrabex.qinlin.user.module.cart.adapter.B2CCartGoodsAdapter;
import com.valrabex.qinlin.user.module.cart.adapter.B2CCartInvalidAdapter;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.view.RefactorConfirmOrderActivity;
import com.valrabex.qinlin.user.module.cart.viewmodel.B2CCartViewModel;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.view.B2CGoodsSpecDialog;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.AnimManager;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description: B2C购物车
 */
public class B2CCartFragment extends WrapperMvpFragment<B2CCartPresenter> implements OnRefreshListener {

    private FragmentB2cCartBinding mBinding;
    private B2CCartViewModel mViewModel;
    /**
     * Read from the fragment arguments in initView; controls whether the back icon is shown.
     */
    private boolean showBack;
    private BaseQuickAdapter<B2CCartListVo.NormalBean, BaseViewHolder> mAdapter;
    private B2CCartInvalidAdapter invalidAdapter;
    private ScrollViewRVItemExposureListener itemExposureListener;
    private GoodsVerticalAdapter likeAdapter;
    /**
     * Inner goods adapter that last received a child click. After a quantity or check update,
     * showContentView redraws only this list, and falls back to the outer adapter while this is
     * still null.
     */
    private BaseQuickAdapter quickAdapter;
    /**
     * Cart product last touched in an inner list. The spec dialog and its confirm handler read it
     * after the product-info response arrives, so it must be set before that request is sent.
     */
    private B2CCartListVo.NormalBean.ProductBean productBean;

    /**
     * Creates the cart without a back button.
     */
    public static B2CCartFragment newInstance() {
        return newInstance(false);
    }

    /**
     * Stores the flag in the arguments Bundle so it survives fragment recreation; initView reads
     * it back under the same key.
     */
    public static B2CCartFragment newInstance(boolean showBack) {
        B2CCartFragment fragment = new B2CCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds to the view already inflated from getViewLayout rather than inflating a new one.
        mBinding = DataBindingUtil.bind(getView());
        mBinding.setVariable(5, new OnClickHandler());
        // Scoped to the host activity, so any fragment of the same activity that asks for
        // B2CCartViewModel gets this same instance.
        mViewModel = new ViewModelProvider(_mActivity, new ViewModelProvider.AndroidViewModelFactory(_mActivity.getApplication())).get(B2CCartViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        Bundle bundle = getArguments();
        // Expects the arguments set by newInstance.
        showBack = bundle.getBoolean("showBack", false);
        mBinding.titleIv.setVisibility(showBack ? View.VISIBLE : View.GONE);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        // The cart comes back in a single request, so only pull-to-refresh is enabled.
        mBinding.mRefreshLayout.setEnableLoadMore(false);

        showHideLoginHint();
        // Outer list with one row per supplier group; each bind builds a fresh B2CCartGoodsAdapter
        // over that group's products.
        mAdapter = new BaseQuickAdapter<B2CCartListVo.NormalBean, BaseViewHolder>(R.layout.adapter_b2c_cart) {
            @Override
            protected void convert(BaseViewHolder helper, B2CCartListVo.NormalBean item) {
                helper.addOnClickListener(R.id.tv_abc_customer_service);
                helper.setText(R.id.tv_abc_name, item.supplierName);
                RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                // A new inner adapter per bind, so the listeners attached below always act on this
                // group's product list.
                B2CCartGoodsAdapter goodsAdapter = new B2CCartGoodsAdapter(item.product);
                recyclerView.setAdapter(goodsAdapter);
                goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    B2CCartListVo.NormalBean.ProductBean bean = (B2CCartListVo.NormalBean.ProductBean) adapter.getItem(position);
                    startActivity(RefactorGoodsDetailActivity.getIntent(mContext, bean.productId).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
                });

                // Records the clicked list and product in fields before acting, so the response
                // handlers know what to redraw and which product the spec dialog edits.
                goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    quickAdapter = adapter;
                    productBean = (B2CCartListVo.NormalBean.ProductBean) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.iv_abcg_num_add:
                            // The quantity changes locally before the request is sent. For id 12
                            // at quantity 3 the list value is [{"id":12,"quantity":"3"}]. If the
                            // request fails, onError reloads the cart so the count matches the
                            // server again.
                            ++productBean.quantity;
                            // Turns the presenter's dialog flag on for this user-triggered update,
                            // unlike the silent reload in onRefresh.
                            presenter.setNeedDialog(true);
                            Map<String, Serializable> paramsMap = new HashMap<>();
                            paramsMap.put("list", String.format("[{\"id\":%s,\"quantity\":\"%s\"}]", productBean.id, productBean.quantity));
                            presenter.postData(ApiConfig.API_PRODUCT_CART_UPDATE_NUM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(paramsMap).get(), BaseVo.class);
                            break;
                        case R.id.iv_abcg_num_sub:
                            --productBean.quantity;
                            presenter.setNeedDialog(true);
                            paramsMap = new HashMap<>();
                            paramsMap.put("list", String.format("[{\"id\":%s,\"quantity\":\"%s\"}]", productBean.id, productBean.quantity));
                            presenter.postData(ApiConfig.API_PRODUCT_CART_UPDATE_NUM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(paramsMap).get(), BaseVo.class);
                            break;
                        case R.id.iv_abcg_select:
                            // The check state is stored as 1 or 0 and flipped locally before the
                            // presenter is told.
                            productBean.isChecked = productBean.isChecked == 1 ? 0 : 1;
                            presenter.setChecked(productBean.id, productBean.isChecked == 1);
                            break;
                        case R.id.tv_abcg_spec:
                            // Only multi-spec products (isSingleSpec 0) fetch product info; the
                            // spec dialog opens when that response arrives in showContentView.
                            if (productBean.isSingleSpec == 0) {
                                Map<String, Serializable> map = new HashMap<>();
                                map.put("id", productBean.productId);
                                presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), RefactorGoodsDetailVo.class);
                            }
                            break;
                    }
                });
            }
        };
        mBinding.recyclerView.setAdapter(mAdapter);
        // Only the customer-service link on a group row is handled here; product clicks are
        // handled by the inner adapters.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_abc_customer_service) {
                startActivity(ExclusiveAdvisorActivity.getIntent(_mActivity));
            }
        });

        invalidAdapter = new B2CCartInvalidAdapter();
        mBinding.invalidRecyclerView.setAdapter(invalidAdapter);

        // Creates likeAdapter and itemExposureListener, which showContentView uses, so it has to
        // run here before any response arrives.
        setAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // On first display, the cart loads through the refresh spinner if the user is logged in,
        // and recommendations load as page 1 of 10.
        super.onLazyInitView(savedInstanceState);
        presenter.setNeedDialog(false);
        getCartData();
        presenter.getProductList(1, 10, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the status bar switches to dark mode and a
        // logged-in cart reloads. The null check covers calls made before the fragment is
        // attached.
        if (isVisibleToUser && _mActivity != null) {
            StatusBarUtils.setDarkMode(_mActivity);
            if (WrapperApplication.isLogin()) {
                presenter.getCartData();
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2c_cart;
    }

    @Override
    public void showContentView(String url, BaseVo baseVo) {
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)) {
            B2CCartListVo vo = (B2CCartListVo) baseVo;
            // The footer bar is shown only when the cart has items.
            mBinding.relInfo.setVisibility(vo.count > 0 ? View.VISIBLE : View.GONE);
            // Exposure bounds are reset because the new cart content changes where the
            // recommendation grid sits in the scroll view.
            itemExposureListener.resetVisibleTopBottom();
            if (vo.count == 0) mAdapter.setEmptyView(getEmptyView());
            mAdapter.setNewData(vo.normal);
            invalidAdapter.setNewData(vo.invalid);
            // setAmount reads the cart back from the view model, so setData has to come first.
            mViewModel.setData(vo);

            setAmount();

            mBinding.mRefreshLayout.finishRefresh();
            // Posts the cart badge count kept by the presenter.
            EventBus.getDefault().post(new CartNumEvent(presenter.mCartNum));
        } else if (url.contains(ApiConfig.API_PRODUCT_CART_UPDATE_NUM) || url.contains(ApiConfig.API_PRODUCT_CART_SET_CHECKED)) {
            // Quantity and check responses do not reload the cart; they redraw the list whose item
            // was already changed locally and recompute totals.
            if (quickAdapter == null) {
                mAdapter.notifyDataSetChanged();
            } else {
                quickAdapter.notifyDataSetChanged();
            }
            setAmount();
        } else if (url.contains(ApiConfig.API_PRODUCT_CART_DELETE)) {
            mBinding.mRefreshLayout.autoRefresh();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
            // The dialog starts from the tapped cart product so it can preselect the current spec.
            RefactorGoodsDetailVo vo = (RefactorGoodsDetailVo) baseVo;
            B2CGoodsSpecDialog dialog = new B2CGoodsSpecDialog(_mActivity, vo, productBean, true);
            dialog.setOnClickListener(v -> {
                if (v.getId() == R.id.tv_drgs_confirm) {
                    if (productBean == null) return;
                    // If the same SKU is still chosen, the dialog just closes. Otherwise the cart
                    // item id, product id and new SKU are sent, and the response reloads the cart.
                    if (productBean.skuId == dialog.getGoodsSkuId()) {
                        dialog.dismiss();
                    } else {
                        Map<String, Serializable> map = new HashMap<>();
                        map.put("id", productBean.id);//购物车商品ID
                        map.put("productId", vo.id);
                        map.put("skuId", dialog.getGoodsSkuId());
                        presenter.postData(ApiConfig.API_PRODUCT_CART_EDIT_SKU, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), BaseVo.class);
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
            dialog.setClickedType(B2CGoodsSpecDialog.TYPE_CART_SPEC);
        } else if (url.contains(ApiConfig.API_PRODUCT_CART_EDIT_SKU)) {
            // A changed SKU can change price and grouping, so the whole cart reloads.
            mBinding.mRefreshLayout.autoRefresh();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            ClassGoodsListVo vo = (ClassGoodsListVo) baseVo;
            mViewModel.setLikeGoods(vo);
            // The recommendation grid is filled from the list response; the view model also keeps
            // it for the layout.
            likeAdapter.setNewData(vo.list);
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功", R.drawable.ic_complete);
            CartCountVo vo = (CartCountVo) baseVo;
            // The badge uses the count returned by the add request, then the cart reloads to show
            // the new item.
            EventBus.getDefault().post(new CartNumEvent(vo.count));
            mBinding.mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        // A failed cart load stops the refresh spinner, and a failed quantity update reloads the
        // cart so the local count matches the server. Other failures are ignored.
        if (TextUtils.isEmpty(info.url)) return;
        if (info.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)) {
            mBinding.mRefreshLayout.finishRefresh();
        } else if (info.url.contains(ApiConfig.API_PRODUCT_CART_UPDATE_NUM)) {
            mBinding.mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.setNeedDialog(false);
        presenter.getCartData();
    }

    private void getCartData() {
        // A logged-out user gets no cart request; autoRefresh shows the spinner and calls
        // onRefresh.
        if (WrapperApplication.isLogin()) {
            mBinding.mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 为商品推荐RV设置适配器
     */
    private void setAdapter() {
        /*** 推荐商品 */
        likeAdapter = new GoodsVerticalAdapter(R.layout.adapter_fix_vertical_goods_item);
        // Recommendations show in a two-column staggered grid.
        likeAdapter.setRecyclerViewStaggeredGridLayoutManager(mBinding.likeRecyclerView, 2);
        likeAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(RefactorGoodsDetailActivity.getIntent(_mActivity, likeAdapter.getItem(position).id)
                        .putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE_TUI_JIAN.getSource())));
        likeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean bean = likeAdapter.getItem(position);
            if (view.getId() == R.id.iv_avgl_add_cart) {
                if (WrapperApplication.isLogin()) {
                    // Adds one unit of the item's first SKU, so each recommended item needs at
                    // least one SKU.
                    presenter.addGoodsToCart(bean.id, 1, bean.sku.get(0).id, EventSourceEnum.SOURCE_GOU_WU_CHE_TUI_JIAN.getSource());
                    // Animates an image from the tapped item's container to the cart icon.
                    new AnimManager.Builder().with(_mActivity)
                            .startView((ViewGroup) view.getParent())
                            .endView(mBinding.cartView)
                            .imageRes(R.mipmap.btn_shopping)
                            .imageUrl(bean.imageUrl)
                            .build()
                            .startAnim();
                    // Records the add-to-cart analytics event with quantity "1" and the
                    // recommendation source.
                    UMengUtil.addCartEvent(_mActivity, getClass().getSimpleName(), "B2C",
                            String.valueOf(bean.id), bean.name, String.valueOf(bean.sku.get(0).id), "1", EventSourceEnum.SOURCE_GOU_WU_CHE_TUI_JIAN.getSource(), null);
                } else presenter.login();
            }
        });

//      推荐商品曝光埋点监听
        itemExposureListener = new ScrollViewRVItemExposureListener(mBinding.mScrollView, mBinding.likeRecyclerView, new ScrollViewRVItemExposureListener.IOnExposureListener() {
            @Override
            public void onExposure(Integer position) {

            }

            @Override
            public boolean onUpload(List<Integer> positions) {
                // Each recommended item is reported at most once: isExposure is set after the
                // event so later scrolls skip it. A RuntimeException, such as a position past the
                // current data after a refresh, is logged and the rest continue.
                if (CollectionUtils.isNotEmpty(positions)) {
                    for (Integer integer : positions) {
                        if (likeAdapter != null && CollectionUtils.isNotEmpty(likeAdapter.getData())) {
                            try {
                                ClassGoodsListVo.ListBean content = likeAdapter.getItem(integer);
                                if (!content.isExposure) {
                                    UMengUtil.exposureEvent(_mActivity, "商品", content.name,
                                            String.valueOf(content.id), EventSourceEnum.SOURCE_GOU_WU_CHE_TUI_JIAN.getSource());
                                    likeAdapter.getItem(integer).isExposure = true;
                                }
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return true;
            }
        });
    }

    private void setAmount() {
        // The select-all box is on when the presenter finds every item checked across the normal
        // and invalid lists.
        mBinding.ivAll.setSelected(presenter.hasAll(mViewModel.getData().getValue().normal, mViewModel.getData().getValue().invalid));
        // Label example: a count of 0 shows "结算", 5 shows "结算(5)" and 120 shows "结算(99+)". The
        // button is disabled while nothing is counted.
        mBinding.settlementTv.setText(presenter.mSumCount == 0 ? "结算" : String.format("结算(%s)", presenter.mSumCount > 99 ? "99+" : presenter.mSumCount));
        mBinding.settlementTv.setEnabled(presenter.mSumCount > 0);
        // The sum is formatted with a ¥ prefix, and the parts are sized by CommonTools.
        mBinding.sumAmountTv.setText(CommonTools.setTextSize(String.format("¥%s", DoubleUtil.decimalToString(presenter.mSumAmount)), 11, 15, 1));
    }

    /**
     * Bound into the layout in initView; its methods are called from the layout's click bindings.
     */
    public class OnClickHandler {
        public void onBack() {
            _mActivity.finish();
        }

        /**
         * 删除选中
         */
        public void deleteChecked() {
            // The cancel-side button labelled 删除 performs the deletion, and the confirm-side 再想想
            // only closes the dialog. The presenter gets all normal groups.
            new AlertTipsDialog(_mActivity, false)
                    .setContent("确定要删除已选中商品")
                    .setCancel("删除", () -> presenter.deleteCartData(mViewModel.getData().getValue().normal))
                    .setConfirm("再想想", R.color.baseBrand1, null, true)
                    .show();
        }

        public void deleteInvalid() {
            // Hands the whole invalid list to the presenter.
            presenter.deleteInvalidCartData(mViewModel.getData().getValue().invalid);
        }

        /**
         * 结算
         */
        public void settlement() {
            // Collects every checked product across all supplier groups. Cart ids are joined with
            // commas, so ids 7 and 9 become "7,9" after the trailing comma is cut. Each
            // productList entry holds the product id, quantity and SKU.
            StringBuilder ids = new StringBuilder();
            List<String> infoList = new ArrayList<>();
            for (B2CCartListVo.NormalBean bean : mViewModel.getData().getValue().normal) {
                for (B2CCartListVo.NormalBean.ProductBean productBean : bean.product) {
                    if (productBean.isChecked == 1) {
                        ids.append(productBean.id + ",");
                        infoList.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", productBean.productId, productBean.quantity, productBean.skuId));
                    }
                }
            }

            // With nothing checked, a toast is shown and checkout does not open; this also keeps
            // the substring below from seeing a missing comma.
            if (TextUtils.isEmpty(ids)) {
                showToast("您还没有勾选商品哦");
                return;
            }

            Map<String, Serializable> map = new HashMap<>();
            map.put("ids", ids.substring(0, ids.lastIndexOf(",")));
            map.put("productList", (Serializable) infoList);
            map.put("regionId", 0);
            startActivity(RefactorConfirmOrderActivity.getIntent(_mActivity, map).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
        }

        /**
         * 全选、反选
         */
        public void checkAll() {
            // Flips the select-all box, applies it to the normal items locally, then redraws and
            // recomputes totals before reporting the change through setChecked. The check response
            // redraws and recomputes again.
            boolean hasAll = !mBinding.ivAll.isSelected();
            mBinding.ivAll.setSelected(hasAll);
            presenter.setHasAll(mViewModel.getData().getValue().normal, hasAll);
            mAdapter.notifyDataSetChanged();
            setAmount();
            presenter.setChecked(0, hasAll);
        }

    }

    private View getEmptyView() {
        // The empty-cart layout's browse button posts a ToggleChanged event.
        return getHelperView(mBinding.recyclerView, R.layout.empty_shopping_cart, helper -> helper.setOnClickListener(R.id.go_browse, v -> {
            EventBus.getDefault().post(new ToggleChanged(0));
        }));
    }

    /**
     * 显示未登录提示
     */
    private void showHideLoginHint() {
        // The login hint shows only while logged out, with part of its text coloured.
        if (WrapperApplication.isLogin()) {
            mBinding.tvLoginHint.setVisibility(View.GONE);
        } else {
            mBinding.tvLoginHint.setVisibility(View.VISIBLE);
            mBinding.tvLoginHint.setText(
                    CommonTools.setColorful("登录后查看更多优惠",
                            CommonTools.getColor(R.color.oaoTextGoodsRed),
                            CommonTools.getColor(R.color.cipherChangeHintTxt),
                            2));
        }
    }

    @Subscribe
    public void onEvent(CartEvent event) {
        // Any cart change posted elsewhere reloads the cart with the spinner.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Subscribe
    public void onEvent(TabChanged changed) {
        // Switching to tab index 3 reloads the cart silently for a logged-in user.
        if (changed.index == 3) {
            if (WrapperApplication.isLogin()) presenter.getCartData();
        }
    }

    @Subscribe
    public void onEvent(LoginChanged event) {
        // The hint is updated on both login and logout, but the cart reloads only after login.
        showHideLoginHint();
        if (event.login) mBinding.mRefreshLayout.autoRefresh();
    }

    @Subscribe
    public void onEvent(OrdersChanged event) {
        // Order changes can remove cart items, so the cart reloads.
        mBinding.mRefreshLayout.autoRefresh();
    }

}
