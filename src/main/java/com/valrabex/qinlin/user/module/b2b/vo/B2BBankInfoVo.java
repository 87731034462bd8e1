package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * All four fields are strings, so cardNo keeps any leading zeros.
 */
public class B2BBankInfoVo extends BaseVo {
    /**
     * bankCardOwner 开卡人
     * bankType 银行名称
     * branchBank 支行
     * cardNo 卡号
     */
    public String bankCardOwner;
    public String bankType;
    public String branchBank;
    public String cardNo;
}
