/*
 * Topic list response: a count and topics, each with display fields, a click target and its own
 * product list. All nested types implement Serializable, so one topic or product can be passed on
 * its own.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class HomeTopicVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * id is a String here, unlike the int id in ChannelVo.
         */
        public String id;
        public String name;
        public String subTitle;
        public String img;
        public String url;
        public String clickType;
        public String clickParams;
        /**
         * Per-topic count, separate from the outer count.
         */
        public int count;
        public List<ProductListBean> productList;

        public static class ProductListBean implements Serializable {

            public int oid;
            public int productId;
            public String name;
            /**
             * salesPrice is a double here, while ChannelVo's product salesPrice is a string.
             */
            public double salesPrice;
            public String pic;
            public String specialGoods;
            public String q;
            public String profit;
            public int stock;
            public boolean isAgency;

            public int sellerId;
            public int supplierId;

            /**
             * Shop summary with an id and a customer id.
             */
            public ShopBean shop;

            public static class ShopBean implements Serializable {
                public int id;
                public int customerId;
            }


        }
    }

}
