/*
 * Carries only an integer id and status on top of whatever BaseVo holds.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class TemporaryApplySuccessVo extends BaseVo {

    public int id;
    public int status;
}
