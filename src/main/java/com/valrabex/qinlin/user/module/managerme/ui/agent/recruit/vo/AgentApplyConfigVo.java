/*
 * Plain data holder with six public string fields on a BaseVo subclass; it has no behaviour of its
 * own.
 */
package com.valrabex.qinlin.user.module.managerme.ui.agent.recruit.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 说明：代理报名配置信息
 */

public class AgentApplyConfigVo extends BaseVo {
    public String mobile;
    public String address;
    public String consignee;
    public String bank_name;
    public String cardholder;
    public String bank_no;
}
