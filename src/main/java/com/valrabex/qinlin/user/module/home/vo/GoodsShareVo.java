/*
 * Holds a single share code string returned by a share request.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class GoodsShareVo extends BaseVo {
    public String shareCode;
}
