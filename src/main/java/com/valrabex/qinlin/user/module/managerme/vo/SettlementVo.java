/*
 * Describes a settlement summary made of sales, shop and group share figures plus a list of period
 * rows. Each row holds a store count, several fee amounts, the settled amount, the payment amount
 * and a period label. Every value is a String, so callers must parse amounts before comparing or
 * adding them.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class SettlementVo extends BaseVo {
    /**
     * sales_points : 10.7  销售额占比
     * shop_points : 
     * group_points : 15.88  本组占比
     * list : [{"branch_store_count":"75","shop_amount":"0.00","credit_amount":"0.00","same_amount":"924.00","month":"2017年09月20日-2017年10月20日","pay_same_amount":"11981600.00","area_amount":"1245.00"}]
     */

    public String sales_points;
    public String shop_points;
    public String group_points;
    public List<ListBean> list;

    /**
     * One row per settlement period. Amounts are two-decimal text such as 924.00, so sum them only
     * after parsing.
     */
    public static class ListBean implements Serializable {
        /**
         * branch_store_count : 75  本组门店数量
         * shop_amount : 0.00       服务/营销费
         * credit_amount : 0.00     信贷管理费
         * same_amount : 924.00     本月结算
         * month : 2017年09月20日-2017年10月20日
         * pay_same_amount : 11981600.00  货款额
         * area_amount : 1245.00          区域开拓费
         */

        public String branch_store_count;
        public String shop_amount;
        public String credit_amount;
        public String same_amount;
        /**
         * The period label is a date-range string, not a parsed date, so sorting by it is only
         * text ordering.
         */
        public String month;
        public String pay_same_amount;
        public String area_amount;
    }
}
