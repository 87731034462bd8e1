/*
 * Holds one exchange record; every field, including amount, pointNumber and createTime, is a
 * String, so numeric use needs parsing.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class IntegralExchangeDetailVo extends BaseVo {

    public String id;
    public String amount;
    public String pointNumber;
    public String createTime;
    public String accountChildId;

}
