/*
 * Carries one order in full. requestResult holds the message and success flag, and returnData
 * holds the order itself: number, type, state, seconds left to pay, pick-up code, refund reason,
 * shop name, phone and address, buyer phone, amounts, pay mode, remark, creation time and goods
 * list. The shop address is a nested object and each good a nested row, so reading goes down
 * through getters at each level.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * One (old) OAO order with its goods and the shop it was placed at.
 */
public class OrderDetailsBean implements Serializable {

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

        /**
         * state 1 waits for payment (rest_second left), 5 and 10 wait for pick-up, 20 is refunded.
         * pay_mode 1 is WeChat, 2 Alipay, 0 not paid.
         */
        public static class ReturnDataBean implements Serializable {

            private String order_no;
            private int order_type;
            /**
             * The state is named state here but order_state in the order list types, so code
             * mapping between them must use the matching getter.
             */
            private int state;
            /**
             * A whole count of seconds, e.g. 90 splits into 90 / 60 = 1 minute and 90 % 60 = 30
             * seconds; it reads 0 when unset.
             */
            private int rest_second;
            private String take_food_code;
            private String refund_reason;
            private String shop_name;
            private String shop_phone;
            /**
             * shopAddress is a separate object, so getShopAddress().getDetail_address() throws
             * NullPointerException when the address was not filled; check it for null first.
             */
            private ShopAddressBean shopAddress;
            private String user_phone;
            /**
             * Amounts are text: total_amount, total_q_value, product_amount and pay_amount each
             * need parsing before any sum, and Double.parseDouble throws on null or non-numeric
             * text.
             */
            private String total_amount;
            private String total_q_value;
            private String product_amount;
            private String pay_amount;
            /**
             * An unset pay_mode reads 0, which is the not-paid code, so a missing value and an
             * unpaid order look alike.
             */
            private int pay_mode;
            private String buy_remark;
            private String create_time;
            private List<ProductListBean> productList;

            public String getOrder_no() {
                return order_no;
            }

            public int getOrder_type() {
                return order_type;
            }

            public int getState() {
                return state;
            }

            public int getRest_second() {
                return rest_second;
            }

            public String getTake_food_code() {
                return take_food_code;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_phone() {
                return shop_phone;
            }

            public ShopAddressBean getShopAddress() {
                return shopAddress;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getTotal_q_value() {
                return total_q_value;
            }

            public String getProduct_amount() {
                return product_amount;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public int getPay_mode() {
                return pay_mode;
            }

            public String getBuy_remark() {
                return buy_remark;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public static class ShopAddressBean implements Serializable {

                private String detail_address;

                public String getDetail_address() {
                    return detail_address;
                }
            }

            public static class ProductListBean implements Serializable {

                private String product_image;
                private String product_name;
                /**
                 * buy_num times the parsed unit_price gives a line total, e.g. 2 at "3.00" is
                 * 6.00; nothing here checks that the line totals add up to product_amount.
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
