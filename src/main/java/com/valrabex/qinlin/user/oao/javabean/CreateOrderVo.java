package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * Reply of the order pay-info request; the callers only look at the outcome.
 */
public class CreateOrderVo implements Serializable {

    private RequestResultBean requestResult;

    public RequestResultBean getRequestResult() {
        return requestResult;
    }

    public static class RequestResultBean implements Serializable {

        private String message;
        private boolean success;

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
