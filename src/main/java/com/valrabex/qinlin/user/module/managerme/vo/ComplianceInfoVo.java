/*
 * Holds one compliance record: identity images, contact phone, occupation code and description,
 * licence validity window, enterprise name, region and address, plus auth_way.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ComplianceInfoVo extends BaseVo {

    /**
     * id_card_img : 身份证正面
     * idShopCardFrontPath : 身份证更面
     * phone : 电话联系方式
     * occupation_code : B-G
     * occupation_introduce : 技术咨询推广服务
     * uniSCID_begin : 2019-04-01
     * uniSCID_end : 2019-08-08
     * region_id : 1,2
     * region_name :
     * end_time : 2019-08-08
     * start_time : 2019-04-01
     */

    public String id_card_img;
    public String idShopCardFrontPath;
    public String phone;
    public String occupation_code;
    public String occupation_introduce;
    public String shop_card_code;
    public String uniSCID_begin;
    public String uniSCID_end;
    public String enterprise_name;
    /**
     * Region appears twice: as the region list, and as region_id, a single String that the sample
     * shows as comma-separated ids ("1,2") next to region_name.
     */
    public List<String> region;
    public String region_id;
    public String region_name;
    public String address;
    public String end_time;
    public String start_time;
    /**
     * auth_way is the only int field here, so it reads 0 when never assigned. Every other field is
     * null in that case.
     */
    public int auth_way;
}
