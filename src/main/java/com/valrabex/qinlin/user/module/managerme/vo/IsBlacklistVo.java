/*
 * Holds one boolean, isBlacklist, which reads false when it was never set.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class IsBlacklistVo extends BaseVo {

    public boolean isBlacklist;
}
