/*
 * Wraps the user's compliance-card record in an info object with its status, validity period, bank
 * and company details, and action flags.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class CustomerComplianceInfoVo extends BaseVo {

    public InfoBean info;

    public static class InfoBean {
        public String id;
        /**
         * 1:无申请合规卡记录 获取待遇证明图片失败 重新生成
         * 2:审核中
         * 3:审核成功 能取消
         * 4:驳回 能修改提交
         */
        public int status;
        public String startTime;
        public String endTime;
        /**
         * Starts as an empty string rather than null.
         */
        public String expire = ""; // 2022-08-03 09:11:37 | 0  ? 永久 : time
        public String bankCard;
        public String companyName;
        public String uniSCID;
        /**
         * isBuy, isRefund and isCancel are separate flags, independent of status.
         */
        public boolean isBuy;
        public boolean isRefund;
        public boolean isCancel;
        public int regStatus;
        public String imgUrl;


        /*
        {"startTime":"2022-08-03","bankCard":"99999999999999999999","remark":"","status":3,"endTime":"2023-08-03","id":508,"companyName":"广东科技有限公司","uniSCID":"999999999999999999","expire":"2022-08-03 09:11:37"}
         */
    }


}
