/*
 * Holds one seller-side order detail as top-level String fields, a user bean, an address bean and
 * a list of OrderListBean sub-orders. Each sub-order has its own supplier and product list. Almost
 * every amount, time and quantity is a String, so arithmetic or sorting on them needs parsing
 * first. The sub-order freight is the one exception, a double.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * <pre>
 *     desc   : #卖家订单详情
 * </pre>
 */
public class RefactorSellOrderDetailVo extends BaseVo {

    public String status;
    public String statusName;
    public String orderNo;
    /**
     * Money fields at this level are Strings, so summing them needs parsing.
     */
    public String totalServiceFee;
    public String productTotalAmount;
    public String freight;
    public String totalProfit;
    public String discountPrice;
    public String payAmount;
    public UserInfoBean userInfo;
    public String groupOrderNo;
    public OrderAddressInfoBean orderAddressInfo;
    public String createdAt;
    public String payTime;
    public String shippingTime;
    public String confirmReceiptTime;
    public String systemTime;
    public String estimateCancelTime;
    /**
     * Each entry carries its own productList, so totals across the whole order mean walking every
     * sub-order's products.
     */
    public List<OrderListBean> orderList;
    /**
     * isInvoiceIsGrant is a String here, a boolean in RefactorOrderListVo and an int in
     * SellOrderVo.
     */
    public String isInvoiceIsGrant;

    /**
     * Every field here, including the id and the VIP flag, is a String.
     */
    public static class UserInfoBean {
        public String userId;
        public String isVip;
        public String avatar;
        public String nikeName;
    }

    public static class OrderAddressInfoBean {
        public String name;
        public String tel;
        public String address;
    }

    public static class OrderListBean {
        public String id;
        public String orderNo;
        public String groupOrderNo;
        /**
         * freight is a double in each sub-order but a String at the top level, so comparing the
         * two needs conversion.
         */
        public double freight;
        public String payAmount;
        public String status;
        public String statusName;
        public String createdAt;
        public String parentUserCode;
        public SupplierInfoBean supplierInfo;
        public String remark;
        public String totalPrice;
        public String deviceNumber;
        public List<ProductListBean> productList;

        public static class SupplierInfoBean {
            public String id;
            public String name;
        }

        /**
         * productId is an int while id, skuId, quantity and sendQuantity are Strings.
         */
        public static class ProductListBean {
            public String id;
            public int productId;
            public String productCode;
            public String skuId;
            public String name;
            public String skuName;
            public String price;
            public String imageUrl;
            public String quantity;
            public String productType;
            public String sendQuantity;
            public boolean isVipProduct;
        }


    }
}
