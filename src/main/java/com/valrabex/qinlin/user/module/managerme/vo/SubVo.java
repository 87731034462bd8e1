/*
 * Wraps a list of entries, each with a text id and a newField value.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SubVo extends BaseVo {


    /**
     * list : [{"newField":"new_field2","id":"1"},{"newField":"newField3","id":"2"},{"newField":"newField3","id":"3"}]
     */

    public List<ListBean> list;

    public static class ListBean {
        /**
         * newField : new_field2
         * id : 1
         */

        public String newField;
        /**
         * The id is a String and the sample sends quoted ids, so compare ids as text.
         */
        public String id;
    }
}
