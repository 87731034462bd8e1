package com.valrabex.qinlin.user.module.shipbills.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

/**
 * Serializable, so its nested bean must be Serializable too.
 */
public class ShopKeeperBillVo extends BaseVo implements Serializable {
    public double bcQ;//售后积分
    public double storeQ;// 合伙人储积分
    public double bcAmount;// BC支付  ---    合伙人消费金
    public double creditAmount;//信用额度
    /**
     * Phone and settled message are Strings; the amounts are doubles.
     */
    public String creditPhone;//信用额度咨询电话
    public String settledMsg;//   累计营收   --- 累计流水
    public double frozenAmount;//冻结余额
    public double partnerAmount;//   使用  ---      合伙人使用额度
    public double preAmount;//   前期BC     ---    预消费金额
    public double availableAmount;// 可使用额度  ---   未结算流水
    public double historyAmount;//   历史累计  -----历史流水
    public String creditPhoneNote;
    public MonthLimitBean monthLimit;

    public static class MonthLimitBean implements Serializable {
        /**
         * Bounds arrive as Strings and need parsing before comparison.
         */
        public String min;
        public String max;
    }
}
