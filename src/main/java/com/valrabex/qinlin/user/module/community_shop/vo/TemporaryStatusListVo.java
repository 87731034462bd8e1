/*
 * Groups three status records: electron, deposit and temporary. Only ElectronBean implements
 * Serializable. DepositBean and TemporaryBean have the same id and status shape as
 * TemporaryApplySuccessVo but extend nothing.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

public class TemporaryStatusListVo extends BaseVo {

    public ElectronBean electron;
    public DepositBean deposit;
    public TemporaryBean temporary;

    public static class ElectronBean implements Serializable {

        //信件寄送状态
        public int paper_status;
        public String paper_phone;
        //电子营业执照状态
        public int electron_status;
        /**
         * token and the two express fields are plain strings kept next to the two int status codes
         * in the same record.
         */
        public String token;
        public String express_code;
        public String express_num;
        public int id;
    }

    public static class DepositBean {

        public int id;
        public int status;
    }

    public static class TemporaryBean {

        public int id;
        public int status;
    }
}
