/*
 * Describes a page of delivery orders: a count and a list of ListBean orders. Each order nests a
 * warehouse, an organisation, a creator, freight details and an OperateBean of permission flags.
 * FreightBean in turn holds consignee and sender address blocks, plus an ExpressBean with
 * per-stage times and remarks.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class DeliveryOrderVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {

        /**
         * carOrderNo and verifier are typed Object, so readers must check the runtime type before
         * casting.
         */
        public Object carOrderNo;
        public String checkRemark;
        /**
         * The time fields here are ints. An absent value reads as 0, and an int tops out at
         * 2147483647.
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
        public String source;
        public String sourceName;
        public String sourceOrderNo;
        public String sourceOrderNoLink;
        public String status;
        public String statusName;
        /**
         * totalPrice, totalQty and totalTaxPrice are whole ints, while ExpressBean keeps its
         * prices as strings.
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

            /**
             * consignee and sender are separate classes with identical fields, so a value copied
             * between them must be moved field by field.
             */
            public ConsigneeBean consignee;
            public ExpressBean express;
            public SenderBean sender;

            public static class SenderBean {

                public String address;
                public String mobile;
                public String name;
                public String phone;
                /**
                 * phonecode is lower case here, unlike phoneCode in AddressListVo.AddressVo, so
                 * the two are distinct names.
                 */
                public String phonecode;
                public String postcode;
                public int regionId;
                public String regionName;
            }

            public static class ExpressBean {

                public String acceptRemark;
                /**
                 * Each express stage has an int time and a String remark: wait-send, send, accept,
                 * confirm-accept and back.
                 */
                public int acceptTime;
                public String backRemark;
                public int backTime;
                public String code;
                public String confirmAcceptRemark;
                public int confirmAcceptTime;
                public String freeInfo;
                public String name;
                public String no;
                /**
                 * originalPrice and price are strings, so a value like "12.50" needs new
                 * BigDecimal("12.50") before any arithmetic.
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

        public static class OperateBean {

            /**
             * Every flag defaults to false, so an unset OperateBean reads as all false.
             */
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

        public static class CreaterBean {

            public String code;
            public int id;
            public String name;
        }
    }
}
