/*
 * Order-confirmation model: an address id, the orders to confirm, and two coupon-style lists,
 * coupons and cashes, that share CouponBean. Each order in OrdersBean nests buyer, seller and
 * warehouse records, product lines with their totals, freight with consignee and express details,
 * payment with invoice, and a set of boolean operate flags. The classes hold data only; nothing
 * here computes or checks values.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public  class ConfirmOrderVo extends BaseVo {

    /**
     * Snake-case name; any name-based JSON mapping reads the key address_id, so renaming the field
     * changes the key.
     */
    public int address_id;
    public OrdersBean orders;
    public CouponsBean coupons;
    public CashesBean cashes;

    public static class OrdersBean {
        public int count;
        /**
         * count is stored apart from list, so nothing here keeps it equal to list.size(); either
         * may be set without the other.
         */
        public List<ListBean> list;

        public static class ListBean {
            public BarterStatusBean barterStatus;
            public String barterStatusName;
            public BuyerBean buyer;
            public String checkRemark;
            /**
             * Times are ints here and in ExpressBean and PaymentBean, while confirmAcceptTime is a
             * String and CouponBean uses longs; convert each by its own type.
             */
            public int checkTime;
            public int commission;
            public int createTime;
            /**
             * creater, sales, salesCustomer and verifier are typed Object, so their runtime type
             * depends on how the value was filled and must be checked before any cast.
             */
            public Object creater;
            /**
             * An int amount beside the double totalPrice; mixing them in arithmetic widens the
             * result to double.
             */
            public int discountAmount;
            public String evaluateStatus;
            public String evaluateStatusName;
            public FreightBean freight;
            public GroupBuyBean groupBuy;
            public int id;
            public IdentityCertBean identityCert;
            public int isPickup;
            public boolean isSalesMode;
            /**
             * Order number kept as a string, separate from the numeric id above.
             */
            public String no;
            public OperateBean operate;
            public PaymentBean payment;
            public String point;
            public List<ProductListBean> productList;
            public ProductListTotalBean productListTotal;
            public String referrerCode;
            public String remark;
            public Object sales;
            public Object salesCustomer;
            public SellerBean seller;
            public String source;
            public String sourceName;
            public String sourceOrderNo;
            public String sourceOrderNoLink;
            public String status;
            public String statusName;
            /**
             * Order-level totals; ProductListTotalBean holds its own totals for the product lines,
             * and nothing here ties the two sets together.
             */
            public double totalPrice;
            public int totalQty;
            public int totalTaxPrice;
            public String type;
            public String typeName;
            public Object verifier;
            public WarehouseBean warehouse;

            /**
             * One product line of the order: prices as doubles, quantities as ints, status strings
             * and a nested ProductBean.
             */
            public static class ProductListBean {
                public int acceptQty;
                public double actualPrice;
                public String barcode;
                public int discountAmount;
                public int id;
                public boolean isGift;
                public int itemQty;
                public String mainCatName;
                public String name;
                public double needPoint;
                /**
                 * Snake-case fields like address_id; keep the names as they are for any name-based
                 * mapping.
                 */
                public String parent_relation;
                public String parent_relation_name;
                public String pic;
                public double point;
                /**
                 * This ProductBean is its own nested class, separate from the CartListVo and
                 * RefactorConfirmOrderVo beans of the same name.
                 */
                public ProductBean product;
                public String promoCode;
                public String promoInfo;
                public int returnedQty;
                public double salesPrice;
                public int sendQty;
                public String serialnum;
                public String spec;
                public String specialGoods;
                public String status;
                public String statusName;
                public String supplyCode;
                public String tagName;
                public double taxPrice;
                public double totalActualPrice;
                public int totalDiscountAmount;

                public static class ProductBean {
                    public String barcode;
                    public String cateName;
                    public int id;
                    public int oid;
                    public String originType;
                    public String type;
                }
            }

            public static class IdentityCertBean {
                public String name;
                public String no;
            }

            /**
             * Group-buy details: an item id with status and type codes, each paired with a Name
             * field.
             */
            public static class GroupBuyBean {
                public int itemId;
                public String status;
                public String statusName;
                public String type;
                public String typeName;
            }

            public static class SellerBean {
                public String code;
                public int id;
                public String name;
            }

            public static class WarehouseBean {
                public String code;
                public int id;
                public boolean isOversea;
                public String name;
            }

            public static class BuyerBean {
                public String buyerGradeName;
                public int id;
                public String mobile;
                public String nickName;
                public String showName;
            }

            /**
             * totalQty is a double here but an int on the order, and totalWeight is a String;
             * convert before comparing them.
             */
            public static class ProductListTotalBean {
                public int totalAcceptQty;
                public double totalActualPrice;
                public double totalDiscountAmount;
                public double totalPrice;
                public double totalQty;
                public int totalReturnedQty;
                public int totalSendedQty;
                public String totalWeight;
            }

            /**
             * Declares no fields, so none of barterStatus's content is kept in this model.
             */
            public static class BarterStatusBean {
            }

            /**
             * Delivery details in two parts: the consignee record and the express record.
             */
            public static class FreightBean {
                public ConsigneeBean consignee;
                public ExpressBean express;

                /**
                 * Each stage pairs a remark with a time; all times are int except
                 * confirmAcceptTime, which is a String.
                 */
                public static class ExpressBean {
                    public String acceptRemark;
                    public int acceptTime;
                    public String backRemark;
                    public int backTime;
                    public String code;
                    public String confirmAcceptRemark;
                    public String confirmAcceptTime;
                    public String freeInfo;
                    public String name;
                    public String no;
                    /**
                     * originalPrice is int while price is double.
                     */
                    public int originalPrice;
                    public double price;
                    public String remark;
                    public String sendRemark;
                    public int sendTime;
                    public String waitSendRemark;
                    public int waitSendTime;
                }

                /**
                 * Keeps mobile as well as phone with phonecode, and a numeric regionId alongside
                 * regionName.
                 */
                public static class ConsigneeBean {
                    public String address;
                    public String mobile;
                    public String name;
                    public String phone;
                    public String phonecode;
                    public String postcode;
                    public int regionId;
                    public String regionName;
                    public String sex;
                    public String title;
                }
            }

            /**
             * Boolean flags; a flag missing from the data stays at Java's default and reads as
             * false.
             */
            public static class OperateBean {
                public boolean isCanAccept;
                public boolean isCanBack;
                public boolean isCanBarter;
                public boolean isCanCancel;
                public boolean isCanCancelApply;
                public boolean isCanCancelApplyPass;
                public boolean isCanCancelApplyReject;
                public boolean isCanConfirmAccept;
                public boolean isCanEdit;
                public boolean isCanEditAboutMoney;
                public boolean isCanEvaluate;
                public boolean isCanFinish;
                public boolean isCanPass;
                public boolean isCanPay;
                public boolean isCanPaymentFailed;
                public boolean isCanPaymentSuccess;
                public boolean isCanReject;
                public boolean isCanSeeFreight;
                public boolean isCanSend;
                public boolean isCanWaitSend;
            }

            /**
             * Amounts mix types: payAmount and payPoint are int, while needAmount, needPoint and
             * unpayAmount are double.
             */
            public static class PaymentBean {
                public int finishTime;
                public InvoiceBean invoice;
                public String invoiceLink;
                public double needAmount;
                public double needPoint;
                public int payAmount;
                public int payPoint;
                public String status;
                public String statusName;
                public String type;
                public String typeName;
                public double unpayAmount;

                /**
                 * Invoice details as strings, with each type and way code paired with a Name
                 * field.
                 */
                public static class InvoiceBean {
                    public String link;
                    public String remark;
                    public String taxpayerNumber;
                    public String type;
                    public String typeName;
                    public String way;
                    public String wayName;
                }
            }
        }
    }

    /**
     * CouponsBean and CashesBean have the same shape and both list CouponBean, so code written for
     * one handles the other.
     */
    public static class CouponsBean {
        public int count;
        public List<CouponBean> list;

    }

    public static class CashesBean {
        public int count;
        public List<CouponBean> list;

    }

    /**
     * startTime and validTime are longs, unlike the int times in the orders; select is a primitive
     * boolean that starts false.
     */
    public static class CouponBean {
        public int id;
        public String type;
        public double amount;
        public String code;
        public long startTime;
        public long validTime;
        public boolean select;
        public String name;
        public String range;
        public String promo;
        public String showVoucherExpiration;
    }
}
