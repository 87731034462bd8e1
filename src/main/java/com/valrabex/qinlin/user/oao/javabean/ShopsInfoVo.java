package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * The member's OAO shops: how many there are, and the id and state of the first one.
 */
public class ShopsInfoVo implements Serializable {

    private RequestResultBean requestResult;

    public RequestResultBean getRequestResult() {
        return requestResult;
    }

    public static class RequestResultBean implements Serializable {

        private String message;
        private boolean success;
        private ReturnDataBean returnData;

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public ReturnDataBean getReturnData() {
            return returnData;
        }

        public static class ReturnDataBean implements Serializable {

            private int shop_count;
            private String shop_id;
            /**
             * 1 check pending, 2 open, 3 closed, 4 waiting to open, 5 failed audit.
             */
            private int shop_state;

            public int getShop_count() {
                return shop_count;
            }

            public String getShop_id() {
                return shop_id;
            }

            public int getShop_state() {
                return shop_state;
            }
        }
    }
}
