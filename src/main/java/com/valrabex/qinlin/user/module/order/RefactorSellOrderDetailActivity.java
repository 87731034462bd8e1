/*
 * Shows the detail screen of one sold order. The order id from the launching intent is posted to
 * the order owner-info endpoint, and the reply arrives in showContentView. There the same value
 * object goes both to the view model, for data-bound fields, and to setData, for the list, avatar,
 * status colour and scroll behaviour. Each shop order in the reply becomes a row of an outer list,
 * and each row holds its own nested product list whose taps open the goods detail page. The header
 * switches between a transparent overlay and an opaque title bar as the page scrolls.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.ActivityRefactorSellOrderDetailBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.order.viewModel.RefactorSellOrderDetailViewModel;
import com.valrabex.qinlin.user.module.order.vo.RefactorSellOrderDetailVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

@WelcomeIndent
public class RefactorSellOrderDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityRefactorSellOrderDetailBinding mBinding;
    private BaseQuickAdapter<RefactorSellOrderDetailVo.OrderListBean, BaseRecyclerHolder> mAdapter;
    private String orderId;
    private RefactorSellOrderDetailViewModel mViewModel;

    /**
     * The extra key "orderId" must match the key that initView reads back.
     */
    public static Intent getIntent(Context context, String orderId) {
        return new Intent(context, RefactorSellOrderDetailActivity.class).putExtra("orderId", orderId);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_refactor_sell_order_detail;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The inflated layout is the first child of the base class's container view, so binding
        // that child yields the generated binding for it.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The view model is scoped to the activity, so it survives configuration changes. Setting
        // the lifecycle owner below lets its observable fields refresh the bound layout.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(RefactorSellOrderDetailViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The id is read here, before loadData uses it. A missing extra leaves it null.
        orderId = intent.getStringExtra("orderId");
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Map<String, Serializable> outerMap = new HashMap<>();
        outerMap.put("id", orderId);
        // The response class passed here is the type showContentView casts to, and this url string
        // is the key showContentView matches on.
        presenter.postData("api/order/customer/order/ownerInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(outerMap).get(), RefactorSellOrderDetailVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are routed by url, so only this endpoint's reply is handled here. The cast holds
        // because loadData requested this response type.
        if (url.contains("api/order/customer/order/ownerInfo")) {
            RefactorSellOrderDetailVo vo= (RefactorSellOrderDetailVo) dataVo;
            mViewModel.setData(vo);
            setData(vo);
        }
    }

    /**
     * Both back icons close the screen. ivArsodBlack is hidden once the opaque title bar appears
     * on scroll, and it comes back when the page returns to the top.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivArsodBlack:
            case R.id.ivArsodBlack2:
                finish();
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        // There is one outer row per shop order in detailVo.orderList. Every bind builds a fresh
        // nested adapter over that order's products.
        mAdapter = new BaseQuickAdapter<RefactorSellOrderDetailVo.OrderListBean, BaseRecyclerHolder>(R.layout.adapter_b2c_cart) {
            @Override
            protected void convert(BaseRecyclerHolder helper, RefactorSellOrderDetailVo.OrderListBean item) {
                helper.setGone(R.id.ll_abc_freight, true);
                // A freight of 0 or less shows the free-shipping text; otherwise the price is
                // formatted, so a freight of 8.0 becomes setPriceAndRmb("8.0").
                helper.setText(R.id.tv_abc_freight, item.freight > 0 ? CommonTools.setPriceAndRmb(String.valueOf(item.freight)) : "包邮")
                        .setText(R.id.et_abc_remark, item.remark)
                        .setGone(R.id.tv_abc_svip_hint, item.productList.get(0).isVipProduct);
                // The header state comes from the first product only, so productList must hold at
                // least one entry. A VIP first product gives the SVIP title, SVIP icon and SVIP
                // hint; any other gives the supplier name and the shop icon.
                final TextView textView = (TextView) helper.getView(R.id.tv_abc_name);
                textView.setText(item.productList.get(0).isVipProduct ? "SVIP礼包" : item.supplierInfo.name);
                textView.setCompoundDrawablesWithIntrinsicBounds(item.productList.get(0).isVipProduct ?R.mipmap.icon_refactor_order_svip:R.mipmap.icon_refactor_order_shop, 0, 0, 0);
                //商品列表
                RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                final BaseQuickAdapter<RefactorSellOrderDetailVo.OrderListBean.ProductListBean, BaseRecyclerHolder> adapter = new BaseQuickAdapter<RefactorSellOrderDetailVo.OrderListBean.ProductListBean, BaseRecyclerHolder>(R.layout.adapter_refactor_order_goods, item.productList) {
                    @Override
                    protected void convert(BaseRecyclerHolder helper, RefactorSellOrderDetailVo.OrderListBean.ProductListBean bean) {
                        helper.setImageManager(mContext, R.id.iv_arog_img, bean.imageUrl, R.drawable.ic_placeholder_1);
                        // The badge shows for combination products and for VIP products. The icon
                        // follows the VIP flag, so a VIP combination shows the SVIP icon.
                        helper.setGone(R.id.iv_arog_combination, "COMBINATION".equals(bean.productType) || bean.isVipProduct);
                        helper.setImageResource(R.id.iv_arog_combination, bean.isVipProduct?R.mipmap.icon_goods_list_svip:R.mipmap.icon_goods_list_combination);
                        helper.setText(R.id.tv_arog_name, bean.name)
                                .setText(R.id.tv_arog_spec, bean.skuName)
                                .setText(R.id.tv_arog_price, CommonTools.setPriceSizeAndRmb(bean.price, 18, 13))
                                .setText(R.id.tv_arog_num, "X" + bean.quantity);
                    }
                };
                recyclerView.setAdapter(adapter);
                // Taps on VIP items do nothing. Any other item opens the goods detail page with
                // its productId and the order-detail source tag.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (adapter.getItem(position).isVipProduct)
                        return;
                    startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, adapter.getItem(position).productId)
                            .putExtra("source", EventSourceEnum.SOURCE_DING_DAN_XIANG_QING.getSource()));
                });

            }
        };
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private void setData(RefactorSellOrderDetailVo detailVo) {
        // The root layout is made visible only once data has arrived.
        mBinding.llArsodRoot.setVisibility(View.VISIBLE);
        mAdapter.setNewData(detailVo.orderList);
        ImageManager.load(mActivity, mBinding.ivArsodAvatar, detailVo.userInfo.avatar, R.mipmap.chat_my_avatar);
        mBinding.tvArsodStatus.setTextColor(UIUtils.getColor(handleColor(detailVo.status)));
        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the first
        // header state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The two thresholds leave a gap: between 1 and 99 pixels nothing changes, and the
                // header keeps its last state. Scrolling down to 150 switches to the opaque title
                // bar with dark status-bar icons. Scrolling back up to 50 keeps that state, and
                // only reaching exactly 0 restores the transparent header. Each reply replaces the
                // listener set by an earlier one.
                if (scrollY >= 100) {
                    mBinding.mStatusBarView.setBackgroundColor(UIUtils.getColor(R.color.colorFore));
                    mBinding.rlArsodTitle.setVisibility(View.VISIBLE);
                    mBinding.ivArsodBlack.setVisibility(View.GONE);
                    StatusBarUtils.setDarkMode(this);
                } else if (scrollY == 0) {
                    mBinding.mStatusBarView.setBackgroundColor(UIUtils.getColor(R.color.transparent));
                    mBinding.rlArsodTitle.setVisibility(View.GONE);
                    mBinding.ivArsodBlack.setVisibility(View.VISIBLE);
                    StatusBarUtils.setLightMode(this);
                }
            });
        }
    }

    /**
     * Maps an order status to a colour resource id. Only CLOSE, FINISH, CANCEL and RECEIVE give
     * the minor text colour; every other status, unknown ones included, ends on the red. Status
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    private int handleColor(String status) {
        switch (status) {
            case "WAIT_PAY"://等待买家付款
                return R.color.oaoTextGoodsRed;
            case "CLOSE"://交易关闭
            case "FINISH"://交易完成
            case "CANCEL"://已取消
            case "RECEIVE":
                return R.color.textMinor;
            case "WAIT_SEND"://已付款，待发货
                return R.color.oaoTextGoodsRed;
            case "SEND"://已发货，待收货
                return R.color.oaoTextGoodsRed;
        }
        return R.color.oaoTextGoodsRed;
    }
}
