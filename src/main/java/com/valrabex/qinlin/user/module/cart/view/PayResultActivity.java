/*
 * Shows the outcome of a payment and what to do next. initView reads the result type, business
 * code and order type, switches to failure wording when needed and sets up a recommended-goods
 * grid. loadData requests an advert whose code comes from the business code. showContentView
 * chains the replies: the advert reply loads the first advert image and then requests the first
 * page of products, the product reply fills the grid, and an add-to-cart reply broadcasts the new
 * cart count. The buttons and the title back arrow route to order or shopping screens by business
 * code and finish this page.
 */
package com.valrabex.qinlin.user.module.cart.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.CartEvent;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.databinding.ActivityPayResultBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BCommunityOrderActivity;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2c.adapter.GoodsVerticalAdapter;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends WrapperSwipeActivity<B2CCartPresenter> {
    /**
     * These are the values of the "type" extra. A missing extra is read as PAY_FAILURE.
     */
    public static final int PAY_SUCCESS = 1;
    public static final int PAY_FAILURE = 2;

    private GoodsVerticalAdapter likeAdapter;

    private int mType;
    private String businessCode;
    private String orderType;
    private ActivityPayResultBinding mBinding;

    /**
     * Builds a success result and sets no orderType, so the shopkeeper event in onViewClicked does
     * not fire for pages opened this way.
     */
    public static Intent getIntent(Context context, String businessCode) {
        return new Intent(context, PayResultActivity.class).putExtra("type", PAY_SUCCESS).putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent data) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // CartEvent is posted as soon as the page opens, whatever the result.
        EventBus.getDefault().post(new CartEvent());
        titleView.setCenterText("支付结果").setChildClickListener(R.id.title_iv_left, v -> backPage());
        mType = data.getIntExtra("type", PAY_FAILURE);
        orderType = data.getStringExtra("orderType");
        businessCode = data.getStringExtra("businessCode");
        // Any code other than exactly "B2C", null included, gets the alternate left-button
        // background.
        if (!"B2C".equals(businessCode)) {
            mBinding.leftTv.setBackgroundResource(R.drawable.selector_b2b_bg_btn);
        }
        // Only a failure rewrites the image and texts. A success keeps the layout's own content.
        if (mType == PAY_FAILURE) {
            mBinding.resultIv.setImageResource(R.drawable.pay_results_failure);
            mBinding.statusTv.setText("付款失败");
            mBinding.messageTv.setText("请在1小时内完成付款");
            mBinding.rightTv.setText("重新付款");
        }
        setAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent data) {
        // With these settings, a failed advert or product request shows no toast and no loading
        // dialog.
        presenter.isShowErrorToast(false);
        presenter.setNeedDialog(false);
        Map<String, Serializable> map = new ArrayMap<>();
        // Maps each of the four known business codes to its pay-finish advert code. An unknown or
        // null code returns early. Because the product request follows the advert reply, that page
        // then loads neither advert nor products.
        if (TextUtils.equals(businessCode, "B2C")) {
            map.put("code", "B2C_PAY_FINISH");
        } else if (TextUtils.equals(businessCode, "B2B")) {
            map.put("code", "B2B_PAY_FINISH");
        } else if (TextUtils.equals(businessCode, "OAO")) {
            map.put("code", "OAO_PAY_FINISH");
        } else if (TextUtils.equals(businessCode, "COMMUNITY_SHOP")) {
            map.put("code", "COMMUNITY_SHOP_PAY_FINISH");
        } else {
            return;
        }
        //广告
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), RefactorHomeAdvertVo.class);
    }

    @Override
    public void showContentView(String flag, BaseVo dataVo) {
        // The advert flag is matched with contains, while the other two flags are matched at the
        // end with endsWith.
        if (flag.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            RefactorHomeAdvertVo goodsClassifyVo = (RefactorHomeAdvertVo) dataVo;
            if (goodsClassifyVo.list != null && goodsClassifyVo.list.size() > 0) {
                // Only the first advert in the list is shown.
                RefactorHomeAdvertVo.ListBean listBean = goodsClassifyVo.list.get(0);
                ImageManager.load(mActivity, mBinding.ivAprGames, listBean.img);
                mBinding.ivAprGames.setOnClickListener(v -> {
                    // A tap with an empty jump_param does nothing. Otherwise the id is put into an
                    // H5 page path under HOST_H5 and opened in B2BActivity.
                    if (!TextUtils.isEmpty(listBean.jump_param)) {
                        String url = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", listBean.jump_param);
                        startActivity(B2BActivity.getIntent(mActivity, url));
                    }
                });
            }
            // The product request runs even when the advert list is empty or missing. It asks for
            // page 1 with 10 items and a null third argument.
            presenter.setNeedDialog(false);
            presenter.getProductList(1, 10, null);
        } else if (flag.endsWith(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            ClassGoodsListVo classGoodsListVo = (ClassGoodsListVo) dataVo;
            // The adapter receives the list even when it is null or empty. The section is made
            // visible only for a non-empty list and is never hidden here.
            likeAdapter.setNewData(classGoodsListVo.list);
            if (classGoodsListVo.list != null && classGoodsListVo.list.size() > 0) {
                mBinding.llAprHotSell.setVisibility(View.VISIBLE);
            }
        } else if (flag.endsWith(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功");
            CartCountVo cartCountVo = (CartCountVo) dataVo;
            // The count from the reply is posted so listeners receive the new cart total.
            EventBus.getDefault().post(new CartNumEvent(cartCountVo.count));
        }
    }

    /**
     * The left button opens the matching order list and the right button a shopping screen.
     * COMMUNITY_SHOP and B2B get their own screens, and every other code, null included, falls
     * through to the B2C order list or MainActivity. For B2B and the fallback, the right button
     * also posts a toggle event with 0.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.left_tv: {
                if ("COMMUNITY_SHOP".equals(businessCode)) {
                    intent = B2BCommunityOrderActivity.getIntent(mActivity, 0, businessCode);
                } else if ("B2B".equals(businessCode)) {
                    intent = RefactorOrderActivity.getIntent(mActivity, 1, 0);
                } else {
                    intent = RefactorOrderActivity.getIntent(mActivity, 0, 2);
                }
            }
            break;
            case R.id.right_tv: {
                if ("COMMUNITY_SHOP".equals(businessCode)) {
                    intent = B2BCommunityActivity.getIntent(mActivity);
                } else if ("B2B".equals(businessCode)) {
                    EventBus.getDefault().post(new B2BToggleChanged(0));
                    intent = B2BMainActivity.getIntent(mActivity);
                } else {
                    intent = new Intent(this, MainActivity.class);
                    EventBus.getDefault().post(new ToggleChanged(0));
                }
            }
            break;
        }

        // This event is posted for any click that reaches this method, even one on an id that
        // opens nothing.
        if ("MALL_SHOPKEEPER".equals(orderType)) {
            EventBus.getDefault().post(new InfoChanged());

        }
        // A screen starts only for a matched button, and this page is finished after it.
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

    private void setAdapter() {
        likeAdapter = new GoodsVerticalAdapter(R.layout.adapter_fix_vertical_goods_item);
        // Lays the goods out as a two-column staggered grid.
        likeAdapter.setRecyclerViewStaggeredGridLayoutManager(mBinding.mRecyclerView, 2);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            //详情
            startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, likeAdapter.getItem(position).id).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE_TUI_JIAN.getSource()));
        });
        likeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean listBean = likeAdapter.getItem(position);
            //加入购物车
            if (view.getId() == R.id.iv_avgl_add_cart) {
                int goodsCarId = listBean.id;
                String carName = listBean.name;
                // Adds one unit of the item's first SKU with the pay-success source, then records
                // the same goods id, name, SKU id and quantity through UMengUtil.
                presenter.addGoodsToCart(goodsCarId, 1, listBean.sku.get(0).id, EventSourceEnum.SOURCE_PAY_SUC.getSource());
                UMengUtil.addCartEvent(mActivity, getClass().getSimpleName(), "B2C", String.valueOf(goodsCarId), carName, String.valueOf(listBean.sku.get(0).id), "1", EventSourceEnum.SOURCE_PAY_SUC.getSource(), null);
            }
        });
    }


    @Override
    public int getViewLayout() {
        return R.layout.activity_pay_result;
    }

    /**
     * Target of the title back arrow. It uses the same routing as the left button, without the
     * shopkeeper event, then finishes this page.
     */
    private void backPage() {
        Intent intent = null;
        if ("COMMUNITY_SHOP".equals(businessCode)) {
            intent = B2BCommunityOrderActivity.getIntent(mActivity, 0, businessCode);
        } else if ("B2B".equals(businessCode)) {
            intent = RefactorOrderActivity.getIntent(mActivity, 1, 0);
        }else{
            intent = RefactorOrderActivity.getIntent(mActivity, 0, 2);
        }
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }
}
