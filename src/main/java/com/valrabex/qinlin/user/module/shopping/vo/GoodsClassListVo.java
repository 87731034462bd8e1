/*
 * Category-tree response under a single `group_name`, with three nested levels: `ListBean` at the
 * top, `ChildrenBeanX` in the middle and `ChildrenBean` at the bottom, which has no children of
 * its own. Field names copy the snake_case JSON keys exactly, so renaming a field breaks
 * name-based parsing. The same key changes type per level, so code that walks the tree cannot
 * handle the levels the same way.
 */
package com.valrabex.qinlin.user.module.shopping.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class GoodsClassListVo extends BaseVo {

    /**
     * list : [{"id":0,"name":"string","description":"string","image":"string","banner":"string","backed_category_id":0,"parent_id":0,"level":0,"sort":0,"is_recommend":0,"status":0,"created_at":"string","children":[{"id":0,"name":"string","image":"string","backed_category_id":"string","parent_id":0,"level":0,"sort":0,"is_recommend":0,"status":0,"created_at":"string","children":[{"id":0,"name":"string","image":"string","backed_category_id":"string","parent_id":0,"level":0,"sort":0,"is_recommend":0,"status":0,"created_at":"string"}]}]}]
     * group_name : string
     */

    public String group_name;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 0
         * name : string
         * description : string
         * image : string
         * banner : string
         * backed_category_id : 0
         * parent_id : 0
         * level : 0
         * sort : 0
         * is_recommend : 0
         * status : 0
         * created_at : string
         * children : [{"id":0,"name":"string","image":"string","backed_category_id":"string","parent_id":0,"level":0,"sort":0,"is_recommend":0,"status":0,"created_at":"string","children":[{"id":0,"name":"string","image":"string","backed_category_id":"string","parent_id":0,"level":0,"sort":0,"is_recommend":0,"status":0,"created_at":"string"}]}]
         */

        public int id;
        public String name;
        public String description;
        public String image;
        public String banner;
        /**
         * An int at the top level; the middle level declares it as `Object` and the bottom level
         * as `String`.
         */
        public int backed_category_id;
        public int parent_id;
        public int level;
        public int sort;
        /**
         * An int flag rather than a boolean, so callers compare it against numbers.
         */
        public int is_recommend;
        public int status;
        public String created_at;
        /**
         * Not initialized, so it stays null unless the response fills it; check for null before
         * iterating.
         */
        public List<ChildrenBeanX> children;

        /**
         * The second level; its `backed_category_id` is typed loosely.
         */
        public static class ChildrenBeanX {
            /**
             * id : 0
             * name : string
             * image : string
             * backed_category_id : string
             * parent_id : 0
             * level : 0
             * sort : 0
             * is_recommend : 0
             * status : 0
             * created_at : string
             * children : [{"id":0,"name":"string","image":"string","backed_category_id":"string","parent_id":0,"level":0,"sort":0,"is_recommend":0,"status":0,"created_at":"string"}]
             */

            public int id;
            public String name;
            public String image;
            /**
             * Declared as `Object` so it accepts whatever value the parser produces; callers must
             * check its runtime type before using it.
             */
            public Object backed_category_id;
            public int parent_id;
            public int level;
            public int sort;
            public int is_recommend;
            public int status;
            public String created_at;
            /**
             * The third and last level; nodes there declare no `children` field.
             */
            public List<ChildrenBean> children;

            /**
             * The leaf category; here `backed_category_id` is a `String`, matching the sample.
             */
            public static class ChildrenBean {
                /**
                 * id : 0
                 * name : string
                 * image : string
                 * backed_category_id : string
                 * parent_id : 0
                 * level : 0
                 * sort : 0
                 * is_recommend : 0
                 * status : 0
                 * created_at : string
                 */

                public int id;
                public String name;
                public String image;
                /**
                 * A `String` here, so comparing it with a top-level id needs a conversion.
                 */
                public String backed_category_id;
                public int parent_id;
                public int level;
                public int sort;
                public int is_recommend;
                public int status;
                public String created_at;
            }
        }
    }
}
