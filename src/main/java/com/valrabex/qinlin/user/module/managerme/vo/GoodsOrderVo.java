/*
 * Holds one page of goods orders as count plus a list of ListBean summaries, each with buyer,
 * seller, payment, operate flags, product lines and totals in nested classes. There are no
 * methods, so fields are read directly. The nested classes resemble those in GoodsOrderDetailsVo,
 * but they are distinct types with some different field types: id is a String here and an int
 * there, and totalPrice and payAmount are double here. Objects from one class therefore cannot be
 * passed where the other is expected.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class GoodsOrderVo extends BaseVo {

    /**
     * count is stored separately, and nothing here ties it to list.size(); list stays null until
     * set, so check it before iterating.
     */
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id is a String here but an int in GoodsOrderDetailsVo, so passing it on needs a
         * conversion such as Integer.parseInt, which throws NumberFormatException for non-numeric
         * text.
         */
        public String id;
        public String no;
        public String sourceOrderNo;
        public String sourceOrderNoLink;
        public String source;
        public String sourceName;
        public String type;
        public String typeName;
        public String status;
        public String statusName;
        public boolean isSalesMode;
        public BuyerBean buyer;
        public SellerBean seller;
        public int commission;
        public String referrerCode;
        public int totalQty;
        /**
         * totalPrice, totalTaxPrice and discountAmount are double here, while commission and
         * totalQty remain int.
         */
        public double totalPrice;
        public double totalTaxPrice;
        public double discountAmount;
        public String point;
        public GroupBuyBean groupBuy;
        public IdentityCertBean identityCert;
        public int createTime;
        public WarehouseBean warehouse;
        public PaymentBean payment;
        /**
         * BarterStatusBean has no fields, so only its null or non-null state can be read; the
         * readable status text is in barterStatusName.
         */
        public BarterStatusBean barterStatus;
        public String barterStatusName;
        public OperateBean operate;
        public String evaluateStatus;
        public String evaluateStatusName;
        public List<ProductListBean> productList;
        public ProductListTotalBean productListTotal;
        public int isPickup;
        /**
         * verifier, creater, sales and salesCustomer are all Object, so callers must check the
         * runtime type before casting; the details VO gives salesCustomer a typed class.
         */
        public Object verifier;
        public Object creater;
        public Object sales;
        public Object salesCustomer;
        public String remark;
        public int checkTime;
        public String checkRemark;

        public static class BuyerBean {
            public int id;
            public String nickName;
            public String mobile;
            public String showName;
            public String buyerGradeName;
        }

        public static class SellerBean {
            public int id;
            public String code;
            public String name;
        }

        public static class GroupBuyBean {
            public int itemId;
            public String type;
            public String typeName;
            public String status;
            public String statusName;
        }

        public static class IdentityCertBean {
            public String no;
            public String name;
        }

        public static class WarehouseBean {
            public int id;
            public String code;
            public String name;
            public boolean isOversea;
        }

        /**
         * payAmount and unpayAmount are double here but Strings in the details VO's payment block.
         */
        public static class PaymentBean {
            public double payAmount;
            public String payPoint;
            public double needAmount;
            public String needPoint;
            public double unpayAmount;
            public String status;
            public String statusName;
            public String type;
            public String typeName;
            public int finishTime;
            public InvoiceBean invoice;

            public static class InvoiceBean {
                public String type;
                public String typeName;
                public String way;
                public String wayName;
                public String remark;
                public String link;
                public String taxpayerNumber;
            }
        }

        public static class BarterStatusBean {
        }

        /**
         * Each flag is a primitive boolean that reads false when unset; operate itself may be
         * null.
         */
        public static class OperateBean {
            public boolean isCanEdit;
            public boolean isCanEditAboutMoney;
            public boolean isCanCancel;
            public boolean isCanCancelApply;
            public boolean isCanCancelApplyPass;
            public boolean isCanCancelApplyReject;
            public boolean isCanPass;
            public boolean isCanReject;
            public boolean isCanPay;
            public boolean isCanPaymentSuccess;
            public boolean isCanPaymentFailed;
            public boolean isCanWaitSend;
            public boolean isCanSend;
            public boolean isCanSeeFreight;
            public boolean isCanAccept;
            public boolean isCanConfirmAccept;
            public boolean isCanFinish;
            public boolean isCanEvaluate;
            public boolean isCanBack;
            public boolean isCanBarter;
        }

        /**
         * totalActualPrice is double and totalDiscountAmount is int, the reverse of the String and
         * double choice in the details VO.
         */
        public static class ProductListTotalBean {
            public int totalQty;
            public int totalWeight;
            public int totalSendedQty;
            public int totalReturnedQty;
            public int totalAcceptQty;
            public double totalActualPrice;
            public int totalDiscountAmount;
            public double totalPrice;
        }

        /**
         * Unlike the details product line, this class is not Serializable and has no nested
         * product; discountAmount, totalDiscountAmount and totalActualPrice are Strings, while
         * actualPrice and salesPrice are double.
         */
        public static class ProductListBean {
            public int id;
            public String pic;
            public String name;
            public String spec;
            public String barcode;
            public String mainCatName;
            public String tagName;
            public String supplyCode;
            public int sendQty;
            public int acceptQty;
            public String totalActualPrice;
            public double salesPrice;
            public double actualPrice;
            public String taxPrice;
            public String point;
            public String needPoint;
            public String promoCode;
            public String promoInfo;
            public String discountAmount;
            public String totalDiscountAmount;
            public boolean isGift;
            public String serialnum;
            public String status;
            public String statusName;
            public int itemQty;
            public int returnedQty;
            public Object retailProfit;
        }
    }

}
