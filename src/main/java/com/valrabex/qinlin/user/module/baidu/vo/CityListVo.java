/*
 * Wraps a list of CityVo: elementType reports CityVo as the element class, and setDataList stores
 * the given list in data through an unchecked cast.
 */
package com.valrabex.qinlin.user.module.baidu.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CityListVo extends BaseVo {

    public List<CityVo> data;

    @Override
    public Class<CityVo> elementType() {
        return CityVo.class;
    }

    @Override
    public void setDataList(List<?> list) {
        this.data = (List<CityVo>) list;
    }
}
