/*
 * Holds a refund application preview: per-item lines with prices and deductions, the two order
 * totals, the payment mode, and the refund types that can be chosen.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.math.BigDecimal;
import java.util.List;

public class RefactorApplyRebateVo extends BaseVo {


    /**
     * list : [{"skuId":22,"name":"测试商品6.0","price":"31.60","satePrice":"31.60","count":2,"quantity":"3","totalPrice":"94.80","skuName":"4G+128G","imageUrl":"/storage/spu/(1)_20190918055622_80734.jpg","productType":"10","onePieceProductPointsDeduction":11,"productId":"127","pointsDeduction":"33.00","onePieceProductMarginDeduction":150.30,"marginDeduction":"450.90","isCheck":false},{"skuId":78,"name":"测试商品6.0","price":"31.60","satePrice":"31.60","count":1,"quantity":"3","totalPrice":"94.80","skuName":"4G+128G","imageUrl":"/storage/spu/(1)_20190918055622_80734.jpg","productType":"20","onePieceProductPointsDeduction":11,"productId":"127","pointsDeduction":"11.00","onePieceProductMarginDeduction":150.30,"marginDeduction":"150.30","isCheck":false}]
     * totalSateAmount : 189.60
     * totalAmount : 189.60
     * typeList : [{"key":"10","value":"10","message":"仅退款"},{"key":"20","value":"20","message":"退货退款"}]
     * payMode : 20
     */

    public String totalSateAmount;
    /**
     * Both totals are text, e.g. 189.60; parse them before adding or comparing.
     */
    public String totalAmount;
    public String payMode;
    /**
     * Item lines; each carries its own deduction amounts.
     */
    public List<ListBean> list;
    public List<TypeListBean> typeList;

    public static class ListBean {
        /**
         * skuId : 22
         * name : 测试商品6.0
         * price : 31.60
         * satePrice : 31.60
         * count : 2
         * quantity : 3
         * totalPrice : 94.80
         * skuName : 4G+128G
         * imageUrl : /storage/spu/(1)_20190918055622_80734.jpg
         * productType : 10
         * onePieceProductPointsDeduction : 11
         * productId : 127
         * pointsDeduction : 33.00
         * onePieceProductMarginDeduction : 150.30
         * marginDeduction : 450.90
         * isCheck : false
         */

        public int skuId;
        public String name;
        public String price;
        public String satePrice;
        /**
         * count is an int and quantity is text, and they differ in the sample's first line, count
         * 2 and quantity "3", so they are separate values.
         */
        public int count;
        public String quantity;
        public String totalPrice;
        public String skuName;
        public String imageUrl;
        public String productType;
        /**
         * BigDecimal keeps sums exact, e.g. 150.30 plus 150.30 gives exactly 300.60, with no
         * binary rounding.
         */
        public BigDecimal onePieceProductPointsDeduction;
        public String productId;
        public BigDecimal pointsDeduction;
        public BigDecimal onePieceProductMarginDeduction;
        public BigDecimal marginDeduction;
        /**
         * Primitive, so it starts false when the key is absent.
         */
        public boolean isCheck;
    }

    /**
     * One refund type: a code held in both key and value, plus its label.
     */
    public static class TypeListBean {
        /**
         * key : 10
         * value : 10
         * message : 仅退款
         */

        public String key;
        public String value;
        public String message;
    }
}
