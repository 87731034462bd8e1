/*
 * Describes coupons for a product: one best coupon, held in the nested BestCouponBean, and a list
 * of CouponVo entries kept apart from it. Both are read and written only through plain getters and
 * setters, with no checks or copying here, so callers see and change the same objects.
 */
package com.valrabex.qinlin.user.module.b2c.vo;

import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ProductCanCouponVo extends BaseVo {

    /**
     * Stays null until setBestCoupon is called.
     */
    private BestCouponBean bestCoupon;

    private List<CouponVo> canReceiveCouponList;


    public BestCouponBean getBestCoupon() {
        return bestCoupon;
    }

    public void setBestCoupon(BestCouponBean bestCoupon) {
        this.bestCoupon = bestCoupon;
    }

    public List<CouponVo> getCanReceiveCouponList() {
        return canReceiveCouponList;
    }

    public void setCanReceiveCouponList(List<CouponVo> canReceiveCouponList) {
        this.canReceiveCouponList = canReceiveCouponList;
    }

    /**
     * Holds a coupon id, a user coupon id as text and a deduction amount for the best coupon.
     */
    public static class BestCouponBean {
        private int couponId;
        private String userCouponId;
        /**
         * Boxed Double, so it can be null where no amount was set, unlike couponId, which defaults
         * to 0.
         */
        private Double deductionAmount;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }

        public Double getDeductionAmount() {
            return deductionAmount;
        }

        public void setDeductionAmount(Double deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

    }

}
