/*
 * Reports a pull outcome as a boolean PullType and a message text.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class MissionPullVo extends BaseVo {

    /**
     * PullType : false
     * PullMsg : 拉取失败，没有符合任务信息
     */

    public boolean PullType;
    public String PullMsg;
}
