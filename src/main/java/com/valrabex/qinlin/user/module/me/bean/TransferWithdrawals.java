/*
 * Holds two boolean flags, status and type, for a withdrawal check.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class TransferWithdrawals extends BaseVo {
    public boolean status;
    public boolean type ;
}
