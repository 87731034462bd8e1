/*
 * Keeps a cart of CartListVo.GoodsListBean items in step with the server through the inherited
 * postData. Items are turned into GoodBean lists and serialized as {"goodsList":[...]} into the
 * shared mParams map. The merge helpers clear and refill the shared mList and return it, so a list
 * they returned is overwritten by the next such call. hasAll and setHasAll compute selection
 * totals into public fields, pricing items with vipSalePrice when the member's isShop is 1 and
 * with salesPrice otherwise. mParams is reused between requests: some methods clear it, while
 * others only replace "data", so earlier keys such as "isLoad" can be sent again.
 */
package com.valrabex.qinlin.user.module.cart.presenter;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.CartListVo;
import com.valrabex.qinlin.user.module.cart.vo.bean.GoodBean;
import com.valrabex.qinlin.user.module.home.vo.GoodDetailVo;
import com.valrabex.qinlin.user.module.home.vo.GoodListVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartPresenter extends MvpBasePresenter {
    /**
     * Amount of checked VALID items only. It is reset by both hasAll and setHasAll.
     */
    public double mSumAmount;
    /**
     * mCartNum here sums quantities over valid and invalid items, not row counts, and only hasAll
     * sets it.
     */
    public int mSelectCount, mSumCount, mCartNum;

    /**
     * Shared request map. updateCartData and deleteCartData overwrite only "data", so an "isLoad"
     * set earlier by getCartData goes out with them too.
     */
    public ArrayMap<String, Serializable> mParams = new ArrayMap<>();

    /**
     * 更新购物车的数量
     */
    public void updateCartData(int isLoad, CartListVo.GoodsListBean goodsBean) {
        // Sends a single item to syncV2 with its id, choice, quantity and seller. Only BaseVo is
        // parsed back.
        List<GoodBean> goodList = new ArrayList<>();
        GoodBean bean = new GoodBean();
        bean.setId(goodsBean.id);
        bean.setIsChoose(goodsBean.isChoose);
        bean.setQty(goodsBean.qty);
        bean.setSellerId(goodsBean.sellerId);
        goodList.add(bean);
        mParams.put("data", String.format("{\"goodsList\":%s}", JSON.toJSONString(goodList)));
        postData("api/shoppingCart_index/syncV2", mParams, BaseVo.class);
    }

    /**
     * 批量更新购物车商品
     */
    public void updateCartData(int isLoad, List<CartListVo.GoodsListBean> goodsBeanId) {
        // Same as the single-item form, but with one GoodBean per item in the given order.
        List<GoodBean> goodList = new ArrayList<>();
        for (CartListVo.GoodsListBean id : goodsBeanId) {
            GoodBean bean = new GoodBean();
            bean.setId(id.id);
            bean.setIsChoose(id.isChoose);
            bean.setQty(id.qty);
            bean.setSellerId(id.sellerId);
            goodList.add(bean);
        }
        mParams.put("data", String.format("{\"goodsList\":%s}", JSON.toJSONString(goodList)));
        postData("api/shoppingCart_index/syncV2", mParams, BaseVo.class);
    }

    /**
     * 删除购物车 无效或有效数据
     */
    public void deleteCartData(int isLoad, List<CartListVo.GoodsListBean> list) {
        // Only id and sellerId are sent for each item to be deleted.
        List<GoodBean> goodList = new ArrayList<>();
        for (CartListVo.GoodsListBean id : list) {
            GoodBean bean = new GoodBean();
            bean.setId(id.id);
            bean.setSellerId(id.sellerId);
            goodList.add(bean);
        }
        mParams.put("data", String.format("{\"goodsList\":%s}", JSON.toJSONString(goodList)));
        postData("api/shoppingCart_index/shoppingCartDelete", mParams, BaseVo.class);
    }

    /**
     * 查询购物车数据
     *
     * @param goods  需要补充的商品
     */
    public void getCartData(int isLoad, List<GoodBean> goods) {
        // A null goods removes "data", so the sync carries only isLoad plus any leftover keys. The
        // reply is parsed as the full CartListVo.
        if (goods == null) mParams.remove("data");
        else mParams.put("data", String.format("{\"goodsList\":%s}", JSON.toJSONString(goods)));
        mParams.put("isLoad", isLoad);
        postData("api/shoppingCart_index/syncV2", mParams, CartListVo.class);
    }

    /**
     * 获取商品补充数据
     *
     * @param goods  购物车列表
     * @param target 当前添加的商品
     * @return 返回需要补充的商品
     */
    public List<GoodBean> getCartGood(List<CartListVo.GoodsListBean> goods, GoodBean target) {
        // A null cart is treated as empty. target is matched by both id and seller.
        if (goods == null) goods = new ArrayList<>();
        if (mList.size() > 0) mList.clear();
        boolean isAdd = true;
        for (CartListVo.GoodsListBean good : goods) {
            if (target != null) {
                if (good.id == target.getId() && good.sellerId == target.getSellerId()) {
                    // Quantity is capped at stock. Example with stockQty 5 and qty 2: adding 2
                    // gives 4, but adding 3 gives 5 because 5 > 5 is false. This also changes the
                    // caller's item.
                    if (good.stockQty > good.qty + target.getQty()) good.qty += target.getQty();
                    else good.qty = good.stockQty;
                    isAdd = false;
                }
            }
            GoodBean bean = new GoodBean();
            bean.setId(good.id);
            bean.setSellerId(good.sellerId);
            bean.setQty(good.qty);
            bean.setIsChoose(good.isChoose);
            mList.add(bean);
        }
        // target is appended only when no cart item matched it.
        if (isAdd && target != null) mList.add(target);
        return mList;
    }

    /**
     * 获取商品补充数据在购物车处理
     *
     * @param shop   购物车列表
     * @param target 当前添加的商品
     * @return 返回需要补充的商品
     */
    public List<GoodBean> shopCartGood(List<CartListVo.GoodsListBean> shop, GoodBean target) {
        // target must be non-null. Matching here is by id alone, not seller.
        if (mList.size() > 0) mList.clear();
        boolean isAdd = false;
        for (CartListVo.GoodsListBean good : shop) {
            // Every item is unchecked first, and a matching item then takes target's qty and is
            // checked. Afterwards only the target is selected.
            good.isChoose = 0;
            if (good.id == target.getId()) {
                isAdd = true;
                good.qty = target.getQty();
                good.isChoose = 1;
            }
        }
        for (CartListVo.GoodsListBean good : shop) {
            GoodBean bean = new GoodBean();
            bean.setId(good.id);
            bean.setSellerId(good.sellerId);
            bean.setQty(good.qty);
            bean.setIsChoose(good.isChoose);
            mList.add(bean);
        }
        // If no id matched, target is appended with its own isChoose unchanged.
        if (!isAdd) {
            mList.add(target);
        }
        return mList;
    }

    /**
     * Result list shared by getCartGood and shopCartGood. Each call clears it and returns this
     * same instance.
     */
    public List<GoodBean> mList = new ArrayList<>();

    /**
     * 获取商品补充数据
     *
     * @param shopCart 购物车列表
     * @param invalid  需要同步数量与选中状态的商品
     * @return 返回需要补充的商品
     */
    public List<GoodBean> getCartGood(List<CartListVo.GoodsListBean> shopCart, List<CartListVo.GoodsListBean> invalid) {
        if (mList.size() > 0) mList.clear();
        for (CartListVo.GoodsListBean good : invalid) {
            // Finds each entry through GoodsListBean equality. An entry not in shopCart gives
            // index -1, and get then throws IndexOutOfBoundsException.
            CartListVo.GoodsListBean data = shopCart.get(shopCart.indexOf(good));
            data.qty = good.qty;
            data.isChoose = good.isChoose;
        }
        for (CartListVo.GoodsListBean good : shopCart) {
            GoodBean bean = new GoodBean();
            bean.setId(good.id);
            bean.setSellerId(good.sellerId);
            bean.setQty(good.qty);
            bean.setIsChoose(good.isChoose);
            mList.add(bean);
        }
        return mList;
    }

    /**
     * 查询选择的商品，可以多选，可以不选
     *
     * @param cunt  传入购物车列表
     * @param value 1取已选有效商品0取未选商品
     */
    public List<GoodBean> getSelectGood(List<CartListVo.GoodsListBean> cunt, final int value) {
        List<GoodBean> list = new ArrayList<>();
        for (CartListVo.GoodsListBean good : cunt) {
            // value 1 picks checked items with status "VALID". value 0 picks unchecked items of
            // any status. Any other value returns an empty list.
            if (good.isChoose == 1 && value == 1 && good.status.equals("VALID")) {
                GoodBean bean = new GoodBean();
                bean.setId(good.id);
                bean.setSellerId(good.sellerId);
                bean.setQty(good.qty);
                bean.setIsChoose(good.isChoose);
                list.add(bean);
            } else if (good.isChoose == 0 && value == 0) {
                GoodBean bean = new GoodBean();
                bean.setId(good.id);
                bean.setSellerId(good.sellerId);
                bean.setQty(good.qty);
                bean.setIsChoose(good.isChoose);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Adds one identical GoodBean (the given id and seller, qty 1, chosen) for each entry whose
     * pid is not -1. The list length equals the number of such entries.
     */
    public List<GoodBean> getSvipGoodsData(List<GoodDetailVo.VipProductListBean> vipProductList, int id, int sellerId) {
        List<GoodBean> list = new ArrayList<>();
        for (GoodDetailVo.VipProductListBean vipProduct : vipProductList) {
            if (vipProduct.pid != -1) {
                GoodBean bean = new GoodBean();
                bean.setId(id);
                bean.setIsChoose(1);
                bean.setQty(1);
                bean.setSellerId(sellerId);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 统计选中数量、金额与购物车总数，返回是否全选
     */
    public boolean hasAll(List<CartListVo.GoodsListBean> shopCart, List<CartListVo.GoodsListBean> invalid) {
        // Example for a non-shop member: A is checked, VALID, salesPrice 3.0, qty 2; B is
        // unchecked with qty 1; invalid C has qty 4. The result is select 1, amount 6.0, sumCount
        // 2, mCartNum 7, and the method returns false.
        mSelectCount = mCartNum = mSumCount = 0;
        mSumAmount = 0D;
        int dataValid = 0;
        boolean hasAll = true;
        for (CartListVo.GoodsListBean cart : shopCart) {
            if (cart.isChoose != 1) hasAll = false;
            else {
                // A checked item that is not VALID still counts in mSelectCount, but adds nothing
                // to the amount or quantity.
                mSelectCount += 1;
                if (cart.status.equals("VALID")) {
                    // Throws NullPointerException if there is no member or no
                    // userBasicInfoResponseDTO.
                    double price = WrapperApplication.getMember().userBasicInfoResponseDTO.isShop == 1 ? cart.vipSalePrice : cart.salesPrice;
                    mSumAmount += DoubleUtil.mul(price, cart.qty);
                    mSumCount += cart.qty;
                }
            }
            dataValid += cart.qty;
        }
        if (mSelectCount != shopCart.size()) hasAll = false;
        for (CartListVo.GoodsListBean temp : invalid) {
            dataValid += temp.qty;
        }
        mCartNum = dataValid;
        return hasAll;
    }

    /**
     * 单选、全选
     */
    public void setHasAll(List<CartListVo.GoodsListBean> shopCart, boolean hasAll) {
        // Leaves mSumCount and mCartNum untouched. Clearing the selection leaves both count and
        // amount at zero.
        mSelectCount = 0;
        mSumAmount = 0D;
        for (CartListVo.GoodsListBean cart : shopCart) {
            cart.isChoose = hasAll ? 1 : 0;
            if (!hasAll) continue;
            mSelectCount++;
            if (cart.status.equals("VALID")) {
                double price = WrapperApplication.getMember().userBasicInfoResponseDTO.isShop == 1 ? cart.vipSalePrice : cart.salesPrice;
                mSumAmount += DoubleUtil.mul(price, cart.qty);
            }
        }
    }

    /**
     * 校验商品数据
     */
    public void checkProductStock(ArrayList<ArrayMap<String, Serializable>> data) {
        // mParams is cleared first, so the only key sent is "data" with the serialized list.
        mParams.clear();
        mParams.put("data", JSON.toJSONString(data));
        postData(ApiConfig.checkProductStock, mParams, BaseVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // specialInfo errors only decrement the counter and stop loading, then return without
        // reaching the parent handler.
        if (responseInfo.getUrl() != null && responseInfo.getUrl().contains("api/member_index/specialInfo")) {
            requestCount.decrementAndGet();
            if (isViewAttached()) getView().onStopLoading();
            return;
        } else if (responseInfo.getUrl() != null && (
                ApiConfig.checkProductStock.contains(responseInfo.getUrl())
                        || "api/product_product/productServeRangeCheck".contains(responseInfo.getUrl()))) {
            // This branch is taken when the response URL appears inside either path string, an
            // exact match for example. The view gets the error only if it is attached.
            requestCount.decrementAndGet();
            if (isViewAttached()) {
                getView().onStopLoading();
                getView().onError(responseInfo);
            }
        } else {
            // All other failures go to MvpBasePresenter's handler.
            super.onError(responseInfo);
        }
    }

    /**
     * 添加商品到购物车
     */
    public void addGoodsToCart(int id, int sellerId, int qty, int isChoose) {
        // Clears mParams and sends one item as the "data" JSON, always with isGift false. The
        // reply is parsed as CartCountVo.
        mParams.clear();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id",id);
        map.put("sellerId", sellerId);
        map.put("qty", qty);
        map.put("isChoose", isChoose);
        map.put("isGift", false);
        mParams.put("data", JSON.toJSONString(map));
        postData(ApiConfig.shoppingCartAdd, mParams, CartCountVo.class);
    }

    /**
     * Replaces the "local_data" preference with this one product, at qty 1 and chosen. salePrice
     * is parsed from a String.
     */
    public void addGoodsToLocalCart(GoodListVo.ListBean listBean) {
        List<CartListVo.GoodsListBean> goodsList = new ArrayList<>();
        CartListVo.GoodsListBean bean = new CartListVo.GoodsListBean();
        bean.id = listBean.id;
        bean.name = listBean.name;
        bean.pic = listBean.img;
        bean.qty = 1;
        bean.sellerId = listBean.po_org_id;
        bean.spec = "";
        bean.salesPrice = Double.valueOf(listBean.salePrice);
        bean.vipSalePrice = listBean.vipSalePrice;
        bean.isChoose = 1;
        bean.stockQty = listBean.stockQty;
        bean.status = listBean.po_status;
        goodsList.add(bean);
        PreferenceUtils.putBean(WrapperApplication.getInstance(), "local_data", goodsList);
    }
}
