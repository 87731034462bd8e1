/*
 * Purchase-check result with an int isCanBuy value and a message string.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class ProductCheckBuyVo extends BaseVo {
    public int isCanBuy;
    public String msg;
}
