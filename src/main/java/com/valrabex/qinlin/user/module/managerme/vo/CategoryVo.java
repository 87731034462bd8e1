/*
 * Response model listing categories, each entry just an integer id and a name.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CategoryVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String name;
    }
}
