/*
 * Reply that pairs a userId and a phToken with a CustomerAuthBean of identity-check details:
 * number, name, card images, validity dates, an int status, a fail reason and authTime.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

public class RaPhoneVo extends BaseVo {

    public CustomerAuthBean customerAuth;
    /**
     * userId is a String here, while CustomerAuthBean.userId is an int, so comparing the two needs
     * a conversion.
     */
    public String userId;
    public String phToken;

    public static class CustomerAuthBean implements Serializable {
        /**
         * id : 1
         * userId : 52139
         * sex : 2
         * idCardFront : IMAGE_5c36a8a010b8c9f1/6a5803ae15f161e74b03e6f4c2675814/cc620bef
         * idCardBack : IMAGE_5c36a8a010b8c9f1/6a5803ae15f161e74b03e6f4c2675814/671006b5
         * startTime : 1993-01-10
         * endTime : 2022-01-09
         * status : 2
         * complaintFailReason : 验证不通过
         * authTime : 1546864037
         */

        public int id;
        public int userId;
        /**
         * sex is an int here but a String in MemberVo.
         */
        public int sex;
        public String identityNumber;
        public String identityName;
        public String idCardFront;
        public String idCardBack;
        public String idCardAddress;
        public String startTime;
        public String endTime;
        public int status;
        public String complaintFailReason;
        /**
         * authTime is a String even though the sample shows a number, so parse it before any time
         * arithmetic.
         */
        public String authTime;
    }
}
