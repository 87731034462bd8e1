/*
 * Response model holding a list of entries, each carrying an id string and one more string field.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bankcard.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SubVo extends BaseVo{

    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String newField;
    }
}
