/*
 * Holds the single SignUrl string returned for a contract signing step.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class SignContractVo extends BaseVo {
    public String SignUrl;
}
