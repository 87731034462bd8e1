/*
 * Response model for one allowance application record, using PascalCase fields. It covers
 * application and invoice times, audit remarks, integer status and method codes with their display
 * names, amounts as doubles, invoice title and tax details, and express shipping info.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class AllowanceHistoryDetailVo extends BaseVo {

    public int EarnApplyId;
    public String ApplayTime;
    public String InvoiceTime;
    public String AuditRemark;
    public String AuthWayName;
    public String AuthWayNameUser;
    public int AuthWay;
    public int Status;
    public String StatusName;
    public double Amount;
    public int InvoiceType;
    public String InvoiceTypeName;
    public String InvoiceTitle;
    public String InvoiceDutyParagraph;
    public double InvoiceAmount;
    public String InvoiceUrl;
    public String InvoiceRemark;
    public String WithdrawalMessage;
    public String ExpressName;
    public String ExpressCode;
    public String ExpressNumber;
}
