/*
 * Wraps a single boolean status that defaults to false.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class AgentApplicationingVo extends BaseVo {

    public boolean status;

}
