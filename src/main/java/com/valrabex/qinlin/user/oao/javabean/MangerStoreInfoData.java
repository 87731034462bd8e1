/*
 * A Serializable object tree describes one store as returned in a response. The wrapper holds a
 * RequestResultBean with a message, a success flag and one ReturnDataBean. ReturnDataBean holds
 * the store's hours, fees, delivery flags, review text and images, with nested PositionBean,
 * DetailPicsBean and UpdatePicBean. Every class holds private fields behind plain getter and
 * setter pairs, and the only logic is the toString methods. Every nested class is Serializable, so
 * the whole tree can go through Java serialization. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or removing fields makes copies serialized earlier
 * unreadable.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

public class MangerStoreInfoData implements Serializable {

    /**
     * The only state of the wrapper; it stays null until setRequestResult stores a value.
     */
    private RequestResultBean requestResult;

    /**
     * Returns the stored reference itself, so edits through it change this object.
     */
    public RequestResultBean getRequestResult() {
        return requestResult;
    }

    public void setRequestResult(RequestResultBean requestResult) {
        this.requestResult = requestResult;
    }

    /**
     * Envelope with a message, a success flag and a single ReturnDataBean payload rather than a
     * list.
     */
    public static class RequestResultBean implements Serializable {

        private String message;
        private ReturnDataBean returnData;
        /**
         * Defaults to false, so an object whose success was never set reads as a failure.
         */
        private boolean success;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ReturnDataBean getReturnData() {
            return returnData;
        }

        public void setReturnData(ReturnDataBean returnData) {
            this.returnData = returnData;
        }

        /**
         * The boolean getter uses the is- prefix, so bean tools see the property as success.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * Settings for one store; no setter checks or converts its value, so any value given is
         * stored as is.
         */
        public static class ReturnDataBean implements Serializable {
            /**
             * business_license_no :
             * business_license_url :
             * close_time : 11:30
             * free_send_price : 5000.0
             * id : 2
             * state : 0
             * is_takeout : 0
             * is_to_shop : 0
             * open_time : 11:30
             * position : {"area_id":"0","area_name":"￥","city_id":"1808","city_name":"￥","detail_address":"aaa","province_id":"0","province_name":"*","shop_position":"111,111"}
             * send_fee : 999.0
             * send_scope : 1
             * shipp_fee : 0.0
             * shop_name : ￥
             * shop_pic1 : 不能少于三张图片
             * remark : 审核通过2
             */

            private String business_license_no;
            private String business_license_url;
            /**
             * Free text; toString prints it, unlike remark_bak.
             */
            private String remark;
            /**
             * Kept next to remark, but toString prints neither this nor state_bak.
             */
            private String remark_bak;
            /**
             * A String, while the state field itself is an int.
             */
            private String state_bak;
            /**
             * A clock time as text, such as 11:30 in the sample; nothing here parses or checks it
             * against open_time.
             */
            private String close_time;
            /**
             * A whole number with no unit defined here; it is 0 until set.
             */
            private int expect_arrive_time;
            /**
             * Amount as a double, 5000.0 in the sample; a double cannot hold every decimal
             * fraction exactly, so compare with a tolerance.
             */
            private double free_send_price;
            /**
             * Held as a String although the sample value is numeric (2); toString prints it
             * without quotes.
             */
            private String id;
            /**
             * An int code, 0 both by default and in the sample, so an unset state looks the same
             * as a stored 0.
             */
            private int state;
            /**
             * An int flag rather than a boolean; the sample has 0 for both is_takeout and
             * is_to_shop.
             */
            private int is_takeout;
            private int is_to_shop;
            private String open_time;
            /**
             * A nested object that stays null when it is absent, so check getPosition() for null
             * before calling its getters.
             */
            private PositionBean position;
            /**
             * Double amount; 999.0 in the sample.
             */
            private double send_fee;
            /**
             * An int, 1 in the sample; its unit is not defined here.
             */
            private int send_scope;
            /**
             * Double amount; 0.0 in the sample, the same as its default.
             */
            private double shipp_fee;
            private String shop_logo;
            private String shop_name;
            private String shop_pic1;
            /**
             * Up to three detail images in a nested object; it stays null when absent.
             */
            private DetailPicsBean detail_Pics;
            /**
             * An int id, 0 until set; toString does not print it or compliance_phone.
             */
            private int compliance_id;
            private String compliance_phone;
            private String shop_pic2;
            private String shop_phone;//客服电话
            private String takeout_phone;//外卖热线
            private String service_scope;//服务半径
            /**
             * Several ids packed into one String; this class sets no separator and does no
             * splitting.
             */
            private String shop_lable_ids;//商家标签id集合
            private String license;//餐饮许可证
            /**
             * A second group of picture references, kept apart from shop_pic1, shop_pic2 and
             * detail_Pics; toString does not print it.
             */
            private UpdatePicBean update_pic;

            /**
             * Returns the held nested object itself, not a copy.
             */
            public UpdatePicBean getUpdate_pic() {
                return update_pic;
            }

            public void setUpdate_pic(UpdatePicBean update_pic) {
                this.update_pic = update_pic;
            }

            public String getState_bak() {
                return state_bak;
            }

            public void setState_bak(String state_bak) {
                this.state_bak = state_bak;
            }

            public String getRemark_bak() {
                return remark_bak;
            }

            public void setRemark_bak(String remark_bak) {
                this.remark_bak = remark_bak;
            }

            public String getService_scope() {
                return service_scope;
            }

            public void setService_scope(String service_scope) {
                this.service_scope = service_scope;
            }

            public String getBusiness_license_no() {
                return business_license_no;
            }

            public void setBusiness_license_no(String business_license_no) {
                this.business_license_no = business_license_no;
            }

            public String getBusiness_license_url() {
                return business_license_url;
            }

            public void setBusiness_license_url(String business_license_url) {
                this.business_license_url = business_license_url;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getShop_lable_ids() {
                return shop_lable_ids;
            }

            public void setShop_lable_ids(String shop_lable_ids) {
                this.shop_lable_ids = shop_lable_ids;
            }

            public String getClose_time() {
                return close_time;
            }

            public void setClose_time(String close_time) {
                this.close_time = close_time;
            }

            public int getExpect_arrive_time() {
                return expect_arrive_time;
            }

            public void setExpect_arrive_time(int expect_arrive_time) {
                this.expect_arrive_time = expect_arrive_time;
            }

            /**
             * Returns 0.0 when never set, which looks the same as a real zero amount.
             */
            public double getFree_send_price() {
                return free_send_price;
            }

            public void setFree_send_price(double free_send_price) {
                this.free_send_price = free_send_price;
            }

            public int getIs_takeout() {
                return is_takeout;
            }

            public void setIs_takeout(int is_takeout) {
                this.is_takeout = is_takeout;
            }

            public int getIs_to_shop() {
                return is_to_shop;
            }

            public void setIs_to_shop(int is_to_shop) {
                this.is_to_shop = is_to_shop;
            }

            public String getOpen_time() {
                return open_time;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }

            /**
             * Returns the held PositionBean itself, so setters called on it change this store's
             * data.
             */
            public PositionBean getPosition() {
                return position;
            }

            /**
             * Replaces the whole nested position, and passing null clears it.
             */
            public void setPosition(PositionBean position) {
                this.position = position;
            }

            public double getSend_fee() {
                return send_fee;
            }

            public void setSend_fee(double send_fee) {
                this.send_fee = send_fee;
            }

            public int getSend_scope() {
                return send_scope;
            }

            public void setSend_scope(int send_scope) {
                this.send_scope = send_scope;
            }

            public double getShipp_fee() {
                return shipp_fee;
            }

            public void setShipp_fee(double shipp_fee) {
                this.shipp_fee = shipp_fee;
            }

            /**
             * Returns null when never set, because id is an object type, unlike the numeric
             * fields.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_pic1() {
                return shop_pic1;
            }

            public void setShop_pic1(String shop_pic1) {
                this.shop_pic1 = shop_pic1;
            }

            public String getShop_pic2() {
                return shop_pic2;
            }

            public void setShop_pic2(String shop_pic2) {
                this.shop_pic2 = shop_pic2;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getShop_phone() {
                return shop_phone;
            }

            public void setShop_phone(String shop_phone) {
                this.shop_phone = shop_phone;
            }

            public String getTakeout_phone() {
                return takeout_phone;
            }

            public void setTakeout_phone(String takeout_phone) {
                this.takeout_phone = takeout_phone;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns the held DetailPicsBean itself, or null when absent.
             */
            public DetailPicsBean getDetail_Pics() {
                return detail_Pics;
            }

            public void setDetail_Pics(DetailPicsBean detail_Pics) {
                this.detail_Pics = detail_Pics;
            }

            public int getCompliance_id() {
                return compliance_id;
            }

            public void setCompliance_id(int compliance_id) {
                this.compliance_id = compliance_id;
            }

            public String getCompliance_phone() {
                return compliance_phone;
            }

            public void setCompliance_phone(String compliance_phone) {
                this.compliance_phone = compliance_phone;
            }

            /**
             * Builds a one-line dump for logs from fields listed by hand, so only those named
             * appear. Nested position and detail_Pics print through their own toString, and a null
             * one prints as null. Quoted String fields that are null print as 'null', for example
             * shop_logo='null'.
             */
            @Override
            public String toString() {
                return "ReturnDataBean{" +
                        "business_license_no='" + business_license_no + '\'' +
                        ", business_license_url='" + business_license_url + '\'' +
                        ", license='" + license + '\'' +
                        ", shop_lable_ids='" + shop_lable_ids + '\'' +
                        ", close_time='" + close_time + '\'' +
                        ", expect_arrive_time=" + expect_arrive_time +
                        ", free_send_price=" + free_send_price +
                        ", is_takeout=" + is_takeout +
                        ", is_to_shop=" + is_to_shop +
                        ", open_time='" + open_time + '\'' +
                        ", position=" + position +
                        ", send_fee=" + send_fee +
                        ", send_scope=" + send_scope +
                        ", shipp_fee=" + shipp_fee +
                        ", id=" + id +
                        ", shop_logo='" + shop_logo + '\'' +
                        ", shop_name='" + shop_name + '\'' +
                        ", shop_pic1='" + shop_pic1 + '\'' +
                        ", shop_pic2='" + shop_pic2 + '\'' +
                        ", state=" + state +
                        ", shop_phone='" + shop_phone + '\'' +
                        ", takeout_phone='" + takeout_phone + '\'' +
                        ", remark='" + remark + '\'' +
                        ", detail_Pics=" + detail_Pics +
                        ", service_scope='" + service_scope + '\'' +
                        '}';
            }

            /**
             * Address part of a store: ids and names for province, city and area, a detail line,
             * and a coordinate string. Each id is a String even when numeric, such as city_id 1808
             * in the sample.
             */
            public static class PositionBean implements Serializable {
                /**
                 * area_id : 0
                 * area_name : ￥
                 * city_id : 1808
                 * city_name : ￥
                 * detail_address : aaa
                 * province_id : 0
                 * province_name : *
                 * shop_position : 111,111
                 */

                private String area_id;
                private String area_name;
                private String city_id;
                private String city_name;
                private String detail_address;
                private String province_id;
                private String province_name;
                /**
                 * Both coordinates in one comma-joined String, as in the sample 111,111; it is
                 * stored and returned without parsing.
                 */
                private String shop_position;

                public String getArea_id() {
                    return area_id;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getDetail_address() {
                    return detail_address;
                }

                public void setDetail_address(String detail_address) {
                    this.detail_address = detail_address;
                }

                public String getProvince_id() {
                    return province_id;
                }

                public void setProvince_id(String province_id) {
                    this.province_id = province_id;
                }

                public String getProvince_name() {
                    return province_name;
                }

                public void setProvince_name(String province_name) {
                    this.province_name = province_name;
                }

                public String getShop_position() {
                    return shop_position;
                }

                public void setShop_position(String shop_position) {
                    this.shop_position = shop_position;
                }

                /**
                 * Prints all eight fields, each inside quotes; a null area_name prints as
                 * area_name='null'.
                 */
                @Override
                public String toString() {
                    return "PositionBean{" +
                            "area_id='" + area_id + '\'' +
                            ", area_name='" + area_name + '\'' +
                            ", city_id='" + city_id + '\'' +
                            ", city_name='" + city_name + '\'' +
                            ", detail_address='" + detail_address + '\'' +
                            ", province_id='" + province_id + '\'' +
                            ", province_name='" + province_name + '\'' +
                            ", shop_position='" + shop_position + '\'' +
                            '}';
                }
            }

            /**
             * Three numbered image slots rather than a list, so a fourth image needs a new field
             * with its getter and setter.
             */
            public static class DetailPicsBean implements Serializable {

                private String detail_pic_url1;
                private String detail_pic_url2;
                private String detail_pic_url3;

                public String getDetail_pic_url1() {
                    return detail_pic_url1;
                }

                public void setDetail_pic_url1(String detail_pic_url1) {
                    this.detail_pic_url1 = detail_pic_url1;
                }

                public String getDetail_pic_url2() {
                    return detail_pic_url2;
                }

                public void setDetail_pic_url2(String detail_pic_url2) {
                    this.detail_pic_url2 = detail_pic_url2;
                }

                public String getDetail_pic_url3() {
                    return detail_pic_url3;
                }

                public void setDetail_pic_url3(String detail_pic_url3) {
                    this.detail_pic_url3 = detail_pic_url3;
                }

                /**
                 * Prints the three URLs inside quotes; a null slot prints as 'null'.
                 */
                @Override
                public String toString() {
                    return "DetailPicsBean{" +
                            "detail_pic_url1='" + detail_pic_url1 + '\'' +
                            ", detail_pic_url2='" + detail_pic_url2 + '\'' +
                            ", detail_pic_url3='" + detail_pic_url3 + '\'' +
                            '}';
                }
            }

            /**
             * Two shop images and two detail images, with no third detail slot. It has no
             * toString, so printing one shows the class name and a hash.
             */
            public static class UpdatePicBean implements Serializable {

                private String shop_pic1;
                private String shop_pic2;
                private String detail_pic_url1;
                private String detail_pic_url2;

                public String getShop_pic1() {
                    return shop_pic1;
                }

                public void setShop_pic1(String shop_pic1) {
                    this.shop_pic1 = shop_pic1;
                }

                public String getShop_pic2() {
                    return shop_pic2;
                }

                public void setShop_pic2(String shop_pic2) {
                    this.shop_pic2 = shop_pic2;
                }

                public String getDetail_pic_url1() {
                    return detail_pic_url1;
                }

                public void setDetail_pic_url1(String detail_pic_url1) {
                    this.detail_pic_url1 = detail_pic_url1;
                }

                public String getDetail_pic_url2() {
                    return detail_pic_url2;
                }

                public void setDetail_pic_url2(String detail_pic_url2) {
                    this.detail_pic_url2 = detail_pic_url2;
                }
            }
        }
    }
}
