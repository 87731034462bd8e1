/*
 * Holds a page of seller orders as an int count plus a list of ListBean entries, each with a
 * supplier bean and a product list.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * <pre>
 *     desc   : 新统一卖家订单列表
 * </pre>
 */
public class SellOrderVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String orderNo;
        public String groupOrderNo;
        public String totalPrice;
        public String payAmount;
        public String status;
        public String statusName;
        /**
         * isInvoiceIsGrant is an int here, defaulting to 0.
         */
        public int isInvoiceIsGrant;
        public String createdAt;
        public SupplierInfoBean supplierInfo;
        public List<ProductListBean> productList;
        /**
         * The wildcard type lets elements be read only as Object; code cannot add typed elements
         * through this field.
         */
        public List<?> btn;

        public static class SupplierInfoBean {
            public int id;
            public String name;
        }

        /**
         * quantity and sendQuantity are Strings here, unlike the int quantities in
         * RefactorOrderListVo.
         */
        public static class ProductListBean {
            public int id;
            public String name;
            public String quantity;
            public String sendQuantity;
            public String imageUrl;
            public String productClassName;
            public String productCode;
            public String productType;
            public boolean isVipProduct;
        }
    }
}
