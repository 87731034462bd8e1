package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * Payment voucher records for an order, one per payRecord entry.
 */
public class B2BVoucherLookVo extends BaseVo {

    /**
     * amount : 1
     * auditTime : null
     * auditRemark : null
     * makeTime : 2021-04-23 18:18:18
     * makeName : 制证单据
     * createdAt : 2021-04-26 17:14:46
     * payMethod : 1
     * payMethodName : 微信
     * payStatus : self_examine
     * updatedAt : 2021-04-26 17:26:05
     * deletedAt : null
     * tradeNo : null
     * makeAmount : 1
     * payStatusName : 待审核
     * orderId : 69388
     * orderNo : 73323056
     * payNo : 17016686813432671635
     * id : 15238
     * payTime : null
     * sourceType : sp
     * prepayId : null
     * remark : fadfasdfasdf红红火火给他
     */

    public List<PayRecordBean> payRecord;

    public static class PayRecordBean implements Serializable {
        public String amount;
        /**
         * auditTime, auditRemark, deletedAt and prepayId are Object because the samples show them
         * as null. When a value is present, check its runtime type before casting.
         */
        public Object auditTime;
        public Object auditRemark;
        public String makeTime;
        public String makeName;
        public String createdAt;
        public String payMethod;
        public String payMethodName;
        public String payStatus;
        public String updatedAt;
        public Object deletedAt;
        public String tradeNo;
        public String makeAmount;
        public String payStatusName;
        public String orderId;
        public String orderNo;
        /**
         * payNo must stay a string. The 20-digit sample value is larger than the long maximum of
         * 9223372036854775807.
         */
        public String payNo;
        public int id;
        public String payTime;
        public String sourceType;
        public Object prepayId;
        public int payerId;
        public String remark;
        public List<String> makeUrl;
    }
}
