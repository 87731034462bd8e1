/*
 * Coupon model for order confirmation, split into usable and unusable groups, each given twice:
 * plain and Overlay. Every group shares one count-plus-list shape over ListBean.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderCouponVo extends BaseVo {

    public CanUseBean canUse;
    public CannotUseBean cannotUse;
    public CanUseBean canUseOverlay;
    public CannotUseBean cannotUseOverlay;


    public static class CanUseBean implements Serializable {
        public int count;
        public List<ListBean> list;
    }

    public static class CannotUseBean implements Serializable {
        public int count;
        public List<ListBean> list;
    }

    public static class ListBean implements Serializable {
        /**
         * couponId is a boxed Long and bestCheckd a boxed Boolean, so both can be null when
         * absent; unboxing them without a check throws NullPointerException.
         */
        public Long couponId;
        public String id;
        public String businessCode;
        public String businessRemark;
        public String ruleRemark;
        public String name;
        public String type;
        public String typeName;
        public String validityEndTime;
        public String validityStartTime;
        public String deductionAmount;
        public String orderAmount;
        public String explains;
        public String createdAt;
        public String canOverlay;
        public String status;
        public String statusName;
        /**
         * Primitive, so it starts false.
         */
        public boolean isSelected;
        public Boolean bestCheckd;
    }
}
