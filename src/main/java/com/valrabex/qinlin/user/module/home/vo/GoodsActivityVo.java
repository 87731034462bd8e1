/*
 * Response listing activity entries, each with a name, a count and the coupons tied to it.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * @desc:goods_detail 活动类型
 */
public class GoodsActivityVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    /**
     * One activity; num is its own int, separate from the num on each coupon.
     */
    public static class ListBean {
        public String name;
        public int num;
        public List<CouponListBean> couponList;

        /**
         * couponId and id are separate ints on each coupon, and ruleRemark carries the rule text.
         */
        public static class CouponListBean {

            public int couponId;
            public int id;
            public int num;
            public String couponName;
            public String ruleRemark;
        }
    }
}
