/*
 * Holds a count and a list of delivery orders. Each order links to nested beans for its creator,
 * org, warehouse, freight and allowed operations, and freight in turn splits into sender,
 * consignee and express. Totals and all time stamps are ints, while status and type come as codes
 * paired with display names.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class DeliveryOrderVo extends BaseVo {

    /**
     * count is stored apart from list and is not computed from it.
     */
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * carOrderNo and verifier are typed Object, so their runtime type is not fixed here. Check
         * it before casting.
         */
        public Object carOrderNo;
        public String checkRemark;
        /**
         * Times here are ints, not Strings as in the college beans, so callers do their own
         * formatting.
         */
        public int checkTime;
        public int createTime;
        public CreaterBean creater;
        public FreightBean freight;
        public int id;
        public String no;
        public OperateBean operate;
        public OrgBean org;
        public String remark;
        public String source; //发货渠道
        public String sourceName;//***订单
        public String sourceOrderNo; //销售单号
        public String sourceOrderNoLink;
        /**
         * status and type are codes, with statusName and typeName as their display text.
         */
        public String status;
        public String statusName;
        /**
         * totalPrice, totalQty and totalTaxPrice are ints, whereas the express prices are Strings.
         */
        public int totalPrice;
        public int totalQty;
        public int totalTaxPrice;
        public String type;
        public String typeName;
        public Object verifier;
        public WarehouseBean warehouse;

        public static class WarehouseBean {
            public String code;
            public int id;
            public boolean isOversea;
            public String name;
        }

        public static class OrgBean {
            public String code;
            public int id;
            public String name;
        }

        public static class FreightBean {
            public ConsigneeBean consignee;
            public ExpressBean express;
            public SenderBean sender;

            /**
             * Has the same fields as ConsigneeBean, but the two are separate types, so a change to
             * one does not carry over to the other.
             */
            public static class SenderBean {
                public String address;
                public String mobile;
                public String name;
                public String phone;
                public String phonecode;
                public String postcode;
                public int regionId;
                public String regionName;
            }

            public static class ExpressBean {
                /**
                 * Holds a remark and time pair for each step: accept, back, confirm accept, send
                 * and wait send.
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
                /**
                 * originalPrice and price are Strings, so they keep their decimals as sent.
                 */
                public String originalPrice;
                public String price;
                public String remark;
                public String sendRemark;
                public int sendTime;
                public String status;
                public String waitSendRemark;
                public int waitSendTime;
            }

            public static class ConsigneeBean {
                public String address;
                public String mobile;
                public String name;
                public String phone;
                public String phonecode;
                public String postcode;
                public int regionId;
                public String regionName;
            }
        }

        /**
         * Holds one boolean per action, and each defaults to false when not set.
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
            public boolean isCanFinish;
            public boolean isCanPass;
            public boolean isCanReject;
            public boolean isCanSend;
            public boolean isCanWaitSend;
        }

        /**
         * Has the same code/id/name shape as OrgBean.
         */
        public static class CreaterBean {
            public String code;
            public int id;
            public String name;
        }
    }
}
