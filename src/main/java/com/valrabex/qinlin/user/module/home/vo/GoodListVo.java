/*
 * List response with a count and goods entries. Each entry carries string prices, two differently
 * named double VIP price fields, stock and sales counts, ids and a shop summary.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class GoodListVo extends BaseVo {
    public int count;
    public List<ListBean> list;

    /**
     * ListBean does not implement Serializable, though the file-level ShopBean does.
     */
    public static class ListBean {
        public String name;
        public int id;
        public String marketPrice;
        public String salePrice;
        /**
         * vipSalesPrice and vipSalePrice are separate doubles; reading one when only the other was
         * filled gives 0.0.
         */
        public double vipSalesPrice;
        public String img;
        public String specialGoods;
        public int saleQuantity;
        public int stockQty;
        public String q;
        public boolean isUp;
        public String brandName;
        public int oid;
        public int customerId;
        public int sellerId;
        public double vipSalePrice;
        public ShopBean shop;
        /**
         * po_status is a string and po_org_id an int; neither is interpreted here.
         */
        public String po_status;
        public int po_org_id;

    }

    public static class ShopBean implements Serializable {

        public int id;
        public int customerId;
    }
}
