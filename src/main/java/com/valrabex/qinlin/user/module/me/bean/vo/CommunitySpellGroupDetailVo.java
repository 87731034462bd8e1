/*
 * Gives the screen a read-only view of one group-buying activity reply: the outer class carries
 * the reply's data, message and success, and DataBean carries the activity itself.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * A group-buying activity: up to five pictures, price, rule (one share is one_num unit_type,
 * need_num shares make a group), stock, the detail page as HTML, and its state (5 is
 * reservable, counting down rest_second; subscribe 1 once reserved).
 */
public class CommunitySpellGroupDetailVo extends BaseVo {

    /**
     * Only getters exist, so data, message and success can be filled only by direct field access
     * such as reflective JSON parsing, never by callers.
     */
    private DataBean data;
    private String message;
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

    public static class DataBean {
        /**
         * Field names keep the reply's snake_case keys; when fields are filled by name, renaming
         * one leaves it at its default (null or 0).
         */
        private String activity_name;
        private int activity_state;
        /**
         * The five pictures are separate fields rather than a list, so a reader must check each
         * one on its own.
         */
        private String product_img1;
        private String product_img2;
        private String product_img3;
        private String product_img4;
        private String product_img5;
        private String product_detail;
        /**
         * Prices and q_value are kept as the text sent, with no number parsing here.
         */
        private String price;
        private String reference_price;
        private String q_value;
        private String one_num;
        private String unit_type;
        private int need_num;
        private int stock_num;
        /**
         * rest_second is a plain int with no setter here, so a count-down must be kept outside
         * this bean.
         */
        private int rest_second;
        private int subscribe;
        private int total_already_num;

        public String getActivity_name() {
            return activity_name;
        }

        public int getActivity_state() {
            return activity_state;
        }

        public String getProduct_img1() {
            return product_img1;
        }

        public String getProduct_img2() {
            return product_img2;
        }

        public String getProduct_img3() {
            return product_img3;
        }

        public String getProduct_img4() {
            return product_img4;
        }

        public String getProduct_img5() {
            return product_img5;
        }

        public String getProduct_detail() {
            return product_detail;
        }

        public String getPrice() {
            return price;
        }

        public String getReference_price() {
            return reference_price;
        }

        public String getQ_value() {
            return q_value;
        }

        public String getOne_num() {
            return one_num;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public int getNeed_num() {
            return need_num;
        }

        public int getStock_num() {
            return stock_num;
        }

        public int getRest_second() {
            return rest_second;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public int getTotal_already_num() {
            return total_already_num;
        }
    }
}
