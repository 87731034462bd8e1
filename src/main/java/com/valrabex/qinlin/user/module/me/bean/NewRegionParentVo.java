/*
 * Holds a flat list of region entries linked by parentId and level, stored by setDataList after
 * the base type builds entries of the class elementType returns.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class NewRegionParentVo extends BaseVo {

    public List<RegionParentBean> data;

    @Override
    public Class<RegionParentBean> elementType() {
        return RegionParentBean.class;
    }

    @Override
    public void setDataList(List<?> dataSet) {
        data = (List<NewRegionParentVo.RegionParentBean>) dataSet;
    }

    public static class RegionParentBean implements Serializable {
        /**
         * id : 159043
         * parentId : 0
         * name : 西洲
         * postCode : null
         * areaCode : null
         * level : 0
         * code : xizhou
         * fullName : null
         */

        public int id;
        /**
         * Primitive ints read 0 when absent, the same value the sample's top region uses for
         * parentId and level, so a missing key and a top region cannot be told apart.
         */
        public int parentId;
        public String name;
        public String postCode;
        public String areaCode;
        public int level;
        public String code;
        public String fullName;
    }
}
