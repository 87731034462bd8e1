/*
 * Holds a count and a list of coupons. Each ListBean carries the coupon's text, amount, validity
 * strings and an ApplyRulesBean whose seven string fields sit behind getter/setter pairs. Unlike
 * the public fields elsewhere, those rule fields are private and are reached only through the
 * accessors.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class CouponListVo extends BaseVo {

    public int count;
    public List<ListBean> list;


    public static class ListBean {

        public ApplyRulesBean applyRules;
        public String businessCode;
        public String businessRemark;
        public String canShare;
        public String createdAt;
        /**
         * deductionAmount is a double, while the validity times are strings, so comparing dates
         * needs parsing first.
         */
        public double deductionAmount;
        /**
         * effective is an int, and it is not derived from validityStartTime or validityEndTime
         * here.
         */
        public int effective;
        public String explains;
        public String id;
        public String jumpParam;
        public String jumpType;
        public String mobile;
        public String name;
        public String ruleRemark;
        public String status;
        public String statusName;
        public String type;
        public String typeName;
        public String validityEndTime;
        public String validityStartTime;

        /**
         * As a non-static inner class, each ApplyRulesBean holds a reference to an enclosing
         * ListBean and can only be created through one, for example listBean.new ApplyRulesBean().
         */
        public class ApplyRulesBean implements Serializable {
            /**
             * The rules come in type/data pairs for supplier, class and product, with
             * supplierAgent standing alone. All of them start as null.
             */
            private String supplierType;
            private String supplierData;
            private String classType;
            private String classData;
            private String productType;
            private String productData;
            private String supplierAgent;

            /**
             * Each getter returns the stored value as is, and it stays null until its setter runs.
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
        }
    }
}
