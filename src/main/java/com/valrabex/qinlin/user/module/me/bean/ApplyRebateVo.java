/*
 * Holds after-sale data for a consumption rebate: the refund reasons, a batch number, a refund
 * total and a list of order records. Each record mirrors the server's order JSON, with nested
 * beans for operations, payment, freight, buyer, seller and products. The Javadoc samples show the
 * JSON shape each bean mirrors. Field names act as the JSON keys, so renaming a field stops its
 * value from binding.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ApplyRebateVo extends BaseVo {

    /**
     * Plain reason strings, with no code and name pairs.
     */
    public List<String> refundReason;
    public String batch_no;
    /**
     * A double, while the amounts inside ListBean are strings such as "0.00", so convert before
     * comparing them.
     */
    public double refundTotalPrice;
    //返消费型-查询售后
    public List<ListBean> list;

    /**
     * One order record. Most status-like fields come as a code plus a display name, for example
     * status EDIT with its statusName.
     */
    public static class ListBean {

        /**
         * id : 258258
         * no : 1691637801K79Q9M
         * barterStatus : {}
         * warehouse : {}
         * status : EDIT
         * statusName : 正在编辑
         * operate : {"isCanEdit":true,"isCanEditAboutMoney":true,"isCanCancel":true,"isCanCancelApply":false,"isCanCancelApplyPass":false,"isCanCancelApplyReject":false,"isCanSeeFreight":false,"isCanWaitSend":false,"isCanSend":false,"isCanConfirmAccept":false,"isCanAccept":false,"isCanBarter":true,"isCanBack":false,"isCanEvaluate":false,"isCanPaymentSuccess":false,"isCanPaymentFailed":false,"isCanFinish":false,"isCanPay":true,"isCanPass":false,"isCanReject":false}
         * type : ORDER_REFUND
         * typeName : 发起售后
         * source : FRONTEND
         * sourceName : 前台
         * createTime : 1691637801
         * totalRetailProfit : 0.00
         * referrerCode :
         * identityCert : {"name":"","no":""}
         * warehouse : {"id":0}
         * totalQty : 0.00
         * totalPrice : 0.00
         * totalTaxPrice : 0.00
         * barterStatusName :
         * payment : {"status":"UNPAY","statusName":"未支付","type":"USERBANK","typeName":"银行卡","payAmount":"0.00","unpayAmount":"0.00","needAmount":"0.00","payPoint":"0.00","needPoint":"0.00","invoice":{"way":"ALLNOT","wayName":"不开","link":"/admin/salesOrder/invoice/add.html","type":"ENTERPRISE","typeName":"企业电子发票","remark":"","taxpayerNumber":""},"finishTime":0}
         * checkTime : 0
         * freight : {"consignee":{"regionId":0,"regionName":"","name":"","phone":"","mobile":"","postcode":"","address":""},"express":{"status":"UNKNOWN","name":"未知","code":"","no":"","sendRemark":"","sendTime":0,"waitSendRemark":"","waitSendTime":0,"acceptRemark":"","acceptTime":0,"backRemark":"","backTime":0,"confirmAcceptRemark":"","confirmAcceptTime":0,"remark":"","price":0,"originalPrice":"0.00","freeInfo":""}}
         * evaluateStatus : WAIT_EVALUATE
         * evaluateStatusName : 待评价
         * productListTotal : {"totalQty":0,"totalSendedQty":0,"totalAcceptQty":0,"totalReturnedQty":0,"totalDiscountAmount":0,"totalWeight":0,"totalPrice":"0.00","totalActualPrice":"0.00"}
         * productListShipping : []
         * isSalesMode : false
         * isPickup : 0
         * sourceOrderId : 0
         * sourceOrderNo : 0
         * sourceOrderNoLink :
         * remark :
         * checkRemark :
         * totalDiscountAmount : 0
         * AllFictitiousLogistics : false
         * salesOrderCancelTimeStr :
         */

        public int id;
        public String no;
        /**
         * BarterStatusBean declares no fields, so it only records that an object was present.
         */
        public BarterStatusBean barterStatus;
        /**
         * The sample sends an id for warehouse, but WarehouseBean declares no fields, so that id
         * is not kept.
         */
        public WarehouseBean warehouse;
        public String status;
        public String statusName;
        /**
         * Flags that decide which actions the order allows.
         */
        public OperateBean operate;
        public String type;
        public String typeName;
        public String source;
        public String sourceName;
        /**
         * Held in an int. Converting to milliseconds must multiply by 1000L, because 1691637801 *
         * 1000 overflows int.
         */
        public int createTime;
        public String totalRetailProfit;
        public String referrerCode;
        public SellerBean seller;
        public BuyerBean buyer;
        public IdentityCertBean identityCert;
        /**
         * The order-level count; per-stage product counts are in productListTotal.
         */
        public int totalQty;
        /**
         * Amounts are kept as decimal strings such as "0.00", so no rounding happens while
         * parsing.
         */
        public String totalPrice;
        public String totalTaxPrice;
        public String barterStatusName;
        public PaymentBean payment;
        /**
         * 0 in the sample, alongside an empty checkRemark.
         */
        public int checkTime;
        public FreightBean freight;
        public String evaluateStatus;
        public String evaluateStatusName;
        /**
         * point, groupBuy, seller, buyer, productList and commission are missing from the sample,
         * and they stay null when a response leaves them out.
         */
        public String point;
        public GroupBuyBean groupBuy;
        public ProductListTotalBean productListTotal;
        public List<ProductListBean> productList;
        /**
         * The element type is left open, so code that reads this list gets untyped elements and
         * must cast them.
         */
        public List<?> productListShipping;
        public boolean isSalesMode;
        /**
         * An int flag, 0 in the sample, unlike the boolean isSalesMode above.
         */
        public int isPickup;
        public int sourceOrderId;
        /**
         * sourceOrderNo is a String and sourceOrderId is an int; the sample sends 0 for both.
         */
        public String sourceOrderNo;
        public String sourceOrderNoLink;
        public String remark;
        public String checkRemark;
        /**
         * Named discountAmount, while the sample's key is totalDiscountAmount, so that sample key
         * has no field here.
         */
        public int discountAmount;
        /**
         * Capitalised to match its JSON key exactly; renaming it to lower camel case would stop it
         * binding.
         */
        public boolean AllFictitiousLogistics;
        public String salesOrderCancelTimeStr;
        public String commission;
        public String totalQ;

        public static class BarterStatusBean {
        }

        public static class WarehouseBean {
            /**
             * id : 0
             */

        }

        /**
         * Group-buy state as code and name pairs for status and type, tied to itemId.
         */
        public static class GroupBuyBean {
            public int itemId;
            public String status;
            public String statusName;
            public String type;
            public String typeName;
        }

        /**
         * One boolean for each order action. In the sample, isCanEdit, isCanEditAboutMoney,
         * isCanCancel, isCanBarter and isCanPay are true and the rest are false. A missing key
         * leaves its flag false.
         */
        public static class OperateBean {
            /**
             * isCanEdit : true
             * isCanEditAboutMoney : true
             * isCanCancel : true
             * isCanCancelApply : false
             * isCanCancelApplyPass : false
             * isCanCancelApplyReject : false
             * isCanSeeFreight : false
             * isCanWaitSend : false
             * isCanSend : false
             * isCanConfirmAccept : false
             * isCanAccept : false
             * isCanBarter : true
             * isCanBack : false
             * isCanEvaluate : false
             * isCanPaymentSuccess : false
             * isCanPaymentFailed : false
             * isCanFinish : false
             * isCanPay : true
             * isCanPass : false
             * isCanReject : false
             */

            public boolean isCanEdit;
            public boolean isCanEditAboutMoney;
            public boolean isCanCancel;
            public boolean isCanCancelApply;
            public boolean isCanCancelApplyPass;
            public boolean isCanCancelApplyReject;
            public boolean isCanSeeFreight;
            public boolean isCanWaitSend;
            public boolean isCanSend;
            public boolean isCanConfirmAccept;
            public boolean isCanAccept;
            public boolean isCanBarter;
            public boolean isCanBack;
            public boolean isCanEvaluate;
            public boolean isCanPaymentSuccess;
            public boolean isCanPaymentFailed;
            public boolean isCanFinish;
            public boolean isCanPay;
            public boolean isCanPass;
            public boolean isCanReject;
        }

        /**
         * Seller identity; name does not appear in the sample.
         */
        public static class SellerBean {
            /**
             * id : 102210
             * code : SL459120
             */

            public int id;
            public String code;
            public String name;
        }

        /**
         * Buyer identity; showName carries display text even where nickName is empty, as in the
         * sample.
         */
        public static class BuyerBean {
            /**
             * id : 606980
             * nickName :
             * avatar :
             * showName : 立即更改
             */

            public int id;
            public String nickName;
            public String avatar;
            public String showName;
            public String mobile;
            public String buyerGradeName;
        }

        /**
         * Both fields are empty strings in the sample rather than absent, so check for emptiness
         * as well as null.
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
         * Payment state: status and type as code and name pairs, amounts and points as decimal
         * strings, and the invoice choice.
         */
        public static class PaymentBean {
            /**
             * status : UNPAY
             * statusName : 未支付
             * type : USERBANK
             * typeName : 银行卡
             * payAmount : 0.00
             * unpayAmount : 0.00
             * needAmount : 0.00
             * payPoint : 0.00
             * needPoint : 0.00
             * invoice : {"way":"ALLNOT","wayName":"不开","link":"/admin/salesOrder/invoice/add.html","type":"ENTERPRISE","typeName":"企业电子发票","remark":"","taxpayerNumber":""}
             * finishTime : 0
             */

            public String status;
            public String statusName;
            public String type;
            public String typeName;
            /**
             * payAmount, unpayAmount and needAmount are read independently; nothing here relates
             * them.
             */
            public String payAmount;
            public String unpayAmount;
            public String needAmount;
            /**
             * Points paid and points needed, kept apart from the money amounts.
             */
            public String payPoint;
            public String needPoint;
            public InvoiceBean invoice;
            /**
             * An int time, 0 in the sample while the status is UNPAY.
             */
            public int finishTime;

            /**
             * The invoice choice. The sample has way ALLNOT with its wayName, and link holds a
             * relative path.
             */
            public static class InvoiceBean {
                /**
                 * way : ALLNOT
                 * wayName : 不开
                 * link : /admin/salesOrder/invoice/add.html
                 * type : ENTERPRISE
                 * typeName : 企业电子发票
                 * remark :
                 * taxpayerNumber :
                 */

                public String way;
                public String wayName;
                public String link;
                public String type;
                public String typeName;
                public String remark;
                public String taxpayerNumber;
            }
        }

        /**
         * Delivery details, split into the receiver (consignee) and the courier record (express).
         */
        public static class FreightBean {
            /**
             * consignee : {"regionId":0,"regionName":"","name":"","phone":"","mobile":"","postcode":"","address":""}
             * express : {"status":"UNKNOWN","name":"未知","code":"","no":"","sendRemark":"","sendTime":0,"waitSendRemark":"","waitSendTime":0,"acceptRemark":"","acceptTime":0,"backRemark":"","backTime":0,"confirmAcceptRemark":"","confirmAcceptTime":0,"remark":"","price":0,"originalPrice":"0.00","freeInfo":""}
             */

            public ConsigneeBean consignee;
            public ExpressBean express;

            public static class ConsigneeBean {
                /**
                 * regionId : 0
                 * regionName :
                 * name :
                 * phone :
                 * mobile :
                 * postcode :
                 * address :
                 */

                public int regionId;
                public String regionName;
                public String name;
                public String phone;
                public String mobile;
                public String postcode;
                public String address;
                /**
                 * phonecode is not in the sample, so it stays null unless the response sends it.
                 */
                public String phonecode;
            }

            /**
             * The courier record holds one remark and one int time for each stage: waitSend, send,
             * accept, confirmAccept and back. All of them are 0 or empty in the sample.
             */
            public static class ExpressBean {
                /**
                 * status : UNKNOWN
                 * name : 未知
                 * code :
                 * no :
                 * sendRemark :
                 * sendTime : 0
                 * waitSendRemark :
                 * waitSendTime : 0
                 * acceptRemark :
                 * acceptTime : 0
                 * backRemark :
                 * backTime : 0
                 * confirmAcceptRemark :
                 * confirmAcceptTime : 0
                 * remark :
                 * price : 0
                 * originalPrice : 0.00
                 * freeInfo :
                 */

                public String status;
                public String name;
                public String code;
                public String no;
                public String sendRemark;
                public int sendTime;
                public String waitSendRemark;
                public int waitSendTime;
                public String acceptRemark;
                public int acceptTime;
                public String backRemark;
                public int backTime;
                public String confirmAcceptRemark;
                public int confirmAcceptTime;
                public String remark;
                /**
                 * price is an int, while originalPrice is a decimal string.
                 */
                public int price;
                public String originalPrice;
                public String freeInfo;
            }
        }

        /**
         * Order-level product totals: counts, discount and weight are ints, and the two prices are
         * decimal strings.
         */
        public static class ProductListTotalBean {
            /**
             * totalQty : 0
             * totalSendedQty : 0
             * totalAcceptQty : 0
             * totalReturnedQty : 0
             * totalDiscountAmount : 0
             * totalWeight : 0
             * totalPrice : 0.00
             * totalActualPrice : 0.00
             */

            public int totalQty;
            public int totalSendedQty;
            public int totalAcceptQty;
            public int totalReturnedQty;
            public int totalDiscountAmount;
            public int totalWeight;
            public String totalPrice;
            public String totalActualPrice;
        }

        /**
         * One product line in the order.
         */
        public static class ProductListBean {
            /**
             * id : 0
             * point : 0.00
             * isGift : false
             * promoCode :
             * promoInfo :
             * productPromoOffsetAmount : 0
             * totalDiscountAmount : 0
             * isBandAgent : 0
             * productType : SALE_PRODUCT
             * mainCatName :
             * specNames :
             * spec :
             * salesPrice : 0.00
             * taxPrice : 0.00
             * needPoint : 0.00
             * actualPrice : 0.00
             * retailProfit : 0.00
             * itemQty : 0
             * barcode : 5218dff993b6
             * pic : /images/default/comment_default.jpg
             * status : SEND
             * statusName : 待发货
             * sendQty : 0
             * acceptQty : 0
             * returnedQty : 0
             * supplyCode : 5218dff993b6
             * serialnum :
             * tagName :
             * product : {"id":75727,"oid":110319,"cateName":"宽带","barcode":"5218dff993b6","type":"","originType":"PRODUCT_P2"}
             */

            public int id;
            /**
             * point and the price fields are decimal strings; the discount and promo amounts are
             * ints.
             */
            public String point;
            public boolean isGift;
            public String promoCode;
            public String promoInfo;
            public int productPromoOffsetAmount;
            public int totalDiscountAmount;
            public int discountAmount;
            /**
             * An int here, unlike the String totalActualPrice in ProductListTotalBean.
             */
            public int totalActualPrice;
            public int isBandAgent;
            public String productType;
            public String mainCatName;
            public String specNames;
            public String spec;
            public String salesPrice;
            public String taxPrice;
            public String needPoint;
            public String actualPrice;
            public String retailProfit;
            public int itemQty;
            public String name;
            public String barcode;
            /**
             * A relative path in the sample.
             */
            public String pic;
            public String status;
            public String statusName;
            /**
             * sendQty, acceptQty and returnedQty are per-line ints; ProductListTotalBean has
             * matching total fields.
             */
            public int sendQty;
            public int acceptQty;
            public int returnedQty;
            public String supplyCode;
            public String serialnum;
            public String tagName;
            public ProductBean product;

            /**
             * Catalogue entry: id and oid are separate ints, alongside the category name, barcode
             * and origin type.
             */
            public static class ProductBean {
                /**
                 * id : 75727
                 * oid : 110319
                 * cateName : 宽带
                 * barcode : 5218dff993b6
                 * type :
                 * originType : PRODUCT_P2
                 */

                public int id;
                public int oid;
                public String cateName;
                public String barcode;
                public String type;
                public String originType;
            }
        }
    }
}
