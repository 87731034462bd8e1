/*
 * Holds the after-sale types to choose from, each with a text code in key and value and a label in
 * message.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class RefactorApplyTypeVo extends BaseVo {


    /**
     * list : [{"key":"10","value":"10","message":"仅退款"},{"key":"20","value":"20","message":"退货退款"},{"key":"30","value":"30","message":"换货"}]
     */

    public List<ListBean> list;

    /**
     * Codes are strings, e.g. "10", so compare them with equals.
     */
    public static class ListBean {
        /**
         * key : 10
         * value : 10
         * message : 仅退款
         */

        public String key;
        public String value;
        public String message;
    }
}
