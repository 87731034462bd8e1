/*
 * Wraps a success flag and message with a nested DataBean whose status flag is read separately; in
 * the sample both flags are true.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class TransferCheckB2BVo extends BaseVo {
    /**
     * data : {"status":true}
     * message : 请求成功
     * success : true
     */

    public DataBean data;
    public String message;
    public boolean success;

    public static class DataBean {
        /**
         * status : true
         */

        public boolean status;
    }
}
