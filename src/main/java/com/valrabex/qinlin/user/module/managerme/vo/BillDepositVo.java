/*
 * Response model for monthly deposit bills. Each Serializable entry lists the added deposit, loan
 * repayment and deposit repayment as text.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class BillDepositVo extends BaseVo {


    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String month;
        public String add_deposit;
        public String repay_loan;
        public String repay_deposit;
    }
}
