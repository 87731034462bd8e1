/*
 * Detail of one order's records, where each entry carries a profit, a type, a creation time and a
 * remark.
 */
package com.valrabex.qinlin.user.module.shipbills.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class StoreQDescriptionVo extends BaseVo {

    /**
     * list : [{"profit":0,"type":"string","createTime":"string","remark":"string"}]
     * orderNo : string
     */

    public String orderNo;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * profit : 0
         * type : string
         * createTime : string
         * remark : string
         */

        public String profit;
        public String type;
        public String createTime;
        public String remark;
    }
}
