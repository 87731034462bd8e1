/*
 * Sends cart and product-list requests through postData. Each parameter map is wrapped by
 * NewRequestParams and posted to the group-apply host, together with the response class to parse
 * into. hasAll and setHasAll compute cart totals locally into the four public fields, which
 * callers read after calling them; hasAll sets all four, while setHasAll sets only the selection
 * count and amount.
 */
package com.valrabex.qinlin.user.oao.presenter;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.oao.javabean.ShopChooseBuyVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OaoCartPresenter extends MvpBasePresenter {
    /**
     * Set by hasAll: mSelectCount counts checked lines, mSumAmount sums price times quantity over
     * them, mSumCount sums their quantities, and mCartNum sums all valid quantities plus one per
     * invalid line.
     */
    public int mSelectCount;
    public double mSumAmount;
    public int mCartNum;
    public int mSumCount;

    public void getProductList(int supplierId) {
        Map<String, Serializable> param = new ArrayMap<>();
        param.put("supplierId", supplierId);
        postData("api/product/customer/supplierCategory/listCategory", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(param).get(), ShopChooseBuyVo.class);
    }

    public void setChecked(String itemId, boolean isChecked) {
        Map<String, Serializable> param = new HashMap<>();
        param.put("id", itemId);
        // The check status is sent as the string YES or NO, not as a boolean.
        param.put("status", isChecked ? "YES" : "NO");
        postData(ApiConfig.API_PRODUCT_CART_SET_CHECKED, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(param).get(), BaseVo.class);
    }

    public void deleteCartData(List<B2CCartListVo.NormalBean.ProductBean> list) {
        List<Integer> ids = new ArrayList<>();
        for (B2CCartListVo.NormalBean.ProductBean product : list) {
            ids.add(product.id);
        }
        // An empty list sends no request; otherwise the ids go as a fastjson array string, so ids
        // 3 and 5 become [3,5].
        if (ids.size() > 0) {
            Map<String, Serializable> params = new HashMap<>();
            params.put("ids", JSON.toJSONString(ids));
            postData(ApiConfig.API_PRODUCT_CART_DELETE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), BaseVo.class);
        }
    }

    /**
     * Single-id form of the same delete request, which is always sent.
     */
    public void deleteCartData(int carId) {
        List<Integer> ids = new ArrayList<>();
        ids.add(carId);
        Map<String, Serializable> params = new HashMap<>();
        params.put("ids", JSON.toJSONString(ids));
        postData(ApiConfig.API_PRODUCT_CART_DELETE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), BaseVo.class);
    }

    public void deleteInvalidCartData(List<B2CCartListVo.InvalidBean> list) {
        List<Integer> ids = new ArrayList<>();
        for (B2CCartListVo.InvalidBean product : list) {
            ids.add(product.id);
        }
        if (ids.size() > 0) {
            Map<String, Serializable> params = new HashMap<>();
            params.put("ids", JSON.toJSONString(ids));
            postData(ApiConfig.API_PRODUCT_CART_DELETE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), BaseVo.class);
        }
    }

    public void shopCartList(int supplierId) {
        if (WrapperApplication.isLogin()) {
            // The dialog flag is false only while this request is posted and is then set back to
            // true; nothing is sent when the user is not logged in.
            needDialog = false;
            Map<String, Serializable> param = new HashMap<>();
            param.put("supplierId", supplierId);
            postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST, ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).oaoData(param).get(), B2CCartListVo.class);
            needDialog = true;
        }
    }

    public void updateQuantity(int id, int quantity) {
        Map<String, Serializable> params = new HashMap<>();
        // Builds the list by hand: id 7 and quantity 3 become [{"id":7,"quantity":"3"}], with the
        // quantity quoted as a string.
        String jsonBody = String.format("[{\"id\":%s,\"quantity\":\"%s\"}]", id, quantity);
        params.put("list", jsonBody);
        postData(ApiConfig.API_PRODUCT_CART_UPDATE_NUM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), BaseVo.class);
    }

    /**
     * Wraps one product in the same list format as addToShoppingCartInBulk, always marked checked,
     * with isFromLogin 0.
     */
    public void addGoodsToCart(int productId, int quantity, int skuId) {
        Map<String, Serializable> param = new HashMap<>();
        List<Map<String, Serializable>> list = new ArrayList<>();
        Map<String, Serializable> map = new HashMap<>();
        map.put("isChecked", 1);
        map.put("productId", productId);
        map.put("quantity", quantity);
        map.put("skuId", skuId);
        list.add(map);
        param.put("isFromLogin", 0);
        param.put("list", (Serializable) list);
        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(param).get(), CartCountVo.class);
    }

    /**
     * Each map takes the keys that addGoodsToCart uses. The list must be a Serializable type such
     * as ArrayList, or the cast throws ClassCastException.
     */
    public void addToShoppingCartInBulk(List<Map<String, Serializable>> list) {
        Map<String, Serializable> param = new HashMap<>();
        param.put("isFromLogin", 0);
        param.put("list", (Serializable) list);
        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).oaoData(param).get(), CartCountVo.class);
    }

    /**
     * 检测是否全选
     * hasAll   true  全选状态
     * 合计 价格
     * sumAmount
     * 合计 选中数量
     * sumCount
     */
    public boolean hasAll(List<B2CCartListVo.NormalBean.ProductBean> goodsList, List<B2CCartListVo.InvalidBean> invalidBeans) {
        boolean hasAll = false;
        mSelectCount = 0;
        mSumAmount = 0;
        mCartNum = 0;
        mSumCount = 0;

        // Example: a checked line priced "2.50" with quantity 2, an unchecked line priced "1.00"
        // with quantity 1, and one invalid line give mSelectCount 1, mSumAmount 5.0, mSumCount 2,
        // mCartNum 4 and a false result.
        if (goodsList != null && goodsList.size() > 0) {
            for (B2CCartListVo.NormalBean.ProductBean productBean : goodsList) {
                if (productBean.isChecked == 1) {
                    mSelectCount++;
                    // Double.valueOf throws on a null or non-numeric price string.
                    mSumAmount = DoubleUtil.sum(mSumAmount, DoubleUtil.mul(Double.valueOf(productBean.price), productBean.quantity));
                    mSumCount += productBean.quantity;
                }
                mCartNum += productBean.quantity;
            }
            // A null or empty goods list returns false, even when invalid lines exist.
            hasAll = mSelectCount == goodsList.size();
        }
        if (invalidBeans != null && invalidBeans.size() > 0) {
            for (B2CCartListVo.InvalidBean productBean : invalidBeans) {
                mCartNum++;
            }
        }
        return hasAll;
    }

    /**
     * Sets every line's isChecked to match all and recomputes the count and amount; with all
     * false, both end at 0. mSumCount and mCartNum keep their values from the last hasAll.
     */
    public void setHasAll(List<B2CCartListVo.NormalBean.ProductBean> goodsList, boolean all) {
        mSelectCount = 0;
        mSumAmount = 0;
        for (B2CCartListVo.NormalBean.ProductBean bean : goodsList) {
            bean.isChecked = all ? 1 : 0;
            if (all) {
                mSelectCount++;
                mSumAmount = mSumAmount + DoubleUtil.mul(Double.valueOf(bean.price), bean.quantity);
            }
        }
    }
}
