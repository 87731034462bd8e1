/*
 * Carries the agreement text in one response, reached as requestResult, then returnData, then
 * content; nothing here changes it once it is filled.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * Shopkeeper agreement; returnData.content is the agreement as HTML.
 */
public class UserAgreementData implements Serializable {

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

            /**
             * content reads null when not filled, and being markup it has to go to a view that
             * renders HTML rather than a plain text view.
             */
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
