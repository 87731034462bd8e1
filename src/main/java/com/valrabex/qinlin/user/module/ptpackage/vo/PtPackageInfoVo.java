/*
 * Configuration of a group-buy package. It holds switches that turn off after-barter, coupons,
 * points and margin, flags for granting SVIP and regimental-commander status, and background
 * styling. It also lists the package's product ids, category service providers, brands and coupon
 * tiers.
 */
package com.valrabex.qinlin.user.module.ptpackage.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class PtPackageInfoVo extends BaseVo {
    /**
     * disabledAfterBarter : true
     * disabledCoupon : true
     * disabledPoints : true
     * disabledMargin : true
     * serviceFee : 0
     * giveSVIP : true
     * giveRegimentalCommander : true
     * backgroundColour : string
     * backgroundUrl : string
     * productIds : [0]
     * categoryServiceProvider : [{"classId":0,"className":"string","productId":0}]
     * brand : [{"brandId":0,"brandName":"在针对三优"}]
     * coupon : [{"firstCouponSpree":500,"provideNum":0,"secondCouponSpree":1500}]
     */

    public boolean disabledAfterBarter;
    public boolean disabledCoupon;
    public boolean disabledPoints;
    public boolean disabledMargin;
    /**
     * A string, so it must be parsed before any fee calculation.
     */
    public String serviceFee;
    public boolean giveSVIP;
    public boolean giveRegimentalCommander;
    /**
     * Kept as raw text; no colour format is checked here.
     */
    public String backgroundColour;
    public String backgroundUrl;

    /**
     * Boxed integers, so null entries can occur and unboxing them would throw.
     */
    public List<Integer> productIds;
    public List<CategoryServiceProviderBean> categoryServiceProvider;
    public List<BrandBean> brand;
    public List<CouponBean> coupon;

    /**
     * A coupon tier: two spree amounts as ints plus a provided count.
     */
    public static class CouponBean {
        /**
         * firstCouponSpree : 500
         * provideNum : 0
         * secondCouponSpree : 1500
         */

        public int firstCouponSpree;
        /**
         * A `String` even though the sample value is numeric, so counting needs parsing.
         */
        public String provideNum;
        public int secondCouponSpree;
    }

    public static class BrandBean {
        /**
         * brandId : 0
         * brandName : 在针对三优
         */

        public int brandId;
        public String brandName;
    }

    public static class CategoryServiceProviderBean {
        /**
         * classId : 0
         * className : string
         * productId : 0
         */

        public int classId;
        public String className;
        public int productId;
    }
}
