/*
 * Searches one shop's products page by page and lets the user change cart quantities straight from
 * the result rows, while a cart panel and a price bar at the bottom track the cart. initView reads
 * the shop from the launching Intent, and loadData asks only for the cart; a search starts from
 * the search button or the keyboard's search action. Every network reply comes back through
 * showContentView, which picks a branch by URL, and cart replies lead to setPriceUi, which draws
 * the totals held in presenter fields. The page, pageCount and needUpdate fields decide whether a
 * reply redraws the list or reloads it, and EventBus events can close the screen or re-check the
 * location.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.OpenPosEvent;
import com.valrabex.qinlin.user.oao.event.UpdateLocationEvent;
import com.valrabex.qinlin.user.oao.javabean.ShopChooseBuySearchVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.presenter.OaoCartPresenter;
import com.valrabex.qinlin.user.oao.ui.product.OaoProductDetailActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 门店选购搜索 Activity
 */
@BindEventBus()
public class ShopChooseBuySearchActivity extends WrapperMvpActivity<OaoCartPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etAscbsSearch)
    EditText etAscbsSearch;
    @BindView(R.id.ivAscbsEmptied)
    ImageView ivAscbsEmptied;
    @BindView(R.id.llAscbsHalfTime)
    LinearLayout llAscbsHalfTime;
    @BindView(R.id.tvAscbsHalfTime)
    TextView tvAscbsHalfTime;
    @BindView(R.id.clAscbsCar)
    ConstraintLayout clAscbsCar;
    @BindView(R.id.tvAscbsLimit)
    TextView tvAscbsLimit;
    /**
     * Cart panel that is shown and dismissed over the list; its product and invalid lists feed
     * toPay and the checked-state branch of showContentView.
     */
    @BindView(R.id.mCartLayout)
    OaoCartLayout mCartLayout;

    @BindView(R.id.ivAscbsShopCar)
    ImageView ivAscbsShopCar;
    @BindView(R.id.tvAscbsCarBadge)
    TextView tvAscbsCarBadge;
    @BindView(R.id.tvAscbsTotalPrice)
    TextView tvAscbsTotalPrice;
    @BindView(R.id.llAscbsCarNotHint)
    LinearLayout llAscbsCarNotHint;
    @BindView(R.id.llAscbsPosition)
    LinearLayout llAscbsPosition;


    /**
     * Rows are ShopChooseBuySearchVo.ListBean items; the add and minus handlers change their
     * cartNum in place before any request is sent.
     */
    private BaseQuickAdapter<ShopChooseBuySearchVo.ListBean, BaseRecyclerHolder> mAdapter;
    private ShopDetailsData data;
    /**
     * page is 1-based and is set back to 1 before each new search; pageCount stays 0 until the
     * first page of a search arrives and setData derives it from that reply's count.
     */
    private int page = 1, pageSize = 10, pageCount;
    private boolean isOpen;//营业状态
    private boolean isSupportDelivery;//是否只有一种服务方式
    /**
     * Set only by the cart panel's quantity and delete callbacks, so the next reply in
     * showContentView's last branch reloads the search from page 1 instead of only redrawing rows.
     */
    private boolean needUpdate;//存在多次请求 最后一次刷新购物车再刷新数据 防止多次刷新
    /**
     * Refreshed by handleLocat; it enables the settle button in setPriceUi and stops onResume from
     * posting OpenPosEvent once a location is known.
     */
    private boolean isPositioning;//是否定位


    /**
     * The shop goes in as the "data" extra, and initView reads it back with getSerializableExtra
     * under the same key.
     */
    public static Intent getIntent(Context activity, ShopDetailsData data) {
        return new Intent(activity, ShopChooseBuySearchActivity.class).putExtra("data", data);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_choose_buy_search;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView title, Intent intent) {
        // The extra and its oaoSupplierExt must be present, or the lines below throw
        // NullPointerException. isOpen is true only when openStatus equals "OPEN" exactly.
        data = (ShopDetailsData) intent.getSerializableExtra("data");
        isOpen = TextUtils.equals("OPEN", data.oaoSupplierExt.openStatus);
        // True when exactly one service type is listed; in that case the starting-price dialog is
        // skipped and toPay gets true as isPickUp.
        isSupportDelivery = data.oaoSupplierExt.serviceType.size() == 1;

        // Stays disabled until setPriceUi sees presenter.mCartNum above 0.
        ivAscbsShopCar.setEnabled(false);
        tvAscbsHalfTime.setText(String.format("(营业时间：%s - %s)", data.oaoSupplierExt.openTime, data.oaoSupplierExt.closeTime));

        setEt();
        initAdapter();
        mCartLayout.setClickListener(cartClickListener);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Only the cart is fetched here; the product list stays empty until the user runs a
        // search.
        presenter.shopCartList(data.id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume without a known location posts an OpenPosEvent on the default bus.
        if (!isPositioning) {
            EventBus.getDefault().post(new OpenPosEvent());
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are told apart by substring matches on the URL. The final else takes every other
        // URL, such as quantity updates and deletions. It fires a cart reload, and that reply
        // lands in the cart branch, so the calls do not loop.
        if (url.contains("api/product/customer/product/getOaoProductList")) {
            setData((ShopChooseBuySearchVo) dataVo);
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)) {
            //购物车
            B2CCartListVo bb = (B2CCartListVo) dataVo;
            mCartLayout.updateData(bb);
            // Only the product list of the first normal group goes to hasAll, or null when there
            // are no normal groups; the invalid list is always passed.
            if (bb.normal.size() > 0) {
                presenter.hasAll(bb.normal.get(0).product, bb.invalid);
            } else {
                presenter.hasAll(null, bb.invalid);
            }
            setPriceUi();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            //添加到购物车  刷新列表和购物车
            page = 1;
            getSearchData(etAscbsSearch.getText().toString());
            presenter.shopCartList(data.id);
        } else if (url.contains(ApiConfig.API_PRODUCT_CART_SET_CHECKED)) {
            // A checked-state change is recomputed from the panel's current data instead of
            // reloading the cart.
            mCartLayout.hasAll();
            presenter.hasAll(mCartLayout.getData(), mCartLayout.getInvalidationData());
            setPriceUi();
        } else {
            //购物车数量变化后需要刷新列表
            if (needUpdate) {
                page = 1;
                getSearchData(etAscbsSearch.getText().toString());
                needUpdate = false;
            } else {
                // Without needUpdate the list is only redrawn, which shows the cartNum already
                // changed in place by the row buttons.
                mAdapter.notifyDataSetChanged();
            }
            presenter.shopCartList(data.id);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page is asked for again by the next load-more.
        if (page > 1 && !TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains("api/product/customer/product/getOaoProductList")) {
            // This undoes the increment from onLoadMoreRequested. For example, if page 3 fails,
            // page drops back to 2, and the next load-more moves it to 3 and asks for it again.
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @OnClick({R.id.ivAscbsEmptied, R.id.tvAscbsSearch, R.id.ivAscbsBack, R.id.ivAscbsShopCar,
            R.id.tvAscbsLimit, R.id.tvAscbsPosition, R.id.tvAscbsCarMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAscbsBack:
                onBackPressedSupport();
                break;
            case R.id.ivAscbsEmptied:
                etAscbsSearch.setText("");
                ivAscbsEmptied.setVisibility(View.GONE);
                break;
            case R.id.tvAscbsSearch:
                page = 1;
                getSearchData(etAscbsSearch.getText().toString());
                break;
            case R.id.ivAscbsShopCar:
                if (mCartLayout.getVisibility() == View.VISIBLE) {
                    mCartLayout.dismiss();
                } else {
                    mCartLayout.show();
                }
                break;
            case R.id.tvAscbsLimit:
                if (WrapperApplication.isLogin()) {
                    //不满足起送价
                    if (!isSupportDelivery && (presenter.mSumAmount < data.oaoSupplierExt.startingPrice)) {
                        new AlertTipsDialog(mActivity)
                                .setContent("选购的商品未达到起送价，确认是否结算？")
                                .setCancel("到店自提", () -> toPay(true, true))
                                .setConfirm("继续选购", R.color.oaoTextSubordinate, null, true)
                                .show();
                    } else {
                        // At or above the starting price, or with a single service type, checkout
                        // goes ahead, and isSupportDelivery is passed as isPickUp.
                        toPay(false, isSupportDelivery);
                    }
                } else {
                    // A user who is not logged in is sent to login instead of checkout.
                    presenter.login();
                }
                break;
            case R.id.tvAscbsPosition:
                PermissionsUtil.openPosition(mActivity, true);
                break;
            case R.id.tvAscbsCarMore:
                startActivity(NearbyBusinessesActivity.getIntent(mActivity, "附近商家"));
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the comparison, so the check is against the page about to be
        // requested. Once it passes pageCount, load-more is switched off and page keeps the
        // overshot value until a new search or a reload sets it back to 1.
        if (pageCount >= ++page) {
            getSearchData(etAscbsSearch.getText().toString());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Always requests the current value of page, so callers set page before calling. The reply
     * reaches the first branch of showContentView.
     */
    private void getSearchData(String key) {
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("commonSupplierId", data.id);
        map.put("keyword", key);
        map.put("order", "DESC");
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("sort", "sort");
        presenter.postData("api/product/customer/product/getOaoProductList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), ShopChooseBuySearchVo.class);
        // A search analytics event is logged on every call, including load-more pages, under the
        // name "ShopChooseBuyActivity".
        UMengUtil.searchEvent(mActivity, "ShopChooseBuyActivity", "OAO", key);
    }

    private void toPay(boolean isOnlyPickUp, boolean isPickUp) {
        // Collects the cart ids of checked rows as a comma-separated string, and a list of JSON
        // object strings holding product id, quantity and sku id.
        StringBuffer buffer = new StringBuffer();
        List<String> dataList = new ArrayList<>();
        for (B2CCartListVo.NormalBean.ProductBean calculatedProductBean : mCartLayout.getData()) {
            // Only rows whose isChecked is 1 go into the order.
            if (calculatedProductBean.isChecked == 1) {
                buffer.append(calculatedProductBean.id + ",");
                dataList.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", calculatedProductBean.productId, calculatedProductBean.quantity, calculatedProductBean.skuId));
            }
        }
        // With nothing checked, the buffer is empty and no screen opens. Otherwise the trailing
        // comma is cut off, so ids 5 and 9 give "5,9".
        if (buffer.length() > 0) {
            // An empty deliveryTime is passed as 0. Any other value goes through Integer.parseInt,
            // which throws NumberFormatException on non-numeric text.
            startActivity(CreateOrderPayInfoActivity.getIntent(mActivity, buffer.substring(0, buffer.length() - 1)
                    , JSON.toJSONString(dataList)
                    , DateUtils.getLongTimeDef("HH:mm", data.oaoSupplierExt.openTime)
                    , DateUtils.getLongTimeDef("HH:mm", data.oaoSupplierExt.closeTime)
                    , isOnlyPickUp, isPickUp, TextUtils.isEmpty(data.oaoSupplierExt.deliveryTime) ? 0 : Integer.parseInt(data.oaoSupplierExt.deliveryTime))
                    .putExtra("source", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING.getSource()));
        }
    }

    private void setData(ShopChooseBuySearchVo bb) {
        // Location state and the price bar are refreshed on every page that arrives.
        handleLocat();
        // The first page replaces the list and sets the empty view, the closed-hours hint, the
        // cart bar and pageCount. Later pages are appended and end the load-more spinner.
        if (page == 1) {
            if (bb.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, "该店铺没有相关商品哦~", R.mipmap.oao_empty_address));
            }
            llAscbsHalfTime.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            // The cart bar is shown only when the search matched at least one product.
            clAscbsCar.setVisibility(bb.count > 0 ? View.VISIBLE : View.GONE);
            pageCount = CommonTools.getTotalPage(bb.count, pageSize);
            mAdapter.setNewData(bb.list);
        } else {
            mAdapter.addData(bb.list);
            mAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        // Out-of-stock rows (stock 0) are drawn in the lesser text colour and the grey outline.
        // Their visibility rules hang on two values: the quantity controls on stock > 0 and the
        // sold-out label on stock == 0, then the minus button and count on cartNum > 0.
        mAdapter = new BaseQuickAdapter<ShopChooseBuySearchVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_shop_choose_buy_search) {
            @Override
            protected void convert(BaseRecyclerHolder helper, ShopChooseBuySearchVo.ListBean item) {
                helper.addOnClickListener(R.id.iv_add).addOnClickListener(R.id.iv_sub).addOnClickListener(R.id.iv_ascbs_img).addOnClickListener(R.id.tv_ascbs_name);
                helper.setImageManager(mContext, R.id.iv_ascbs_img, item.imageUrl, R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_ascbs_name, item.name)
                        .setText(R.id.tv_ascbs_server_fee, "服务价值：¥" + item.serviceFee)
                        .setText(R.id.tv_ascbs_price, CommonTools.setPriceSizeAndRmb(item.price, 15, 11))
                        .setText(R.id.tv_num, item.cartNum + "")
                        .setTextColor(R.id.tv_ascbs_name, UIUtils.getColor(mContext, item.stock == 0 ? R.color.textLesser : R.color.textMain))
                        .setTextColor(R.id.tv_ascbs_price, UIUtils.getColor(mContext, item.stock == 0 ? R.color.textLesser : R.color.communityRed))
                        .setTextColor(R.id.tv_ascbs_server_fee, UIUtils.getColor(mContext, item.stock == 0 ? R.color.textLesser : R.color.oaoTextSubordinate))
                        .setBackgroundRes(R.id.tv_ascbs_server_fee, item.stock == 0 ? R.drawable.shape_oao_line_c0 : R.drawable.shape_oao_line_subordinate)
                        .setGone(R.id.ll_ascbs_cart_num, item.stock > 0)
                        .setGone(R.id.tv_ascbs_out, item.stock == 0)
                        .setGone(R.id.iv_sub, item.cartNum > 0)
                        .setGone(R.id.tv_num, item.cartNum > 0);
            }
        };
        // The load-more listener is bound after the adapter is attached to this RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopChooseBuySearchVo.ListBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_sub:
                    item = mAdapter.getItem(position);
                    // cartNum is lowered before the request. Going from 2 to 1 sends
                    // updateQuantity(cartId, 1), and going from 1 to 0 deletes the cart entry by
                    // cartId.
                    if ((item.cartNum = item.cartNum - 1) == 0) {
                        presenter.deleteCartData(item.cartId);
                    } else {
                        presenter.updateQuantity(item.cartId, item.cartNum);
                    }
                    break;
                case R.id.iv_add:
                    item = mAdapter.getItem(position);
                    // Going from 0 to 1 there is no cartId yet, so the product id and sku are
                    // added with quantity 1 and an add-to-cart event is logged. Going from 1 to 2
                    // updates the existing entry.
                    if ((item.cartNum = item.cartNum + 1) == 1) {
                        presenter.addGoodsToCart(item.id, 1, item.skuId);
                        UMengUtil.addCartEvent(mActivity, getClass().getSimpleName(), "OAO", String.valueOf(item.id), item.name, String.valueOf(item.skuId), "1", EventSourceEnum.SOURCE_SOU_SUO.getSource(), null);
                    } else {
                        presenter.updateQuantity(item.cartId, item.cartNum);
                    }
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopChooseBuySearchVo.ListBean item = mAdapter.getItem(position);
            // Tapping a row opens the product detail with the shop data, tagged with the search
            // source.
            startActivity(OaoProductDetailActivity.getIntent(mActivity, item.id, item.commonSupplierId, data).putExtra("source", EventSourceEnum.SOURCE_SOU_SUO.getSource()));
        });

    }

    /**
     * Callbacks from the cart panel turn into presenter requests. Only changes to quantity or
     * normal items set needUpdate, so the list refreshes once after the reply.
     */
    OaoCartLayout.OnCartClickListener cartClickListener = new OaoCartLayout.OnCartClickListener() {

        @Override
        public void selectAll(boolean isSelect) {
            // Select-all passes the string "0" as the id, while single rows pass their own id.
            presenter.setChecked("0", isSelect);
        }

        @Override
        public void delAll() {
            needUpdate = true;
            presenter.deleteCartData(mCartLayout.getData());
        }

        @Override
        public void delInvalidationAll() {
            // Removing invalid items leaves needUpdate alone, so the reply only redraws the list.
            presenter.deleteInvalidCartData(mCartLayout.getInvalidationData());
        }

        @Override
        public void isChecked(int id, boolean isChecked) {
            presenter.setChecked(String.valueOf(id), isChecked);
        }

        @Override
        public void updateQuantity(int cartId, int quantity) {
            needUpdate = true;
            presenter.updateQuantity(cartId, quantity);
        }

        @Override
        public void delGoodsById(B2CCartListVo.NormalBean.ProductBean bean) {
            needUpdate = true;
            presenter.deleteCartData(bean.id);
        }

    };

    private void setPriceUi() {
        // The badge and the total are hidden when they are zero, and hiding the total with
        // INVISIBLE keeps its space.
        tvAscbsCarBadge.setVisibility(presenter.mSumCount > 0 ? View.VISIBLE : View.GONE);
        tvAscbsCarBadge.setText("" + presenter.mSumCount);
        tvAscbsTotalPrice.setVisibility(presenter.mSumAmount > 0 ? View.VISIBLE : View.INVISIBLE);
        tvAscbsTotalPrice.setText(CommonTools.setPriceSizeAndRmb(String.valueOf(presenter.mSumAmount), 17, 11));
        ivAscbsShopCar.setEnabled(presenter.mCartNum > 0);
        // Checkout needs at least one item, an open shop and a known location.
        tvAscbsLimit.setEnabled(presenter.mSumCount > 0 && isOpen && isPositioning);

        // When price comes out above 0 and items are counted, the button shows the shortfall; a
        // price of 7.5 prints as 差¥7.5起送. Otherwise it reads 去结算.
        double price = DoubleUtil.sub(data.oaoSupplierExt.startingPrice, presenter.mSumAmount);
        if (price > 0 && presenter.mSumCount > 0) {
            tvAscbsLimit.setText(String.format("差¥%s起送", price));
        } else {
            tvAscbsLimit.setText("去结算");
        }
    }

    private void setEt() {
        etAscbsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the field, visible only while text is present.
                ivAscbsEmptied.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        etAscbsSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search action is handled when it comes without a key event or on key down. Returning
            // false leaves default handling in place.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // A keyboard search starts a new search from page 1, the same as the
                        // search button.
                        page = 1;
                        getSearchData(etAscbsSearch.getText().toString());
                        break;
                }
            }
            return false;
        });
    }

    private void handleLocat() {
        OaoLocationBean locationBean = WrapperApplication.getOaoLocationBean();
        // A location counts as known whenever the application holds a non-null OaoLocationBean;
        // the prompt row is hidden then.
        isPositioning = locationBean != null;
        llAscbsPosition.setVisibility(isPositioning ? View.GONE : View.VISIBLE);
        // Called because the settle button's enabled state depends on isPositioning.
        setPriceUi();
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes an open cart panel first and leaves the screen only on the next press.
        if (mCartLayout.getVisibility() == View.VISIBLE) {
            mCartLayout.dismiss();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        // An OaoNoPayEvent closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLocationEvent event) {
        // A location update re-checks the location, which can hide the prompt and enable checkout.
        handleLocat();
    }

}
