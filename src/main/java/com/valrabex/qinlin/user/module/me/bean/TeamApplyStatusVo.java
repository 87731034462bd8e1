package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * All three flags start false. A missing key therefore reads as no permission, not frozen, and
 * never applied.
 */
public class TeamApplyStatusVo extends BaseVo {
    //是否有权限
    public boolean have;
    //冻结状态  true 该冻结
    public boolean frozen;
    //是否申请过
    public boolean apply;
    public String source;//来源
}
