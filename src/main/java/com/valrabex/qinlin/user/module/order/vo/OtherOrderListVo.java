/*
 * Holds a page of orders as an int count and a list of entries whose fields are almost all
 * Strings, with a nested product list per entry.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * <pre>
 *     desc   : #别人的订单
 * </pre>
 */
public class OtherOrderListVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String orderNo;
        public String orderTime;
        public String commission;
        public String advState;
        public String stats;
        public String q;
        public String totalPrice;
        public String actionName;
        public List<ProductBean> product;

        /**
         * Only num is numeric; price stays a String and must be parsed before arithmetic.
         */
        public static class ProductBean {
            public String name;
            public int num;
            public String price;
        }
    }

}
