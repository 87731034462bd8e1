/*
 * Carries the result of a real-name check as a boolean result, a message and a numeric code.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CustomerRealAuthVo extends BaseVo {

    /**
     * result : true
     * msg : "身份校验通过！"
     * code : 200
     */

    public boolean result;
    public String msg;
    public int code;
}
