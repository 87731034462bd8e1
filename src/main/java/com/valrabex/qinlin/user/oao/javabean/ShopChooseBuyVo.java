/*
 * Products grouped into titled categories; each ListBean holds an id, a title, a category cart
 * count and its product list.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ShopChooseBuyVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean {

        /**
         * Integer fields start at 0 rather than null, so unboxing them does not throw unless null
         * is assigned later.
         */
        public Integer id = 0;
        public String title;
        /**
         * This category-level count is separate from each product's cartNum; nothing here keeps it
         * equal to their sum.
         */
        public Integer cartNum = 0;
        public List<ProductListBean> productList;

        public static class ProductListBean {
            /**
             * cartId : 1113
             * cartNum : 1
             * commonSupplierId : 11
             * id : 235
             * markingPrice : 9.90
             * name : 牛肉
             * price : 0.00
             * serviceFee : 50.00
             * skuId : 241
             * stock : 40
             */

            public String imageUrl;
            public String markingPrice;
            public String name;
            public String price;
            public String serviceFee;
            public Integer id = 0;
            public Integer skuId = 0;
            public Integer commonSupplierId = 0;
            public Integer stock = 0;
            public Integer cartNum = 0;
            public Integer cartId = 0;
        }
    }
}
