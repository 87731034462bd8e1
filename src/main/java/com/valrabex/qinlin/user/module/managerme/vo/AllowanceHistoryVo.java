/*
 * Paged response model for allowance history: page and record totals, a hasMore flag for further
 * pages, and entries with title, amount text, status code, month, creation time and remark.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class AllowanceHistoryVo extends BaseVo {

    public int page_total;
    public int record_total;
    public boolean hasMore;
    public List<ListBean> list;

    public static class ListBean {

        public String title;
        public String amount;
        public int status;
        public String month;
        public String create_time;
        public String remark;
    }
}
