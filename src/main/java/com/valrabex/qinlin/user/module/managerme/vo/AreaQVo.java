/*
 * Response model with a total as text and Serializable area entries, each holding an area id,
 * info, name and sub-name, points as text, and integer type and level.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class AreaQVo extends BaseVo {

    public String q_total;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String area_id;
        public String area_info;
        public String area_name;
        public String area_sub_name;
        public String area_points;
        public int area_type;
        public int area_level;
    }
}
