/*
 * Deprecated response model for a shopping cart: a sync token, the sellers present, and the goods
 * lines. Each goods line carries a sales price, stock and several quantity counts, a status with
 * its name, promotion text, discount and actual price totals, its seller id and an isChoose
 * marker. It also holds a nested product summary with type, category name, origin type and
 * barcode.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

@Deprecated
public class CartListVo extends BaseVo {

    public String syncToken;
    public List<SellerArrBean> sellerArr;
    public List<GoodsListBean> goodsList;

    public static class SellerArrBean {

        public String name;
        public int id;
    }

    public static class GoodsListBean {

        public int id;
        public double salesPrice;
        public int stockQty;
        public ProductBean product;
        public String name;
        public int itemQty;
        public int qty;
        public int returnedQty;
        public int sendQty;
        public int acceptQty;
        public String status;
        public String statusName;
        public String promoInfo;
        public String pic;
        public double discountAmount;
        public double totalDiscountAmount;
        public double actualPrice;
        public double totalActualPrice;
        public int sellerId;
        public int isChoose;

        public static class ProductBean {

            public int id;
            public String type;
            public String cateName;
            public String originType;
            public String barcode;
        }
    }
}
