/*
 * Model for one channel block: a count, two time values, identity and click-target fields, and the
 * products shown in it. Prices and the profit are strings, while stock and the ids are ints.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class ChannelVo extends BaseVo {

    public int count;
    /**
     * Both times are longs from the same response, so the span between them is endTime - nowTime,
     * in whatever unit the data uses; for example 5000 - 2000 gives 3000.
     */
    public long endTime;
    public long nowTime;

    public int id;
    public String img;
    public String name;
    public String subTitle;
    /**
     * clickType and clickParams are stored as a pair of strings; this class does not interpret
     * them.
     */
    public String clickType;
    public String clickParams;
    public String url;

    public List<ProductListBean> productList;

    /**
     * ProductListBean does not implement Serializable, though its nested ShopBean does.
     */
    public static class ProductListBean {
        public boolean isAgency;

        public int oid;
        public int productId;
        public String name;
        /**
         * salesPrice and vipSalesPrice are strings here, so comparing them needs parsing, e.g.
         * "9.90" against "8.50".
         */
        public String salesPrice;
        public String pic;
        public String status;
        public String vipSalesPrice;
        public int stock;
        public String specialGoods;
        public String q;
        public String profit;

        public int sellerId;
        public int supplierId;

        public ShopBean shop;

        public static class ShopBean implements Serializable {
            public int id;
            public int customerId;
        }
    }
}
