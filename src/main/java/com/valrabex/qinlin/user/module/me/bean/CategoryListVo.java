/*
 * Holds the product category list as the server returns it: a count and a flat list in which level
 * and parent_id encode the tree. In the sample, top-level entries have level 1 and parent_id 0,
 * and each second-level entry points back to a level-1 id. A caller that rebuilds the hierarchy
 * therefore groups level-2 entries by parent_id. Nothing here sorts or nests them; entries keep
 * the server's order.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CategoryListVo extends BaseVo {

    /**
     * Read separately from list and not derived from its size.
     */
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String name;
        /**
         * 1 for top-level entries and 2 for child entries in the sample.
         */
        public int level;
        /**
         * Id of the parent category, 0 at the top. For example, the entry with id 3 has parent_id
         * 4, which is the id of a level-1 entry, so it belongs under that category.
         */
        public int parent_id;
        /**
         * Ordering key within a level. The sample's values do not follow list order, and one
         * level-1 entry has 99, so a caller that wants display order must sort by this field
         * itself.
         */
        public int sort;
        /**
         * The three fees are Strings, although the sample sends numbers such as 0.3, so callers
         * must parse them before any arithmetic.
         */
        public String technical_service_fee;
        public String extension_service_fee;
        public String coefficient_service_fee;
        /**
         * 1 on every sample entry.
         */
        public int status;


    }


    /*
    {"count":23,"list":
    [{"id":1,"name":"精品项目","level":1,"parent_id":0,"sort":1,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":4,"name":"通信","level":1,"parent_id":0,"sort":2,"technical_service_fee":0.3,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":33,"name":"护肤","level":1,"parent_id":0,"sort":3,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":34,"name":"原油","level":1,"parent_id":0,"sort":4,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":37,"name":"百货","level":1,"parent_id":0,"sort":5,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":38,"name":"其他","level":1,"parent_id":0,"sort":99,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":1,"status":1},
    {"id":40,"name":"熟食","level":1,"parent_id":0,"sort":6,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":42,"name":"数码","level":1,"parent_id":0,"sort":7,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":44,"name":"汽车","level":1,"parent_id":0,"sort":8,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":45,"name":"家医","level":1,"parent_id":0,"sort":9,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":46,"name":"秒杀","level":1,"parent_id":0,"sort":10,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":47,"name":"家装","level":1,"parent_id":0,"sort":11,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":48,"name":"酒店","level":1,"parent_id":0,"sort":12,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":2,"name":"电视/机顶盒","level":2,"parent_id":4,"sort":1,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":3,"name":"宽带","level":2,"parent_id":4,"sort":2,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":6,"name":"眼球","level":2,"parent_id":1,"sort":2,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":7,"name":"宠物","level":2,"parent_id":1,"sort":3,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":8,"name":"金融","level":2,"parent_id":1,"sort":4,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":9,"name":"美妆","level":2,"parent_id":1,"sort":5,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":10,"name":"物流","level":2,"parent_id":1,"sort":6,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":12,"name":"格格动力","level":2,"parent_id":1,"sort":0,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":21,"name":"通信服务","level":2,"parent_id":4,"sort":3,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":25,"name":"邮票","level":2,"parent_id":1,"sort":0,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":26,"name":"广社保","level":2,"parent_id":1,"sort":4,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":42,"name":"通信(单价表)","level":2,"parent_id":4,"sort":3,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":43,"name":"锦鲤计划","level":2,"parent_id":1,"sort":8,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":45,"name":"消费","level":2,"parent_id":1,"sort":1,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":46,"name":"用油","level":2,"parent_id":1,"sort":0,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1},
    {"id":47,"name":"合伙人","level":2,"parent_id":1,"sort":10,"technical_service_fee":0,"extension_service_fee":0,"coefficient_service_fee":0,"status":1}]}
     */
}
