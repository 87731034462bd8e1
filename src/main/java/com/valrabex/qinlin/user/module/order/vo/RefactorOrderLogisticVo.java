/*
 * Holds a page of shipment records as an int count and a list of ListBean entries. Each entry
 * pairs a logistics record with the product lines it covers. Every quantity in the product lines
 * is an int defaulting to 0.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * <pre>
 *     desc   : 卖家发货
 * </pre>
 */
public class RefactorOrderLogisticVo extends BaseVo {

    public int count;
    public List<ListBean> list;



    /**
     * id is an int while orderNo is a String, so the order is matched by number rather than by id.
     */
    public static class ListBean {
        public int id;
        public String orderNo;
        public String logisticName;
        public String logisticCode;
        public String no;
        public String tel;
        public String remark;
        public String createdAt;
        public String type;
        public String expressToken;
        public List<ProductListBean> productList;

        /**
         * num, quantity and sendQuantity are three separate ints; none is derived from another.
         */
        public static class ProductListBean {
            public int num;
            public int id;
            public String skuName;
            public String productCode;
            public String name;
            public String imageUrl;
            public int quantity;
            public int sendQuantity;
            public String status;
        }
    }

}
