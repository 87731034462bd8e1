/*
 * Pairs a region level name with its list of RegionVo entries, using snake_case field names, and
 * prints both in toString.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class RegionParentVo extends BaseVo  {
    /*{
    {
        "region_name": "省/直辖/自治区",
            "region_list": [
           {
               "id": 1,
                   "name": "北京市",
                   "level": 2,
                   "parent": 1,
                   "order": "102",
                   "open": 1,
                   "code": "CN-11"
           }
       ]
    }
    }*/
    public String region_name;
    public List<RegionVo> region_list;

    @Override
    public String toString() {
        // Null fields print as null. The list part uses the list's own toString, which for JDK
        // lists prints each RegionVo through its toString.
        return "RegionParentVo{" +
                "region_name='" + region_name + '\'' +
                ", region_list=" + region_list +
                '}';
    }
}
