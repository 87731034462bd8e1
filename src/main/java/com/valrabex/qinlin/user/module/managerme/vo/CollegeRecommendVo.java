/*
 * Carries the recommended articles for a college page, together with two top-level strings,
 * collegeurl and codeid.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollegeRecommendVo extends BaseVo {
    public String collegeurl;
    public String codeid;

    public List<ListBean> list;

    public static class ListBean {

        /**
         * VideoType and VideoUrl are typed Object, so their runtime type is not fixed here and
         * callers must check it before casting.
         */
        public Object VideoType;
        public Object VideoUrl;
        public int Id;
        public String Sid;
        public String Sname;
        public int ArType;
        public String Stitle;
        public String Ptitle;
        public String ImageUrl;
        /**
         * IsTop and IsRecommend are int flags rather than booleans.
         */
        public int IsTop;
        public int IsRecommend;
        public int StartHit;
        public String CreateTime;
        public int ImageWidth;
        public int ImageHeight;
    }
}
