/*
 * Response model for a paged account listing: a total as text, a page count, and entries each with
 * an integer type code, remark, creation time, amount and current balance as text.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class AccountBalanceVo extends BaseVo {

    public String total;
    public int pageCount;
    public List<ListBean> list;

    public static class ListBean {

        public int budgetType;
        public String remark;
        public String createTime;
        public String amount;
        public String curBalance;
    }
}
