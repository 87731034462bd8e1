/*
 * Paged order list: a count plus a list of ListBean entries, each a summary of one order with
 * seller, warehouse, buyer, payment with invoice, identity certificate, operate flags, product
 * lines and their totals, as the long sample shows. The nested beans parallel those in
 * OrderDetailsVo, but they are separate, non-Serializable classes whose field types often differ
 * (totalPrice is a double here and an int there), so one cannot be assigned to the other directly.
 * Every nested reference is null until assigned, and primitives start at 0 or false.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class OrderListVo extends BaseVo {
    /**
     * count is a plain int; nothing here ties it to list.size(), and list is null until assigned.
     */
    public int count;
    public List<ListBean> list;


    /**
     * One order summary per entry; its nested beans are not Serializable, unlike the same-named
     * ones in OrderDetailsVo.
     */
    public static class ListBean {
        /**
         * id : 2862
         * no : XD100977205665796
         * source : XWN
         * sourceName : 极速订单系统
         * type : RENT
         * typeName : 租赁发货单
         * status : WAITDELIVERY
         * statusName : 待送货
         * barterStatus : null
         * barterStatusName : null
         * evaluateStatus : null
         * evaluateStatusName : null
         * referrerCode : ST882319KQD0EX9D3FEX
         * remark : null
         * totalPrice : 703
         * totalQty : 1
         * point : 0
         * discountAmount : 730
         * commission : 0
         * createTime : 1560150113
         * seller : {"id":1,"name":"示例科技有限公司","code":"QH"}
         * warehouse : {"id":3611,"code":"AD1360951600","name":"北小核心仓库","isOversea":false}
         * buyer : {"id":49935,"mobile":"13800000000","nickName":"用户甲","showName":"用户甲","buyerGradeName":"普通会员"}
         * payment : {"type":null,"typeName":null,"status":"BEORDER","statusName":"已下单","payAmount":703,"unpayAmount":0,"payPoint":0,"needAmount":703,"needPoint":0,"finishTime":0,"invoice":{"type":"Normal","way":"Individual","wayName":"个人","typeName":"增值普通发票","taxpayerNumber":"","link":"","remark":""}}
         * identityCert : {"name":"","no":""}
         * operate : {"isCanEdit":false,"isCanCancel":true,"isCanWaitSend":false,"isCanSend":false,"isCanAccept":false,"isCanConfirmAccept":false,"isCanEvaluate":false,"isCanReject":false,"isCanPass":false,"isCanPaymentFailed":false,"isCanPaymentSuccess":false,"isCanPay":false,"isCanFinish":false,"isCanBark":false,"isCanBarter":false,"isCanCancelApply":false,"isCanCancelApplyPass":false,"isCanCancelApplyReject":false,"isCanSeeFreight":false,"isCanEditAboutMoney":false}
         * productList : [{"id":87746522,"pic":"http://storage.example/IMAGE_5d009db7366fb0f8/2cf61c0337ac22ea2b0f7ab621d894d8/220ca382","name":"五菱","spec":"型号：hongguang","serialnum":"M66166","barcode":"6930768876541","tagName":"","mainCatName":"燃气其他配件","status":"WAITACCEPT","statusName":"待发货","itemQty":1,"stockQty":1,"actualPrice":730,"discountAmount":"27.00","totalActualPrice":"730.00","totalDiscountAmount":"27.00","point":"0","needPoint":"0","acceptQty":1,"sendQty":0,"returnedQty":0,"retailProfit":null,"promoCode":null,"isGift":false,"promoInfo":"商品编号:M66166","supplyCode":"hongguang","salesPrice":730.38,"taxPrice":"77.80"}]
         * productListTotal : {"totalQty":1,"totalPrice":730.38,"totalDiscountAmount":27,"totalActualPrice":"730.00","totalReturnedQty":0,"totalSendedQty":0,"totalAcceptQty":1,"totalWeight":0}
         * productListShippingCount : false
         * isPickup : 0
         * isSalesMode : false
         * sales : null
         * salesCustomer : null
         * verifier : null
         * creater : null
         * checkRemark : null
         * checkTime : 0
         */

        public String id;
        /**
         * id is a String, though the sample shows it as a number.
         */
        public String no;
        public String source;
        public String sourceName;
        public String type;
        public String typeName;
        /**
         * status and type carry codes such as WAITDELIVERY and RENT, and statusName and typeName
         * hold their display text.
         */
        public String status;
        public String statusName;
        public String barterStatusName;
        public String evaluateStatus;
        public String evaluateStatusName;
        public String referrerCode;
        public String remark;
        /**
         * totalPrice and discountAmount are doubles here, while OrderDetailsVo uses int for both.
         */
        public double totalPrice;
        public int totalQty;
        /**
         * point and commission are Strings, even though the sample shows 0 for each.
         */
        public String point;
        public double discountAmount;
        public String commission;
        /**
         * createTime is an int; the sample's 1560150113 is below the int limit of 2147483647.
         */
        public int createTime;
        public SellerBean seller;
        public WarehouseBean warehouse;
        public BuyerBean buyer;
        public PaymentBean payment;
        public IdentityCertBean identityCert;
        public OperateBean operate;
        public ProductListTotalBean productListTotal;
        public boolean productListShippingCount;
        /**
         * isPickup is an int flag and isSalesMode is a boolean, as in OrderDetailsVo.
         */
        public int isPickup;
        public boolean isSalesMode;
        /**
         * sales, salesCustomer, verifier and creater are untyped Object and null in the sample;
         * OrderDetailsVo types salesCustomer as SalesCustomerBean.
         */
        public Object sales;
        public Object salesCustomer;
        public Object verifier;
        public Object creater;
        public String checkRemark;
        public int checkTime;
        /**
         * Product lines of this order; the list is null until assigned, so check it before
         * iterating.
         */
        public List<ProductListBean> productList;
        public BarterStatusBean barterStatus;
        public boolean AllFictitiousLogistics;
        public GroupBuyBean groupBuy;
        /**
         * A double here, but an int in OrderDetailsVo.
         */
        public double totalTaxPrice;
        /**
         * sourceOrderNo and sourceOrderNoLink are not in the sample, so they stay null until
         * assigned.
         */
        public String sourceOrderNo;
        public String sourceOrderNoLink;

        public static class BarterStatusBean {

        }

        /**
         * Has the same id, name and code as OrderDetailsVo.SellerBean, but is not Serializable.
         */
        public static class SellerBean {
            /**
             * id : 1
             * name : 示例科技有限公司
             * code : QH
             */

            public int id;
            public String name;
            public String code;
        }

        /**
         * isOversea is primitive, so an unset value reads as false.
         */
        public static class WarehouseBean {
            /**
             * id : 3611
             * code : AD1360951600
             * name : 北小核心仓库
             * isOversea : false
             */

            public int id;
            public String code;
            public String name;
            public boolean isOversea;
        }

        /**
         * Has the same five fields as OrderDetailsVo.BuyerBean, declared as a separate
         * non-Serializable class.
         */
        public static class BuyerBean {
            /**
             * id : 49935
             * mobile : 13800000000
             * nickName : 用户甲
             * showName : 用户甲
             * buyerGradeName : 普通会员
             */

            public int id;
            public String mobile;
            public String nickName;
            public String showName;
            public String buyerGradeName;
        }

        /**
         * payAmount, unpayAmount and needAmount are doubles here while payPoint and needPoint are
         * Strings; OrderDetailsVo.PaymentBean keeps payAmount and unpayAmount as Strings instead.
         */
        public static class PaymentBean {
            /**
             * type : null
             * typeName : null
             * status : BEORDER
             * statusName : 已下单
             * payAmount : 703.0
             * unpayAmount : 0.0
             * payPoint : 0.0
             * needAmount : 703.0
             * needPoint : 0.0
             * finishTime : 0
             * invoice : {"type":"Normal","way":"Individual","wayName":"个人","typeName":"增值普通发票","taxpayerNumber":"","link":"","remark":""}
             */

            public String type;
            public String typeName;
            public String status;
            public String statusName;
            public double payAmount;
            public double unpayAmount;
            public String payPoint;
            public String needPoint;
            public double needAmount;
            /**
             * finishTime is an int, and it is 0 in the sample.
             */
            public int finishTime;
            public InvoiceBean invoice;

            /**
             * The sample values are the codes Normal and Individual, with empty strings for
             * taxpayerNumber, link and remark.
             */
            public static class InvoiceBean {
                /**
                 * type : Normal
                 * way : Individual
                 * wayName : 个人
                 * typeName : 增值普通发票
                 * taxpayerNumber :
                 * link :
                 * remark :
                 */

                public String type;
                public String way;
                public String wayName;
                public String typeName;
                public String taxpayerNumber;
                public String link;
                public String remark;
            }
        }

        /**
         * The sample shows both name and no as empty strings, so check for empty as well as null.
         */
        public static class IdentityCertBean {
            /**
             * name :
             * no :
             */

            public String name;
            public String no;
        }

        /**
         * Twenty primitive flags, each false until assigned; the sample sets only isCanCancel to
         * true.
         */
        public static class OperateBean {
            /**
             * isCanEdit : false
             * isCanCancel : true
             * isCanWaitSend : false
             * isCanSend : false
             * isCanAccept : false
             * isCanConfirmAccept : false
             * isCanEvaluate : false
             * isCanReject : false
             * isCanPass : false
             * isCanPaymentFailed : false
             * isCanPaymentSuccess : false
             * isCanPay : false
             * isCanFinish : false
             * isCanBark : false
             * isCanBarter : false
             * isCanCancelApply : false
             * isCanCancelApplyPass : false
             * isCanCancelApplyReject : false
             * isCanSeeFreight : false
             * isCanEditAboutMoney : false
             */

            public boolean isCanEdit;
            public boolean isCanCancel;
            public boolean isCanWaitSend;
            public boolean isCanSend;
            public boolean isCanAccept;
            public boolean isCanConfirmAccept;
            public boolean isCanEvaluate;
            public boolean isCanReject;
            public boolean isCanPass;
            public boolean isCanPaymentFailed;
            public boolean isCanPaymentSuccess;
            public boolean isCanPay;
            public boolean isCanFinish;
            public boolean isCanBark;
            public boolean isCanBarter;
            public boolean isCanCancelApply;
            public boolean isCanCancelApplyPass;
            public boolean isCanCancelApplyReject;
            public boolean isCanSeeFreight;
            public boolean isCanEditAboutMoney;
        }

        /**
         * totalActualPrice is a double here but a String in OrderDetailsVo.ProductListTotalBean;
         * totalDiscountAmount is an int here, though OrderDetailsVo keeps it as a double.
         */
        public static class ProductListTotalBean {
            /**
             * totalQty : 1
             * totalPrice : 730.38
             * totalDiscountAmount : 27
             * totalActualPrice : 730.00
             * totalReturnedQty : 0
             * totalSendedQty : 0
             * totalAcceptQty : 1
             * totalWeight : 0
             */

            public int totalQty;
            public double totalPrice;
            /**
             * The sample gives 27, which fits an int, but an int cannot represent a fractional
             * discount such as 27.5.
             */
            public int totalDiscountAmount;
            public double totalActualPrice;
            public int totalReturnedQty;
            public int totalSendedQty;
            public int totalAcceptQty;
            public int totalWeight;
        }

        /**
         * Amounts are split between doubles (actualPrice, salesPrice) and Strings (discountAmount,
         * totalActualPrice, totalDiscountAmount, taxPrice), matching which values the sample
         * quotes.
         */
        public static class ProductListBean {
            /**
             * id : 87746522
             * pic : http://storage.example/IMAGE_5d009db7366fb0f8/2cf61c0337ac22ea2b0f7ab621d894d8/220ca382
             * name : 五菱
             * spec : 型号：hongguang
             * serialnum : M66166
             * barcode : 6930768876541
             * tagName :
             * mainCatName : 燃气其他配件
             * status : WAITACCEPT
             * statusName : 待发货
             * itemQty : 1
             * stockQty : 1
             * actualPrice : 730.0
             * discountAmount : 27.00
             * totalActualPrice : 730.00
             * totalDiscountAmount : 27.00
             * point : 0
             * needPoint : 0
             * acceptQty : 1
             * sendQty : 0
             * returnedQty : 0
             * retailProfit : null
             * promoCode : null
             * isGift : false
             * promoInfo : 商品编号:M66166
             * supplyCode : hongguang
             * salesPrice : 730.38
             * taxPrice : 77.80
             */

            public int id;
            public String pic;
            public String name;
            public String spec;
            public String serialnum;
            public String barcode;
            public String tagName;
            public String mainCatName;
            /**
             * status and statusName pair a code (WAITACCEPT in the sample) with its display text.
             */
            public String status;
            public String statusName;
            /**
             * itemQty, stockQty, acceptQty, sendQty and returnedQty are ints, with the values 1,
             * 1, 1, 0 and 0 in the sample.
             */
            public int itemQty;
            public int stockQty;
            public double actualPrice;
            public String discountAmount;
            public String totalActualPrice;
            public String totalDiscountAmount;
            public String point;
            public String needPoint;
            public int acceptQty;
            public int sendQty;
            public int returnedQty;
            /**
             * retailProfit is an untyped Object and null in the sample, so its content must be
             * cast after an instanceof check.
             */
            public Object retailProfit;
            public String promoCode;
            /**
             * isGift is primitive, and it is false both in the sample and when unset.
             */
            public boolean isGift;
            public String promoInfo;
            public String supplyCode;
            public double salesPrice;
            public String taxPrice;
        }
        /**
         * Has the same five fields as OrderDetailsVo.GroupBuyBean; it is not in the sample, so
         * groupBuy stays null until assigned.
         */
        public static class GroupBuyBean {
            public String type;
            public int itemId;
            public String status;
            public String statusName;
            public String typeName;
        }

    }
}
