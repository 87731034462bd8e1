/*
 * Holds a verification query result; passed is text, so compare it as a string.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class RaRealPersonAuthenticationDescribeVo extends BaseVo {

    /**
     * passed : false
     */

    public String userId;
    public String rdToken;
    public String passed;
}
