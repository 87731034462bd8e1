/*
 * Carries one order's fee split details: the order number and one OrderRecordListBean per split
 * record with user code, description, profit, split type and settlement time.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class OurServiceFeeDetailVo extends BaseVo {

    /**
     * orderNo : 订单号
     * orderRecordList : [{"userCode":2102806,"description":"货没发完进行了部分分账","profit":"2.0","hedgingType":"分账类型","orderNo":"订单号","settlementTime":"结算时间"}]
     */

    public String orderNo;
    public List<OrderRecordListBean> orderRecordList;

    public static class OrderRecordListBean implements Serializable {
        /**
         * userCode : 2102806
         * description : 货没发完进行了部分分账
         * profit : 2.0
         * hedgingType : 分账类型
         * orderNo : 订单号
         * settlementTime : 结算时间
         */

        public int userCode;
        public String description;
        /**
         * Profit stays a string, so the sample's 2.0 keeps its text form; parse it before any
         * arithmetic.
         */
        public String profit;
        public String hedgingType;
        public String orderNo;
        public String settlementTime;
    }
}
