/*
 * Holds the id and point count for one exchange; both are int and read 0 when unset.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class IntegralExchangeSucVo extends BaseVo {
    public int id;
    public int pointCount;//消耗积分数量
}
