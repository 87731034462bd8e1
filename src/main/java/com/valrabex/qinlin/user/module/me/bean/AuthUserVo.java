/*
 * Holds a single result flag.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class AuthUserVo extends BaseVo {

    /**
     * A boxed Boolean, so an absent value stays null.
     */
    public Boolean result;
}
