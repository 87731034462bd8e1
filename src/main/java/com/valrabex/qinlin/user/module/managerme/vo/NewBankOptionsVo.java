/*
 * Carries one page of selectable banks with paging counters and a hasNextPage flag.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * 选择银行列表
 */

public class NewBankOptionsVo extends BaseVo {
    public int totalCount;
    public int currentPage;
    public int pageSize;
    public int pageTotal;
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 63
         * name : 中国银行
         * sort : 0
         * selected : false
         * showSubBankFlag : 1
         */

        public int id;
        public String name;
        public int sort;
        public boolean selected;
        /**
         * Typed Object, so the flag may arrive as a number or as text; check the type before
         * casting.
         */
        public Object showSubBankFlag;
    }
}
