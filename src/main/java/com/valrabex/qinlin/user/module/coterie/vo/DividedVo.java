/*
 * Holds a count, a profitCount string and a list of rows, each with id, orderNo, mobile, a double
 * profit, profit_type_name, and creation time as a long and a string.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class DividedVo extends BaseVo {

    public int count;
    public String profitCount;
    public List<ListBean> list;

    public static class ListBean {

        public long createTime;
        public String createTimeStr;
        public String id;
        public String mobile;
        public String orderNo;
        public double profit;
        public String profit_type_name;
    }
}
