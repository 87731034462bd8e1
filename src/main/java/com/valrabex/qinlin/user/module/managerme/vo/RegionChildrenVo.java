/*
 * Wraps a list of RegionVo.RegionListBean: elementType names that class, and setDataList stores
 * the given list by unchecked cast, so wrong element types fail only when elements are read.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * 一级地址
 */

public class RegionChildrenVo extends BaseVo implements Serializable {
    public List<RegionVo.RegionListBean> data;

    @Override
    public Class<RegionVo.RegionListBean> elementType() {
        return RegionVo.RegionListBean.class;
    }

    @Override
    public void setDataList(List<?> dataSet) {
        this.data = (List<RegionVo.RegionListBean>) dataSet;
    }

}
