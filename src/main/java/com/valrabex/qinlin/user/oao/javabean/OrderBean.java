/*
 * Carries one page of the member's orders. requestResult holds the message and success flag, its
 * returnData the total row count and this page's rows. Each row gives the shop picture and name,
 * amount, state, type, creation time, seconds left, pick-up code and order number. Only
 * order_state and rest_second have setters, so those two values can be changed on a row in place
 * without replacing the page.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the member's (old) OAO orders.
 */
public class OrderBean implements Serializable {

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

            private int totalRow;
            private List<DataListBean> dataList;

            public int getTotalRow() {
                return totalRow;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            /**
             * order_type 1 is a takeaway/pick-up order, others are in-shop payments. rest_second
             * counts down the time left to pay.
             */
            public static class DataListBean implements Serializable {

                private String shop_pic;
                private String shop_name;
                private String product_amount;
                /**
                 * Unset order_state and order_type read 0; under the type rule above, 0 falls
                 * among the in-shop payments.
                 */
                private int order_state;
                private int order_type;
                private String create_time;
                /**
                 * rest_second is a whole number of seconds; 125 splits as 125 / 60 = 2 minutes and
                 * 125 % 60 = 5 seconds. setRest_second accepts any int, including negatives, so a
                 * caller counting down must stop at 0.
                 */
                private int rest_second;
                private String take_food_code;
                private String order_no;

                public String getShop_pic() {
                    return shop_pic;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public String getProduct_amount() {
                    return product_amount;
                }

                public int getOrder_state() {
                    return order_state;
                }

                public void setOrder_state(int order_state) {
                    this.order_state = order_state;
                }

                public int getOrder_type() {
                    return order_type;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public int getRest_second() {
                    return rest_second;
                }

                public void setRest_second(int rest_second) {
                    this.rest_second = rest_second;
                }

                public String getTake_food_code() {
                    return take_food_code;
                }

                public String getOrder_no() {
                    return order_no;
                }
            }
        }
    }
}
