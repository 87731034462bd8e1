/*
 * Holds one page of orders: an int count beside a list of ListBean entries, each a tree of public
 * fields like the single-order VO but with its own nested types. count and list are set
 * independently, so count is not derived from list.size() and may differ from it. Several fields
 * change type compared with OrderInfoVo. totalQ, totalRetailProfit and the totals' prices are
 * Strings here, and totalQty is an int. Those values cannot be passed between the two classes
 * without conversion.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * <pre>
 *     desc   : #订单
 * </pre>
 */
public class OrderList2Vo extends BaseVo {

    /**
     * Defaults to 0 and is never computed from list; a null list leaves count at whatever was
     * assigned.
     */
    public int count;
    public List<ListBean> list;

    /**
     * ListBean has no freight bean, unlike OrderInfoVo, so no consignee or express data travels
     * with a list entry.
     */
    public static class ListBean {
        public int id;
        public String no;
        public String type;
        public String typeName;
        public String status;
        public String statusName;
        public String source;
        public String sourceName;
        public int createTime;
        public String point;
        public String referrerCode;
        public GroupBuyBean groupBuy;
        public IdentityCertBean identityCert;
        /**
         * totalRetailProfit is a String here but a double in OrderInfoVo.
         */
        public String totalRetailProfit;
        public BuyerBean buyer;
        public SellerBean seller;
        public int discountAmount;
        public String checkRemark;
        public PaymentBean payment;
        public int isPickup;
        public String evaluateStatus;
        public String evaluateStatusName;
        /**
         * totalQty is an int and totalQ a String here, so a fractional quantity fits only in
         * totalQ.
         */
        public int totalQty;
        public int checkTime;
        public boolean isSalesMode;
        public WarehouseBean warehouse;
        public int totalPrice;
        public String totalQ;
        public int totalTaxPrice;
        public String remark;
        public String barterStatusName;
        public BarterStatusBean barterStatus;
        public OperateBean operate;
        public List<ProductListBean> productList;
        public ProductListTotalBean productListTotal;
        public int commission;
        public String sourceOrderNo;
        public String sourceOrderNoLink;

        /**
         * Per-line entries with no nested product list and no product bean; retailProfit is an
         * int.
         */
        public static class ProductListBean {
            public int id;
            public String barcode;
            public String name;
            public String pic;
            public String spec;
            public String serialnum;
            public String salesPrice;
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
            public int retailProfit;
            public String mainCatName;
            public int returnedQty;
            public int sendQty;
            public int acceptQty;
            public boolean isGift;
            public String promoCode;
            public String promoInfo;
            public String supplyCode;
            public String tagName;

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

        /**
         * This BuyerBean adds an avatar field that the OrderInfoVo buyer does not have.
         */
        public static class BuyerBean {
            public int id;
            public String nickName;
            public String showName;
            public String mobile;
            public String avatar;
            public String buyerGradeName;
        }

        public static class SellerBean {
            public int id;
            public String code;
            public String name;
        }

        /**
         * Payment amounts stay as Strings; this bean has no invoiceLink field, so only the nested
         * invoice holds a link.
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
            public static class InvoiceBean {
                public String type;
                public String typeName;
                public String way;
                public String wayName;
                public String taxpayerNumber;
                public String link;
                public String remark;
            }
        }

        /**
         * Declares no fields, so a warehouse entry here carries no id, name or code.
         */
        public static class WarehouseBean {
        }

        /**
         * Declares no fields, so an instance carries no data of its own.
         */
        public static class BarterStatusBean {
        }

        /**
         * Twenty boolean flags, all false unless set individually.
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
         * totalActualPrice and totalPrice are Strings here, while the quantity, weight and
         * discount totals are ints.
         */
        public static class ProductListTotalBean {
            public int totalAcceptQty;
            public String totalActualPrice;
            public int totalDiscountAmount;
            public String totalPrice;
            public int totalQty;
            public int totalReturnedQty;
            public int totalSendedQty;
            /**
             * totalWeight is an int, so any fractional weight cannot be stored.
             */
            public int totalWeight;
        }
    }

}
