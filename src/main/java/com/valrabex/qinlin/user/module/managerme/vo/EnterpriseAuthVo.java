/*
 * Holds one enterprise authentication form: company name and codes, licence window, address and
 * business scope, and the bank account with its bank, branch and region. It also holds uploaded
 * image paths and the review status with its remark.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class EnterpriseAuthVo extends BaseVo {

    /**
     * id starts at -1 and keeps that value until assigned.
     */
    public int id = -1;
    /**
     * 公司名称
     */
    public String enterprise_name;
    /**
     * 申请类型 1，2，3，4
     */
    public int authWay = 1;

    public String phone;

    public String shop_card_code;

    public String occupation_code;

    public String occupation_introduce;

    public String industry_code;

    public String industry_introduce;

    public String uniSCID_begin;

    public String uniSCID_end;
    /**
     * 单位地址
     */
    public String company_address;
    /**
     * 可展示|不可编辑的地址
     */
    public String region;
    /**
     * 可编辑的地址对应的id
     */
    public String regionId;
    /**
     * 经营范围
     */
    public String business_scope;
    /**
     * 持卡人
     */
    public String holder;
    /**
     * 银行
     */
    public String bankName;
    /**
     * Starts at -1 like id and is set independently of bankName.
     */
    public int bank_id = -1;
    /**
     * 子银行
     */
    public String bank_branch_id;
    public String subBankName;
    /**
     * 银行卡号
     */
    public String accountNo;
    /**
     * 银行卡所在地区
     */
    public String bankRegion;
    /**
     * bankRegion is display text and bankRegionId is its id, the same split as region and
     * regionId.
     */
    public String bankRegionId;
    /**
     * 银行预留手机号
     */
    public String bank_phone;
    /**
     * The image fields here and idShopCardFront below are plain Strings.
     */
    public String id_card_back;
    public String bankCard_imgUrl;
    public String empower_imgUrl;
    /**
     * 认证状态
     */
    public int status;
    /**
     * 不通过 原因
     */
    public String remark;
    public String start_time;
    public String end_time;

    public String idShopCardFront;
}
