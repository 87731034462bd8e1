/*
 * Holds one after-sale order under order: its identity, source order link, reason, money totals,
 * buyer and seller, freight and sellerFreight, operate flags, image lists and product lines, as
 * the long sample shows. The two freight beans nest look-alike classes: ExpressBean and
 * ExpressBeanX share twenty field names and differ only in the type of price (int versus double),
 * and ConsigneeBean types every field as Object while ConsigneeBeanX uses String. None of the
 * nested classes is Serializable, and every reference is null until assigned.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class RefundDetailsVo extends BaseVo {
    /**
     * order : {"id":3,"no":"CS89148519","source":"100","sourceName":"普通售后单","type":"REFUND","typeName":"退款单","status":"WAITACCEPT","statusName":"待审核","orderMode":"COMMISSION","orderModeName":"佣金模式","reason":"不想要了","createTime":1531987066,"finishTime":null,"sourceOrderNo":"SS89148519","sourceOrderNoLink":"","totalPrice":94,"totalTaxPrice":0,"totalQty":1,"certificatesPic":["IMAGE_38b709961e107c5d/295ab5c3281592f7492bb00c1200b9d1/ddfb8c9a"],"afterImgs":[],"remark":null,"buyer":{"id":15755,"mobile":"13800000000","nickName":"用户甲","showName":"用户甲"},"seller":{"id":1,"code":"QH","name":""},"creater":null,"checkRemark":"validate fail","checkTime":1533162623,"verifier":null,"freight":{"express":{"code":"","no":"","remark":""},"consignee":{"name":null,"phone":null,"phonecode":null,"mobile":null,"regionId":null,"regionName":null,"address":null,"postcode":null}},"sellerFreight":{"express":{"name":"顺丰","no":"44444","price":23,"status":"待审核","remark":"审核中...","originalPrice":"23"},"consignee":{"name":"示例售后中心","phone":"13900000000","phonecode":"+86","mobile":"13900000000","regionId":"1564","regionName":"广州市","address":"示例区示例路1号","postcode":"999999"}},"operate":{"isCanReject":true,"isCanSeeFreight":false,"isCanCancelApply":false,"isCanCancel":false,"isCanEdit":false,"isCanEditAboutMoney":true,"isCanAccept":true,"isCanRebateConfirmAccept":false,"isCanUserChcke":true,"isCanRefund":false,"isCanPass":false,"isCanBackMoneyCheck":false,"isCanRebateFreight":false,"isCanBack":true},"productList":[{"id":200,"pic":"http://storage.example/IMAGE_73903c234cb2338d/6f376320bc7ac3e158a6106f208d4f3f/02af48f6","name":"zc4","spec":"","serialnum":"2","barcode":"","tagName":"","mainCatName":"彩妆","promoInfo":"updateOrderInfo","status":null,"statusName":null,"salesPrice":94,"actualPrice":94,"totalActualPrice":94,"itemQty":1,"totalQty":1,"discountAmount":0,"totalDiscountAmount":0,"taxPrice":0,"totalTaxPrice":0,"supplyCode":"sdfs","product":{}}],"isCanTrackBack":0,"isBeforeDeliverGoods":0}
     */

    public OrderBean order;

    /**
     * order is the only field of the outer class, so callers reach everything through it, and it
     * is null until assigned.
     */
    public static class OrderBean {
        /**
         * id : 3
         * no : CS89148519
         * source : 100
         * sourceName : 普通售后单
         * type : REFUND
         * typeName : 退款单
         * status : WAITACCEPT
         * statusName : 待审核
         * orderMode : COMMISSION
         * orderModeName : 佣金模式
         * reason : 不想要了
         * createTime : 1531987066
         * finishTime : null
         * sourceOrderNo : SS89148519
         * sourceOrderNoLink :
         * totalPrice : 94.0
         * totalTaxPrice : 0.0
         * totalQty : 1
         * certificatesPic : ["IMAGE_38b709961e107c5d/295ab5c3281592f7492bb00c1200b9d1/ddfb8c9a"]
         * afterImgs : []
         * remark : null
         * buyer : {"id":15755,"mobile":"13800000000","nickName":"用户甲","showName":"用户甲"}
         * seller : {"id":1,"code":"QH","name":""}
         * creater : null
         * checkRemark : validate fail
         * checkTime : 1533162623
         * verifier : null
         * freight : {"express":{"code":"","no":"","remark":""},"consignee":{"name":null,"phone":null,"phonecode":null,"mobile":null,"regionId":null,"regionName":null,"address":null,"postcode":null}}
         * sellerFreight : {"express":{"name":"顺丰","no":"44444","price":23,"status":"待审核","remark":"审核中...","originalPrice":"23"},"consignee":{"name":"示例售后中心","phone":"13900000000","phonecode":"+86","mobile":"13900000000","regionId":"1564","regionName":"广州市","address":"示例区示例路1号","postcode":"999999"}}
         * operate : {"isCanReject":true,"isCanSeeFreight":false,"isCanCancelApply":false,"isCanCancel":false,"isCanEdit":false,"isCanEditAboutMoney":true,"isCanAccept":true,"isCanRebateConfirmAccept":false,"isCanUserChcke":true,"isCanRefund":false,"isCanPass":false,"isCanBackMoneyCheck":false,"isCanRebateFreight":false,"isCanBack":true}
         * productList : [{"id":200,"pic":"http://storage.example/IMAGE_73903c234cb2338d/6f376320bc7ac3e158a6106f208d4f3f/02af48f6","name":"zc4","spec":"","serialnum":"2","barcode":"","tagName":"","mainCatName":"彩妆","promoInfo":"updateOrderInfo","status":null,"statusName":null,"salesPrice":94,"actualPrice":94,"totalActualPrice":94,"itemQty":1,"totalQty":1,"discountAmount":0,"totalDiscountAmount":0,"taxPrice":0,"totalTaxPrice":0,"supplyCode":"sdfs","product":{}}]
         * isCanTrackBack : 0
         * isBeforeDeliverGoods : 0
         */
        public int id;
        /**
         * Unlike no, the id just above is an int, while OrderDetailsVo and OrderListVo.ListBean
         * keep id as a String.
         */
        public String  no;
        /**
         * source and type hold codes (100 and REFUND in the sample), and sourceName and typeName
         * hold their display text.
         */
        public String source;
        public String sourceName;
        public String type;
        public String typeName;
        /**
         * status is a code such as WAITACCEPT, with statusName as its display text; nothing here
         * keeps the two in step.
         */
        public String status;
        public String statusName;
        public String reason;
        /**
         * createTime, finishTime and checkTime are primitive ints; the sample's null finishTime
         * cannot be held here, so 0 is the value it has before assignment.
         */
        public int createTime;
        public int finishTime;
        public String  sourceOrderNo;
        public String sourceOrderNoLink;
        /**
         * totalPrice and totalTaxPrice are doubles, 94.0 and 0.0 in the sample; OrderDetailsVo
         * keeps totalTaxPrice as an int.
         */
        public double totalPrice;
        public double totalTaxPrice;
        public int totalQty;
        public String  remark;
        public BuyerBean buyer;
        public SellerBean seller;
        public String checkRemark;
        public int checkTime;
        /**
         * creater and verifier are untyped Object and null in the sample, so any use needs a cast
         * after an instanceof check.
         */
        public Object creater;
        public Object verifier;
        public FreightBean freight;
        public SellerFreightBean sellerFreight;
        public OperateBean operate;
        /**
         * isCanTrackBack and isBeforeDeliverGoods are int flags, both 0 in the sample, unlike the
         * boolean flags in OperateBean.
         */
        public int isCanTrackBack;
        public int isBeforeDeliverGoods;
        /**
         * certificatesPic and afterImgs are lists of strings; the sample's afterImgs is empty, and
         * an empty list is distinct from the null left when nothing assigned it.
         */
        public List<String> certificatesPic;
        public List<String > afterImgs;
        /**
         * sourceOrderId is not in the sample and reads 0 until assigned, while sourceOrderNo above
         * is text.
         */
        public int sourceOrderId;
        /**
         * Product lines of this after-sale order; the list is null until assigned, so check it
         * before iterating.
         */
        public List<ProductListBean> productList;
//    订单用户信息
        public static class BuyerBean {
            /**
             * Has the same id, mobile, nickName and showName as the other BuyerBean classes,
             * without buyerGradeName.
             */
            public int id;
            public String mobile;
            public String nickName;
            public String showName;
        }
        public static class SellerBean {
            /**
             * id : 1
             * code : QH
             * name :
             */
            public int id;
            /**
             * code and name are text; the sample shows name as empty, so check for empty as well
             * as null.
             */
            public String code;
            public String name;
        }
//        订单操作项
        public static class OperateBean {
            /**
             * isCanReject : true
             * isCanSeeFreight : false
             * isCanCancelApply : false
             * isCanCancel : false
             * isCanEdit : false
             * isCanEditAboutMoney : true
             * isCanAccept : true
             * isCanRebateConfirmAccept : false
             * isCanUserChcke : true
             * isCanRefund : false
             * isCanPass : false
             * isCanBackMoneyCheck : false
             * isCanRebateFreight : false
             * isCanBack : true
             */
            public boolean isCanReject;
            /**
             * Twenty-one primitive flags, each false until assigned; the sample sets isCanReject,
             * isCanEditAboutMoney, isCanAccept, isCanUserChcke and isCanBack to true.
             */
            public boolean isCanCancelApply;
            public boolean isCanCancel;
            public boolean isCanEdit;
            public boolean isCanEditAboutMoney;
            public boolean isCanAccept;
            public boolean isCanRebateConfirmAccept;
            public boolean isCanUserChcke;
            public boolean isCanRefund;
            public boolean isCanPass;
            public boolean isCanBackMoneyCheck;
            public boolean isCanRebateFreight;
            /**
             * isCanBarter and the flags from isCanFinish down are not in the sample, so they read
             * false unless assigned.
             */
            public boolean isCanBarter;
            public boolean isCanBack;
//               是否允许制单人审核
            public boolean isUserRejectOrder;
            public boolean isCanFinish;
            public boolean isCanWaitSend;
            public boolean isCanSend;
            public boolean isCanConfirmAccept;
            public boolean isCanCancelApplyPass;
            public boolean isCanCancelApplyReject;
        }
//        售后单卖家物流信息
        public  static  class SellerFreightBean {
            /**
             * express : {"name":"顺丰","no":"44444","price":23,"status":"待审核","remark":"审核中...","originalPrice":"23"}
             * consignee : {"name":"示例售后中心","phone":"13900000000","phonecode":"+86","mobile":"13900000000","regionId":"1564","regionName":"广州市","address":"示例区示例路1号","postcode":"999999"}
             */
            public ExpressBeanX express;
            /**
             * express and consignee here use the X classes, which differ from FreightBean's
             * classes in the type of price and in String versus Object consignee fields.
             */
            public ConsigneeBeanX consignee;
            /**
             * Twenty fields in alphabetical order with the same names as FreightBean.ExpressBean,
             * but price is a double here, so the sample's 23 is held as 23.0.
             */
            public static class ExpressBeanX {
                /**
                 * name : 顺丰
                 * no : 44444
                 * price : 23.0
                 * status : 待审核
                 * remark : 审核中...
                 * originalPrice : 23
                 */
                public String acceptRemark;
                /**
                 * Stage times are ints, each paired with a remark string for the same stage.
                 */
                public int acceptTime;
                public String api_token;
                public String backRemark;
                public int backTime;
                public String code;
                public String confirmAcceptRemark;
                public int confirmAcceptTime;
                public String express_code;
                public String freeInfo;
                public String name;
                public String no;
                /**
                 * originalPrice is text ("23" in the sample) while price is numeric, so the two
                 * can be compared only after parsing originalPrice.
                 */
                public String originalPrice;
                public double price;
                public String remark;
                public String sendRemark;
                public int sendTime;
                public String status;
                public String waitSendRemark;
                public int waitSendTime;
            }
            /**
             * Every field is a String, including regionId, which the sample gives as "1564";
             * OrderDetailsVo's ConsigneeBean keeps regionId as an int.
             */
            public static class ConsigneeBeanX {
                /**
                 * name : 示例售后中心
                 * phone : 13900000000
                 * phonecode : +86
                 * mobile : 13900000000
                 * regionId : 1564
                 * regionName : 广州市
                 * address : 示例区示例路1号
                 * postcode : 999999
                 */
                public String address;
                public String mobile;
                public String name;
                public String phone;
                public String phonecode;
                public String postcode;
                public String regionId;
                public String regionName;
            }
        }
//        物流信息
        public static class FreightBean {
            /**
             * express : {"code":"","no":"","remark":""}
             * consignee : {"name":null,"phone":null,"phonecode":null,"mobile":null,"regionId":null,"regionName":null,"address":null,"postcode":null}
             */
            public ExpressBean express;
            /**
             * Both parts are null until assigned; the sample fills express with empty strings and
             * consignee with nulls.
             */
            public ConsigneeBean consignee;
            /**
             * Has the same twenty names as ExpressBeanX, but price is an int, so a fractional
             * price such as 23.5 cannot be held here.
             */
            public static class ExpressBean {
                /**
                 * code :
                 * no :
                 * remark :
                 */
                public String acceptRemark;
                public int acceptTime;
                public String api_token;
                public String backRemark;
                public int backTime;
                public String code;
                public String confirmAcceptRemark;
                public int confirmAcceptTime;
                public String express_code;
                public String freeInfo;
                public String name;
                public String no;
                public String originalPrice;
                public int price;
                public String remark;
                public String sendRemark;
                public int sendTime;
                public String status;
                public String waitSendRemark;
                public int waitSendTime;
            }
            /**
             * Every field is an untyped Object, matching the all-null sample, so reading an
             * address or phone needs a cast after an instanceof check.
             */
            public static class ConsigneeBean {
                /**
                 * name : null
                 * phone : null
                 * phonecode : null
                 * mobile : null
                 * regionId : null
                 * regionName : null
                 * address : null
                 * postcode : null
                 */
                public Object address;
                public Object mobile;
                public Object name;
                public Object phone;
                public Object phonecode;
                public Object postcode;
                public Object regionId;
                public Object regionName;
            }
        }
//        订单内商品信息
        public static class ProductListBean {
            /**
             * id : 200
             * pic : http://storage.example/IMAGE_73903c234cb2338d/6f376320bc7ac3e158a6106f208d4f3f/02af48f6
             * name : zc4
             * spec :
             * serialnum : 2
             * barcode :
             * tagName :
             * mainCatName : 彩妆
             * promoInfo : updateOrderInfo
             * status : null
             * statusName : null
             * salesPrice : 94.0
             * actualPrice : 94.0
             * totalActualPrice : 94.0
             * itemQty : 1
             * totalQty : 1
             * discountAmount : 0.0
             * totalDiscountAmount : 0.0
             * taxPrice : 0.0
             * totalTaxPrice : 0.0
             * supplyCode : sdfs
             * product : {}
             */
            public int id;
            /**
             * Line fields mix doubles (actualPrice, salesPrice, totalActualPrice) with Strings
             * (discountAmount, totalDiscountAmount, taxPrice), though the sample gives all of them
             * as numbers.
             */
            public String barcode;
            public double actualPrice;
            public String discountAmount;
            /**
             * itemQty is an int, and it is 1 in the sample.
             */
            public int itemQty;
            public String name;
            public String pic;
            public String serialnum;
            public String spec;
            /**
             * status and statusName are null in the sample, so both may be absent for a line.
             */
            public String status;
            public String statusName;
            public String tagName;
            public String mainCatName;
            public String promoInfo;
            public double salesPrice;
            public double totalActualPrice;
            public String totalDiscountAmount;
            public String supplyCode;
            public String taxPrice;
            /**
             * The sample gives product as an empty object, so every ProductBean field stays at its
             * default: null for the text fields and 0 for id and oid.
             */
            public ProductBean product;

            /**
             * Has the same six fields as OrderDetailsVo.ProductListBean.ProductBean, but is not
             * Serializable and lists them in a different order.
             */
            public static class ProductBean {
                public String barcode;
                public String cateName;
                public int id;
                public int oid;
                public String originType;
                public String type;
            }
        }
    }
}
