/*
 * Holds one page of refunds as count plus ListBean items that carry the same kinds of data as the
 * refund detail's OrderBean, in separate nested classes. There are no methods, so fields are read
 * directly. Some field types differ from GoodsRefundDetailsVo: both consignee classes here type
 * every field as Object, price is double in both express classes, and the product line's discounts
 * and totalActualPrice are int. Code moving data between list and detail objects must map each
 * field rather than reuse instances.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class GoodsRefundListVo extends BaseVo {

    /**
     * count is stored separately, and nothing here ties it to list.size(); list stays null until
     * set.
     */
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String no;
        public BuyerBean buyer;
        public SellerBean seller;
        public String type;
        public String typeName;
        public String source;
        public String sourceName;
        public String remark;
        public String status;
        public String statusName;
        public String checkRemark;
        public int checkTime;
        public int createTime;
        public OperateBean operate;
        public FreightBean freight;
        public SellerFreightBean sellerFreight;
        public List<String> certificatesPic;
        /**
         * isCanTrackBack is an int flag, unlike the boolean flags in operate.
         */
        public int isCanTrackBack;
        public double totalPrice;
        public int totalQty;
        public double totalTaxPrice;
        public String sourceOrderNoLink;
        public String sourceOrderNo;
        public Object creater;
        public Object verifier;
        public List<ProductListBean> productList;

        public static class BuyerBean {
            public int id;
            public String nickName;
            public String mobile;
            public String showName;
        }

        public static class SellerBean {
            public int id;
            public String code;
            public String name;
        }

        /**
         * This class has the same flags as the refund detail's OperateBean; each is a primitive
         * boolean that reads false when unset, and operate itself may be null.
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
            public boolean isCanWaitSend;
            public boolean isCanSend;
            public boolean isCanRebateFreight;//回寄快递单号
            public boolean isCanAccept;
            public boolean isCanConfirmAccept;
            public boolean isCanRebateConfirmAccept;//回寄退货确认收货
            public boolean isCanBackMoneyCheck;
            public boolean isCanFinish;
            public boolean isCanBack;
            public boolean isCanBarter;
            public boolean isCanRefund;//快速退款
        }

        /**
         * freight and sellerFreight share one shape, but ExpressBean and ExpressBeanX are distinct
         * classes, so instances are not assignable to each other.
         */
        public static class FreightBean {
            public ExpressBean express;
            public ConsigneeBean consignee;

            public static class ExpressBean {
                public String name;
                public String code;
                public String no;
                public double price;
                public String originalPrice;
                public String remark;
                public String freeInfo;
                public String status;
                public int waitSendTime;
                public String waitSendRemark;
                public int sendTime;
                public String sendRemark;
                public int acceptTime;
                public String acceptRemark;
                public String confirmAcceptRemark;
                public int confirmAcceptTime;
                public int backTime;
                public String backRemark;
            }

            /**
             * Every consignee field is Object, so text needs a type check or String.valueOf, which
             * yields "null" for a null field.
             */
            public static class ConsigneeBean {
                public Object name;
                public Object phone;
                public Object mobile;
                public Object address;
                public Object regionId;
                public Object regionName;
                public Object postcode;
                public Object phonecode;
            }
        }

        public static class SellerFreightBean {
            public ExpressBeanX express;
            public ConsigneeBeanX consignee;

            public static class ExpressBeanX {
                public String name;
                public String code;
                public String no;
                public double price;
                public String originalPrice;
                public String remark;
                public String freeInfo;
                public String status;
                public int waitSendTime;
                public String waitSendRemark;
                public int sendTime;
                public String sendRemark;
                public int acceptTime;
                public String acceptRemark;
                public String confirmAcceptRemark;
                public int confirmAcceptTime;
                public int backTime;
                public String backRemark;
            }

            /**
             * The detail VO's ConsigneeBeanX uses String fields, but this one uses Object
             * throughout.
             */
            public static class ConsigneeBeanX {
                public Object name;
                public Object phone;
                public Object mobile;
                public Object address;
                public Object regionId;
                public Object regionName;
                public Object postcode;
                public Object phonecode;
            }
        }

        /**
         * Unlike the detail's product line, this one adds productType and types totalActualPrice
         * as int, so a fractional total cannot be held.
         */
        public static class ProductListBean {
            public int id;
            public String pic;
            public String name;
            public String spec;
            public String barcode;
            public String mainCatName;
            public String tagName;
            public double actualPrice;
            public String serialnum;
            public String status;
            public String statusName;
            public String taxPrice;
            public String supplyCode;
            /**
             * discountAmount and totalDiscountAmount are int here but Strings in the detail's
             * product line.
             */
            public int discountAmount;
            public int totalDiscountAmount;
            public ProductBean product;
            public String productType;
            public int itemQty;
            public String promoInfo;
            public double salesPrice;
            public int totalActualPrice;

            public static class ProductBean {
                public int id;
                public String barcode;
                public String cateName;
                public String type;
                public String originType;
            }
        }
    }
}
