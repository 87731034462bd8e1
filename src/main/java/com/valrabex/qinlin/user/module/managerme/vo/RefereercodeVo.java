/*
 * Holds a realName string and an int salesCustomerId; realName may be empty, as the sample shows.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class RefereercodeVo extends BaseVo {

    /**
     * realName :
     * salesCustomerId : 20652.0
     */

    public String realName;
    public int salesCustomerId;
}
