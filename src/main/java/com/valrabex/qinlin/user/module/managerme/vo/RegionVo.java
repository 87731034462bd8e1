package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * Describes a top-level region by name with a list of child regions. Each child is a nested
 * serializable bean that RegionParentVo also uses, so both types share one entry shape.
 */
public class RegionVo extends BaseVo {

    /**
     * region_name : "china"
     * region_list : [{"name":"nanjing","level":2,"code":"1","id":1},{"name":"xuzhou","level":2,"code":"2","id":2},{"name":"nn","level":2,"code":"3","id":3}]
     */

    public String region_name;
    public List<RegionListBean> region_list;

    /**
     * One child region. Level and id are primitive ints, so a response without those keys leaves
     * them at 0.
     */
    public static class RegionListBean implements java.io.Serializable {
        /**
         * name : nanjing
         * level : 2
         * code : 1
         * id : 1
         */

        public String name;
        public int level;
        public String code;
        public int id;
        /**
         * The deleted flag defaults to false when the response does not set it.
         */
        public boolean deleted;

        /**
         * postCode : null
         * areaCode : null
         * deleted : false
         */


        public Object parent;
        public String postCode;
        public String areaCode;
    }
}
