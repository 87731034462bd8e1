/*
 * Groups two balances. coupon and cash each wrap a list of CouponBeanX entries (name, quantity,
 * amount), and cash also carries its own total amount.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CouponVo extends BaseVo {

    public CouponBean coupon;
    public CashBean cash;

    /**
     * Shared by both coupon.list and cash.list, so a change here alters both.
     */
    public static class CouponBeanX {
        /**
         * name : 1
         * qty : 1
         * amount : 1.00
         */

        public String name;
        public int qty;
        public double amount;
    }

    public static class CouponBean {
        public List<CouponBeanX> list;
    }

    public static class CashBean {
        /**
         * amount : 2.00
         */

        public String amount;
        /**
         * This amount is a String while CouponBeanX.amount is a double. The total keeps its text
         * form, such as "2.00", and each entry holds a number.
         */
        public List<CouponBeanX> list;
    }
}
