/*
 * Response model with three int fields, wx, zfb and huifuKuaijie, each 0 until set.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class PayMethodVo extends BaseVo {

    public int wx;
    public int zfb;
    public int huifuKuaijie;
}
