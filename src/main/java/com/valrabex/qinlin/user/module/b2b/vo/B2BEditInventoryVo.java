/*
 * Carries one inventory list's name and a flag for showing its delete control.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class B2BEditInventoryVo extends BaseVo {
    public String name;
    public boolean isShowDelete;
}
