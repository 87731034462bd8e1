/*
 * An application record holding identity and contact data, store details, license images and audit
 * fields, plus nested photo groups and staff. The two nested classes declare Serializable
 * themselves, while the outer class is Serializable only if BaseVo is. Several fields that look
 * numeric, such as id, region_id and is_delete, are strings; state is the only int.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * 申请表相关资料信息
 */
public class FormalInfoVo extends BaseVo {

    public String id;
    public String user_id;
    public int state;
    public String region_id;
    public String region_name;
    public String address;
    public String shop_name;
    public String shop_phone;
    public String surface_area;
    public String material;
    public String mailing_address;
    public String application_mobile;
    public String real_name;
    public String id_card_number;
    public String email;
    public String wechat;
    public String business_license;
    /**
     * lease_contract is a list here but a single String in BusinessBean, so values cannot be
     * copied field for field between the two classes.
     */
    public List<String> lease_contract;
    public String food_business_license;
    public String business_license_url;
    public String food_business_license_url;
    public String audit_time;
    public String remark;
    public String admin;
    public String opened_time;
    public String enter_time;
    public String is_delete;
    public String create_time;
    public String update_time;
    public ShopPhotoInfoBean shop_photo_info;
    public List<String> audit_photo;
    public List<String> shop_photo;
    public List<StaffBean> staff;

    public static class ShopPhotoInfoBean implements Serializable {

        public String id;
        public String community_shop_id;
        public String application_id;
        public String user_id;
        public String create_time;
        public String update_time;
        public String is_delete;
        /**
         * Each photo area holds a list of strings here, whereas EnvironmentBean holds one string
         * per area.
         */
        public List<String> overall;
        public List<String> counter;
        public List<String> wall;
        public List<String> purchase_list;
        public List<String> refrigeration;
        public List<String> fire_control;
        public List<String> safety;
    }

    public static class StaffBean implements Serializable {

        public String id;
        public String name;
        public String mobile_phone;
        public List<String> healthy_prove;
    }
}
