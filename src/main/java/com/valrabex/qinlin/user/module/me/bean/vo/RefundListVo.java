/*
 * Holds one page of after-sales records: a count plus a list of ListBean entries. Each entry nests
 * its buyer, seller, product lines, two freight blocks and a set of permission flags. Every type
 * here only holds public fields and has no logic, so values are filled by field assignment and
 * read directly by callers. All nested types are static, so each can be created without an
 * enclosing instance. Fields never assigned keep Java defaults: null, 0, 0.0 or false.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * 售后列表
 **/
public class RefundListVo extends BaseVo {

    /**
     * This total is a separate field, not computed from list, so it can differ from list.size().
     * It reads 0 when never set.
     */
    public int count;
    /**
     * Stays null rather than empty when no list was assigned, so callers must check it before
     * iterating.
     */
    public List<ListBean> list;

    /**
     * One after-sales record. Its totals, product lines and freight details are independent
     * fields, and nothing here checks that totalQty or totalPrice match the sum over productList.
     */
    public static class ListBean {

        public String remark;
        public String no;
        /**
         * This is an int, unlike the boolean flags in OperateBean, so callers test it against a
         * number instead of reading it as true or false.
         */
        public int isCanTrackBack;
        /**
         * Null when no flag block was assigned, so read the flags only after a null check.
         */
        public OperateBean operate;
        /**
         * Stored as an int, which holds values up to 2147483647, so a larger value would not fit;
         * the same holds for checkTime.
         */
        public int createTime;
        public int id;
        public String status;
        public String statusName;
        public int totalQty;
        public BuyerBean buyer;
        public String type;
        public String typeName;
        /**
         * Totals here are doubles, while ProductListBean keeps taxPrice as a String and several
         * amounts as ints. Combining them needs explicit parsing or conversion.
         */
        public double totalPrice;
        public double totalTaxPrice;
        public List<ProductListBean> productList;
        public String checkRemark;
        public String sourceOrderNoLink;
        public List<String> certificatesPic;
        public String source;
        /**
         * Has the same shape as freight but uses its own nested classes, ConsigneeBeanX and
         * ExpressBeanX. A value cannot be assigned from one field to the other; copying means
         * moving each field by hand.
         */
        public SellerFreightBean sellerFreight;
        public int checkTime;
        public String sourceName;
        public String sourceOrderNo;
        /**
         * Typed Object, so its runtime type depends on what was assigned; check it with instanceof
         * before casting. The same applies to creater.
         */
        public Object verifier;
        public FreightBean freight;
        public SellerBean seller;
        public Object creater;

        /**
         * Permission switches for one record. Each is a primitive boolean, so a flag that was
         * never assigned reads false, the same as one set to false.
         */
        public static class OperateBean {
            /**
             * isCanSend : false
             * isCanBack : false
             * isCanEdit : true
             * isCanPass : true
             * isCanReject : true
             * isCanCancel : false
             * isCanRefund : false
             * isCanConfirmAccept : false
             * isCanCancelApply : false
             * isCanAccept : false
             * isCanBarter : false
             * isCanFinish : false
             * isCanWaitSend : false
             * isCanCancelApplyPass : false
             * isCanCancelApplyReject : false
             * isCanRebateFreight : false
             * isCanEditAboutMoney : false
             * isCanRebateConfirmAccept : false
             * isCanBackMoneyCheck : false
             */

            public boolean isCanSend;
            public boolean isCanBackMoneyCheck;
            public boolean isCanBack;
            public boolean isCanEdit;
            public boolean isCanPass;
            public boolean isCanReject;
            public boolean isCanCancel;
            public boolean isCanRefund;
            public boolean isCanConfirmAccept;
            public boolean isCanCancelApply;
            public boolean isCanAccept;
            public boolean isCanBarter;
            public boolean isCanFinish;
            public boolean isCanWaitSend;
            public boolean isCanCancelApplyPass;
            public boolean isCanCancelApplyReject;
            public boolean isCanRebateFreight;
            public boolean isCanEditAboutMoney;
            public boolean isCanRebateConfirmAccept;
        }

        public static class BuyerBean {

            public int id;
            public String nickName;
            public String mobile;
            public String showName;
        }

        /**
         * Wraps a consignee block and an express block; either may be null if it was not assigned.
         */
        public static class FreightBean {
            /**
             * consignee : {"name":null,"mobile":null,"phone":null,"postcode":null,"phonecode":null,"regionId":null,"regionName":null,"address":null}
             * express : {"code":"yto","name":"圆通","no":"","price":0,"status":"待回寄","remark":"","originalPrice":"10.00","freeInfo":"","waitSendTime":0,"waitSendRemark":"","sendTime":1535429889,"sendRemark":"","acceptTime":0,"acceptRemark":"","confirmAcceptTime":0,"confirmAcceptRemark":"","backTime":0,"backRemark":""}
             */

            public ConsigneeBean consignee;
            public ExpressBean express;

            /**
             * Every field is typed Object, and the sample shows all of them null. A reader must
             * null-check a value and then check its runtime type before treating it as text or a
             * number.
             */
            public static class ConsigneeBean {
                /**
                 * name : null
                 * mobile : null
                 * phone : null
                 * postcode : null
                 * phonecode : null
                 * regionId : null
                 * regionName : null
                 * address : null
                 */

                public Object name;
                public Object mobile;
                public Object phone;
                public Object postcode;
                public Object phonecode;
                public Object regionId;
                public Object regionName;
                public Object address;
            }

            /**
             * price is a double while originalPrice is a String. In the sample, price is 0 and
             * originalPrice is the text 10.00, so comparing the two needs parsing first.
             */
            public static class ExpressBean {
                /**
                 * code : yto
                 * name : 圆通
                 * no :
                 * price : 0
                 * status : 待回寄
                 * remark :
                 * originalPrice : 10.00
                 * freeInfo :
                 * waitSendTime : 0
                 * waitSendRemark :
                 * sendTime : 1535429889
                 * sendRemark :
                 * acceptTime : 0
                 * acceptRemark :
                 * confirmAcceptTime : 0
                 * confirmAcceptRemark :
                 * backTime : 0
                 * backRemark :
                 */

                public String code;
                public String name;
                public String no;
                public double price;
                public String status;
                public String remark;
                public String originalPrice;
                public String freeInfo;
                public int waitSendTime;
                public String waitSendRemark;
                /**
                 * The time fields are ints. The sample sendTime of 1535429889 fits within the int
                 * limit of 2147483647, and the sample uses 0 for the other time fields, which sit
                 * beside empty remarks.
                 */
                public int sendTime;
                public String sendRemark;
                public int acceptTime;
                public String acceptRemark;
                public int confirmAcceptTime;
                public String confirmAcceptRemark;
                public int backTime;
                public String backRemark;
            }
        }

        /**
         * Matches FreightBean field for field, but the two are separate types, so a change to one
         * does not carry to the other.
         */
        public static class SellerFreightBean {
            /**
             * consignee : {"name":null,"mobile":null,"phone":null,"postcode":null,"phonecode":null,"regionId":null,"regionName":null,"address":null}
             * express : {"code":"yto","name":"圆通","no":"","price":0,"status":"待回寄","remark":"","originalPrice":"10.00","freeInfo":"","waitSendTime":0,"waitSendRemark":"","sendTime":1535429889,"sendRemark":"","acceptTime":0,"acceptRemark":"","confirmAcceptTime":0,"confirmAcceptRemark":"","backTime":0,"backRemark":""}
             */

            public ConsigneeBeanX consignee;
            public ExpressBeanX express;

            public static class ConsigneeBeanX {
                /**
                 * name : null
                 * mobile : null
                 * phone : null
                 * postcode : null
                 * phonecode : null
                 * regionId : null
                 * regionName : null
                 * address : null
                 */

                public Object name;
                public Object mobile;
                public Object phone;
                public Object postcode;
                public Object phonecode;
                public Object regionId;
                public Object regionName;
                public Object address;
            }

            public static class ExpressBeanX {
                /**
                 * code : yto
                 * name : 圆通
                 * no :
                 * price : 0
                 * status : 待回寄
                 * remark :
                 * originalPrice : 10.00
                 * freeInfo :
                 * waitSendTime : 0
                 * waitSendRemark :
                 * sendTime : 1535429889
                 * sendRemark :
                 * acceptTime : 0
                 * acceptRemark :
                 * confirmAcceptTime : 0
                 * confirmAcceptRemark :
                 * backTime : 0
                 * backRemark :
                 */

                public String code;
                public String name;
                public String no;
                public double price;
                public String status;
                public String remark;
                public String originalPrice;
                public String freeInfo;
                public int waitSendTime;
                public String waitSendRemark;
                public int sendTime;
                public String sendRemark;
                public int acceptTime;
                public String acceptRemark;
                public int confirmAcceptTime;
                public String confirmAcceptRemark;
                public int backTime;
                public String backRemark;
            }
        }

        public static class SellerBean {

            public int id;
            public String code;
            public String name;
        }

        /**
         * One product line inside a record. Its amounts mix types: actualPrice and salesPrice are
         * doubles, taxPrice is a String, and discountAmount, totalActualPrice and
         * totalDiscountAmount are ints.
         */
        public static class ProductListBean {


            /**
             * actualPrice : 0
             * barcode : c4d5an
             * discountAmount : 0
             * id : 660
             * itemQty : 1
             * name : 【阿什兰】 卫生纸一箱
             * pic :
             * product : {"barcode":"c4d5an","cateName":"流言止于智者","id":11440,"originType":"1","type":"1"}
             * promoInfo : (无活动)
             * salesPrice : 0.0
             * serialnum : fs20180728x416x61356
             * spec : 。。。
             * status : 待审核
             * supplyCode : qlqd
             * tagName : (无)
             * taxPrice : 0.00
             * totalActualPrice : 0
             * totalDiscountAmount : 0
             */

            public double actualPrice;
            public int discountAmount;
            public int id;
            public String serialnum;
            public String statusName;
            public String status;
            public String barcode;
            public ProductBean product;
            public int itemQty;
            public String taxPrice;
            public String name;
            public String pic;
            public String promoInfo;
            public double salesPrice;
            public String spec;
            /**
             * This total is an int while actualPrice is a double, so it holds only whole numbers
             * and cannot carry a fractional part.
             */
            public int totalActualPrice;
            public int totalDiscountAmount;
            public String supplyCode;
            public String tagName;
            public String mainCatName;

            /**
             * Catalogue reference for the line. originType and type are Strings holding digits in
             * the sample, so they compare as text, not numbers.
             */
            public static class ProductBean {
                /**
                 * barcode : c4d5an
                 * cateName : 流言止于智者
                 * id : 11440
                 * originType : 1
                 * type : 1
                 */

                public String barcode;
                public String cateName;
                public int id;
                public String originType;
                public String type;
            }

        }
    }
}
