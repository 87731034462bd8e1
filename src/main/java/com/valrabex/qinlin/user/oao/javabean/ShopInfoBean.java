/*
 * Carries a shop's registration record as a serializable bean: six string header values (app id,
 * nonce, signature, time stamp, user id, version) wrap one DataBean, which in turn holds one
 * DetailPicsBean of up to three picture URLs. Every field is private and reached only through a
 * get/set pair that stores or returns it unchanged, with no checks or conversion. Both nested
 * beans also render themselves as brace-wrapped key:value text through toString, and DataBean
 * embeds the picture bean's own text.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * Implements Serializable, and both nested classes do too, so the whole object graph down to the
 * picture URLs can be serialized together.
 */
public class ShopInfoBean implements Serializable {

    /**
     * The app id is read and written through getAppid and setAppid, whose names use a lower-case
     * i, so code looking for getAppId will not find it.
     */
    private String appId;
    private String nonce;
    private String signature;
    /**
     * The time stamp is kept as a String, so no number parsing or range check happens when it is
     * set.
     */
    private String timeStamp;
    private String userId;
    private String version;
    /**
     * Stays null until setData is called; nothing in this class creates a DataBean on its own.
     */
    private DataBean data;

    public String getAppid() {
        return appId;
    }

    public void setAppid(String appid) {
        this.appId = appid;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Property names follow the snake_case field names, so the getter for shop_name is
     * getShop_name. Each accessor is a plain store or return.
     */
    public static class DataBean implements Serializable {

        /**
         * The two shop pictures live in separate fields, shop_pic1 and shop_pic2, rather than in a
         * list, so a third picture has no slot here.
         */
        private String shop_pic1;
        /**
         * Label ids are held as one string exactly as given; this class never splits it.
         */
        private String shop_lable_ids;
        private String shop_logo;
        private String province_name;
        /**
         * Front and reverse card images are held as separate strings, alongside the card number in
         * card_number.
         */
        private String card_reverse_pic;
        private String shop_position;
        private String card_front_pic;
        private String detail_address;
        private String user_name;
        /**
         * Because area_id is an int, it reads 0 when never set, while the String fields read null.
         */
        private int area_id;
        private String city_name;
        private String area_name;
        private String license;//营业执照 营业执照路径
        private String invite_code;
        private String business_license_no;
        private String card_number;
        private String shop_phone;
        private String business_license_url;//营业执照 营业执照路径
        private String merchant_user_name;
        private String shop_name;
        /**
         * The shop id is a String even though area_id and compliance_id are ints; toString prints
         * it without quotes.
         */
        private String shop_id;
        private String shop_pic2;
        /**
         * Open and close times are free strings; no format and no order between them is enforced.
         */
        private String open_time;
        private String close_time;
        private String service_scope;//服务范围,逗号隔开
        /**
         * An int flag that reads 0 until set; toString prints it bare, as its last entry.
         */
        private int is_to_shop;

        /**
         * Null until setDetail_Pics is called; in that case toString writes the word null in its
         * place.
         */
        private DetailPicsBean detail_Pics;
        /**
         * Like area_id, this defaults to 0. It and compliance_phone are the only two fields that
         * toString leaves out.
         */
        private int compliance_id;//运营专员id
        private String compliance_phone;//运营专员电话

        public int getIs_to_shop() {
            return is_to_shop;
        }

        public void setIs_to_shop(int is_to_shop) {
            this.is_to_shop = is_to_shop;
        }

        public String getService_scope() {
            return service_scope;
        }

        public void setService_scope(String service_scope) {
            this.service_scope = service_scope;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public String getClose_time() {
            return close_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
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

        public String getCard_front_pic() {
            return card_front_pic;
        }

        public void setCard_front_pic(String card_front_pic) {
            this.card_front_pic = card_front_pic;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getCard_reverse_pic() {
            return card_reverse_pic;
        }

        public void setCard_reverse_pic(String card_reverse_pic) {
            this.card_reverse_pic = card_reverse_pic;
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

        /**
         * license and business_license_url are independent fields with their own accessors;
         * setting one does not update the other.
         */
        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getShop_lable_ids() {
            return shop_lable_ids;
        }

        public void setShop_lable_ids(String shop_lable_ids) {
            this.shop_lable_ids = shop_lable_ids;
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

        public String getShop_phone() {
            return shop_phone;
        }

        public void setShop_phone(String shop_phone) {
            this.shop_phone = shop_phone;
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

        public String getShop_position() {
            return shop_position;
        }

        public void setShop_position(String shop_position) {
            this.shop_position = shop_position;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMerchant_user_name() {
            return merchant_user_name;
        }

        public void setMerchant_user_name(String merchant_user_name) {
            this.merchant_user_name = merchant_user_name;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        /**
         * Returns the stored DetailPicsBean itself, so setting a URL on the result changes this
         * DataBean's pictures too.
         */
        public DetailPicsBean getDetail_Pics() {
            return detail_Pics;
        }

        /**
         * Replaces the picture bean as a whole; passing null makes getDetail_Pics return null
         * afterwards.
         */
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
         * Builds the text by plain concatenation in a fixed order. Numbers and shop_id appear
         * bare, other strings appear inside single quotes, and detail_Pics is written through its
         * own toString. A null string prints as 'null' inside the quotes. For shop_id "7", area_id
         * 3 and area_name "East", the text begins {shop_id:7, area_id:3, area_name:'East', and it
         * ends with , is_to_shop:0} when that flag is unset.
         */
        @Override
        public String toString() {
            // close_time is written before open_time, and service_scope comes after the nested
            // pictures, so the text does not follow the order of the field declarations.
            return "{shop_id:" + shop_id +
                    ", area_id:" + area_id +
                    ", area_name:'" + area_name + '\'' +
                    ", business_license_no:'" + business_license_no + '\'' +
                    ", business_license_url:'" + business_license_url + '\'' +
                    ", card_front_pic:'" + card_front_pic + '\'' +
                    ", card_number:'" + card_number + '\'' +
                    ", card_reverse_pic:'" + card_reverse_pic + '\'' +
                    ", city_name:'" + city_name + '\'' +
                    ", detail_address:'" + detail_address + '\'' +
                    ", license:'" + license + '\'' +
                    ", province_name:'" + province_name + '\'' +
                    ", shop_lable_ids:'" + shop_lable_ids + '\'' +
                    ", shop_logo:'" + shop_logo + '\'' +
                    ", shop_name:'" + shop_name + '\'' +
                    ", shop_phone:'" + shop_phone + '\'' +
                    ", shop_pic1:'" + shop_pic1 + '\'' +
                    ", shop_pic2:'" + shop_pic2 + '\'' +
                    ", shop_position:'" + shop_position + '\'' +
                    ", user_name:'" + user_name + '\'' +
                    ", merchant_user_name:'" + merchant_user_name + '\'' +
                    ", invite_code:'" + invite_code + '\'' +
                    ", close_time:'" + close_time + '\'' +
                    ", open_time:'" + open_time + '\'' +
                    ", detail_Pics:" + detail_Pics +
                    ", service_scope:'" + service_scope + '\'' +
                    ", is_to_shop:" + is_to_shop +
                    '}';
        }

        /**
         * Three fixed picture slots with no list behind them; each URL is independent and may stay
         * null.
         */
        public static class DetailPicsBean implements Serializable {

            private String detail_pic_url1;
            private String detail_pic_url2;
            private String detail_pic_url3;

            /**
             * Explicit no-argument constructor that leaves all three URLs null.
             */
            public DetailPicsBean() {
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

            public String getDetail_pic_url3() {
                return detail_pic_url3;
            }

            public void setDetail_pic_url3(String detail_pic_url3) {
                this.detail_pic_url3 = detail_pic_url3;
            }

            /**
             * Uses the same quoted style as the outer toString. With only url1 set to a.png, the
             * result is {detail_pic_url1:'a.png', detail_pic_url2:'null', detail_pic_url3:'null'}.
             */
            @Override
            public String toString() {
                return "{detail_pic_url1:'" + detail_pic_url1 + '\'' +
                        ", detail_pic_url2:'" + detail_pic_url2 + '\'' +
                        ", detail_pic_url3:'" + detail_pic_url3 + '\'' +
                        '}';
            }
        }
    }
}
