package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaderApplyInfoVo extends BaseVo {


    /**
     * id : 3
     * user_id : 1
     * orderId : 1
     * province : 湖南省
     * city : 长沙市
     * area : 岳麓区
     * address : asdasdasdasd
     * start_bus_time : 2020-09-08 00:00:00
     * end_bus_time : 2020-09-08 00:00:00
     * remark : 123456495
     * imgs : [{"id":1,"team_id":3,"attachment_id":1,"url":"/storage/supplier/default.jpg","thumb":"/storage/supplier/default.jpg"}]
     * long_site : 112.980803
     * lati_site : 28.205454
     * is_business : 2
     * is_frozen : 0
     * created_at : 2020-09-07 10:36:39
     * updated_at : -0001-11-30 00:00:00
     * deleted_at : null
     * nickname : 53189
     * pay_type : null
     * pay_money : 0.00
     * area_id : 4443
     * area_name : 岳麓区
     * is_business_name : 已生效
     * is_pay : 0
     * is_pay_name : 未缴纳
     * examine_status_name : 审核通过
     * is_frozen_name : 未冻结
     */

    public int id;
    public long user_id;
    public String orderId;
    public String province;
    public String city;
    public String area;
    public String address;
    public String start_bus_time;
    public String end_bus_time;
    public String tel;
    public String remark;
    /**
     * Longitude and latitude arrive as strings (sample 112.980803 and 28.205454); parse them with
     * Double.parseDouble before use.
     */
    public String long_site;
    public String lati_site;
    public int is_business;
    public int is_frozen;
    public String created_at;
    /**
     * The sample holds a negative-year placeholder here, so guard any date parsing.
     */
    public String updated_at;
    public String deleted_at;
    public String nickname;
    public String username;
    public String pay_type;
    public String pay_money;
    public int area_id;
    public String area_name;
    public String is_business_name;
    public int is_pay;
    public String is_pay_name;
    public String examine_status_name;
    public String is_frozen_name;
    public List<ImgsBean> imgs;

    /**
     * Starts as an empty list and is never null unless reassigned. Nothing in this class fills it
     * from imgs.
     */
    public List<String> imgList = new ArrayList<>();

    /**
     * The response also sends thumb, which has no field here and is dropped.
     */
    public static class ImgsBean implements Serializable {
        /**
         * id : 1
         * team_id : 3
         * attachment_id : 1
         * url : /storage/supplier/default.jpg
         * thumb : /storage/supplier/default.jpg
         */

        public int id;
        public int team_id;
        public int attachment_id;
        public String url;
    }

    /**
     * 状态
     */
    public String examine_status;
    /**
     * 备注
     */
    public String examine_remark;
    public String is_sign_name;//是否签约名称
    public String hourse;
    public int is_sign;//是否签约(0-未签约 1-已签约)
    public String sign_time;//签约时间
}
