/*
 * Two-value reply: a primitive boolean result and an int status, which start as false and 0.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class LevelTwoPwdVo extends BaseVo {

    /**
     * result : false
     * status : -200
     */

    public boolean result;
    public int status;
}
