/*
 * Same fields as AllowanceHistoryVo: page and record totals, a hasMore flag, and entries with
 * month, title, remark, creation time, amount text and a status code.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CircleDetailVo extends BaseVo {

    public int page_total;
    public int record_total;
    public boolean hasMore;
    public List<ListBean> list;

    public static class ListBean {

        public String month;
        public String title;
        public String remark;
        public String create_time;
        public String amount;
        public int status;
    }
}
