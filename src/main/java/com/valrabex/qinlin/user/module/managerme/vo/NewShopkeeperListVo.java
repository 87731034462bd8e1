/*
 * Wraps a NewShopkeeperVo list: elementType names that class, and setDataList stores the list by
 * unchecked cast, so wrong elements fail only when read.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * 抻掌柜列表
 */

public class NewShopkeeperListVo extends BaseVo {

    @Override
    public Class<NewShopkeeperVo> elementType() {
        return NewShopkeeperVo.class;
    }

    public List<NewShopkeeperVo> data;
    @Override
    public void setDataList(List<?> dataSet) {
        this.data = (List<NewShopkeeperVo>) dataSet;
    }
}
