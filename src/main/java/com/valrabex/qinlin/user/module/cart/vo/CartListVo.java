/*
 * Cart model holding a sync token, an int named special and a list of goods lines, each with
 * prices, stock, a chosen state and a nested product id.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class CartListVo extends BaseVo {

    public String syncToken;
    public int special;
    public List<GoodsListBean> goodsList;


    public static class GoodsListBean implements Serializable {
        public int id;
        public String spec;
        public String name;
        public String pic;
        public int stockQty;
        public String status;
        public double actualPrice;
        public double salesPrice;
        public double vipSalePrice;
        public int isChoose;
        public ProductBean product;
        public int sellerId;
        public int qty;
        public int voucher;

        /**
         * Also Serializable because GoodsListBean holds it; Java serialization of a goods line
         * with a non-null product would otherwise fail with NotSerializableException.
         */
        public static class ProductBean implements Serializable{
            public int oid;
        }
    }

}
