/*
 * Builds B2B cart and product-list requests, and keeps running cart totals computed from cart data
 * the caller already holds. Each request method fills a parameter map, wraps it with businessCode
 * through NewRequestParams, and hands it to the inherited postData along with the host group and
 * the expected response class. hasAll and setHasAll recompute the public total fields from a list
 * of normal cart groups, so a view reads those fields after calling one of them. onError handles
 * failures from two specific URLs itself and passes every other failure to the base presenter.
 */
package com.valrabex.qinlin.user.module.b2b.presenter;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.CartListVo;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.home.vo.GoodListVo;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class B2BCartPresenter extends MvpBasePresenter {
    /**
     * Passed to putData by every request method in this class, so changing it changes what all of
     * them send.
     */
    public String businessCode = "B2B";

    /**
     * These totals are all refreshed by hasAll. setHasAll resets only mSelectCount and mSumAmount,
     * so mCartNum and mSumCount keep the values from the last hasAll call.
     */
    public int mSelectCount;
    public double mSumAmount;
    public int mCartNum;
    public int mSumCount;

    public void getCartData() {
        Map<String, Serializable> params = new HashMap<>();
        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                B2CCartListVo.class);
    }

    public void getCartNum() {
        Map<String, Serializable> params = new HashMap<>();
        postData(ApiConfig.API_PRODUCT_CART_NUM,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                CartCountVo.class);
    }

    /**
     * Returns whether every normal product is checked and, as a side effect, resets and recomputes
     * the four totals. Example: products checked A (2.5 × 2), unchecked B, and checked C (4 × 1)
     * give mSelectCount 2, mSumAmount 9.0, mSumCount 3, mCartNum 3 plus the size of the invalid
     * list, and a result of false.
     */
    public boolean hasAll(List<B2CCartListVo.NormalBean> goodsList, List<B2CCartListVo.InvalidBean> invalidGoodsList) {
        // Starts as true, so an empty goodsList returns true.
        boolean hasAll = true;
        mSelectCount = 0;
        mSumAmount = 0d;
        mCartNum = 0;
        mSumCount = 0;

        int count = 0;
        for (B2CCartListVo.NormalBean normalBean : goodsList) {
            for (B2CCartListVo.NormalBean.ProductBean goodsBean : normalBean.product) {
                count++;
                if (goodsBean.isChecked == 1) {
                    mSelectCount++;
                    // Each checked product adds price × quantity, computed through DoubleUtil.mul,
                    // to the running sum with plain double addition.
                    mSumAmount = DoubleUtil.mul(Double.valueOf(goodsBean.price), goodsBean.quantity) + mSumAmount;
                    mSumCount += goodsBean.quantity;
                } else {
                    hasAll = false;
                }
            }
            // mCartNum counts product entries, checked or not, rather than their quantities;
            // quantities only go into mSumCount, and only for checked products.
            mCartNum += normalBean.product.size();
        }
        if (mSelectCount == count) {
            hasAll = true;
        }
        // Invalid items raise mCartNum but never affect the selection count or the amounts.
        mCartNum += invalidGoodsList.size();
        return hasAll;
    }


    /**
     * Marks every group and product checked or unchecked locally, with no server call, then
     * recomputes mSelectCount and mSumAmount; when unchecking, both end at 0. mSumCount and
     * mCartNum are left unchanged.
     */
    public void setHasAll(List<B2CCartListVo.NormalBean> goodsList, boolean hasAll) {
        mSelectCount = 0;
        mSumAmount = 0d;
        for (B2CCartListVo.NormalBean item : goodsList) {
            item.isChecked = hasAll ? 1 : 0;
            for (B2CCartListVo.NormalBean.ProductBean goodsItem : item.product) {
                goodsItem.isChecked = hasAll ? 1 : 0;
                if (hasAll) {
                    mSelectCount++;
                    mSumAmount = DoubleUtil.mul(Double.valueOf(goodsItem.price), goodsItem.quantity) + mSumAmount;
                }
            }
        }
    }


    /**
     * 勾选商品
     *
     * @param yes true  勾选  false  取消勾选
     */
    public void setChecked(String id, boolean yes) {
        // Sends one cart item id with status YES or NO. Local isChecked flags and the totals are
        // not changed here.
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", id);
        params.put("status", yes ? "YES" : "NO");
        postData(ApiConfig.API_PRODUCT_CART_SET_CHECKED,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                BaseVo.class);

    }

    /**
     * 删除购物车
     */
    public void deleteCartData(List<B2CCartListVo.NormalBean> datas) {
        // Collects the ids of checked products only; the group-level isChecked flag is ignored.
        List<Integer> ids = new ArrayList<>();
        for (B2CCartListVo.NormalBean item : datas) {
            for (B2CCartListVo.NormalBean.ProductBean goodsItem : item.product) {
                if (goodsItem.isChecked == 1) {
                    ids.add(goodsItem.id);
                }
            }
        }
        // If nothing is checked, no request is sent and a toast asks the user to select goods
        // first.
        if (ids.size() > 0) {
            Map<String, Serializable> params = new HashMap<>();
            // The ids travel as a JSON array string, e.g. [12,15].
            params.put("ids", JSON.toJSONString(ids));
            postData(ApiConfig.API_PRODUCT_CART_DELETE,
                    ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).putData(params, businessCode).get(),
                    BaseVo.class);
        } else {
            showToast("您还没有勾选商品哦");
        }
    }

    /**
     * Deletes every invalid item regardless of its checked state, using the same endpoint and JSON
     * id array as deleteCartData. An empty list sends nothing and shows no toast.
     */
    public void deleteInvalidCartData(List<B2CCartListVo.InvalidBean> datas) {
        List<Integer> ids = new ArrayList<>();

        for (B2CCartListVo.InvalidBean invalidBean : datas) {
            ids.add(invalidBean.id);
        }
        if (ids.size() > 0) {
            Map<String, Serializable> params = new HashMap<>();
            params.put("ids", JSON.toJSONString(ids));
            postData(ApiConfig.API_PRODUCT_CART_DELETE,
                    ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).putData(params, businessCode).get(),
                    BaseVo.class);
        }
    }


    /**
     * Joins checked product ids with commas and leaves a trailing comma, e.g. 3,7, for ids 3 and
     * 7. Returns an empty string when nothing is checked.
     */
    public String getSelectedIds(List<B2CCartListVo.NormalBean> normal) {
        StringBuilder ids = new StringBuilder();
        for (B2CCartListVo.NormalBean normalBean : normal) {
            for (B2CCartListVo.NormalBean.ProductBean b : normalBean.product) {
                if (b.isChecked == 1) {
                    ids.append(b.id).append(",");
                }
            }
        }
        return ids.toString();
    }

    /**
     * Adds one SKU to the server cart as a single-element list that is already checked, sent with
     * isFromLogin 0. The reply is expected as CartCountVo.
     */
    public void addGoodsToCart(int productId, int quantity, int skuId) {
        Map<String, Serializable> params = new HashMap<>();

        List<Map> list = new ArrayList<>();
        Map map = new HashMap();
        map.put("isChecked", 1);
        map.put("productId", productId);
        map.put("quantity", quantity);
        map.put("skuId", skuId);
        list.add(map);
        params.put("isFromLogin", 0);
        // The cast holds because ArrayList is Serializable; the entries inside it are HashMaps.
        params.put("list", (Serializable) list);

        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                CartCountVo.class);
    }

    /**
     * Stores a one-item list under the local_data preference key, built from the product with
     * quantity 1 and marked as chosen. Nothing already stored under that key is read first.
     */
    public void addGoodsToLocalCart(GoodListVo.ListBean goodModel) {
        List<CartListVo.GoodsListBean> list = new ArrayList<>();
        CartListVo.GoodsListBean goodsListBean = new CartListVo.GoodsListBean();
        goodsListBean.id = goodModel.id;
        goodsListBean.name = goodModel.name;
        goodsListBean.pic = goodModel.img;
        goodsListBean.qty = 1;
        goodsListBean.sellerId = goodModel.po_org_id;
        goodsListBean.spec = "";
        goodsListBean.salesPrice = Double.valueOf(goodModel.salePrice);
        goodsListBean.vipSalePrice = goodModel.vipSalePrice;
        goodsListBean.isChoose = 1;
        goodsListBean.stockQty = goodModel.stockQty;
        goodsListBean.status = goodModel.po_status;
        list.add(goodsListBean);

        PreferenceUtils.putBean(WrapperApplication.getInstance(), "local_data", list);
    }

    /**
     * Requests the front categories for the given id, with status fixed at 1.
     */
    public void getFrontCategoryList(int id) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", id);
        params.put("status", 1);
        postData(ApiConfig.API_PRODUCT_CUSTOMER_FRONT_CATEGORY_LIST,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                GoodsClassListVo.class);
    }

    /**
     * Each shorter getProductList overload forwards to the nine-argument version and fills the
     * filters it does not take with null.
     */
    public void getProductList(int currentPage, int pageSize) {
        getProductList(null, null, null, null, currentPage, pageSize, null, null, null);

    }

    public void getProductList(int currentPage, int pageSize, String frontCategoryId, String marketingLabel) {
        getProductList(null, frontCategoryId, null, null, currentPage, pageSize, null, null, marketingLabel);
    }

    public void getProductList(String frontCategoryId, int currentPage, int pageSize) {
        getProductList(null, frontCategoryId, null, null, currentPage, pageSize, null, null, null);
    }

    /**
     * Puts every filter into the map even when it is null, and always adds cityId from
     * WrapperApplication.location, so location must be non-null before any product-list call.
     */
    public void getProductList(Integer backedCategoryId, String frontCategoryId, String keyword, String order, int page, int pageSize, String sort, String supplierId, String marketingLabel) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("backedCategoryId", backedCategoryId);
        params.put("cityId", WrapperApplication.location.id);
        params.put("frontCategoryId", frontCategoryId);
        params.put("keyword", keyword);
        params.put("order", order);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("sort", sort);
        params.put("supplierId", supplierId);
        params.put("marketingLabel", marketingLabel);

        postData(ApiConfig.API_PRODUCT_CUSTOMER_LIST,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                ClassGoodsListVo.class);
    }

    public void getProductList(String keyWord, String order, String sort, int page, int pageSize, String supplierId) {
        getProductList(null, null, keyWord, order, page, pageSize, sort, supplierId, null);
    }

    /**
     * Category listing that asks for up to 9999 items in a single page.
     */
    public void getProductList(String cid, String order, int page, String sort) {
        getProductList(null, cid, null, order, page, 9999, sort, null, null);
    }

    public void getProductList(int backedCategoryId) {
        // Always the first page of 10 for a backend category id.
        getProductList(backedCategoryId, null, null, null, 1, 10, null, null, null);
    }


    /**
     * Keyword search scoped to a supplier, with page size 10; order and sort are sent as empty
     * strings rather than null.
     */
    public void getProductList(String keyWord, int page, String supplierId) {
        getProductList(null, null, keyWord, "", page, 10, "", supplierId, null);
    }

    /**
     * Uses a literal endpoint path instead of an ApiConfig constant, and expects the same
     * ClassGoodsListVo reply as the product lists.
     */
    public void getListInfo(String id, String category, int page, int pageSize) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("category", category);
        params.put("id", id);
        params.put("page", page);
        params.put("pageSize", pageSize);

        postData("api/operate/customer/operateNav/getListInfo",
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                ClassGoodsListVo.class);
    }

    /**
     * Fetches the first page of 9 VIP products for the current city; the reply is expected as
     * KeepGoodVo.
     */
    public void getSvipProductList() {
        Map<String, Serializable> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 9);
        params.put("isVip", true);
        params.put("cityId", WrapperApplication.location.id);


        postData(ApiConfig.API_PRODUCT_SVIP_LIST,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                KeepGoodVo.class);

    }

    /**
     * For specialInfo and queryRealNameAndMobile failures, this method decrements requestCount and
     * stops loading itself instead of calling the base handler. The second case also shows a toast
     * and forwards the error to the view. Every other URL, including a null one, goes to
     * super.onError.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        if (responseInfo.getUrl() != null && responseInfo.getUrl().contains("api/member_index/specialInfo")) {
            requestCount.decrementAndGet();
            if (isViewAttached()) {
                getView().onStopLoading();
            }
        } else if (responseInfo.getUrl() != null && responseInfo.url.contains("user-center/api/v1/member/queryRealNameAndMobile")) {
            requestCount.decrementAndGet();
            if (isViewAttached()) {
                getView().onStopLoading();
            }
            showToast("重点关注ID错误");
            if (isViewAttached()) {
                getView().onError(responseInfo);
            }
        } else {
            super.onError(responseInfo);
        }
    }

}
