/*
 * Holds the user id and certify id of a verification request.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class RaRealPersonAuthenticationVo extends BaseVo {

    public String userId;
    public String certifyId;
}
