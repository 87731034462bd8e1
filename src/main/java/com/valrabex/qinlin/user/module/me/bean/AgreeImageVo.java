/*
 * Holds an upload response with its own return code, message and a data object carrying the
 * resulting URL.
 */
package com.valrabex.qinlin.user.module.me.bean;

public class AgreeImageVo {


    /**
     * returnCode : 1
     * describeMsg : 更新提交成功
     */

    public int returnCode;
    public String describeMsg;
    public DataBean data;

    public static class DataBean {

        public String url;
    }
}
