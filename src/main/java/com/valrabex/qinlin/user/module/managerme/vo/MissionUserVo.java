/*
 * Holds two income amounts and a message, all as strings.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class MissionUserVo extends BaseVo {
    public String acincome;
    public String esincome;
    public String msg;
}
