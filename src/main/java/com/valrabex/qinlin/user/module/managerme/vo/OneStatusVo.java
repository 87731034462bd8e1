/*
 * Holds a status code plus paid and needSign flags, both false by default.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class OneStatusVo extends BaseVo {
    public int status;
    public boolean paid;//是否支付
    public boolean needSign;//签到/合同协议
}
