/*
 * Holds one page of orders in a flatter layout than the older order VOs, as an int count and a
 * list of ListBean entries. Each entry carries supplier info, a product list, extra info and
 * action flags. Amounts and times are Strings. The action flags in BtnBean are ints rather than
 * booleans, so readers test them against a number instead of using them directly as conditions.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * <pre>
 *     desc   : 重构的订单列表
 * </pre>
 */
public class RefactorOrderListVo extends BaseVo {

    /**
     * count is set independently of list and defaults to 0.
     */
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String orderNo;
        public String businessCode;
        public String type;
        public String groupOrderNo;
        public String status;
        public String statusName;
        public String payTime;
        public String payAmount;
        public String totalPrice;
        public List<ProductListBean> productList;

        public SupplierInfoBean supplierInfo;
        /**
         * specialProduct and isInvoiceIsGrant are booleans, false until assigned.
         */
        public boolean specialProduct;
        public BtnBean btn;
        public String barterInfo;
        public String createdAt;
        public boolean isInvoiceIsGrant;
        public ExtInfoBean extInfo;
        public String agreementCode;
        public String ptPackageOrderId;
        public String buySource;
        /**
         * rangeKm is a double and defaults to 0.0, which cannot be told apart from a real zero
         * distance.
         */
        public double rangeKm;
        public String appSource;

        /**
         * Every flag except evaluateGiveCouponAmount is an int defaulting to 0; the amount is a
         * String.
         */
        public static class BtnBean {
            public int isCanPay;
            public int isCanEditPaymentVoucher;
            public int isCanDelete;
            public int isCanConfirmAccept;
            public int isCanAnotherOrder;
            public int isCanCancel;
            public int isCanApplyRefund;
            public int jumpWxProgramsConfirmAccept;
            public int isCanEvaluate;
            public int openEvaluateGiveCoupon;
            public String evaluateGiveCouponAmount;
            public int isCanSignContract;
            public int isCanViewContract;
            public int isCanDownOrderForm;
            public int isCanUploadPaymentVoucher;
            public int isCanOpenInvoice;
            public int isCanSeeFreight;
            public int isCanViewEquity;//查看股权
            public int isCanReceiveEquity;//领取股权

        }

        public static class SupplierInfoBean {
            public int id;
            public String logoUrl;
            public String name;
        }

        /**
         * All fields are Strings except operatePintuanId, an Integer that stays null when unset,
         * so unboxing it to int without a null check throws NullPointerException.
         */
        public static class ExtInfoBean {
            public String balanceRealPayment;
            public String expectedBalancePayment;
            public String payMode;
            public String selfLiftingCode;
            public String transactionMode;
            public String transactionModeName;
            public String downPayment;
            public Integer operatePintuanId;

        }

        /**
         * quantity and sendQuantity are ints, so a partly shipped line can be found by comparing
         * the two.
         */
        public static class ProductListBean {
            public int id;
            public int productId;
            public String productCode;
            public int skuId;
            public String productType;
            public String name;
            public String skuName;
            public String price;
            public int productClassId;
            public String imageUrl;
            public int quantity;
            public int sendQuantity;
            public boolean isVipProduct;
            public boolean isSample;
        }
    }
}
