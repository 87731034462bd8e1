/*
 * Holds one page of orders as an int count plus a list of ListBean entries. Each entry is a tree
 * of public fields with its own nested types. The types differ from those in OrderList2Vo: id is a
 * String, createTime is a long, commission is a String, salesCustomer is a typed bean, and the
 * product line's salesPrice is a double. count is assigned apart from list, so the two are not
 * kept in step.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * <pre>
 *     desc   : #订单 #以前的订单列表
 * </pre>
 */
public class OrderListVo extends BaseVo {

    /**
     * Starts at 0 and is not recomputed when list changes.
     */
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id is a String here, unlike the int id in OrderList2Vo and OrderInfoVo, so comparing ids
         * across these classes needs conversion.
         */
        public String id;
        public String no;
        public String type;
        public String typeName;
        public String status;
        public String statusName;
        public String source;
        public String sourceName;
        /**
         * createTime is a long here, so it can hold values above the int limit that the other
         * order VOs impose.
         */
        public long createTime;
        public String point;
        public String referrerCode;
        public GroupBuyBean groupBuy;
        public IdentityCertBean identityCert;
        public BuyerBean buyer;
        public SellerBean seller;
        public int discountAmount;
        public String checkRemark;
        public PaymentBean payment;
        public int isPickup;
        public String evaluateStatus;
        public String evaluateStatusName;
        public int totalQty;
        public int checkTime;
        public boolean isSalesMode;
        public WarehouseBean warehouse;
        public int totalPrice;
        public int totalTaxPrice;
        public String remark;
        public String barterStatusName;
        public BarterStatusBean barterStatus;
        public OperateBean operate;
        public List<ProductListBean> productList;
        public ProductListTotalBean productListTotal;
        public String sourceOrderNo;
        public String sourceOrderNoLink;
        /**
         * verifier, creater and sales are Object, so their contents are reachable only after a
         * run-time cast.
         */
        public Object verifier;
        public String specialGoods;
        public Object creater;
        /**
         * productListShippingCount is a boolean despite its name, so it can hold only true or
         * false.
         */
        public boolean productListShippingCount;
        /**
         * The field name starts with a capital letter, so the accessor-free name
         * AllFictitiousLogistics is the only way to reach it.
         */
        public boolean AllFictitiousLogistics;
        public Object sales;
        /**
         * salesCustomer is a typed bean here, whereas OrderInfoVo keeps it as a plain Object.
         */
        public SalesCustomerBean salesCustomer;
        /**
         * commission is a String here but an int in OrderInfoVo and OrderList2Vo.
         */
        public String commission;

        public static class ProductListBean {
            public int id;
            public String barcode;
            public String name;
            public String pic;
            public String spec;
            public String serialnum;
            /**
             * salesPrice is a double, while actualPrice and taxPrice remain Strings.
             */
            public double salesPrice;
            public String actualPrice;
            public String taxPrice;
            public int discountAmount;
            public int totalActualPrice;
            public int totalDiscountAmount;
            public String status;
            public String statusName;
            public int itemQty;
            public String point;
            public String needPoint;
            public String mainCatName;
            public int returnedQty;
            public int sendQty;
            public int acceptQty;
            public boolean isGift;
            public String promoCode;
            public String promoInfo;
            public String supplyCode;
            public String tagName;
            /**
             * product is null unless set; stockQty defaults to 0, which looks the same as a real
             * zero stock.
             */
            public ProductBean product;
            public String specialGoods;
            public int stockQty;

            /**
             * Holds two int ids; both default to 0 when unset.
             */
            public static class ProductBean {
                public int id;
                public int oid;
            }
        }

        public static class GroupBuyBean {
            public int itemId;
            public String statusName;
            public String status;
            public String typeName;
            public String type;
        }

        public static class IdentityCertBean {
            public String name;
            public String no;
        }

        public static class BuyerBean {
            public int id;
            public String nickName;
            public String showName;
            public String mobile;
            public String buyerGradeName;
        }

        public static class SellerBean {
            public int id;
            public String code;
            public String name;
        }

        /**
         * This PaymentBean keeps invoiceLink beside the nested invoice, matching the OrderInfoVo
         * layout.
         */
        public static class PaymentBean {
            public String status;
            public String statusName;
            public String payAmount;
            public String unpayAmount;
            public String needAmount;
            public String needPoint;
            public String payPoint;
            public int finishTime;
            public String type;
            public String typeName;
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

        /**
         * Unlike the empty warehouse bean in OrderList2Vo, this one carries id, name, code and an
         * overseas flag.
         */
        public static class WarehouseBean {
            public int id;
            public String name;
            public String code;
            public boolean isOversea;
        }

        /**
         * Declares no fields, so an instance carries no data of its own.
         */
        public static class BarterStatusBean {
        }

        /**
         * Twenty boolean flags, each false until assigned.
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

        /**
         * totalPrice is a String and totalActualPrice a double, so the two price totals need
         * different handling.
         */
        public static class ProductListTotalBean {
            public String totalPrice;
            public int totalQty;
            public int totalWeight;
            public int totalDiscountAmount;
            public int totalSendedQty;
            public int totalReturnedQty;
            public int totalAcceptQty;
            public double totalActualPrice;
        }

        /**
         * Carries only an int id, 0 when unset.
         */
        public static class SalesCustomerBean {
            public int id;
        }
    }
}
