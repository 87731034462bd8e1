/*
 * Transfer-check result holding one int whose values are not defined in this class.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * @desc:代购商品接口，判断是否能转单
 */
public class UserTransferCheckVo extends BaseVo {
    public int transferCheck;
}
