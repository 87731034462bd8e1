/*
 * Models one coupon: its identity and text, validity window, type and status codes with display
 * names, amount, usage rules, claim limits and a jump target. Codes such as type, status,
 * validityType and canShare are strings, so they must be compared as text, for example "1" rather
 * than 1. applyRules holds the supplier, category, product and stacking limits that decide where
 * the coupon applies.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

/**
 * Describe:优惠券实体类
 */
public class CouponVo extends BaseVo {
    /**
     * 优惠券id
     */
    public Long id;
    /**
     * 优惠券名称
     */
    public String name;
    /**
     * 优惠券说明
     */
    public String explains;

    /**
     * Start and end times are unparsed strings, so any comparison needs parsing first.
     */
    public String validityStartTime;

    public String validityEndTime;

    public String validityType;
    /**
     *   优惠券类型（1满减券，2折扣券，3现金券，4新人专享, 6积分兑换券）
     */
    public String type;

    /**
     * typeName and statusName hold display text that goes with the codes in type and status.
     */
    public String typeName;
    /**
     * 优惠金额
     */
    public double deductionAmount;
    /**
     * 有效范围（1同活动,2全场通用）
     */
    public int effective;
    /**
     * 应用规则
     */
    public ApplyRulesBean applyRules;
    /**
     * 规则说明
     */
    public String ruleRemark;
    /**
     *    是否可分享(0-否，1-是)
     */
    public String canShare;
    /**
     * 业务码 (yh18-分销员赠送）
     */
    public String businessCode;
    /**
     *   业务码说明
     */
    public String businessRemark;
    /**
     * 是否已在页面展示过
     */
    public boolean isExposure;
    /**
     * 创建时间
     */
    public String createdAt;

    public String status;/*1可使用 2不可使用*/

    public String statusName;
    /**
     *   有效说明
     */
    public String validityRemark;

    /**
     * 每人限领数量
     */
    public int allowableNumber;
    /**
     * 会员已领优惠券数量
     */
    public int userReceiveNum;
    /**
     * 是否已领取优惠券 true 已领取
     */
    public boolean isHaveCoupon;
    /**
     * 跳转路径
     */
    public String jumpParam;
    /**
     * 跳转页面
     */
    public String jumpType;
    //手机号
    public String mobile;


    /**
     * An inner, non-static class, so an instance can be created only through an enclosing CouponVo
     * and keeps a reference to it. Unlike the outer fields, its fields are private and are reached
     * through the accessors below.
     */
    public class ApplyRulesBean implements Serializable {
        //供应商类型：1为全局供应商，2为指定供应商
        private String supplierType;
        //供应商
        private String supplierData;
        //分类类型：1为全部分类，2为指定分类
        private String classType;
        //分类ids，根据ClassType值获取：1为所有的一二级，2为页面传递进来的商品id
        private String classData;
        //产品类型：1为全部产品，2为指定产品
        private String productType;
        //商品ids，根据productType值获取：1为所有的商品，2为页面传递进来的分类id
        private String productData;
        //供应商代理：0=任意订单，1=供营代理
        private String supplierAgent;
        //叠加使用：1：不能叠加，任意使用，0：可叠加使用
        private String canOverlay;

        /**
         * Each accessor pair returns or replaces its field as it is, with no check on the code, so
         * a value other than 1 or 2 passes through unchanged.
         */
        public String getSupplierType() {
            return supplierType;
        }

        public void setSupplierType(String supplierType) {
            this.supplierType = supplierType;
        }

        public String getSupplierData() {
            return supplierData;
        }

        public void setSupplierData(String supplierData) {
            this.supplierData = supplierData;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        /**
         * Category ids and product ids are each held as one string, not as a list.
         */
        public String getClassData() {
            return classData;
        }

        public void setClassData(String classData) {
            this.classData = classData;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProductData() {
            return productData;
        }

        public void setProductData(String productData) {
            this.productData = productData;
        }

        public String getSupplierAgent() {
            return supplierAgent;
        }

        public void setSupplierAgent(String supplierAgent) {
            this.supplierAgent = supplierAgent;
        }

        /**
         * canOverlay uses 1 for no stacking and 0 for stacking, the reverse of canShare where 1
         * means yes, so a plain yes-or-no reading of 1 gets it wrong.
         */
        public String getCanOverlay() {
            return canOverlay;
        }

        public void setCanOverlay(String canOverlay) {
            this.canOverlay = canOverlay;
        }
    }
}
