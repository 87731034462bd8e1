/*
 * Holds one page of the group-buying list in three levels: the reply envelope (data, message,
 * success), DataBeanX with totalItems and the page's list, and one DataBean per activity. Only
 * activity_state and rest_second can be changed after parsing, so a list can tick its count-downs
 * and change an activity's state in place.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * A page of group-buying activities (current or finished) and how many there are in all.
 * activity_state 5 is reservable (counting down rest_second), 1 is open or ended.
 */
public class CommunitySpellGroupVo extends BaseVo {

    private DataBeanX data;
    private String message;
    private boolean success;

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBeanX {
        /**
         * totalItems counts every activity across pages, while data holds just this page;
         * comparing the loaded count with it tells whether more pages remain.
         */
        private int totalItems;
        private List<DataBean> data;

        public int getTotalItems() {
            return totalItems;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * id and product_id are ints here, unlike the String ids of the order beans.
             */
            private int id;
            private int product_id;
            private String activity_name;
            private int activity_state;
            private String product_img;
            private String price;
            private String reference_price;
            private String q_value;
            private String one_num;
            private String unit_type;
            private int need_num;
            private int stock_num;
            private int rest_second;
            private int subscribe;
            private int group_count;
            /**
             * Start and end times stay strings as sent; no parsing or time zone is applied here.
             */
            private String start_time;
            private String end_time;

            public int getId() {
                return id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public int getActivity_state() {
                return activity_state;
            }

            /**
             * Changing the state in place changes what any holder of this item reads next; nothing
             * here keeps the earlier value.
             */
            public void setActivity_state(int activity_state) {
                this.activity_state = activity_state;
            }

            public String getProduct_img() {
                return product_img;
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

            /**
             * Lets a caller store the seconds left as it counts down; zero or a negative value is
             * neither clamped nor checked.
             */
            public void setRest_second(int rest_second) {
                this.rest_second = rest_second;
            }

            public int getSubscribe() {
                return subscribe;
            }

            public int getGroup_count() {
                return group_count;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
