/*
 * Collects the fields of a credit application: invoice and shipping details, a card id, a remark,
 * a selfie, and lists of asset, bank and credit record images. The field names keep their
 * capitalised spelling. A serializer that reads public fields uses these names as keys, so
 * renaming a field changes the payload.
 */
package com.valrabex.qinlin.user.module.managerme.vo.bean;

import java.io.Serializable;
import java.util.List;

public class CreditApplyBean implements Serializable {
    /**
     * 类型
     */
    public String Category;
    /**
     * 获取信用编号
     */
    public String EarnId;
    /**
     * 运单号
     */
    public String ExpressCode;
    /**
     * 物流公司
     */
    public String ExpressName;
    /**
     * 货运号
     */
    public String ExpressNumber;
    /**
     * 发票金额
     */
    public String InvoiceAmount;
    /**
     * 发票段落
     */
    public String InvoiceDutyParagraph;
    /**
     * 货物出库/收货时间
     */
    public String InvoiceTime;
    /**
     * 发票抬头
     */
    public String InvoiceTitle;
    /**
     * 发票类型
     */
    public int InvoiceType;
    /**
     * 购买第三方发票为货物链接
     */
    public String InvoiceUrl;
    /**
     * Remark is free text with no default. BillType below starts at 1 for every new instance, and
     * InvoiceType reads 0 until it is set.
     */
    public String Remark;
    /**
     *  固定值 用信用分申请兑换
     */
    public int BillType=1;
    /**
     * 资产记录
     */
    public List<String> asset_record;
    /**
     * 银行流水
     */
    public List<String> bank_record;
    /**
     * 征信记录-打印出来拍照或截屏
     */
    public List<String> credit_record;
    /**
     * 用户自拍
     */
    public String user_selfie;
    /**
     * 银行卡ID
     */
    public String CardId;
}
