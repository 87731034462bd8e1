/*
 * Wraps a group-buy order detail response: a success flag and a message around a DataBean with
 * three parts, address_info, order_detail and order_info. Every field is private behind a plain
 * getter/setter pair that stores and returns values unchanged. Most numbers and all money amounts
 * are held as strings, so callers parse them before arithmetic. The group state, ids and counters
 * are ints that read as 0 when unset.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 *Describe:  拼团订单详情实体类
 */
public class GroupOrderDetailVo extends BaseVo {

    private DataBean data;
    private String message;
    private boolean success;

    /**
     * Returns the stored DataBean, which is null until setData runs. Each nested getter can
     * likewise return null, so a chain such as getData().getOrder_info() needs a check at each
     * step.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The boolean getter uses the is prefix, so the JavaBeans property name is success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Splits one order into its delivery address, its product entry and its order-level state.
     */
    public static class DataBean {

        /**
         * Each part is one object, not a list, so this detail holds exactly one address and one
         * product entry.
         */
        private AddressInfoBean address_info;
        private OrderDetailBean order_detail;
        private OrderInfoBean order_info;

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public OrderDetailBean getOrder_detail() {
            return order_detail;
        }

        public void setOrder_detail(OrderDetailBean order_detail) {
            this.order_detail = order_detail;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        /**
         * Holds the address as province, city, area and region names plus a street address, with
         * two phone fields and a postal code, all as strings.
         */
        public static class AddressInfoBean {

            private String address;
            private String area_name;
            private String call_phone;
            private String city_name;
            /**
             * mobile_phone and call_phone are separate strings, and neither getter falls back to
             * the other when null.
             */
            private String mobile_phone;
            private String postal_code;
            private String province_name;
            private String receiver_name;
            private String region_name;

            public String getAddress() {
                return address;
            }

            /**
             * The setters here keep the passed string as is, including null or empty values, with
             * no trimming.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getCall_phone() {
                return call_phone;
            }

            public void setCall_phone(String call_phone) {
                this.call_phone = call_phone;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public String getPostal_code() {
                return postal_code;
            }

            public void setPostal_code(String postal_code) {
                this.postal_code = postal_code;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getReceiver_name() {
                return receiver_name;
            }

            public void setReceiver_name(String receiver_name) {
                this.receiver_name = receiver_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }
        }

        /**
         * One product line: id and image, name, prices and quantities.
         */
        public static class OrderDetailBean {

            /**
             * one_num, price and reference_price are strings. A price of "19.90" becomes a number
             * only through new BigDecimal("19.90"), and a null or empty string would throw.
             */
            private String one_num;
            private String price;
            /**
             * product_id is the only int in this bean, and it reads 0 when unset.
             */
            private int product_id;
            private String product_img;
            private String product_name;
            /**
             * q_value is a string here, as in GroupDetailCrewVo.DataBean.
             */
            private String q_value;
            private String reference_price;
            private String unit_type;
            private String warehouse_name;

            public String getOne_num() {
                return one_num;
            }

            public void setOne_num(String one_num) {
                this.one_num = one_num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns 0 when no product id was set.
             */
            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getProduct_img() {
                return product_img;
            }

            public void setProduct_img(String product_img) {
                this.product_img = product_img;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getQ_value() {
                return q_value;
            }

            public void setQ_value(String q_value) {
                this.q_value = q_value;
            }

            public String getReference_price() {
                return reference_price;
            }

            public void setReference_price(String reference_price) {
                this.reference_price = reference_price;
            }

            public String getUnit_type() {
                return unit_type;
            }

            public void setUnit_type(String unit_type) {
                this.unit_type = unit_type;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(String warehouse_name) {
                this.warehouse_name = warehouse_name;
            }
        }

        /**
         * Order-level facts: times, amounts, headcounts, the group state code and the countdown.
         */
        public static class OrderInfoBean {

            /**
             * cancel_time, create_time, finish_time, send_time and success_time are all strings
             * here, unlike the Object-typed times in GroupDetailCrewVo.DataBean.
             */
            private String activity_name;
            private String cancel_time;
            private String create_time;
            private String fee;
            private String finish_time;
            /**
             * 1:待支付、2:拼单中、3:拼单成功、4:拼单失败、5:拼团关闭
             */
            private int group_state;
            /**
             * had_people_num is a String while need_people_num is an int, so comparing them means
             * parsing first. Integer.parseInt("3") gives 3 to set against 5, and a null or
             * non-numeric value throws NumberFormatException.
             */
            private String had_people_num;
            private int id;
            private int need_people_num;
            private int only_num;
            private String order_no;
            /**
             * product_amount, service_total_amount, total_amount, total_q_value and fee are
             * strings, and nothing here checks that they add up.
             */
            private String product_amount;
            private String send_time;
            private String service_total_amount;
            private String success_time;
            private String total_amount;
            private String total_q_value;
            private int rest_second;  //剩余倒计时
            /**
             * had_count and send_notify are int values with no meaning given in this class. Both
             * read 0 until set.
             */
            private int had_count;
            private int send_notify;

            /**
             * The accessors for send_notify and had_count come first, ahead of those for earlier
             * fields, but their order has no effect on behaviour.
             */
            public int getSend_notify() {
                return send_notify;
            }

            public void setSend_notify(int send_notify) {
                this.send_notify = send_notify;
            }

            public int getHad_count() {
                return had_count;
            }

            public void setHad_count(int had_count) {
                this.had_count = had_count;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            /**
             * Returns the text as stored, not a count, so callers wanting a number must parse it.
             */
            public String getHad_people_num() {
                return had_people_num;
            }

            public void setHad_people_num(String had_people_num) {
                this.had_people_num = had_people_num;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * fee is text like the other amounts and is returned unchanged.
             */
            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }

            /**
             * Returns the raw int. Codes run 1 to 5 per the field's note, while 0 lies outside
             * that range and is what an unset field reads.
             */
            public int getGroup_state() {
                return group_state;
            }

            /**
             * Stores any int without checking that it falls within 1 to 5.
             */
            public void setGroup_state(int group_state) {
                this.group_state = group_state;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns an int directly, so it needs no parsing, unlike getHad_people_num.
             */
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
             * order_no is a String, while id is an int.
             */
            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getProduct_amount() {
                return product_amount;
            }

            public void setProduct_amount(String product_amount) {
                this.product_amount = product_amount;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getService_total_amount() {
                return service_total_amount;
            }

            public void setService_total_amount(String service_total_amount) {
                this.service_total_amount = service_total_amount;
            }

            public String getSuccess_time() {
                return success_time;
            }

            public void setSuccess_time(String success_time) {
                this.success_time = success_time;
            }

            /**
             * Comes back as text, for example "99.00", with no formatting applied.
             */
            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getTotal_q_value() {
                return total_q_value;
            }

            public void setTotal_q_value(String total_q_value) {
                this.total_q_value = total_q_value;
            }

            /**
             * Returns the countdown as stored. Nothing here decrements it, so it stays fixed until
             * setRest_second is called again.
             */
            public int getRest_second() {
                return rest_second;
            }

            /**
             * Any int is accepted, including zero or negative values.
             */
            public void setRest_second(int rest_second) {
                this.rest_second = rest_second;
            }
        }
    }
}
