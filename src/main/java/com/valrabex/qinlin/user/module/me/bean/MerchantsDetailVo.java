/*
 * Maps one merchant qualification record: identity and status codes, a service period, nested
 * parts for the legal person, the enterprise, the bank and extra status, then lists of audit
 * tickets, payments and operation records. Each audit ticket carries its own operation records, so
 * the same kind of record appears both there and in the top-level operateRecordList, each under
 * its own nested class. Keys the sample sends only as null are typed Object, so their runtime type
 * is whatever the parser produced and must be checked before a cast.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class MerchantsDetailVo extends BaseVo {


    /**
     * id : 1
     * userId : 140
     * userPhone : null
     * qualificationType : 2
     * qualificationStatus : 2
     * allowRefund : 1
     * allowRefundRemark : null
     * serviceStartTime : null
     * serviceEndTime : 2022-08-18 00:00:00
     * corporationDTO : {"corporationIdCardValidTime":null,"corporationIdCardAddr":""}
     * qualificationEnterpriseDTO : {"serviceStartTime":null,"serviceEndTime":null,"industry":null,"businessScope":null,"certificateValidTime":null,"registerArea":null,"occupation":null}
     * qualificationBankDTO : {"branchBankNoUrl":"","bankCardUserName":null}
     * qualificationFeatureDTO : {"followQualificationStatus":1,"notes":null,"unitId":2}
     * ticketDTOList : [{"id":151,"auditStatus":3,"auditTime":null,"qualificationId":1,"type":1,"operateRecords":[{"id":null,"operateType":1,"operateTypeName":"申请商户成功","operateRecordFeatureDTO":{"auditInfo":{"auditType":null,"reason":null},"withDrawInfo":null,"cancelInfo":null,"oldInfo":null,"newInfo":null},"operateUserPhone":null,"createTime":"2020-09-17 00:00:00"}]}]
     * payList : [{"payMethod":10,"fee":1,"createTime":"2020-08-18 17:26:44","payType":3,"type":null}]
     * operateRecordList : [{"operateType":1,"operateTypeName":"申请商户成功","operateUserPhone":null,"operateRecordFeatureDTO":{"auditInfo":{"auditType":null,"reason":null},"withDrawInfo":null,"cancelInfo":null,"oldInfo":null,"newInfo":null},"createTime":"2020-09-17 00:00:00","operateContent":null,"id":null},{"operateType":6,"operateTypeName":"取消签约协议失败","operateRecordFeatureDTO":{"auditInfo":{"auditType":"企业认证营业执照不能为空！<br>银行卡联行行号不能为空！","reason":""},"withDrawInfo":null,"cancelInfo":null,"oldInfo":null,"newInfo":null},"createTime":"2020-10-13 13:23:49","operateContent":"cancelBusUser:商家34","id":null}]
     * authStatus : 0
     * withDrawAuditFailTicketId : null
     * logoutAuditFailTicketId : 49
     */

    public Integer id;
    /**
     * Integer ids and codes read null when absent, not 0.
     */
    public Integer userId;
    /**
     * Object because the sample only shows null; test the runtime type before treating it as text.
     */
    public Object userPhone;
    public Integer qualificationType;
    public Integer qualificationStatus;
    public Integer allowRefund;
    public String allowRefundRemark;
    /**
     * serviceStartTime is Object while serviceEndTime is String, so the two ends of the period are
     * read in different ways.
     */
    public Object serviceStartTime;
    public String serviceEndTime;
    public CorporationDTO corporationDTO;
    public QualificationEnterpriseDTO qualificationEnterpriseDTO;
    public QualificationBankDTO qualificationBankDTO;
    public QualificationFeatureDTO qualificationFeatureDTO;
    /**
     * Integer, so a missing status is null and must be checked before unboxing.
     */
    public Integer authStatus;
    /**
     * Long ids of the failed withdraw and logout audit tickets; null when there is no such ticket,
     * as for withdraw in the sample, while logout is 49.
     */
    public Long withDrawAuditFailTicketId;
    public Long logoutAuditFailTicketId;
    /**
     * Audit tickets, each with its own list of operation records.
     */
    public List<TicketDTOListDTO> ticketDTOList;
    public List<PayListDTO> payList;
    /**
     * Top-level operation history; its entries also carry operateContent and use a separate class
     * from the ticket records.
     */
    public List<OperateRecordListDTO> operateRecordList;

    /**
     * Legal-person details; the sample shows only the validity time and address, and the five
     * other fields stay null unless the response sends them.
     */
    public static class CorporationDTO implements Serializable {
        /**
         * corporationIdCardValidTime : null
         * corporationIdCardAddr :
         */

        public String corporationName;
        public String corporationPhone;
        public String corporationIdCard;
        public String corporationIdCardImg;
        public String corporationIdCardBackImg;
        /**
         * Object, so a date string or another value type must be told apart at runtime.
         */
        public Object corporationIdCardValidTime;
        public String corporationIdCardAddr;
    }

    /**
     * Enterprise details; every field after the first three is typed Object because the sample
     * sends them null.
     */
    public static class QualificationEnterpriseDTO implements Serializable {
        /**
         * serviceStartTime : null
         * serviceEndTime : null
         * industry : null
         * businessScope : null
         * certificateValidTime : null
         * registerArea : null
         * occupation : null
         */

        public String enterpriseName;
        public String enterpriseBusinessLicenseUrl;
        public String enterpriseRegisterNo;
        public Object serviceStartTime;
        public Object serviceEndTime;
        public Object industry;
        public Object businessScope;
        public Object certificateValidTime;
        public Object registerArea;
        public Object occupation;
    }

    /**
     * Bank details used for the qualification.
     */
    public static class QualificationBankDTO implements Serializable {
        /**
         * branchBankNoUrl :
         * bankCardUserName : null
         */

        public String bankName;
        public String bankNo;
        public String bankPhone;
        public String bankCardImg;
        /**
         * branchBankName and bankBranchName are separate keys, and each field is filled only from
         * its exact JSON name.
         */
        public String branchBankName;
        public String branchBankNoUrl;
        public String bankBranchName;
        public String bankBranchArea;
        public Object bankCardUserName;
    }

    /**
     * Extra status fields; unitId is 2 and followQualificationStatus 1 in the sample.
     */
    public static class QualificationFeatureDTO implements Serializable {
        /**
         * followQualificationStatus : 1
         * notes : null
         * unitId : 2
         */

        public Integer followQualificationStatus;
        public String notes;
        public Integer unitId;
    }

    /**
     * Serializable, so when one is written with Java serialization every value reachable through
     * its Object fields must also be serializable, or NotSerializableException is thrown.
     */
    public static class TicketDTOListDTO  implements Serializable{
        /**
         * id : 151
         * auditStatus : 3
         * auditTime : null
         * qualificationId : 1
         * type : 1
         * operateRecords : [{"id":null,"operateType":1,"operateTypeName":"申请商户成功","operateRecordFeatureDTO":{"auditInfo":{"auditType":null,"reason":null},"withDrawInfo":null,"cancelInfo":null,"oldInfo":null,"newInfo":null},"operateUserPhone":null,"createTime":"2020-09-17 00:00:00"}]
         */

        public Long id;
        /**
         * Integer audit status; null when absent.
         */
        public Integer auditStatus;
        public Object auditTime;
        public Integer qualificationId;
        public Integer type;
        /**
         * Operation records tied to this ticket.
         */
        public List<OperateRecordsDTO> operateRecords;

        /**
         * Ticket operation record; its id is Object while the ticket's own id is Long.
         */
        public static class OperateRecordsDTO  implements Serializable{
            /**
             * id : null
             * operateType : 1
             * operateTypeName : 申请商户成功
             * operateRecordFeatureDTO : {"auditInfo":{"auditType":null,"reason":null},"withDrawInfo":null,"cancelInfo":null,"oldInfo":null,"newInfo":null}
             * operateUserPhone : null
             * createTime : 2020-09-17 00:00:00
             */

            public Object id;
            public Integer operateType;
            public String operateTypeName;
            public OperateRecordFeatureDTO operateRecordFeatureDTO;
            public String operateUserPhone;
            public String createTime;

            /**
             * Holds the audit info plus four Object slots; the same shape is declared again under
             * OperateRecordListDTO as a distinct type, so a value of one cannot be assigned to the
             * other.
             */
            public static class OperateRecordFeatureDTO  implements Serializable{
                /**
                 * auditInfo : {"auditType":null,"reason":null}
                 * withDrawInfo : null
                 * cancelInfo : null
                 * oldInfo : null
                 * newInfo : null
                 */

                public AuditInfoDTO auditInfo;
                public Object withDrawInfo;
                public Object cancelInfo;
                public Object oldInfo;
                public Object newInfo;

                /**
                 * Audit type and reason as text; in the top-level sample auditType carries a
                 * message with <br> breaks rather than a short code.
                 */
                public static class AuditInfoDTO  implements Serializable{
                    /**
                     * auditType : null
                     * reason : null
                     */

                    public String auditType;
                    public String reason;
                }
            }
        }
    }

    /**
     * Payment entry; fee is a Double, so the sample's 1 becomes 1.0 and fractional fees carry
     * binary rounding.
     */
    public static class PayListDTO  implements Serializable{
        /**
         * payMethod : 10
         * fee : 1.0
         * createTime : 2020-08-18 17:26:44
         * payType : 3
         * type : null
         */

        public Integer payMethod;
        public Double fee;
        public String createTime;
        /**
         * payOrderNo and paySerialNo are not in the sample and stay null unless sent.
         */
        public String payOrderNo;
        public String paySerialNo;
        public Integer payType;
        public Object type;
    }

    /**
     * Top-level operation record with the extra operateContent text.
     */
    public static class OperateRecordListDTO  implements Serializable{
        /**
         * operateType : 1
         * operateTypeName : 申请商户成功
         * operateUserPhone : null
         * operateRecordFeatureDTO : {"auditInfo":{"auditType":null,"reason":null},"withDrawInfo":null,"cancelInfo":null,"oldInfo":null,"newInfo":null}
         * createTime : 2020-09-17 00:00:00
         * operateContent : null
         * id : null
         */

        public Integer operateType;
        public String operateTypeName;
        public String operateUserPhone;
        public OperateRecordFeatureDTO operateRecordFeatureDTO;
        public String createTime;
        /**
         * Free text in the sample, e.g. an action name followed by a colon and its target.
         */
        public String operateContent;
        public Object id;

        /**
         * Same shape as the ticket record's feature class but a separate type.
         */
        public static class OperateRecordFeatureDTO  implements Serializable{
            /**
             * auditInfo : {"auditType":null,"reason":null}
             * withDrawInfo : null
             * cancelInfo : null
             * oldInfo : null
             * newInfo : null
             */

            public AuditInfoDTO auditInfo;
            public Object withDrawInfo;
            public Object cancelInfo;
            public Object oldInfo;
            public Object newInfo;

            public static class AuditInfoDTO implements Serializable {
                /**
                 * auditType : null
                 * reason : null
                 */

                public String auditType;
                public String reason;
            }
        }
    }
}
