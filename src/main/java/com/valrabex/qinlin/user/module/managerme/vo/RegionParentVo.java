/*
 * Holds a parent region's name and its child regions. The list reuses the nested entry type from
 * RegionVo, and because that entry type implements Serializable, the list can be serialized along
 * with this object.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class RegionParentVo extends BaseVo implements Serializable {

    /**
     * region_name : "china"  //区域   父级地区名称
     * region_list : [{"name":"nanjing","level":2,"code":"1","id":1},{"name":"xuzhou","level":2,"code":"2","id":2},{"name":"nn","level":2,"code":"3","id":3}]
     */

    public String region_name;
    /**
     * Its element type is RegionVo.RegionListBean, so a field added or removed there changes what
     * each entry here holds.
     */
    public List<RegionVo.RegionListBean> region_list;

    @Override
    public String toString() {
        // Prints a null list as "null" and otherwise relies on each entry's own toString.
        return "RegionParentVo{" +
                "region_name='" + region_name + '\'' +
                ", region_list=" + region_list +
                '}';
    }
}
