/*
 * Holds a list of regions stored by setDataList after the base type builds entries of the class
 * elementType returns; each region counts as equal to another only by its id.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class RegionListVo extends BaseVo {

    public List<RegionVo> data;

    @Override
    public Class<RegionVo> elementType() {
        return RegionVo.class;
    }

    @Override
    public void setDataList(List<?> dataSet) {
        data = (List<RegionVo>) dataSet;
    }

    public static class RegionVo implements Serializable {

        /**
         * id : 1
         * name : 北京市
         * parent_id : 0
         * level : 1
         * post_code : 100000
         * code : beijing
         * area_code : 010
         */

        public int id;
        public String name;
        public int parent_id;
        public int level;
        public String post_code;
        public String code;
        public String area_code;
        public String provinceName;
        public String cityName;
        public boolean haveOpt;

        /**
         * Equality uses id alone, so two regions with id 1 but different names or haveOpt values
         * are equal, and contains or indexOf finds either one.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RegionVo regionVo = (RegionVo) o;
            if (id != regionVo.id) return false;

            return true;
        }

        /**
         * Returns id, which matches equals: equal regions share a hash, so a HashSet keeps only
         * the first region with a given id.
         */
        @Override
        public int hashCode() {
            return id;
        }
    }
}
