/*
 * A detailed view of an application. It has every field of TemporaryApplyVo, plus identity data,
 * review fields, _hide variants of the id card and mobile numbers, a list of store entries and
 * image strings.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class TemporaryDetailVo extends BaseVo {

    public int id;
    public String real_name;
    public String id_card_number;
    public String mobile_phone;
    public String phone;
    public String wechat;
    public String working_experience;
    public String education;
    public String marital_status;
    public String housing_status;
    public String yearly_income;
    public String fixed_income;
    public String own_funds;
    public String email;
    public int status;
    public int is_delete;
    public String create_time;
    public String verify_time;
    public String verify_user;
    public int verify_status;
    public String remark;
    public int user_id;
    public String income_stream;
    public String id_card_number_hide;
    public String mobile_phone_hide;
    /**
     * This uses the nested StoreInformationBean, not the top-level class of the same name, which
     * also implements Serializable and has an isEdit flag.
     */
    public List<StoreInformationBean> store_information;
    public List<String> img;

    public static class StoreInformationBean {

        public String agent;
        public String budget_gte;
        public String budget_lte;
        public String area;
        public String address;
    }
}
