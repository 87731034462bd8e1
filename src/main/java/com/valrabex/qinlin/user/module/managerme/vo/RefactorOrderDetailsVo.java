/*
 * Models one order detail response: order-level amounts, status, times and flags at the top, an
 * address block, a top-level BtnBean of action switches, and orderList with one OrderListBean per
 * sub-order. Each sub-order nests an OrderExtBean payment extension, ProductListBean items with
 * tags, delivery address and per-item buttons, gift items, supplier and exchange info. Most money
 * values are strings, while points and margin figures use BigDecimal fields seeded with zero. Two
 * separate nested classes are named BtnBean, one for the order and one for each product.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.math.BigDecimal;
import java.util.List;

public class RefactorOrderDetailsVo extends BaseVo {

    /**
     * orderNo : 20000112160015379
     * totalServiceFee : null
     * productTotalAmount : 18374.07
     * paymentVoucher :
     * shippingType : 3
     * status : 1002
     * statusName : 处理中
     * freight : 18341.00
     * payAmount : 33.07
     * depositPrice : null
     * discountPrice : 0.00
     * payTime : 2020-01-12 16:15:09
     * groupOrderNo :
     * shippingTime :
     * finishTime : null
     * receiveTime :
     * createdAt : 2020-01-12 16:00:15
     * freeShipping : false
     * marginSwitch : 0
     * realDiscountPrice : 0
     * invoiceIsGrant : false
     * payAuditRemark : null
     * systemTime : 1578817861
     * ptPackageOrderId : null
     * isInvoiceIsGrant : false
     * orderAddressInfo : {"name":"","sex":"3","sexName":"女士","tel":"","address":""}
     * orderList : [{"id":"1003155","orderNo":"20000112160015379","groupOrderNo":"20000112160015370","createdAt":"2020-01-12 16:00:15","payAmount":"33.07","freight":"18341.00","status":"1002","statusName":"处理中","orderExt":{"id":1003155,"orderId":"1003155","transactionMode":"2","productTotalAmount":"18374.07","fullPayment":null,"downPayment":"","discountPrice":"0.00","payMode":"0","depositPrice":"0.00","shippingType":"3","pointsPrice":"0.00","pointsDeclinePrice":"0.00","couponType":"","couponIds":"","discountAmount":"0.00","vipDiscountPrice":"0.00","paymentVoucher":"","orderAmount":"18374.07","refundMoney":"0.00","invoiceOrderAmount":"0.00","invoiceType":"3","payOrderType":"1","memberLevel":0,"oldUserId":0,"telephone":"","linkName":"","orderAmountRate":"0.00","create_at":"0000-00-00 00:00:00","pay_time":null,"is_shipping":"1","shipping_time":null,"ordertype":"0","refundType":"","sys_time":"0000-00-00 00:00:00","confirm_time":"0000-00-00 00:00:00","payment":"1","selfLiftingCode":"029771","balancePayment":null,"balanceRealPayment":null,"expectedBalancePayment":null,"balancePaymentTime":null,"selfLiftingTime":null,"deliveryTime":null,"realPrice":"18341.00","realWeight":null,"updatedAt":"2020-01-12 16:00:15","createdAt":"2020-01-12 16:00:15","deletedAt":"0000-00-00 00:00:00","realPayAmount":"33.07","refundAmount":"0.00","deposit":"0.00","refundDeposit":"0.00","pointsAmount":"0.00","refundPoints":"0.00","deductibleDepositAmount":"0.00","remittanceTime":null,"refundDiscount":"0.00","refundMargin":"0.00"},"productList":[{"id":77050,"orderId":1003155,"skuId":11002,"createdAt":"2020-01-12 16:00:15","updatedAt":"2020-01-12 16:00:15","status":0,"productId":2998,"name":"景丰 脱水香菇 小包装","skuName":"192g","price":"18341.00","productImage":"","quantity":1,"isSample":0,"isVipProduct":0,"productType":3,"subOrderNo":"","sendQuantity":0,"productCode":"302578","productClassId":12,"productImageStr":"","deviceNumber":"2998255211","name_field":"景丰 脱水香菇 小包装/192g","productCategoryList":[1130,1216],"categorys":[],"shippingAddress":{"username":"","mobile":"","address":""},"productTags":[{"systemType":2,"tag":17,"tagText":"活码"}],"video":"","logisticsDelivery":true,"ext":{"id":85391,"orderProductId":77050,"applyMoney":0,"applyPointsDecline":0,"applyCouponId":0,"applyDiscountAmount":0,"refundAmount":0,"refundDepositPrice":0,"refundPointsPrice":0,"refundPointsDeclinePrice":0,"refundCouponId":0,"refundDiscountAmount":0,"description":"","certificate":"","operateType":"","reason":"","cause":"","refundType":1,"dealResult":"","serviceType":"","orderAmount":18341,"refundAmountMax":null},"contractNo":"","contractBarterNo":"","btn":{"afterBarterId":0,"isCanRefund":0,"isCanChangeGoods":0,"isCanEvaluate":0}}],"isBarter":0,"orderType":"MALL_ORDER","Exchange":true,"barterInfo":{"id":"","haveBankcard":false},"exchangeStatus":"满足","isBarter1":0,"ptPackageOrderId":0,"supplierInfo":null,"payMethod":"","buySource":0,"shippingAddress":{"username":"","mobile":"","address":""},"payQrCode":"","openGroupUserId":0,"shareGroup":"","miniProgramId":0,"signAgreement":"","invoiceInfo":null,"is_jiaoban":0,"promotionPrice":"0.00","giftProductList":null,"parentUserId":"0","remark":"","supplierRemark":"","customerSupport":"0","serviceValueConfirm":true,"appSource":"mijipin","jumpWxProgramsConfirmAccept":true,"payMethodName":"微信支付","appVersion":"2.3.5"}]
     * km : null
     * invoiceSwitch : 1
     * estimateCancelTime : null
     * transactionMode : null
     * fullPayment : null
     * groupPrice : null
     * remark :
     * realPayAmount : 33.07
     * refundMoney : null
     * realPrice : null
     * unPayAutoCancleTime : null
     * confirmReceiptTime : null
     * agreementCode : 6117
     * logisticsDelivery : false
     * telephone :
     * linkName :
     * promotionPrice : 0.00
     * hint : null
     */

    public String orderNo;
    /**
     * Null in the sample, so this may hold null, and parsing a null string as a number throws.
     */
    public String totalServiceFee;
    public String productTotalAmount;
    public String shippingType;
    /**
     * Holds a numeric code as text, such as the sample's 1002, with statusName carrying the label
     * shown for it.
     */
    public String status;
    public String statusName;
    /**
     * A double while the other amounts are strings, so the sample's 18341.00 is kept only as the
     * value 18341.0, losing its two-decimal text form; string amounts must be parsed before adding
     * them to it.
     */
    public double freight;
    /**
     * Text such as the sample's 33.07; converting with new BigDecimal keeps it exact, whereas a
     * double holds only an approximation.
     */
    public String payAmount;
    public String discountPrice;
    public String payTime;
    public String groupOrderNo;
    public String shippingTime;

    public String finishTime;
    public String receiveTime;
    public String createdAt;
    /**
     * Like the other primitive flags, reads false when not set.
     */
    public boolean freeShipping;
    /**
     * marginSwitch and pointsSwitch are int switches that read 0 when not set; the sample shows
     * marginSwitch 0.
     */
    public int marginSwitch;
    public int pointsSwitch;
    public String realDiscountPrice;
    /**
     * Only isInvoiceIsGrant has a field; the sample's invoiceIsGrant key has none.
     */
    public boolean isInvoiceIsGrant;
    public String payAuditRemark;
    /**
     * A long; the sample value also fits an int, but long leaves room beyond 2147483647.
     */
    public long systemTime;
    /**
     * A string here but a long inside OrderListBean, so the two levels must be read with different
     * types.
     */
    public String ptPackageOrderId;
    public OrderAddressInfoBean orderAddressInfo;
    public List<OrderListBean> orderList;
    public String fullPayment;

    public String confirmReceiptTime;
    public String agreementCode;
    public boolean logisticsDelivery;

    public String hint;
    /**
     * The order and each OrderListBean carry their own specialProduct flag as separate fields.
     */
    public boolean specialProduct;

    /**
     * These BigDecimal fields start at zero rather than null, so add or compareTo works even when
     * the response leaves them out, as long as deserialization does not write null into them.
     */
    public BigDecimal maxPointsDeduction = new BigDecimal(0);
    public BigDecimal maxMarginDeduction = new BigDecimal(0);

    public BigDecimal points = new BigDecimal(0); //补足所需积分
    public BigDecimal deposit = new BigDecimal(0); //退款所需押金

    /**
     * A long that reads 0 when unset, while the sample sends null, which a primitive cannot hold.
     */
    public long estimateCancelTime;
    /**
     * Kept as text, unlike the numeric estimateCancelTime beside it.
     */
    public String unPayAutoCancleTime;
    /**
     * Action switches for the whole order; per-product switches use ProductListBean.BtnBean, a
     * different class with the same simple name.
     */
    public BtnBean btn;

    /**
     * new BigDecimal(0) has scale 0, so new BigDecimal("0.00").equals of it is false; use
     * compareTo to test these values against zero.
     */
    public BigDecimal pointsDeduction = new BigDecimal(0);
    public BigDecimal marginDeduction = new BigDecimal(0);

    /**
     * Buyer address block; sex holds a code as text and sexName the matching label, as in the
     * sample.
     */
    public static class OrderAddressInfoBean {
        /**
         * name :
         * sex : 3
         * sexName : 女士
         * tel :
         * address :
         */

        public String name;
        public String sex;
        public String sexName;
        public String tel;
        public String address;
    }

    /**
     * Each switch is an int; the sample uses 0 and 1, and an unset switch reads 0.
     */
    public static class BtnBean {
        /**
         * isCanDelete : 0
         * isCanCancel : 1
         * isCanPay : 0
         * isCanEditPaymentVoucher : 0
         * isCanViewContract : 0
         * isCanSignContract : 0
         * evaluateGiveCouponAmount : 0
         * openEvaluateGiveCoupon : 1
         * isCanUploadPaymentVoucher : 0
         * isCanAnotherOrder : 0
         */

        public int isCanDelete;
        public int isCanCancel;
        public int isCanPay;
        public int isCanEditPaymentVoucher;
        public int isCanViewContract;
        public int isCanSignContract;
        /**
         * The only text member among these int switches.
         */
        public String evaluateGiveCouponAmount;
        public int openEvaluateGiveCoupon;
        public int isCanUploadPaymentVoucher;
        public int isCanAnotherOrder;
        public int jumpWxProgramsConfirmAccept;  //  0，1 是否跳转微信小程序确认收货页面

        /**
         * isCanOpenInvoice : 0
         */

        public int isCanOpenInvoice;
        /**
         * isCanApplyRefund : 1
         */

        public int isCanApplyRefund;
        /**
         * isCanSeeFreight : 0
         * isCanConfirmAccept : 0
         */

        public int isCanSeeFreight;
        public int isCanConfirmAccept;
        /**
         * isCanViewEquity : 0
         * isCanReceiveEquity : 0
         */

        public int isCanViewEquity;
        public int isCanReceiveEquity;
        public int isCanDownOrderForm;
        public int isCanEvaluate;
    }

    /**
     * One sub-order within the response: its own amounts, status, payment info, products, gifts,
     * supplier and exchange info. Amounts such as payAmount and totalPrice are text, while freight
     * is a double.
     */
    public static class OrderListBean {

        public String appSource;
        public String createdAt;
        public boolean freeShipping;
        public double freight;
        /**
         * Text here while OrderExtBean's id and orderId are ints; the sample sends it as the
         * string 1003155.
         */
        public String id;
        public boolean isInvoiceIsGrant;
        public boolean logisticsDelivery;
        public OrderExtBean orderExt;
        public String orderNo;
        public String parentUserId;
        public String parentUserCode;
        public String payAmount;
        public String payMethodName;
        public String payMethod;
        /**
         * Reads false when unset; the sample has no payOver key.
         */
        public boolean payOver;
        public String promotionPrice;
        public String remark;
        public boolean specialProduct;
        public String status;
        public String statusName;
        public SupplierInfoBean supplierInfo;
        public String supplierRemark;
        public String totalPrice;
        public String type;
        public String businessCode;
        public String buySource;

        public long ptPackageOrderId;
        public String groupOrderNo;
        public List<ProductListBean> productList;
        public boolean serviceValueConfirm;  //是否所有都可以确认收货
        public BarterInfoBean barterInfo;
        /**
         * Null in the sample, so check for null before iterating.
         */
        public List<GiftProductListBean> giftProductList;
        /**
         * One free gift line with product, sku, price text and quantity; productClassId is a long
         * here while the matching field on ProductListBean is an int.
         */
        public static class GiftProductListBean {
            /**
             * productId : 3064
             * skuId : 11206
             * productName : 威王菇机制面 350g*6盒
             * skuName : 78°15°
             * pic :
             * price : 0.00
             * quantity : 5
             * productClassId : 12
             * shippingTemplateId : 62
             */

            public int productId;
            public int skuId;
            public String productName;
            public String skuName;
            public String pic;
            public String price;
            public int quantity;
            public long productClassId;
            public int shippingTemplateId;

            /**
             * Reuses OrderListBean.ProductTagsBean, the same tag class as product lines.
             */
            public List<ProductTagsBean> productTags;


        }

        /**
         * Payment extension of a sub-order: transaction mode, deposits, down and balance payments,
         * self-pickup code, real price and refund totals, mostly as text. Only refundPoints and
         * refundMargin are BigDecimal, seeded with zero.
         */
        public static class OrderExtBean {
            /**
             * id : 1003155
             * orderId : 1003155
             * transactionMode : 2
             * productTotalAmount : 18374.07
             * fullPayment : null
             * downPayment :
             * payMode : 0
             * shippingType : 3
             * orderAmount : 18374.07
             * telephone :
             * selfLiftingCode : 029771
             * balancePayment : null
             * balanceRealPayment : null
             * expectedBalancePayment : null
             * balancePaymentTime : null
             * selfLiftingTime : null
             * deliveryTime : null
             * realPrice : 18341.00
             * realWeight : null
             * updatedAt : 2020-01-12 16:00:15
             * createdAt : 2020-01-12 16:00:15
             * deletedAt : 0000-00-00 00:00:00
             * realPayAmount : 33.07
             * refundAmount : 0.00
             * deposit : 0.00
             * refundDeposit : 0.00
             * pointsAmount : 0.00
             * refundPoints : 0.00
             * deductibleDepositAmount : 0.00
             * remittanceTime : null
             * refundDiscount : 0.00
             * refundMargin : 0.00
             */

            public int id;
            public int orderId;
            public String transactionMode;
            public String fullPayment;
            public String deposit;
            public String downPayment;
            public String downPaymentTime;
            public String payMode;
            public String telephone;
            /**
             * Text, so leading zeros in codes such as the sample's 029771 survive; an int would
             * drop them.
             */
            public String selfLiftingCode;
            public String balancePayment;
            public String balanceRealPayment;
            public String expectedBalancePayment;
            public String balancePaymentTime;
            public String selfLiftingTime;
            public String deliveryTime;
            public String realPrice;
            public String realWeight;
            public String updatedAt;
            public String createdAt;
            public String deletedAt;
            public String realPayAmount;
            public String refundAmount;
            public String refundDeposit;
            public String refundMoney;
            public String refundDiscount;

            /**
             * Seeded with zero so add and compareTo work without a null check, unless a null is
             * written in.
             */
            public BigDecimal refundPoints = new BigDecimal(0);
            public BigDecimal refundMargin = new BigDecimal(0);

            public String confirmTime;
            /**
             * Integer, so it stays null when absent, and unboxing it into an int then throws.
             */
            public Integer operatePintuanId;
        }

        /**
         * Tag key and label text; the sample's systemType key has no field here.
         */
        public static class ProductTagsBean {
            /**
             * systemType : 6
             * tag : 1
             * tagText : 非积分商城
             */

            public String tag;
            public String tagText;
        }

        /**
         * Supplier or store card; lat and lon are text, so parse them before any distance math.
         */
        public static class SupplierInfoBean {
            /**
             * id : 5
             * name : 门店5
             * address : 门店5
             * logoUrl :
             * contactPhone : 1311111111
             * lat : 111
             * lon : 111
             */

            public int id;
            public String name;
            public String address;
            public String logoUrl;
            public String contactPhone;
            public String lat;
            public String lon;
        }

        /**
         * One purchased item: ids, name, sku, price text, quantity, flags, tags, delivery address,
         * per-item buttons and an ext block carrying the unit.
         */
        public static class ProductListBean {
            /**
             * id : 77050
             * orderId : 1003155
             * skuId : 11002
             * createdAt : 2020-01-12 16:00:15
             * updatedAt : 2020-01-12 16:00:15
             * status : 0
             * productId : 2998
             * name : 景丰 脱水香菇 小包装
             * skuName : 192g
             * price : 18341.00
             * productImage :
             * quantity : 1
             * isSample : 0
             * isVipProduct : 0
             * productType : 3
             * subOrderNo :
             * sendQuantity : 0
             * productCode : 302578
             * productClassId : 12
             * productImageStr :
             * deviceNumber : 2998255211
             * name_field : 景丰 脱水香菇 小包装/192g
             * productCategoryList : [1130,1216]
             * categorys : []
             * shippingAddress : {"username":"","mobile":"","address":""}
             * productTags : [{"systemType":2,"tag":17,"tagText":"活码"}]
             * video :
             * contractNo :
             * contractBarterNo :
             * btn : {"afterBarterId":0,"isCanRefund":0,"isCanChangeGoods":0,"isCanEvaluate":0}
             */

            public int id;
            public int skuId;
            public int productId;
            public String name;
            public String skuName;
            public String price;
            public String imageUrl;
            /**
             * quantity and sendQuantity are ints; the sample has 1 ordered and 0 sent.
             */
            public int quantity;
            public boolean isSample;
            public boolean isVipProduct;
            public String productType;
            public int sendQuantity;
            public String productCode;
            public int productClassId;
            public String deviceNumber;
            public ShippingAddressBean shippingAddress;
            public boolean logisticsDelivery;
            /**
             * This is the nested per-item BtnBean below, not the order-level BtnBean.
             */
            public BtnBean btn;
            public ExtBean ext;

            public List<ProductTagsBean> productTags;

            /**
             * Only unit is mapped from the ext block; the sample's refund figures there have no
             * fields.
             */
            public static class ExtBean {
                public String unit; //商品单位
            }

            /**
             * Per-item after-sale switches; afterBarterId is a boxed Long, so it may be null,
             * which differs from the sample's 0.
             */
            public static class BtnBean {
                /**
                 * afterBarterId : 0   状态 售后id，可根据这个跳转详情
                 * isCanRefund : 0    是否可退货
                 * isCanChangeGoods : 0
                 * isCanEvaluate : 0  是否可评价
                 */

                public Long afterBarterId;
                public int isCanRefund;
            }

            /**
             * Per-item delivery contact; all three values are text and empty in the sample.
             */
            public static class ShippingAddressBean {
                /**
                 * username :
                 * mobile :
                 * address :
                 */

                public String username;
                public String mobile;
                public String address;


            }
        }
        /**
         * Exchange info of a sub-order; id is text and empty in the sample.
         */
        public static class BarterInfoBean{
            public String id;
            /**
             * haveBankcard reads false when unset.
             */
            public boolean haveBankcard;
        }
    }
}
