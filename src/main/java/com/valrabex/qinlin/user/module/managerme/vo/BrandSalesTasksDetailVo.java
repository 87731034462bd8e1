/*
 * Response model for the sales entries under a brand task: a count and entries linking
 * hezuo_brand_id to B2B and mall orders and a mall product. Each entry also carries owner and
 * buyer user codes, a source, the sale amount as text, a state, a finish time and a business code.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class BrandSalesTasksDetailVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public double id;
        public double hezuo_brand_id;
        public double b2b_order_id;
        public String b2b_order_no;
        public double mall_order_id;
        public String mall_order_no;
        public double mall_product_id;
        public double owner_user_code;
        public double buyer_user_code;
        public String source;

        public String sale_amount;
        public String state;
        public String finish_time;

        public String business_code;
    }
}
