/*
 * Holds organisation settings, including the order cancel time both as an int and as display text.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class OrgConfig extends BaseVo {
    public String phone;
    public int salesOrderCancelTime;
    public String icp_code;
    public String withdraw;
    public String salesOrderCancelTimeStr;
    public int isShopkeeperRegist;
}
