/*
 * Reads the outcome from a nested object, so a caller checks getRequestResult, then isSuccess,
 * then getMessage.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * Plain OAO reply that carries only the outcome: requestResult.success and requestResult.message.
 */
public class BaseBean implements Serializable {

    /**
     * Null until set, so test it before calling isSuccess.
     */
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
