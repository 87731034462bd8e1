/*
 * Holds a count and a list of ListBean entries. Each entry describes one shipping line with its
 * codes, names, sort value and status, held only as public fields.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class TransListVo extends BaseVo {

    /**
     * count : 3
     * list : [{"abbreviation":"DBBY","apiCode":"sf","apiName":"顺丰","code":"高端保健品专线","expressCode":"sf","id":1,"name":"高端保健品专线","sort":3,"status":"启用","statusName":"启用"},{"abbreviation":"BBBY","apiCode":"yd","apiName":"韵达","code":"蚕丝被专线","expressCode":"yd","id":2,"name":"蚕丝被专线","sort":3,"status":"启用","statusName":"启用"},{"abbreviation":"HLKKY","apiCode":"sto","apiName":"申通","code":"保健品专线","expressCode":"sto","id":3,"name":"保健品专线","sort":3,"status":"启用","statusName":"启用"}]
     */

    public int count;
    /**
     * count is not computed from list. In the sample, count is 3 and the list holds three entries,
     * but nothing here keeps the two equal.
     */
    public List<ListBean> list;

    public static class ListBean {
        /**
         * abbreviation : DBBY
         * apiCode : sf
         * apiName : 顺丰
         * code : 高端保健品专线
         * expressCode : sf
         * id : 1
         * name : 高端保健品专线
         * sort : 3
         * status : 启用
         * statusName : 启用
         */

        public String abbreviation;
        public String apiCode;
        public String apiName;
        public String code;
        public String expressCode;
        public int id;
        public String name;
        /**
         * sort is an int, and every sample entry has 3, so ordering by sort alone leaves those
         * entries tied.
         */
        public int sort;
        public String status;
        public String statusName;
    }
}
