/*
 * Runs a two-pane "常用清单" screen: saved lists on the left, the goods of the selected list on the
 * right. loadData requests the lists, and showContentView sorts each response by result type or
 * request URL and updates the matching adapter. On load, and on each InventoryEvent, the first
 * list is selected and its goods are fetched; tapping another list selects it and fetches its
 * goods. From a goods row the user can swipe to delete it, open the goods or supplier page, or add
 * it to the cart. Adding fetches product details, shows a spec dialog, posts the cart add, then
 * broadcasts the new cart count. A one-time guide dialog is tied to window focus and a
 * shared-preference flag.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.event.B2BCartNumEvent;
import com.valrabex.qinlin.user.module.b2b.event.InventoryEvent;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BCartPresenter;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.shop.B2BShopActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BInventoryGoodsVo;
import com.valrabex.qinlin.user.module.b2b.vo.B2BInventoryVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsSpecDialog;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class B2BInventoryActivity extends WrapperMvpActivity<B2BCartPresenter> {
    @BindView(R.id.inventoryRecyclerView)
    RecyclerView inventoryRecyclerView;
    @BindView(R.id.mRecyclerView)
    SwipeRecyclerView mRecyclerView;

    /**
     * Set in initView, falling back to "B2B"; it is sent with every request here and passed to
     * each screen opened from this one.
     */
    private String businessCode;
    //左侧列表
    private BaseQuickAdapter<B2BInventoryVo.ListBean, BaseRecyclerHolder> mAdapter;
    //右侧列表
    private BaseQuickAdapter<B2BInventoryGoodsVo.ListBean.DetailedListBean, BaseRecyclerHolder> goodsListAdapter;
    /**
     * Replaced each time a product-info response arrives; the cart-add success branch dismisses
     * whichever dialog is stored here.
     */
    private RefactorGoodsSpecDialog specDialog;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_inventory;
    }

    /**
     * The extra key must match the one initView reads; an empty or null code ends up as "B2B".
     */
    public static Intent getIntent(Context context, String businessCode) {
        return new Intent(context, B2BInventoryActivity.class)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Both an absent extra and an empty string select "B2B".
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");

        titleView.setCenterText("常用清单");
        titleView.setRightImage(R.mipmap.icon_menu_more);
        titleView.setRight2Image(R.mipmap.icon_b2b_edit);
        // These create mAdapter and goodsListAdapter, which showContentView and the click handlers
        // write into.
        setInventory();
        setGoodsList();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The presenter gets the code before the first request is sent.
        presenter.businessCode = businessCode;
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The goods response is matched by its result type, not its URL. Only the first entry's
        // detailedList is shown, so the response must carry at least one entry; the empty view is
        // attached only when that list has zero items.
        if (dataVo instanceof B2BInventoryGoodsVo) {
            B2BInventoryGoodsVo data = (B2BInventoryGoodsVo) dataVo;
            if (data.list.get(0).detailedList.size() == 0) {
                goodsListAdapter.setEmptyView(getEmptyView(mRecyclerView, "", R.mipmap.icon_inventory_emtpy));
            }
            goodsListAdapter.setNewData(data.list.get(0).detailedList);
        } else if (url.contains("api/product/customer/detailed/getDetailed")) {
            B2BInventoryVo data = (B2BInventoryVo) dataVo;
            // On load the first list, when there is one, is highlighted and its goods fetched, so
            // the left selection and the right list match. Only list.get(0) is read here.
            if (!data.list.isEmpty()) {
                data.list.get(0).isPitch = true;
                getGoodsList(data.list.get(0).id);
            }
            mAdapter.setNewData(data.list);
        } else if (url.contains("api/product/customer/detailed/deleteDetailedList")) {
            goodsListAdapter.notifyDataSetChanged();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
            RefactorGoodsDetailVo data = (RefactorGoodsDetailVo) dataVo;
            specDialog = new RefactorGoodsSpecDialog(mActivity, data).setOnClickListener(v -> {
                if (v.getId() == R.id.tv_drgs_confirm) {
                    if (specDialog.getGoodsSkuId() == -1) {
                        showToast("请选择商品规格");
                        return;
                    }
                    presenter.addGoodsToCart(data.id, specDialog.getNum(), specDialog.getGoodsSkuId());
                    UMengUtil.addCartEvent(mActivity, getClass().getSimpleName(), "B2B", String.valueOf(data.id), data.name, String.valueOf(specDialog.getGoodsSkuId()), String.valueOf(specDialog.getNum()), EventSourceEnum.SOURCE_CHANG_YONG_QING_DAN.getSource(), null);
                }
            });
            specDialog.show();
            // The dialog's click type is set after show().
            specDialog.setClickedType(RefactorGoodsSpecDialog.TYPE_CART);
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            // On success the open spec dialog is closed and the returned count is posted so cart
            // badges elsewhere can update.
            showToast("加入购物车成功");
            specDialog.dismiss();
            CartCountVo dataCart = (CartCountVo) dataVo;
            EventBus.getDefault().post(new B2BCartNumEvent(dataCart.count));
        }
    }

    /**
     * Builds one red "删除" item on the right of each goods row. Being the only item, it is menu
     * position 0, which the menu click handler in setGoodsList checks for.
     */
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem rightItem = new SwipeMenuItem(mActivity);
        rightItem.setWidth(AutoUtils.getPercentWidthSize(144));
        rightItem.setTextSize(14);
        rightItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightItem.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.b2bRed));
        rightItem.setText("删除");
        rightItem.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFore));
        rightMenu.addMenuItem(rightItem);
    };

    /**
     * Wired through the generated binding: the first button opens the more menu, whose entry calls
     * getKefu; the second opens the list editor.
     */
    @OnClick({R.id.title_iv_right, R.id.title_iv_right2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_right://更多
                MenuPopUtils.b2bNormalMenuPop(mActivity, getTitleView().title_iv_right, true, v1 -> getKefu(), businessCode);
                break;
            case R.id.title_iv_right2://编辑清单
                startActivity(B2BEditInventoryActivity.getIntent(mActivity, businessCode));
                break;
        }
    }

    /**
     * Runs on every focus change, but showFirstGuide checks a stored flag, so the guide appears
     * only once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        showFirstGuide();
    }

    /**
     * 获取常用清单
     */
    private void getData() {
        // An empty map is sent; only the business code goes with the request.
        presenter.postData("api/product/customer/detailed/getDetailed", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(new ArrayMap<>(), businessCode).get(),
                B2BInventoryVo.class);
    }

    /**
     * 获取常用清单商品列表
     */
    private void getGoodsList(int listId) {
        // The list's id selects whose goods are returned; the reply is handled in
        // showContentView's B2BInventoryGoodsVo branch.
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("id", listId);
        presenter.postData("api/product/customer/detailed/getDetailedInfo", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(map, businessCode).get(),
                B2BInventoryGoodsVo.class);
    }

    private void setInventory() {
        mAdapter = new BaseQuickAdapter<B2BInventoryVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_b2b_primary_classification) {

            @Override
            protected void convert(BaseRecyclerHolder helper, B2BInventoryVo.ListBean item) {
                // isPitch drives the highlight: the selected row gets the colorFore background,
                // the others stay transparent, and v_abpl_view follows the same flag.
                helper.setText(R.id.tv_abpl_name, item.name)
                        .getConvertView().setBackgroundColor(UIUtils.getColor(item.isPitch ? R.color.colorFore : R.color.transparent));
                helper.setGone(R.id.v_abpl_view, item.isPitch);
            }
        };
        inventoryRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        inventoryRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //先设置为初始化，重复点击时不操作
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                B2BInventoryVo.ListBean item = mAdapter.getItem(i);
                if (position == i) {
                    if (item.isPitch) return;
                    item.isPitch = true;
                    getGoodsList(item.id);
                } else item.isPitch = false;
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    private void setGoodsList() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        goodsListAdapter = new BaseQuickAdapter<B2BInventoryGoodsVo.ListBean.DetailedListBean, BaseRecyclerHolder>(R.layout.adapter_inventory_goods) {
            @Override
            protected void convert(BaseRecyclerHolder helper, B2BInventoryGoodsVo.ListBean.DetailedListBean item) {
                // These four child views reach the item-child click listener set below.
                helper.addOnClickListener(R.id.tv_aig_enter).addOnClickListener(R.id.iv_aig_add_cart).addOnClickListener(R.id.tv_aig_name).addOnClickListener(R.id.iv_aig_img);
                helper.setImageManager(mContext, R.id.iv_aig_img, item.productPic, R.drawable.ic_placeholder_1);
                // warning marks a lost item: the name is dimmed, the lost icon and label show, and
                // price, remark, shop row and cart icon are hidden. The remark also needs
                // non-empty text, and the cart icon also needs cartIcon.
                helper.setText(R.id.tv_aig_name, item.productName)
                        .setTextColor(R.id.tv_aig_name, UIUtils.getColor(item.warning ? R.color.textLesser : R.color.textMain))
                        .setText(R.id.tv_aig_price, CommonTools.setPriceSizeAndRmb(item.productPrice, 15, 12))
                        .setText(R.id.tv_aig_shop_name, item.shopName + " ")
                        .setImageResource(R.id.iv_aig_warning, item.warning ? R.mipmap.icon_b2b_inventory_lose : 0)
                        .setText(R.id.tv_aig_price_remark, item.priceRemark)
                        .setGone(R.id.tv_aig_price_remark, !TextUtils.isEmpty(item.priceRemark) && !item.warning)
                        .setGone(R.id.tv_aig_price, !item.warning)
                        .setGone(R.id.iv_aig_add_cart, !item.warning && item.cartIcon)
                        .setGone(R.id.ll_aig_shop, !item.warning)
                        .setGone(R.id.tv_aig_lose, item.warning);
            }
        };
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // The menu is closed first. The row is read before the delete request is sent and is
        // removed at once, without waiting for the response.
        mRecyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            // 菜单在Item中的Position。
            int menuPosition = menuBridge.getPosition();
            if (menuPosition == 0) {
                B2BInventoryGoodsVo.ListBean.DetailedListBean data = goodsListAdapter.getItem(adapterPosition);
                Map<String, Serializable> dat = new ArrayMap<>();
                dat.put("id", data.id);
                presenter.postData("api/product/customer/detailed/deleteDetailedList", ApiConfig.HOST_GROUP_APPLY,
                        new NewRequestParams(false).putData(dat, businessCode).get(),
                        BaseVo.class);
                goodsListAdapter.remove(adapterPosition);
            }
        });
        mRecyclerView.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            B2BInventoryGoodsVo.ListBean.DetailedListBean data = goodsListAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_aig_add_cart://加购
                    Map<String, Serializable> dat = new ArrayMap<>();
                    // Adding to the cart starts with a product-info request for productId; the
                    // spec dialog is built when that response arrives.
                    dat.put("id", data.productId);
                    presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO, ApiConfig.HOST_GROUP_APPLY,
                            new NewRequestParams(false).putData(dat, businessCode).get(),
                            RefactorGoodsDetailVo.class);
                    break;
                case R.id.tv_aig_name:
                case R.id.iv_aig_img://商品详情
                    // Lost items (warning) do not open the goods page, but the supplier page opens
                    // for any row.
                    if (!data.warning)
                        startActivity(B2BGoodsActivity.getIntent(mActivity, data.productId, businessCode)
                                .putExtra("source", EventSourceEnum.SOURCE_CHANG_YONG_QING_DAN.getSource()));
                    break;
                case R.id.tv_aig_enter://供应商详情
                    startActivity(B2BShopActivity.getIntent(mActivity, String.valueOf(data.commonSupplierId), businessCode)
                            .putExtra("source", EventSourceEnum.SOURCE_CHANG_YONG_QING_DAN.getSource()));
                    break;
                default:
                    break;
            }
        });
    }

    private void getKefu() {
        startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
    }

    //渲染引导标注布局
    private void showFirstGuide() {
        // A stored value of 0, the default, means the guide has not been shown yet.
        if ((int) SharedPreferencesUtil.getSharedPreference(mActivity, "B2B_INVENTORY_FIRST_GUIDE", 0) == 0) {
            new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    //设置窗口显示位置  ，设置显示的模式
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    //触摸dialog之外的地方，对话框消失   false对话框不会消失
                    dialog.setCanceledOnTouchOutside(true);
                }

                @Override
                public void help(ViewHelper helper) {
                    // The flag is written as soon as the dialog content is built, so closing it
                    // early still keeps it from showing again.
                    SharedPreferencesUtil.putSharedPreference(B2BInventoryActivity.this.mActivity, "B2B_INVENTORY_FIRST_GUIDE", 1);
                    Rect rect = new Rect();
                    Rect rect1 = new Rect();
                    // rect holds the display size, and rect1 holds the edit button's on-screen
                    // bounds.
                    getWindowManager().getDefaultDisplay().getRectSize(rect);
                    B2BInventoryActivity.this.titleView.title_iv_right2.getGlobalVisibleRect(rect1);
                    LinearLayout llDig = (LinearLayout) helper.getView(R.id.ll_dig);
                    LinearLayout llDigGif = (LinearLayout) helper.getView(R.id.ll_dig_gif);
                    ImageView ivDigGif = (ImageView) helper.getView(R.id.iv_dig_gif);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llDig.getLayoutParams();
                    layoutParams.gravity = Gravity.RIGHT;
                    // Right-aligns the callout with the edit button: a display right edge of 1080
                    // and a button right edge of 1000 give a 80px margin.
                    layoutParams.rightMargin = rect.right - rect1.right;
                    llDig.setLayoutParams(layoutParams);
                    llDig.setVisibility(View.VISIBLE);
                    // Closing the first step swaps it for the animated step and starts the GIF
                    // with Glide.
                    helper.setOnClickListener(R.id.tv_dig_close, view -> {
                        llDig.setVisibility(View.GONE);
                        llDigGif.setVisibility(View.VISIBLE);
                        Glide.with(context).asGif().load(R.mipmap.gif_b2b_inventory).into(ivDigGif);
                    });
                    FrameLayout.LayoutParams layoutParamsDigGif = (FrameLayout.LayoutParams) llDigGif.getLayoutParams();
                    layoutParamsDigGif.gravity = Gravity.RIGHT;
                    // The GIF panel starts just below the title bar, and its image is as wide as
                    // the goods list.
                    layoutParamsDigGif.topMargin = B2BInventoryActivity.this.titleView.getBottom();
                    llDigGif.setLayoutParams(layoutParamsDigGif);
                    LinearLayout.LayoutParams layoutParamsDigGifIv = (LinearLayout.LayoutParams) ivDigGif.getLayoutParams();
                    layoutParamsDigGifIv.width = mRecyclerView.getWidth();
                    ivDigGif.setLayoutParams(layoutParamsDigGifIv);
                    helper.setOnClickListener(R.id.tv_dig_gif_close, view -> dismiss());
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_inventory_guide;
                }
            }.show();
        }
    }

    /**
     * Reloading the lists on the main thread also resets the selection to the first list and
     * fetches its goods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InventoryEvent event) {
        getData();
    }
}
