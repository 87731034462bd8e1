/*
 * Cart model split into two parts: normal entries, grouped per supplier with their products, and
 * invalid entries kept as a flat list of items; count is carried alongside.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * Describe: B2C购物车VO
 */
public class B2CCartListVo extends BaseVo {

    public int count;
    public List<NormalBean> normal;
    public List<InvalidBean> invalid;

    public static class NormalBean {
        public int supplierId;
        public String supplierName;
        /**
         * Checked state is an int, not a boolean, here and in the product and invalid beans, so it
         * is compared as a number.
         */
        public int isChecked;
        public int shippingCost;
        public List<ProductBean> product;

        public static class ProductBean {
            public int id;
            public int productId;
            public int skuId;
            public String skuName;
            public String productName;
            public String pic;
            public int quantity;
            public int stock;
            public int isChecked;
            /**
             * Prices are strings while differencePrice is a double, so arithmetic needs parsing
             * first; a null or non-numeric string makes parsing fail.
             */
            public String price;
            public String cartPrice;
            public String marketPrice;
            public String markingPrice;
            public int isCombine;
            public int isSingleSpec;
            public int buyNum;
            public double differencePrice;
            public String specIds;
            public boolean isSample;
            public String serviceFee;
        }
    }

    /**
     * Holds a subset of ProductBean's fields, lacking markingPrice, isCombine, isSingleSpec,
     * buyNum, specIds, isSample and serviceFee, and has no supplier grouping.
     */
    public static class InvalidBean {
        public int id;
        public int productId;
        public int skuId;
        public String skuName;
        public String productName;
        public String pic;
        public int quantity;
        public int stock;
        public int isChecked;
        public String price;
        public String cartPrice;
        public String marketPrice;
        public double differencePrice;
    }
}
