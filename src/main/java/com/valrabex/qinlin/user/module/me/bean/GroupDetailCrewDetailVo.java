/*
 * Holds the reply for one member's sub-order. Data splits it into goods details (order_detail) and
 * order facts (order_info). The outer object also carries a message and a success flag. There are
 * only getters, so screens read these values but cannot change them. Absent numbers read as 0, and
 * absent objects or strings read as null.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * A group member's sub-order as the group leader sees it: the goods, and the order with its
 * state (1 to pay, 2 waiting for the group, 5 grouped, 10 to pick up, 15 done, 25 closed).
 */
public class GroupDetailCrewDetailVo extends BaseVo {

    /**
     * Null if the reply has no data. Check it before reading the goods or order part.
     */
    private DataBean data;
    /**
     * Text that comes back with the reply, kept apart from data.
     */
    private String message;
    /**
     * False when the reply omits the flag, since boolean fields default to false.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The two halves of the sub-order: the goods bought and the order itself.
     */
    public static class DataBean {
        private OrderDetailBean order_detail;
        private OrderInfoBean order_info;

        public OrderDetailBean getOrder_detail() {
            return order_detail;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        /**
         * The goods: an image address, the price paid and a reference price, all as strings.
         */
        public static class OrderDetailBean {
            private String product_img;
            private String price;
            /**
             * A second price kept next to price, for comparison when both are shown.
             */
            private String reference_price;

            public String getProduct_img() {
                return product_img;
            }

            public String getPrice() {
                return price;
            }

            public String getReference_price() {
                return reference_price;
            }
        }

        /**
         * The order's facts: activity, count, remark, sub-order number, times, receiver, state,
         * remaining time and amounts.
         */
        public static class OrderInfoBean {
            private String activity_name;
            /**
             * The number bought. It is 0 if the reply omits it.
             */
            private int buy_num;
            private String remark;
            private String son_order_no;
            private String create_time;
            private String finish_time;
            private String receiver_name;
            private String mobile_phone;
            /**
             * A plain int. A missing value reads as 0, which is none of the listed states.
             */
            private int order_state;
            /**
             * Remaining time in seconds, 0 when absent. A countdown started from it must stop at
             * 0.
             */
            private int rest_second;
            /**
             * The service amount and the order total are text, shown as sent without parsing.
             */
            private String service_total_amount;
            private String total_amount;

            public String getActivity_name() {
                return activity_name;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public String getRemark() {
                return remark;
            }

            public String getSon_order_no() {
                return son_order_no;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public String getReceiver_name() {
                return receiver_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public int getOrder_state() {
                return order_state;
            }

            public int getRest_second() {
                return rest_second;
            }

            public String getService_total_amount() {
                return service_total_amount;
            }

            public String getTotal_amount() {
                return total_amount;
            }
        }
    }
}
