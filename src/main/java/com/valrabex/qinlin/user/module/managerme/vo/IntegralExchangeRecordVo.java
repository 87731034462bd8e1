/*
 * Holds one page of exchange records with paging fields and list items shaped like
 * IntegralExchangeDetailVo.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class IntegralExchangeRecordVo extends BaseVo {
    /**
     * hasNextPage is stored rather than derived, so nothing here keeps it consistent with
     * currentPage and pageTotal.
     */
    public boolean hasNextPage;
    public int pageSize;
    public int pageTotal;
    public int currentPage;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String amount;
        public String pointNumber;
        public String createTime;
        public String accountChildId;
    }
}
