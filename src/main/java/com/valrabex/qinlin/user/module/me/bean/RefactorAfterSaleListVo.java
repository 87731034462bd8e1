/*
 * Holds after-sale requests with a count; each request carries its codes with display names,
 * supplier data and the products it covers.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class RefactorAfterSaleListVo extends BaseVo {


    /**
     * list : [{"id":"20","no":"1920102711573370001","status":"10","statusName":"待处理","quantity":1,"type":"30","typeName":"仅退款","applyAmount":"10.80","createdAt":"2019-10-27 11:57:33","payMode":"10","supplierId":9,"supplierLogo":"/storage/bargain/1(1)_20190619064645_52382.jpg","supplierName":"平限物流证券类b","productList":[{"pic":"/storage/spu/1_20190711062935_57228.png","productName":"现场默认商品5.0小米9","productType":"98","price":"20.00","quantity":2}],"transactionMode":"30"}]
     * count : 1
     */

    public int count;
    /**
     * count is a separate value from list.size(); nothing here ties the two together.
     */
    public List<ListBean> list;

    /**
     * One after-sale request.
     */
    public static class ListBean {
        /**
         * id : 20
         * no : 1920102711573370001
         * status : 10
         * statusName : 待处理
         * quantity : 1
         * type : 30
         * typeName : 仅退款
         * applyAmount : 10.80
         * createdAt : 2019-10-27 11:57:33
         * payMode : 10
         * supplierId : 9
         * supplierLogo : /storage/bargain/1(1)_20190619064645_52382.jpg
         * supplierName : 平限物流证券类b
         * productList : [{"pic":"/storage/spu/1_20190711062935_57228.png","productName":"现场默认商品5.0小米9","productType":"98","price":"20.00","quantity":2}]
         * transactionMode : 30
         */

        public String id;
        /**
         * Kept as text; the sample's 19-digit value also keeps any leading zeros this way.
         */
        public String no;
        /**
         * status and type are text codes paired with statusName and typeName, which already carry
         * the labels to show.
         */
        public String status;
        public String statusName;
        public String type;
        public String typeName;
        /**
         * Text keeps its two decimals, e.g. 10.80; parse with BigDecimal before doing arithmetic.
         */
        public String applyAmount;
        public String createdAt;
        public String payMode;
        /**
         * Primitive int, 0 when absent, while the request's own id is text.
         */
        public int supplierId;
        public String supplierLogo;
        public String supplierName;
        public String transactionMode;
        public List<ProductListBean> productList;

        /**
         * One product in the request.
         */
        public static class ProductListBean {
            /**
             * pic : /storage/spu/1_20190711062935_57228.png
             * productName : 现场默认商品5.0小米9
             * productType : 98
             * price : 20.00
             * quantity : 2
             */

            public String pic;
            public String productName;
            public String productType;
            public String price;
            /**
             * Text here although the sample sends the number 2.
             */
            public String quantity;
        }
    }
}
