/*
 * Response model carrying one amount as text, the remaining brand sell amount.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class BrandSalesStatisticsVo extends BaseVo {

    public String remainBrandSellAmount;
}
