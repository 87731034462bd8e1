/*
 * Three nested levels mirror the response JSON in the class comment, so the number is read as
 * requestResult.returnData.count.
 */
package com.valrabex.qinlin.user.oao.javabean;

public class OrderWaitDrawVo {

    /**
     * requestResult : {"message":"ok","returnData":{"count":1},"success":true}
     */

    public RequestResultBean requestResult;

    public static class RequestResultBean {
        /**
         * message : ok
         * returnData : {"count":1}
         * success : true
         */

        public String message;
        public boolean success;
        public ReturnDataBean returnData;

        /**
         * Holds only count, which is 0 when it is missing.
         */
        public static class ReturnDataBean {
            /**
             * count : 1
             */

            public int count;
        }
    }
}
