/*
 * Holds three settlement point counts as strings, such as the sample's 123 total and 23
 * unfinished.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 创建结算详情
 */

public class NewSettlementVo extends BaseVo {

    /**
     * salesPoints : 123
     * unfinishedSalesPoints : 23
     * needSupplementSalesPoints : 0
     */

    public String salesPoints;
    public String unfinishedSalesPoints;
    public String needSupplementSalesPoints;
}
