/*
 * Carries a shop's goods categories with their goods counts. requestResult gives the message and
 * success flag, and returnData is the list itself, with no total row count and no paging wrapper,
 * so the list size is the only count.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods categories of a shop, each with the number of goods in it.
 */
public class MangerSellAssortVo implements Serializable {

    private RequestResultBean requestResult;

    public RequestResultBean getRequestResult() {
        return requestResult;
    }

    public static class RequestResultBean implements Serializable {

        private String message;
        private boolean success;
        private List<ReturnDataBean> returnData;

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public List<ReturnDataBean> getReturnData() {
            return returnData;
        }

        public static class ReturnDataBean implements Serializable {

            private String name;
            /**
             * An unset product_count reads 0, the same as a category with no goods.
             */
            private int product_count;

            public String getName() {
                return name;
            }

            public int getProduct_count() {
                return product_count;
            }
        }
    }
}
