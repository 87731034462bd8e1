/*
 * Customer response holding an id, a referrer name and a code, all as strings.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CustomerVo extends BaseVo {

    public String customerId;
    public String referrerName;
    public String code;
}
