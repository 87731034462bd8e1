package com.valrabex.qinlin.user.module.me.bean;

import java.io.Serializable;

/**
 * @Description 商户申请传参实体
 */
public class MerchantsApplyBean implements Serializable {
    /**
     * 账户id
     */
    public String id;
    /**
     * 手机号验证码
     */
    public String phoneCode;
    /**
     * 法人证件姓名
     */
    public String corporationName;
    /**
     * 证件正面照
     */
    public String corporationIdCardImg;
    /**
     * 证件背面照
     */
    public String corporationIdCardBackImg;
    /**
     * 身份证号
     */
    public String corporationIdCard;
    /**
     * 法人手机号
     */
    public String corporationPhone;
    /**
     * 开户银行
     */
    public String bankName;
    /**
     * 银行卡号
     */
    public String bankNo;
    /**
     * 银行卡照片
     */
    public String bankCardImg;
    /**
     * 银行预留手机号
     */
    public String bankPhone;
}
