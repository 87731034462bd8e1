/*
 * Model with a list of items, each carrying ids, a seller id, brand, image and prices, plus a
 * nested shop with its own id and customer id.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class LimitVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean {
        public int oid;
        public String name;
        public int id;
        /**
         * Prices are strings and must be parsed before arithmetic.
         */
        public String salePrice;
        public String marketPrice;
        public String img;
        public int sellerId;
        public String brandName;
        public String q;
        public ShopBean shop;

        public static class ShopBean {
            public int id;
            public int customerId;
        }
    }
}
