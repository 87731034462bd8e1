/*
 * Search results: a count and a list of products with cart id and quantity, category, SKU, stock,
 * supplier ids and prices kept as strings.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ShopChooseBuySearchVo extends BaseVo {

    public Integer count;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * cartId : 0
         * cartNum : 0
         * id : 77
         * markingPrice : 8.00
         * name : 小黄瓜301
         * price : 5.00
         * serviceFee : 2.00
         * skuId : 88
         * stock : 1
         */

        public Integer cartId;
        /**
         * These are Integer objects, not ints, so missing values are null and throw on unboxing;
         * check for null first.
         */
        public Integer cartNum;
        public Integer oaoCategoryId;
        public Integer id;
        public String imageUrl;
        public String markingPrice;
        public String name;
        public String price;
        public String serviceFee;
        public Integer skuId;
        public Integer stock;
        public Integer supplierId;
        public Integer commonSupplierId;
    }
}
