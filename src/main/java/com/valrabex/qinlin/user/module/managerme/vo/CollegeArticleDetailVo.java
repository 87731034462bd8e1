/*
 * Response model for one college article and the article after it, using PascalCase fields. The
 * two nested beans share the core article fields. The current article's content is a String and it
 * carries attached file and product lists, while the next article's content and product list are
 * untyped Objects.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollegeArticleDetailVo extends BaseVo {

    public NextarticleBean nextarticle;
    /**
     * Despite its name, list holds a single article, not a collection.
     */
    public ListBean list;

    public static class NextarticleBean {

        public int Id;
        public Object ArContent;
        public String Stitle;
        public String Ptitle;
        public String AuthorName;
        public int ArType;
        public Object VideoUrl;
        public Object VideoType;
        public String Source;
        public String CreateTime;
        public int IsRecommend;
        public int IsTop;
        public String Sid;
        public int Sort;
        public int StartHit;
        public int State;
        public String AuthorId;
        public String ImageUrl;
        public String AuthorPhoto;
        public Object ImageWidth;
        public Object ImageHeight;
        public Object aDetailProductListDtos;
    }

    public static class ListBean {

        public int Id;
        public String ArContent;
        public String Stitle;
        public String Ptitle;
        public String AuthorName;
        public int ArType;
        /**
         * VideoUrl, VideoType, ImageWidth and ImageHeight are typed Object here, while
         * CollegeArticleListVo types them as String and int.
         */
        public Object VideoUrl;
        public Object VideoType;
        public String Source;
        public String CreateTime;
        public int IsRecommend;
        public int IsTop;
        public String Sid;
        public int Sort;
        public int StartHit;
        public int State;
        public String AuthorId;
        public String ImageUrl;
        public String AuthorPhoto;
        public Object ImageWidth;
        public Object ImageHeight;
        public List<ADetailFileListDtosBean> aDetailFileListDtos;
        public List<?> aDetailProductListDtos;

        /**
         * Each attached file has an id, a file name, a file URL, an icon URL and a type as text.
         */
        public static class ADetailFileListDtosBean {

            public int Id;
            public String FileName;
            public String FileUrl;
            public String IconUrl;
            public String FileType;
        }
    }
}
