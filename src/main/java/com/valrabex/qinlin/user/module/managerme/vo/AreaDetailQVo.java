/*
 * Response model listing area point entries. Each Serializable entry pairs an area with its city
 * and gives a points type with its display name, the points as text, an area type and an integer
 * level.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class AreaDetailQVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int id;
        public String points_type_name;
        public String area_name;
        public String points_type;
        public String area_points;
        public String area_id;
        public String city_id;
        public String city_name;
        public String area_type;
        public int area_level;
    }
}
