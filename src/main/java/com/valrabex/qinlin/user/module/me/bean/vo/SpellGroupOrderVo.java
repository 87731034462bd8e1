/*
 * Holds one page of the member's group orders as the reply envelope, DataBeanX with totalItems and
 * the page, and one DataBean per order. Only group_state and rest_second have setters, so a list
 * holding these items can count a waiting order down and move it to another state without
 * reloading.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * A page of the member's group-buying orders and how many there are in all. group_state 1 waits
 * for the group to fill (counting down rest_second); 5, 10, 12, 15 are fulfilment stages.
 */
public class SpellGroupOrderVo extends BaseVo {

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
             * id is a String here, while the activity list uses int ids; order_no is a separate
             * value.
             */
            private String id;
            private String order_no;
            private String activity_name;
            private String product_name;
            private String product_img;
            private String price;
            private String reference_price;
            /**
             * group_state stays a raw int; the bean itself maps no codes to text.
             */
            private int group_state;
            /**
             * had_people_num, only_num and had_count are plain ints as sent, with no check that
             * one stays below another.
             */
            private int had_people_num;
            private int only_num;
            private int had_count;
            private int rest_second;

            public String getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public String getProduct_name() {
                return product_name;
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

            public int getGroup_state() {
                return group_state;
            }

            /**
             * Overwrites the state that every later getGroup_state() call on this item returns.
             */
            public void setGroup_state(int group_state) {
                this.group_state = group_state;
            }

            public int getHad_people_num() {
                return had_people_num;
            }

            public int getOnly_num() {
                return only_num;
            }

            public int getHad_count() {
                return had_count;
            }

            public int getRest_second() {
                return rest_second;
            }

            /**
             * No clamping: a caller counting down must stop at zero itself.
             */
            public void setRest_second(int rest_second) {
                this.rest_second = rest_second;
            }
        }
    }
}
