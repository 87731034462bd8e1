/*
 * Response model for college banners: a pair of meeting and news URLs, plus banner entries with
 * keyword, titles, an integer type, class URL, type and name, image URL and Artitle.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollegeBannerVo extends BaseVo {

    public UrllistBean urllist;
    public List<ListBean> list;

    public static class UrllistBean {

        public String MeetUrl;
        public String NewsUrl;
    }

    public static class ListBean {

        public int Id;
        public String Keyword;
        public String Ptitle;
        public String Stitle;
        public int Type;
        public String ClassUrl;
        public String ImageUrl;
        public String Artitle;
        public String ClassType;
        public String ClassName;
    }
}
