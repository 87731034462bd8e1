/*
 * Carries one page of a shop's orders for the shopkeeper view. requestResult holds the message,
 * the success flag, the total count and the page as a list of orders. Each order holds its number,
 * state, times, buyer contact, pick-up code, amounts, pay mode, remarks and refund text, plus the
 * list of goods bought. Unlike the other page types, totalRow sits on requestResult beside the
 * list rather than inside a returnData object. Every value is read-only through getters.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a shop's orders as the shopkeeper sees them; returnData is the page, totalRow the
 * number of orders in all pages.
 */
public class MangerOrderBean implements Serializable {

    private RequestResultBean requestResult;

    public RequestResultBean getRequestResult() {
        return requestResult;
    }

    public static class RequestResultBean implements Serializable {

        private String message;
        private boolean success;
        /**
         * To get a page count, divide with round-up: 45 orders at 10 per page give (45 + 10 - 1) /
         * 10 = 5 pages in int arithmetic.
         */
        private int totalRow;
        private List<ReturnDataBean> returnData;

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public List<ReturnDataBean> getReturnData() {
            return returnData;
        }

        /**
         * order_state 10 waits for pick-up, 20 is refunded. pay_mode 1 is WeChat, 2 Alipay,
         * 0 not paid.
         */
        public static class ReturnDataBean implements Serializable {

            /**
             * order_id is an int and order_no is text; they are separate identifiers, and neither
             * is derived from the other here.
             */
            private int order_id;
            private String order_no;
            private int order_state;
            private String order_time;
            private String finish_time;
            private String user_name;
            private String user_phone;
            private String shop_name;
            private String take_food_code;
            /**
             * Money values come as text and must be parsed before any sum; total_q_value is kept
             * apart from total_amount and product_amount.
             */
            private String total_q_value;
            private String total_amount;
            private String product_amount;
            /**
             * An unset int reads 0, so an order whose pay_mode was never filled looks the same as
             * one marked not paid.
             */
            private int pay_mode;
            private String buy_remark;
            /**
             * refund_reason and refund_message are two separate texts; either reads null when it
             * was not filled, so check before showing.
             */
            private String refund_reason;
            private String refund_message;
            private List<ProductListBean> productList;

            public int getOrder_id() {
                return order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public int getOrder_state() {
                return order_state;
            }

            public String getOrder_time() {
                return order_time;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getTake_food_code() {
                return take_food_code;
            }

            public String getTotal_q_value() {
                return total_q_value;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getProduct_amount() {
                return product_amount;
            }

            public int getPay_mode() {
                return pay_mode;
            }

            public String getBuy_remark() {
                return buy_remark;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public String getRefund_message() {
                return refund_message;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public static class ProductListBean implements Serializable {

                private String product_image;
                private String product_name;
                /**
                 * buy_num times the parsed unit_price gives a line total, e.g. 3 at "2.50" is
                 * 7.50.
                 */
                private int buy_num;
                private String unit_price;

                public String getProduct_image() {
                    return product_image;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public int getBuy_num() {
                    return buy_num;
                }

                public String getUnit_price() {
                    return unit_price;
                }
            }
        }
    }
}
