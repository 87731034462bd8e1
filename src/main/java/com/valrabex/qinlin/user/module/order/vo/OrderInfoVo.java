/*
 * Holds one order's details as a tree of plain public fields under a BaseVo subclass, with no
 * methods or checks of its own. The top level keeps scalar order data. Payment, freight, seller,
 * buyer, warehouse, operation flags, product lines and product totals each sit in their own nested
 * static class. Any code reading the tree has to expect null for every nested bean or list that
 * was never set, 0 for unset numbers and false for unset flags.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * <pre>
 *     desc   : #订单详情
 * </pre>
 */
public class OrderInfoVo extends BaseVo {

    public int id;
    public String no;
    public PaymentBean payment;
    public FreightBean freight;
    public String status;
    public String statusName;
    public String type;
    public String typeName;
    public String remark;
    /**
     * Money and count fields here mix int, double and String types; changing one type changes what
     * values the field can hold, so a decimal amount cannot land in an int field.
     */
    public int discountAmount;
    public int totalPrice;
    public IdentityCertBean identityCert;
    public SellerBean seller;
    public String barterStatusName;
    public BarterStatusBean barterStatus;
    public int commission;
    /**
     * sales, creater, verifier and salesCustomer are typed as Object, so a reader must cast or
     * inspect them at run time to use anything inside.
     */
    public Object sales;
    public Object creater;
    public Object verifier;
    public Object salesCustomer;
    public String referrerCode;
    /**
     * createTime and checkTime are int here, while OrderListVo.ListBean uses long for createTime;
     * an int holds at most 2147483647.
     */
    public int createTime;
    public int checkTime;
    public String checkRemark;
    public String point;
    public int isPickup;
    public OperateBean operate;
    public GroupBuyBean groupBuy;
    public String source;
    public String sourceName;
    public String evaluateStatus;
    public String evaluateStatusName;
    public boolean isSalesMode;
    /**
     * totalQty and totalQ are both double here, whereas OrderList2Vo.ListBean uses int for
     * totalQty and String for totalQ.
     */
    public double totalQty;
    public WarehouseBean warehouse;
    public BuyerBean buyer;
    public double totalQ;
    public int totalTaxPrice;
    /**
     * productList is null unless assigned, and its size is not tied to productListTotal, which
     * keeps its own separately set totals.
     */
    public List<ProductListBean> productList;
    public ProductListTotalBean productListTotal;
    public String sourceOrderNo;
    public String sourceOrderNoLink;
    public double totalRetailProfit;

    /**
     * The amount and point fields in this bean are Strings, so arithmetic on them needs parsing
     * first; finishTime alone is an int.
     */
    public static class PaymentBean {
        public String status;
        public String statusName;
        public String type;
        public String typeName;
        public String payAmount;
        public String unpayAmount;
        public String needAmount;
        public String needPoint;
        public String payPoint;
        public int finishTime;
        /**
         * invoice and invoiceLink are separate fields; setting one does not fill the other.
         */
        public InvoiceBean invoice;
        public String invoiceLink;

        public static class InvoiceBean {
            public String type;
            public String typeName;
            public String taxpayerNumber;
            public String remark;
            public String way;
            public String wayName;
            public String link;
        }
    }

    public static class FreightBean {
        public ConsigneeBean consignee;
        public ExpressBean express;

        /**
         * price is a double, unlike the String amounts in PaymentBean.
         */
        public static class ExpressBean {
            public double price;
            public String remark;
            public String confirmAcceptRemark;

        }


        /**
         * regionId is the only numeric field of the consignee; every other field is a String that
         * is null when unset.
         */
        public static class ConsigneeBean {
            public String name;
            public int regionId;
            public String regionName;
            public String postcode;
            public String address;
            public String mobile;
            public String phone;
            public String phonecode;
        }
    }

    public static class IdentityCertBean {
        public String name;
        public String no;
    }

    public static class SellerBean {
        public int id;
        public String code;
        public String name;
    }

    /**
     * Declares no fields, so an instance carries no data of its own.
     */
    public static class BarterStatusBean {
    }

    /**
     * Twenty boolean flags, each false unless set; nothing in this class makes one flag depend on
     * another.
     */
    public static class OperateBean {
        public boolean isCanEdit;
        public boolean isCanEditAboutMoney;
        public boolean isCanEvaluate;
        public boolean isCanAccept;
        public boolean isCanCancel;
        public boolean isCanCancelApply;
        public boolean isCanConfirmAccept;
        public boolean isCanBack;
        public boolean isCanReject;
        public boolean isCanPaymentSuccess;
        public boolean isCanPaymentFailed;
        public boolean isCanBarter;
        public boolean isCanCancelApplyPass;
        public boolean isCanCancelApplyReject;
        public boolean isCanWaitSend;
        public boolean isCanFinish;
        public boolean isCanSeeFreight;
        public boolean isCanPass;
        public boolean isCanSend;
        public boolean isCanPay;
    }

    public static class GroupBuyBean {
        public int itemId;
        public String typeName;
        public String type;
        public String statusName;
        public String status;
    }

    public static class WarehouseBean {
        public int id;
        public String name;
        public String code;
        public boolean isOversea;
    }

    public static class BuyerBean {
        public int id;
        public String nickName;
        public String showName;
        public String mobile;
        public String buyerGradeName;
    }

    /**
     * Each product line keeps per-unit prices as Strings but totals and quantities as ints.
     */
    public static class ProductListBean {
        public int id;
        public int discountAmount;
        public String actualPrice;
        public String salesPrice;
        public String taxPrice;
        public int totalDiscountAmount;
        public int totalActualPrice;
        public int itemQty;
        public String point;
        public String needPoint;
        public String pic;
        public String name;
        public String spec;
        public int sendQty;
        public int returnedQty;
        public String status;
        public String statusName;
        public String serialnum;
        public String mainCatName;
        public String barcode;
        public int acceptQty;
        public String tagName;
        /**
         * Holds more ProductListBean items of the same type, so product lines can nest to any
         * depth; code walking them recursively must stop on a null or empty list.
         */
        public List<ProductListBean> productListBeans;
        public boolean isGift;
        public String promoCode;
        public String promoInfo;
        public String supplyCode;
        public ProductBean product;

        /**
         * These nested types are separate from the same-named classes in the other order VOs, so
         * moving data between them means copying field by field.
         */
        public static class ProductBean {
            public int id;
            public String cateName;
            public String barcode;
            public String originType;
            public String type;

        }
    }

    /**
     * totalPrice and totalActualPrice are doubles, while the quantity, weight and discount totals
     * are ints.
     */
    public static class ProductListTotalBean {
        public double totalPrice;
        public int totalQty;
        public int totalWeight;
        public int totalDiscountAmount;
        public int totalSendedQty;
        public int totalReturnedQty;
        public int totalAcceptQty;
        public double totalActualPrice;
    }


}
