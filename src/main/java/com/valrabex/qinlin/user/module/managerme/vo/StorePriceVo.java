/*
 * Wraps a list of priced items, each with an id, a name, a sale price as text and a seller id.
 * This is the same field shape as RegisterCardVo's entries.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class StorePriceVo extends BaseVo {


    public List<ListBean> list;

    public static class ListBean {
        public int id  ;
        public String name  ;
        public String salePrice  ;
        public int sellerId;

    }
}
