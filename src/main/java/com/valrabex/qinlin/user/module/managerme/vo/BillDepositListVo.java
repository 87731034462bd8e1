/*
 * Paged response model for deposit bills with a total, current page, page total and hasMore flag.
 * Each entry gives a month, an order number, and deposit and loan amounts as text.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class BillDepositListVo extends BaseVo {

    public int total;
    public int current_page;
    public int page_total;
    public boolean hasMore;
    public List<ListBean> list;

    public static class ListBean {

        public String month;
        public String order_no;
        public String sales_deposit;
        public String non_deposit;
        public String return_deposit;
        public String repay_loan;
        public String non_loan;
    }
}
