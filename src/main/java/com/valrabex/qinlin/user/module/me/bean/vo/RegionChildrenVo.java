/*
 * Holds child regions as a RegionVo list and overrides two BaseVo hooks to report that element
 * type and to set the list.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class RegionChildrenVo extends BaseVo  implements Serializable {
    /*{
        "error": 0,
            "message": "请求成功。",
            "data": [
        {
            "name": "省/直辖/自治区",
                "level": 1,
                "code": "",
                "parent": 0,
                "id": 86
        }
        ]
    }*/
    public List<RegionVo> data;

    @Override
    public Class<RegionVo> elementType() {
        return RegionVo.class;
    }

    @Override
    public void setDataList(List<?> dataSet) {
        // The cast is unchecked, so a list of other elements is stored without error and fails
        // only when an element is read as a RegionVo.
        data = (List<RegionVo>) dataSet;
    }
}
