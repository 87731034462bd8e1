/*
 * Returns a college URL together with a flat list of sub-categories. Each one names its parent
 * through Pid and carries a Sort value.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollegeSubClassVo extends BaseVo {
    public String collegeurl;
    public List<BaseclasslistBean> baseclasslist;

    public static class BaseclasslistBean {
        public int Id;
        /**
         * Cid and Pid are both Strings, so parent links are matched by text equality.
         */
        public String Cid;
        public String Cname;
        public String Pid;
        public int State;
        public String StateName;
        public String CreateTime;
        public int Sort;
    }
}
