/*
 * Nests a message, a success flag and a returnData status two levels below requestResult. Unlike
 * the other holders, it does not extend BaseVo.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

public class TransferCheckOAOVo {

    /**
     * requestResult : {"message":"请求成功","returnData":{"status":false},"success":true}
     */

    public RequestResultBean requestResult;

    /**
     * An inner, non-static class, so creating one from Java needs an enclosing instance, as in
     * outer.new RequestResultBean().
     */
    public class RequestResultBean {
        /**
         * message : 请求成功
         * returnData : {"status":false}
         * success : true
         */

        public String message;
        public ReturnDataBean returnData;
        public boolean success;

        public class ReturnDataBean {
            /**
             * status : false
             */

            public boolean status;
        }
    }
}
