/*
 * Holds the reasons offered for a refund application, each a text code with its label.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class RefactorApplyReasonVo extends BaseVo {


    /**
     * list : [{"key":"10","value":"计划有变"},{"key":"20","value":"不想买了"},{"key":"30","value":"拍错/多拍"},{"key":"40","value":"未在期限内发货"},{"key":"50","value":"协商一致退款"},{"key":"60","value":"空包裹"},{"key":"70","value":"快递一直未送到"},{"key":"80","value":"快递无记录"},{"key":"90","value":"七天无理由退换货（包装/商品完好但不影响二次销售）"},{"key":"100","value":"其他"}]
     */

    public List<ListBean> list;

    /**
     * key is a numeric code kept as text, e.g. "10"; compare with equals, not ==.
     */
    public static class ListBean {
        /**
         * key : 10
         * value : 计划有变
         */

        public String key;
        public String value;
    }
}
