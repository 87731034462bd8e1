/*
 * Wraps a group-buy crew response: a success flag and a message around a DataBeanX, which holds
 * paging numbers, headcounts and a list of DataBean member orders. Every field is private and is
 * read and written only through its getter/setter pair, with no validation or conversion in
 * between. Primitive fields start at 0 or false, and object fields start at null until set.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * @describe 拼团信息实体类
 */
public class GroupDetailCrewVo extends BaseVo {
    private DataBeanX data;
    private String message;
    private boolean success;

    /**
     * Returns the stored DataBeanX reference itself, so changes made through it show up in this
     * object.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named isSuccess rather than getSuccess, which is the JavaBeans form for a boolean property
     * called success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBeanX {
        /**
         * curr_page, page_size and totalItems are the paging counters. Nothing here checks them
         * against the size of data.
         */
        private int curr_page;
        private int page_size;
        private int totalItems;
        /**
         * had_people_num and need_people_num are both ints here, so they compare directly; for
         * example, 5 minus 3 gives 2. In GroupOrderDetailVo.OrderInfoBean, had_people_num is a
         * String instead.
         */
        private int had_people_num;
        private int need_people_num;
        private int only_num;
        private List<DataBean> data;

        public int getCurr_page() {
            return curr_page;
        }

        public void setCurr_page(int curr_page) {
            this.curr_page = curr_page;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getTotalItems() {
            // Returns the stored count, which is independent of the data list and is not
            // recomputed from it.
            return totalItems;
        }

        public void setTotalItems(int totalItems) {
            this.totalItems = totalItems;
        }

        public int getHad_people_num() {
            return had_people_num;
        }

        public void setHad_people_num(int had_people_num) {
            this.had_people_num = had_people_num;
        }

        public int getNeed_people_num() {
            return need_people_num;
        }

        public void setNeed_people_num(int need_people_num) {
            this.need_people_num = need_people_num;
        }

        public int getOnly_num() {
            return only_num;
        }

        public void setOnly_num(int only_num) {
            this.only_num = only_num;
        }

        /**
         * Returns the list reference as stored, not a copy. It is null until setData is called, so
         * iterate only after a null check.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the given list as is, so later changes to the caller's list show through getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One member order within the group, with ids, state codes, amounts, payment details,
         * receiver fields and header_url.
         */
        public static class DataBean {
            private int id;
            private String create_time;
            /**
             * group_order_id, user_id and shop_id are int ids, while son_order_no is a string.
             */
            private int group_order_id;
            private String son_order_no;
            private int user_id;
            private int shop_id;
            /**
             * q_value is held as a string, like the amounts.
             */
            private String q_value;
            private int buy_num;
            /**
             * refund_state, order_state and pay_state are int codes whose values are not defined
             * in this class. When unset, they read as 0.
             */
            private int refund_state;
            private int order_state;
            /**
             * The amounts are strings, so sums need parsing first; for example, new
             * BigDecimal("10.00").add(new BigDecimal("2.50")) gives 12.50.
             */
            private String total_amount;
            private String product_amount;
            private String service_total_amount;
            /**
             * cancel_time and finish_time are typed Object, unlike the String create_time and
             * pay_time, so callers must check the runtime type before casting.
             */
            private Object cancel_time;
            private Object finish_time;
            private String receiver_name;
            private String mobile_phone;
            private int pay_state;
            private String tran_no;
            private String pay_time;
            private String pay_name;
            private String remark;
            private String header_url;

            /**
             * Like every accessor in this bean, getId and setId pass the value straight through.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getGroup_order_id() {
                return group_order_id;
            }

            public void setGroup_order_id(int group_order_id) {
                this.group_order_id = group_order_id;
            }

            public String getSon_order_no() {
                return son_order_no;
            }

            public void setSon_order_no(String son_order_no) {
                this.son_order_no = son_order_no;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public String getQ_value() {
                return q_value;
            }

            public void setQ_value(String q_value) {
                this.q_value = q_value;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public int getRefund_state() {
                return refund_state;
            }

            public void setRefund_state(int refund_state) {
                this.refund_state = refund_state;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getProduct_amount() {
                return product_amount;
            }

            public void setProduct_amount(String product_amount) {
                this.product_amount = product_amount;
            }

            public String getService_total_amount() {
                return service_total_amount;
            }

            public void setService_total_amount(String service_total_amount) {
                this.service_total_amount = service_total_amount;
            }

            /**
             * Returns whatever object was stored, possibly null, with no conversion to a time
             * type.
             */
            public Object getCancel_time() {
                return cancel_time;
            }

            /**
             * Accepts any object, so nothing here limits the stored value to a time.
             */
            public void setCancel_time(Object cancel_time) {
                this.cancel_time = cancel_time;
            }

            public Object getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(Object finish_time) {
                this.finish_time = finish_time;
            }

            public String getReceiver_name() {
                return receiver_name;
            }

            public void setReceiver_name(String receiver_name) {
                this.receiver_name = receiver_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public int getPay_state() {
                return pay_state;
            }

            public void setPay_state(int pay_state) {
                this.pay_state = pay_state;
            }

            /**
             * tran_no, pay_time and pay_name are plain strings that start as null.
             */
            public String getTran_no() {
                return tran_no;
            }

            public void setTran_no(String tran_no) {
                this.tran_no = tran_no;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getPay_name() {
                return pay_name;
            }

            public void setPay_name(String pay_name) {
                this.pay_name = pay_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns the raw string, with no format check.
             */
            public String getHeader_url() {
                return header_url;
            }

            public void setHeader_url(String header_url) {
                this.header_url = header_url;
            }
        }
    }
}
