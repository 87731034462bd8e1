/*
 * Groups deposit records by month: returnList holds one ReturnListBean per month, and each month's
 * detailList holds DetailListBean rows with an order number and deposit amounts as strings.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class NewBillDepositVo extends BaseVo {
    public List<ReturnListBean> returnList;

    public static class ReturnListBean implements Serializable {
        /**
         * Fixed serialVersionUID so serialized instances stay readable while the class keeps a
         * compatible shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * month : 01
         * detailList : [{"orderNo":"","returnAmount":"","orderDeposit":"","returnDeposit":""}]
         */

        public String month;
        public List<DetailListBean> detailList;
    }

    public static class DetailListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * orderNo : 订单号
         * orderDeposit : 订单押金
         * returnDeposit : 退押金
         */

        public String orderNo;
        public String returnDeposit;
        public String salesDeposit;
        public String nonDeposit;
    }
}
