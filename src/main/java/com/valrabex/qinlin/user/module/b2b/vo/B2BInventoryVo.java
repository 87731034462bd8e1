/*
 * Models a page of inventory lists: a total count, then each list with its product entries cut
 * down to ids and the created price.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class B2BInventoryVo extends BaseVo {

    /**
     * id : 185
     * name : 测试
     * sort : 1
     * detailedList : []
     */

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public int userId;
        public String name;
        public int sort;
        public List<DetailedListBean> detailedList;
        /**
         * These three flags default to false when not set, so a list starts unselected, marked as
         * not in stock and with no delete button shown.
         */
        public boolean isPitch;//是否被选中
        public boolean isHas;//是否有货(库存不为零)
        public boolean isShowDelete;//是否显示删除

        public static class DetailedListBean {

            public int id;
            public int productId;
            public int detailedId;
            public String createdPrice;

        }
    }
}
