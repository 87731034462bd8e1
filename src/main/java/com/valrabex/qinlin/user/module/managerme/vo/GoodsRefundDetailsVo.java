/*
 * Holds the detail of one refund, wrapped in a single order field whose OrderBean carries buyer,
 * seller, two freight blocks, operate flags, product lines and certificate pictures. freight and
 * sellerFreight have the same shape, but their classes differ (ExpressBean and ConsigneeBean
 * versus the X-suffixed ones) and so do some field types, so one cannot be assigned to the other.
 * There are no methods, and all values are read from public fields. Primitives read 0 or false
 * when unset, objects read null, and order must be null-checked before any nested field is
 * reached.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class GoodsRefundDetailsVo extends BaseVo {
    /**
     * order is the only field, so an instance with order unset carries no refund data.
     */
    public OrderBean order;

    public static class OrderBean {
        public BuyerBean buyer;
        public SellerBean seller;
        public SellerFreightBean sellerFreight;
        public String no;
        public Object verifier;
        public Object creater;
        public String type;
        public String typeName;
        public String source;
        public String sourceName;
        public String sourceOrderNoLink;
        public String status;
        public String statusName;
        public int createTime;
        public int id;
        public String checkRemark;
        public int totalQty;
        /**
         * totalPrice and totalTaxPrice are double, while totalQty is int.
         */
        public double totalPrice;
        public double totalTaxPrice;
        public String sourceOrderNo;
        public OperateBean operate;
        public String remark;
        public FreightBean freight;
        public int checkTime;
        /**
         * isCanTrackBack is an int rather than a boolean like the operate flags, so callers
         * compare it numerically.
         */
        public int isCanTrackBack;
        /**
         * certificatesPic holds picture strings; it may be null or empty, so check it before
         * indexing.
         */
        public List<String> certificatesPic;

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
         * ConsigneeBeanX types every field as String, including regionId, while freight's
         * ConsigneeBean types every field as Object.
         */
        public static class SellerFreightBean {
            public ExpressBeanX express;
            public ConsigneeBeanX consignee;

            public static class ExpressBeanX {
                public String name;
                public String no;
                public String code;
                /**
                 * price is double in ExpressBeanX but int in freight's ExpressBean.
                 */
                public double price;
                public String originalPrice;
                public String remark;
                public String freeInfo;
                /**
                 * status appears in both refund express classes but not in the order VO's
                 * ExpressBean.
                 */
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

            public static class ConsigneeBeanX {
                public String name;
                public String phone;
                public String mobile;
                public String address;
                public String regionId;
                public String regionName;
                public String postcode;
                public String phonecode;
            }
        }

        /**
         * Besides the shared flags, this OperateBean has isCanRebateFreight,
         * isCanRebateConfirmAccept, isCanBackMoneyCheck and isCanRefund, and it lacks the pay and
         * evaluate flags of the order operate beans; unset flags read false.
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

        public static class FreightBean {
            public ExpressBean express;
            public ConsigneeBean consignee;

            public static class ExpressBean {
                public String name;
                public String code;
                public String no;
                /**
                 * price is int here, so a fractional freight price cannot be stored in this block.
                 */
                public int price;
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
                public int confirmAcceptTime;
                public String confirmAcceptRemark;
                public int backTime;
                public String backRemark;
            }

            public static class ConsigneeBean {
                /**
                 * Every field is Object, so text must be obtained with a type check or
                 * String.valueOf, which yields "null" for a null field.
                 */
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
         * productList is declared after the nested classes but is still a field of OrderBean, and
         * it stays null until set.
         */
        public List<ProductListBean> productList;

        public static class ProductListBean {
            public String pic;
            public String name;
            public String spec;
            public String barcode;
            public String mainCatName;
            public String tagName;
            public double totalActualPrice;
            public double salesPrice;
            public String serialnum;
            public String status;
            public String statusName;
            public double actualPrice;
            public String taxPrice;
            public ProductBean product;
            public String supplyCode;
            /**
             * discountAmount and totalDiscountAmount are Strings here but int in
             * GoodsRefundListVo's product line.
             */
            public String discountAmount;
            public String totalDiscountAmount;
            public int id;

            public int itemQty;

            public String promoInfo;

            /**
             * This ProductBean is not Serializable, unlike the one in GoodsOrderDetailsVo.
             */
            public static class ProductBean {
                public String barcode;

                public String type;
                public int id;
                public String cateName;
                public String originType;
            }
        }
    }

}
