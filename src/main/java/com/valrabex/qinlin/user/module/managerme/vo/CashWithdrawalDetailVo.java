/*
 * Response model for one cash withdrawal. It holds the number, amount, account and bank details, a
 * state, apply, process and finish times as ints, feedback, repayment and source codes, a proof, a
 * fee, and nested invoice info.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CashWithdrawalDetailVo extends BaseVo {

    public String no;
    public int id;
    public int regionId;
    public String amount;
    public String accountType;
    public String holder;
    public String bankAccount;
    public String remark;
    public String state;
    public int applyTime;
    public int processTime;
    public int finishTime;
    public String feedback;
    public String isCalc;
    public String bankName;
    public String subBankName;
    public int isRepayment;
    public int complianceRemark;
    public int source;
    public boolean is_sidian;

    public String payProof;
    public String accountNo;
    public String fee;
    public InvoiceInfoBean invoice_info;

    /**
     * Invoice details attached to the withdrawal, with type and status codes, express shipping
     * fields, a verify time, an available amount and a voucher.
     */
    public static class InvoiceInfoBean {

        public int id;
        public int type;
        public int isDelete;
        public int status;
        public String time;
        public int createTime;
        public String express;
        public String expressCode;
        public String expressNo;
        public String expressName;
        public String remark;
        public String uniSCID;
        public String verifyTime;
        public String availableAmount;
        public String invoiceVoucher;
    }
}
