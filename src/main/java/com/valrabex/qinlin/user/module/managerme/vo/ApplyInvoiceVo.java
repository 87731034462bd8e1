/*
 * Response model for an invoice application form. It holds title, amount, tax number, email,
 * business address and phone, bank details, the chosen type and title type, and lists of
 * selectable options for each.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ApplyInvoiceVo extends BaseVo {

    public String title;
    public String refundAmount;
    public String taxNumber;
    public String email;
    public String businessAddress;
    public String businessPhone;
    public String openBank;
    public String bankCard;
    public String type;
    public String titleType;
    public List<String> typeList;
    public List<String> titleTypeList;
}
