/*
 * Builds request parameters for a B2C cart and product catalogue and sends them through the
 * inherited postData, naming the VO class each response is parsed into. It also keeps cart totals
 * in public fields: hasAll recomputes the selection count, amount, quantity and row count from a
 * cart list, and setHasAll rewrites every item's check flag and then recomputes the count and
 * amount. onError picks how to handle a failure from the request URL, and otherwise falls back to
 * the parent handler.
 */
package com.valrabex.qinlin.user.module.cart.presenter;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.b2c.vo.ProductCanCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.CartListVo;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.home.vo.GoodListVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.module.me.bean.CodeByInfoBean;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.wrapper.base.presenter.BaseConfirmOrderPresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class B2CCartPresenter extends BaseConfirmOrderPresenter {

    /**
     * Number of product rows, valid and invalid together, not their quantities. Only hasAll sets
     * it.
     */
    public int mCartNum;
    /**
     * Sum of price times quantity over checked items. Both hasAll and setHasAll reset it before
     * summing.
     */
    public double mSumAmount;
    /**
     * mSelectCount counts checked rows. mSumCount totals the quantity of checked rows and is set
     * only by hasAll, so setHasAll leaves it at its last computed value.
     */
    public int mSelectCount, mSumCount;

    /**
     * Sends an empty b2c payload, and the whole cart comes back parsed as B2CCartListVo.
     */
    public void getCartData() {
        Map<String, Serializable> map = new HashMap<>(0);
        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), B2CCartListVo.class);
    }

    /**
     * Collects the ids of products with isChecked 1 from every group. If none are checked it shows
     * a toast and sends nothing.
     */
    public void deleteCartData(List<B2CCartListVo.NormalBean> normal) {
        List<Integer> ids = new ArrayList<>();
        for (B2CCartListVo.NormalBean temp : normal) {
            for (B2CCartListVo.NormalBean.ProductBean bean : temp.product) {
                if (bean.isChecked == 1) {
                    ids.add(bean.id);
                }
            }
        }
        if (ids.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("ids", ids);
            // The ids go out as a JSON string under "data", for example {"ids":[3,7]}.
            postData(ApiConfig.API_PRODUCT_CART_DELETE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), BaseVo.class);
        } else {
            showToast("您还没有勾选商品哦");
        }
    }

    /**
     * Removes every invalid entry whatever its check state. An empty list sends nothing and,
     * unlike deleteCartData, shows no toast.
     */
    public void deleteInvalidCartData(List<B2CCartListVo.InvalidBean> invalidProduct) {
        List<Integer> ids = new ArrayList<>();
        for (B2CCartListVo.InvalidBean bean : invalidProduct) {
            ids.add(bean.id);
        }
        if (ids.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("ids", ids);
            postData(ApiConfig.API_PRODUCT_CART_DELETE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), BaseVo.class);
        }
    }

    /**
     * 统计选中数量与金额，返回是否全选
     */
    public boolean hasAll(List<B2CCartListVo.NormalBean> product, List<B2CCartListVo.InvalidBean> invalidProduct) {
        // All counters are reset first so repeated calls do not accumulate. Example: one group
        // holds (price "2.5", qty 2, checked) and (qty 1, unchecked), plus one invalid item. The
        // result is mSelectCount 1, mSumAmount 5.0, mSumCount 2, mCartNum 3, and the method
        // returns false.
        mSelectCount = mCartNum = mSumCount = 0;
        mSumAmount = 0D;
        // Stays true for an empty cart because no unchecked item is ever met.
        boolean hasAll = true;
        for (B2CCartListVo.NormalBean normalBean : product) {
            for (B2CCartListVo.NormalBean.ProductBean productBean : normalBean.product) {
                if (productBean.isChecked != 1) {
                    hasAll = false;
                } else {
                    mSelectCount++;
                    // price is a String parsed with Double.valueOf, so a non-numeric price throws
                    // NumberFormatException.
                    mSumAmount += DoubleUtil.mul(Double.valueOf(productBean.price), productBean.quantity);
                    mSumCount += productBean.quantity;
                }
            }
            // Counts every row of the group, checked or not.
            mCartNum += normalBean.product.size();
        }
        mCartNum += invalidProduct.size();
        return hasAll;
    }

    /**
     * 单选、全选
     */
    public void setHasAll(List<B2CCartListVo.NormalBean> normalProduct, boolean hasAll) {
        // Leaves mSumCount and mCartNum untouched. When hasAll is false, the count and amount both
        // end at zero.
        mSelectCount = 0;
        mSumAmount = 0D;
        for (B2CCartListVo.NormalBean normalBean : normalProduct) {
            for (B2CCartListVo.NormalBean.ProductBean productBean : normalBean.product) {
                productBean.isChecked = hasAll ? 1 : 0;
                if (hasAll) {
                    mSelectCount++;
                    mSumAmount += DoubleUtil.mul(Double.valueOf(productBean.price), productBean.quantity);
                }
            }
        }
    }

    /**
     * 拿到选中的商品ID
     */
    public String getSelectedIds(List<B2CCartListVo.NormalBean> normal) {
        StringBuilder builder = new StringBuilder();
        for (B2CCartListVo.NormalBean temp : normal) {
            for (B2CCartListVo.NormalBean.ProductBean bean : temp.product) {
                if (bean.isChecked == 1) {
                    // Every id is followed by a comma, so the result looks like "3,7," with a
                    // trailing comma. It is an empty string when nothing is checked.
                    builder.append(bean.id + ",");
                }
            }
        }
        return builder.toString();
    }

    public void getFrontCategoryList(int level) {
        Map<String, Serializable> map = new HashMap<>();
        // The level argument is sent under the "id" key, together with a fixed status of 1.
        map.put("id", level);
        map.put("status", 1);
        postData(ApiConfig.API_PRODUCT_CUSTOMER_FRONT_CATEGORY_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), GoodsClassListVo.class);
    }

    /**
     * Wraps one product as a single-element "list" marked isChecked 1, with isFromLogin 0. The
     * response is parsed as CartCountVo.
     */
    public void addGoodsToCart(int productId, int quantity, int skuId, String trafficSource) {
        Map<String, Serializable> map = new HashMap<>();
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> localProduct = new HashMap<>();
        localProduct.put("isChecked", 1);
        localProduct.put("productId", productId);
        localProduct.put("quantity", quantity);
        localProduct.put("skuId", skuId);
        localProduct.put("trafficSource", trafficSource);
        mapList.add(localProduct);
        map.put("isFromLogin", 0);
        map.put("list", (Serializable) mapList);
        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), CartCountVo.class);
    }

    public void getCartNum() {
        postData(ApiConfig.API_PRODUCT_CART_NUM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(new HashMap<>()).get(), CartCountVo.class);
    }

    /**
     * Asks for the first page of nine VIP products for the city in WrapperApplication.location,
     * which must be non-null here.
     */
    public void getSvipProductList() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 9);
        map.put("isVip", true);
        map.put("cityId", WrapperApplication.location.id);
        postData(ApiConfig.API_PRODUCT_SVIP_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), KeepGoodVo.class);
    }

    /**
     * Every public overload delegates to the private getProductList, passing null for the filters
     * it does not use. This one asks for page 1 with 10 items.
     */
    public void getProductList(int backedCategoryId) {
        getProductList(backedCategoryId, null, null, null, 1, 10, null, null, null);
    }

    public void getProductList(String frontCategoryId, int page, int pageSize, String marketingLabel) {
        getProductList(null, frontCategoryId, null, null, page, pageSize, null, marketingLabel, null);
    }

    public void getProductList(int page, int pageSize, String marketingLabel) {
        getProductList(null, null, null, null, page, pageSize, null, marketingLabel, null);
    }

    public void getProductList(String frontCategoryId, String order, int page, String sort) {
        // A fixed pageSize of 9999 asks for the list in one page.
        getProductList(null, frontCategoryId, null, order, page, 9999, sort, null, null);
    }

    public void getProductList(String keyword, String order, String sort, int currentPage, int pageSize, Map subParams) {
        getProductList(null, null, keyword, order, currentPage, pageSize, sort, null, subParams);
    }

    private void getProductList(Integer backedCategoryId, String frontCategoryId, String keyword, String order, int page, int pageSize, String sort, String marketingLabel, Map subParams) {
        Map<String, Serializable> map = new HashMap<>();
        // Null filters are still put as keys with null values.
        map.put("backedCategoryId", backedCategoryId);
        map.put("cityId", WrapperApplication.location.id);
        map.put("frontCategoryId", frontCategoryId);
        map.put("keyword", keyword);
        map.put("order", order);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("sort", sort);
        map.put("marketingLabel", marketingLabel);
        // subParams is merged last, so its entries replace same-named keys. For example, a "page"
        // entry in subParams overrides the page argument.
        if (subParams != null) {
            map.putAll(subParams);
        }
        postData(ApiConfig.API_PRODUCT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), ClassGoodsListVo.class);
    }

    public void getProductCoupon(RefactorGoodsDetailVo normalBean) {
        // Sends the product's id, supplier, backend category and price so the server can return
        // the coupons usable on it.
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("productId", normalBean.id);
        map.put("supplierId", normalBean.commonSupplierId);
        map.put("backedCategoryId", normalBean.backedCategoryId);
        map.put("price", normalBean.price);
        postData("api/coupon/customer/coupon/productCouponList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), ProductCanCouponVo.class);
    }

    /**
     * Claims the coupon with this id. Only the generic BaseVo result is parsed.
     */
    public void getCoupon(Long id) {
        Map<String, Serializable> map = new android.util.ArrayMap<>();
        map.put("id", id);
        postData("api/user/customer/coupon/receive", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), BaseVo.class);
    }

    public void setChecked(int productId, boolean isChecked) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", productId);
        // The check state goes out as the string "YES" or "NO", not the 1/0 flag used in the local
        // lists.
        map.put("status", isChecked ? "YES" : "NO");
        postData(ApiConfig.API_PRODUCT_CART_SET_CHECKED, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), BaseVo.class);
    }

    /**
     * Overwrites the "local_data" preference with a list holding only this product, with qty 1 and
     * chosen.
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
        // salePrice is a String and is parsed with Double.valueOf.
        bean.salesPrice = Double.valueOf(listBean.salePrice);
        bean.vipSalePrice = listBean.vipSalePrice;
        bean.isChoose = 1;
        bean.stockQty = listBean.stockQty;
        bean.status = listBean.po_status;
        goodsList.add(bean);
        PreferenceUtils.putBean(WrapperApplication.getInstance(), "local_data", goodsList);
    }

    public void queryRealNameAndMobile(String customerCode) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("customerCode", customerCode);
        // Unlike the other requests, the raw map is posted without NewRequestParams wrapping, and
        // to a different host group.
        postData("user-center/api/v1/member/queryRealNameAndMobile", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, CodeByInfoBean.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A failure with no URL returns before anything else, so loading is not stopped.
        if (responseInfo.getUrl() == null) return;
        if (isViewAttached()) {
            getView().onStopLoading();
        }
        // For these URLs the parent's requestCount is decremented here instead of calling
        // super.onError. The specialInfo branch only decrements.
        if (responseInfo.getUrl().contains("api/member_index/specialInfo")) {
            requestCount.decrementAndGet();
        } else if (responseInfo.url.contains("user-center/api/v1/member/queryRealNameAndMobile")) {
            requestCount.decrementAndGet();
            // The real-name lookup failure shows a toast and passes the response on to the view.
            showToast("重点关注错误");
            getView().onError(responseInfo);
        } else if (responseInfo.url.endsWith("creditaccount/api/v1/serviceChargeGame/finishGame")) {
            // 该接口出错时不做处理
        } else {
            // Any other URL, except finishGame (whose errors are ignored), goes to the parent
            // handler.
            super.onError(responseInfo);
        }
    }
}
