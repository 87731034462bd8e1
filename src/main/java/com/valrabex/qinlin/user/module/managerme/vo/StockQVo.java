/*
 * Carries one page of order point records together with paging fields: current page, page size,
 * whether more pages follow, total record count and page count. Each record pairs an order number
 * with its points and its sales share values.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class StockQVo extends BaseVo {

    /**
     * currentPage : 1
     * list : [{"realPoints":"50000.00","orderNo":"QL2018081015470839306","sales_points":"1.679","totalSalesPoints":"84.42"},{"realPoints":"20000.00","orderNo":"QL2018081015465996690","sales_points":"0.672","totalSalesPoints":"33.77"},{"realPoints":"10000.00","orderNo":"QL2018081015465849436","sales_points":"0.336","totalSalesPoints":"16.88"},{"realPoints":"2000.00","orderNo":"QL2018081015470717339","sales_points":"0.067","totalSalesPoints":"3.38"},{"realPoints":"5000.00","orderNo":"QL2018081015465929533","sales_points":"0.168","totalSalesPoints":"8.44"}]
     * pageSize : 5
     * hasNextPage : true
     * totalCount : 58
     * pageTotal : 12
     */

    public int currentPage;
    public int pageSize;
    public boolean hasNextPage;
    public int totalCount;
    public int pageTotal;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * realPoints : 50000.00
         * orderNo : QL2018081015470839306
         * sales_points : 1.679
         * totalSalesPoints : 84.42
         */

        public String realPoints;
        public String orderNo;
        public String sales_points;
        /**
         * All record values stay as strings, so sorting or summing them needs parsing first.
         */
        public String totalSalesPoints;
    }
}
