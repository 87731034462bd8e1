/*
 * Holds one page of credit history. Unlike the college lists, the paging counters and Items sit
 * directly on this object rather than inside a list wrapper. Each item gives an amount, a month, a
 * numeric Status with its display name, and a remark.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CreditHistoryVo extends BaseVo {
    public boolean HasNextPage;
    public boolean HasPreviousPage;
    public int IndexFrom;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
    public int TotalPages;
    public List<ItemsBean> Items;

    public static class ItemsBean {
        /**
         * Id : 1
         * UserId : 1
         * Amount : 500.00
         * Month : 2017-08
         * Status : 0
         * CreateTime : 2019-04-22 17:00:10
         * AuthWay : 1
         * IsWithhold : 0
         * StatusName : 个人审核已通过
         * Remark :
         */

        public int Id;
        public int UserId;
        /**
         * Amount is a String, so a value such as "500.00" keeps both decimals as sent. Month is
         * also text, in year-month form.
         */
        public String Amount;
        public String Month;
        public int Status;
        public String CreateTime;
        public String Title;
        /**
         * AuthWay and IsWithhold are int flags, not booleans.
         */
        public int AuthWay;
        public int IsWithhold;
        public String StatusName;
        public String Remark;
    }
}
