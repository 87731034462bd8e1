/*
 * Models the goods inside inventory lists as a tree: lists hold product entries, each entry holds
 * its SKUs, and each SKU holds its spec pairs. There are only public fields and no logic. Any
 * nested list can be null, as the sample with a null detailedList shows, so code reading the tree
 * must check each level before iterating.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class B2BInventoryGoodsVo extends BaseVo {

    /**
     * createdPrice : 1.00
     * commonSupplierId : 10172
     * detailedId : 19901
     * id : 35345
     * priceRemark : 0
     * productId : 154922
     * productName
     * shopName
     * productPic
     * productPrice
     * sku : [{"commodityCode":"C20210402902274","id":3679530,"imageUrl":"images/12/2021/04/02/1234567840d07d26eac5f2a153c712d3f45c7235be8_294504797.jpg","price":"2000.00","saleNum":0,"skuName":"18型","spec":[{"propertyAttr":"18型","propertyAttrId":3,"propertyName":"功率","propertyNameId":2}],"stock":9,"technicalFee":"11","weight":"0"},{"commodityCode":"C20210402902275","id":3679531,"imageUrl":"images/12/2021/04/02/1234567840d07d26eac5f2a153c712d3f45c7235be8_294504797.jpg","price":"2800.00","saleNum":0,"skuName":"24型","spec":[{"propertyAttr":"24型","propertyAttrId":4,"propertyName":"功率","propertyNameId":4}],"stock":89,"technicalFee":"54","weight":"0"},{"commodityCode":"C20210402902276","id":3679532,"imageUrl":"images/12/2021/04/02/1234567840d07d26eac5f2a153c712d3f45c7235be8_294504797.jpg","price":"3200.00","saleNum":0,"skuName":"26型","spec":[{"propertyAttr":"26型","propertyAttrId":5,"propertyName":"功率","propertyNameId":3}],"stock":89,"technicalFee":"5","weight":"0"}]
     * warning false 是否报警
     * cartIcon true 是否购物车
     */

    public List<ListBean> list;

    /**
     * One named list with its sort order. detailedList may be null rather than empty.
     */
    public static class ListBean {
        /**
         * id : 185
         * name : bbbb多发
         * sort : 1
         * detailedList : null
         */

        public int id;
        public int userId;
        public String name;
        public int sort;
        public List<DetailedListBean> detailedList;

        /**
         * One product entry. The sample shows id, detailedId and productId with three different
         * values (35345, 19901, 154922), so each identifies something different.
         */
        public static class DetailedListBean {

            /**
             * Prices are decimal strings such as 1.00, so they must be parsed before comparing or
             * summing.
             */
            public String createdPrice;
            public int commonSupplierId;
            public int detailedId;
            public int id;
            /**
             * priceRemark is a string even though the sample value is 0.
             */
            public String priceRemark;
            public int productId;
            public String productName;
            public String shopName;
            public String productPic;
            public String productPrice;
            public boolean warning;
            public boolean cartIcon;
            public List<SkuBean> sku;

            /**
             * One variant of a product. price, technicalFee and weight are decimal strings, while
             * stock and saleNum are ints, so only the strings need parsing before arithmetic.
             */
            public static class SkuBean {
                /**
                 * commodityCode : C20210402902274
                 * id : 3679530
                 * spec : [{"propertyNameId":2,"propertyName":"功率","propertyAttrId":3,"propertyAttr":"18型"}]
                 * skuName : 18型
                 * price : 2000.00
                 * stock : 9
                 * imageUrl : images/12/2021/04/02/1234567840d07d26eac5f2a153c712d3f45c7235be8_294504797.jpg
                 * weight : 0.00
                 * technicalFee : 11.0
                 */

                public String commodityCode;
                public int id;
                public String skuName;
                public int saleNum;
                public String price;
                public int stock;
                /**
                 * The sample value is a relative path, not a full address.
                 */
                public String imageUrl;
                public String weight;
                public String technicalFee;
                public List<SpecBean> spec;

                /**
                 * One name and value pair of a variant's spec; the two ids identify the same pair
                 * as numbers. In the sample, the SKU's skuName equals its propertyAttr.
                 */
                public static class SpecBean {
                    /**
                     * propertyNameId : 2
                     * propertyName : 功率
                     * propertyAttrId : 3
                     * propertyAttr : 18型
                     */

                    public int propertyNameId;
                    public String propertyName;
                    public int propertyAttrId;
                    public String propertyAttr;
                }
            }
        }
    }
}
