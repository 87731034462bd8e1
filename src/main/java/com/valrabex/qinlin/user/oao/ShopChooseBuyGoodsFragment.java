/*
 * Shows a shop's products in two linked lists: categories in rvScbType and products in rvScbFood,
 * both built from a ShopChooseBuyVo in a ViewModel scoped to the host activity. showContentView
 * sends each network result, chosen by URL, into that ViewModel's LiveData. The buyVo observer
 * then flattens the categories into TypeBean and FoodBean lists, fills both adapters and posts the
 * shop's total cart count. Tapping a category scrolls the products to that category's first item
 * through moveToPosition and the move flag. Scrolling the products by hand moves the highlighted
 * category. The add and subtract buttons call the presenter's cart methods, and a ConfirmEvent
 * reloads the cart.
 */
package com.valrabex.qinlin.user.oao;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.ConfirmEvent;
import com.valrabex.qinlin.user.databinding.FragmentShopChooseBuyGoodsBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.oao.event.OaoCartNumEvent;
import com.valrabex.qinlin.user.oao.javabean.ShopChooseBuyVo;
import com.valrabex.qinlin.user.oao.ordermeal.adapters.FoodAdapter;
import com.valrabex.qinlin.user.oao.ordermeal.adapters.TypeAdapter;
import com.valrabex.qinlin.user.oao.ordermeal.bean.FoodBean;
import com.valrabex.qinlin.user.oao.ordermeal.bean.TypeBean;
import com.valrabex.qinlin.user.oao.presenter.OaoCartPresenter;
import com.valrabex.qinlin.user.oao.ui.product.OaoProductDetailActivity;
import com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopChooseBuyGoodsFragment extends WrapperMvpFragment<OaoCartPresenter> {

    private FragmentShopChooseBuyGoodsBinding mBinding;
    private ShopChooseBuyViewModel mViewModel;
    private TypeAdapter typeAdapter;
    private FoodAdapter foodAdapter;
    /**
     * Position in the product list of the first product of the tapped category; the scroll
     * listener reads it when move is set.
     */
    private int index;
    /**
     * Set when moveToPosition could only bring the target into view, so the next onScrolled call
     * finishes moving it to the top.
     */
    private boolean move;
    private LinearLayoutManager linearLayoutManager;


    public static ShopChooseBuyGoodsFragment newInstance() {
        Bundle args = new Bundle();
        ShopChooseBuyGoodsFragment fragment = new ShopChooseBuyGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        // Scoped to the activity, so buyVo, cartVo and data are shared with anything else that
        // gets this ViewModel from the same activity.
        mViewModel = new ViewModelProvider(_mActivity).get(ShopChooseBuyViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The adapters are created here, so this must run before the observer below can fill them.
        handleRecyclerView();
        // Observed with the view's lifecycle, so the observer is removed when this view is
        // destroyed; the check further down still skips UI updates if the activity is destroyed.
        mViewModel.buyVo.observe(getViewLifecycleOwner(), shopChooseBuyVo -> {
            List<TypeBean> typeBeans = new ArrayList<>();
            List<FoodBean> foodBeans = new ArrayList<>();
            int cartNum = 0;
            for (ShopChooseBuyVo.ListBean bean : shopChooseBuyVo.list) {
                TypeBean typeBean = new TypeBean();
                typeBean.name = bean.title;
                typeBean.id = bean.id;
                typeBean.cartNum = bean.cartNum;
                typeBeans.add(typeBean);
                // Each category's cartNum is summed for the OaoCartNumEvent posted at the end.
                // Every product gets its category title as type, and the category list and product
                // list are later matched on that text.
                cartNum += bean.cartNum;
                for (ShopChooseBuyVo.ListBean.ProductListBean product : bean.productList) {
                    FoodBean foodBean = new FoodBean();
                    foodBean.id = product.id;
                    foodBean.cartId = product.cartId;
                    foodBean.skuId = product.skuId;
                    foodBean.icon = product.imageUrl;
                    foodBean.name = product.name;
                    foodBean.price = product.price;
                    foodBean.markingPrice = product.markingPrice;
                    foodBean.q_value = product.serviceFee;
                    foodBean.type = bean.title;
                    foodBean.selectorCount = product.cartNum;
                    foodBean.stock = product.stock;
                    foodBean.commonSupplierId=product.commonSupplierId;
                    foodBeans.add(foodBean);
                }
            }
            if (_mActivity.isDestroyed()) {
                return;
            }
            // The empty layout is shown only when no category has products, including when the
            // list of categories is empty.
            if (foodBeans.size() == 0) {
                mBinding.allEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.allEmpty.setVisibility(View.GONE);
            }
            typeAdapter.setNewData(typeBeans);
            foodAdapter.setNewData(foodBeans);
            // The cart count is posted only when shop data is already set, because the event needs
            // the shop id.
            if (mViewModel.data.getValue() != null)
                EventBus.getDefault().post(new OaoCartNumEvent(mViewModel.data.getValue().id, cartNum));
        });
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // Results are told apart by URL. Any URL other than the cart list or category list reloads
        // both products and cart for the shop in mViewModel.data, which must already hold a value.
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)) {
            mViewModel.cartVo.setValue((B2CCartListVo) vo);
        } else if (url.contains("api/product/customer/supplierCategory/listCategory")) {
            mViewModel.buyVo.setValue((ShopChooseBuyVo) vo);
        } else {
            presenter.getProductList(mViewModel.data.getValue().id);
            presenter.shopCartList(mViewModel.data.getValue().id);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_shop_choose_buy_goods;
    }


    private void handleRecyclerView() {
        typeAdapter = new TypeAdapter();
        mBinding.rvScbType.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        typeAdapter.bindToRecyclerView(mBinding.rvScbType);
        mBinding.rvScbType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is ignored while the product list is still scrolling, so it cannot compete
                // with a scroll already in progress. fromClick marks the change as coming from a
                // tap, and the touch listener further down clears it.
                if (mBinding.rvScbFood.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    typeAdapter.fromClick = true;
                    //改变当前位置
                    typeAdapter.setChecked(position);
                    //更新Food位置
                    for (int j = 0; j < foodAdapter.getItemCount(); j++) {
                        FoodBean foodBean = foodAdapter.getItem(j);
                        // The first product whose type equals the category name is the target; if
                        // two categories share a title, the jump always goes to the first of them.
                        if (foodBean.type.equals(typeAdapter.getItem(position).name)) {
                            index = j;
                            moveToPosition(index);
                            break;
                        }
                    }
                }
            }
        });
        foodAdapter = new FoodAdapter();
        linearLayoutManager = new LinearLayoutManager(_mActivity);
        mBinding.rvScbFood.setLayoutManager(linearLayoutManager);
        foodAdapter.bindToRecyclerView(mBinding.rvScbFood);
        foodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FoodBean foodBean = foodAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_sub:
                    // The count is changed on the item before the request. Reaching 0 removes the
                    // cart row; any other value is sent as the new quantity.
                    foodBean.selectorCount -= 1;
                    if (foodBean.selectorCount == 0) {
                        presenter.deleteCartData(foodBean.cartId);
                    } else {
                        presenter.updateQuantity(foodBean.cartId, foodBean.selectorCount);
                    }
                    break;
                case R.id.iv_add:
                    // A cartId of 0 means the product is not in the cart yet. One unit is added
                    // and an analytics event is logged, and the local count is left unchanged in
                    // this branch.
                    if (foodBean.cartId == 0) {
                        presenter.addGoodsToCart(foodBean.id, 1, foodBean.skuId);
                        UMengUtil.addCartEvent(_mActivity, getClass().getSimpleName(), "OAO", String.valueOf(foodBean.id), foodBean.name, String.valueOf(foodBean.skuId), "1", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING.getSource(), null);
                    } else {
                        foodBean.selectorCount += 1;
                        presenter.updateQuantity(foodBean.cartId, foodBean.selectorCount);
                    }
                    break;
                default:
                    break;
            }
        });
        foodAdapter.setOnItemClickListener((adapter, view, position) -> {
            FoodBean foodBean = foodAdapter.getItem(position);
            // Opens the product detail with the shop data currently in the ViewModel.
            startActivity(OaoProductDetailActivity.getIntent(_mActivity, foodBean.id,foodBean.commonSupplierId, mViewModel.data.getValue())
                    .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource()).putExtra("sourceValue", foodBean.name));
        });
        mBinding.rvScbFood.setOnTouchListener((view, motionEvent) -> {
            // A touch by the user clears fromClick. Returning false lets the list still handle the
            // touch.
            typeAdapter.fromClick = false;
            return false;
        });
        mBinding.rvScbFood.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (typeAdapter.getItemCount() == 0 || foodAdapter.getItemCount() == 0 ) {
                    return;
                }
                // Second step of a jump. Example: index 30 with first visible item 25 gives child
                // 5; if its top is 400 px, the list smooth-scrolls by 400 px so the item reaches
                // the top.
                if (move) {
                    move = false;
                    int n = index - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                } else {
                    // During ordinary scrolling, the highlighted category is switched to the type
                    // of the first visible product.
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!typeAdapter.getItem(typeAdapter.getChecked()).equals(foodAdapter.getItem(firstItemPosition).type)) {
                        typeAdapter.setType(foodAdapter.getItem(firstItemPosition).type);
                    }
                }
            }
        });
    }

    /** 移动到置顶 */
    private void moveToPosition(int n) {
        // Three cases: at or above the first visible item, scrollToPosition puts the item at the
        // top. Inside the visible range, the list scrolls by the item's offset; for example, first
        // 10 and n 14 use child 4. Below the last visible item, scrollToPosition only brings it
        // into view at the bottom, so move lets onScrolled finish the job.
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mBinding.rvScbFood.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mBinding.rvScbFood.getChildAt(n - firstItem).getTop();
            mBinding.rvScbFood.scrollBy(0, top);
        } else {
            mBinding.rvScbFood.scrollToPosition(n);
            move = true;
        }
    }


    /**
     * 刷新商家购物车数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvensMessage(ConfirmEvent event) {
        // Runs on the main thread and reloads the cart for the shop in mViewModel.data, which must
        // already be set.
        presenter.shopCartList(mViewModel.data.getValue().id);
    }

}
