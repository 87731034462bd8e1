/*
 * Response model for monthly credit bills. Each Serializable entry holds amounts as text for
 * credit, repayment, loan tax repayment, area and shop repayment, tax, and a limit reduction.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class BillCreditVo extends BaseVo {


    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String month;
        public String credit_amount;
        public String repay_amount;
        public String repay_loan_tax;
        public String repay_area;
        public String repay_shop;
        public String tax;
        public String reduce_limit;
    }
}
