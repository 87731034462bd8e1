/*
 * Carries one page of fee records with paging counters; each ListBean row holds an order number,
 * month, settlement time, profit and remark.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class OurServiceFeeListVo extends BaseVo {

    /**
     * currentPage : 1
     * totalCount : 1
     * hasNextPage : false
     * list : [{"id":13,"userCode":2102806,"orderNo":"20060411140013585336","month":"04","settlementTime":"2020-04-11 14:48:40","buyerCode":"","profit":"2.0","remark":"货没发完进行了部分分账","isSame":false}]
     * pageTotal : 1
     * pageSize : 2
     */

    public int currentPage;
    /**
     * totalCount counts records across all pages while pageSize is the per-page size; the sample
     * pairs one record with pageSize 2 and pageTotal 1.
     */
    public int totalCount;
    public boolean hasNextPage;
    public int pageTotal;
    public int pageSize;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * id : 13
         * userCode : 2102806
         * orderNo : 20060411140013585336
         * month : 04
         * settlementTime : 2020-04-11 14:48:40
         * buyerCode :
         * profit : 2.0
         * remark : 货没发完进行了部分分账
         * isSame : false
         */

        public int id;
        public String buyerCode;
        public String profit;
        public int userCode;
        public String orderNo;
        public String month;
        public String settlementTime;
        public String remark;
        public boolean isSame;
        /**
         * Per the note, 1 and 2 are the known sources; an unset int reads 0, which matches
         * neither.
         */
        public int orderSource; //订单来源 1大F零售订单/2秦霖300元分成

    }
}
