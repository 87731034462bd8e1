/*
 * A count and a list of entries with codes, dates, prices as strings, stock, supplier details and
 * a distance.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class OaoPingTuanListVo extends BaseVo {

    public int count;
    public List<ListBean> list;



    public static class ListBean {
        /**
         * businessCode : OS1218352988581408768
         * endTime : 2020-02-19
         * id : 124
         * nowPrice : 2001.00
         * releasePrice : 3000.00
         * startTime : 2020-02-01
         * status : 1
         * statusName : 新版报名
         * stock : 211
         * supplierId : 2
         * maxReturnPrice : 100.00
         */

        public String businessCode;
        public String endTime;
        public int id;
        public String name;
        /**
         * Prices stay strings such as 2001.00 in the sample, so parse them before any arithmetic.
         */
        public String nowPrice;
        public String pic;
        public String releasePrice;
        public String startTime;
        public String status;//上下架  1上架   2下架
        public String statusName;
        public int stock;
        public int supplierId;
        public String supplierName;
        public String maxReturnPrice;//最大返利
        public String isOpen;
        /**
         * The only numeric distance here; it is 0.0 when absent.
         */
        public double rangeKm;
    }
}
