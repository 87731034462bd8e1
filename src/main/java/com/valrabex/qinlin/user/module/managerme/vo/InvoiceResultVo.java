/*
 * Holds invoice title, tax, bank and contact fields, all Strings, so an unset field reads null
 * rather than empty.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 发票信息
 */
public class InvoiceResultVo extends BaseVo {

    public String type;
    public String typeName;
    public String title;
    public String status;
    public String taxNumber;
    public String businessPhone;
    public String businessAddress;
    public String bankCard;
    public String openBank;
    public String remark;
    public String email;
    public String titleType;

    /**
     * invoiceRemark is separate from remark, and neither is derived from the other.
     */
    public String invoiceRemark;
}
