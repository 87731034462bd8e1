/*
 * Holds one page of material-circle posts. The outer object wraps a single ListBean, which pairs
 * paging counters (PageIndex, PageSize, TotalCount, TotalPages and the two Has*Page flags) with
 * the Items on that page. Each item carries text, author and sort data plus a nested list of
 * attached files. A reader walks list → Items → materialCircleFileDtos to reach image URLs and
 * pixel sizes.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollegeMaterialCircleVo extends BaseVo{
    public ListBean list;

    /**
     * Paging state and items sit together, so a page's position and its contents arrive as one
     * object.
     */
    public static class ListBean {
        public boolean HasNextPage;
        public boolean HasPreviousPage;
        public int IndexFrom;
        public int PageIndex;
        public int PageSize;
        public int TotalCount;
        public int TotalPages;
        public List<ItemsBean> Items;

        public static class ItemsBean {
            /**
             * Id : 27
             * Sid : 94
             * Sname : 香蕉菠萝az
             * MaContent : 文案内容
             * AuthorId :
             * AuthorName :
             * AuthorPhoto :
             * Sort : 1
             * IsRecommend : 0
             * CreateTime : 2017-11-10 13:00:49
             * State : 0
             * Source : 来源
             * materialCircleFileDtos : [{"FileType":0,"VideoType":null,"VideoUrl":null,"FileUrl":"/Files/Materials/201711/9fb9affa3f5f4878b0a81f9fefbfeaa0/ceb08c279265478f84b913394dabe183.jpg","ImageWidth":750,"ImageHeight":500},{"FileType":0,"VideoType":null,"VideoUrl":null,"FileUrl":"/Files/Materials/201711/9fb9affa3f5f4878b0a81f9fefbfeaa0/a908c3c1f7af4bd5bcfab8cf5efc62de.jpg","ImageWidth":200,"ImageHeight":200}]
             */

            public int Id;
            /**
             * Sid is a String even though the sample value is numeric, so callers compare it as
             * text.
             */
            public String Sid;
            public String Sname;
            public String MaContent;
            public String AuthorId;
            public String AuthorName;
            public String AuthorPhoto;
            public int Sort;
            public int IsRecommend;
            public String CreateTime;
            public int State;
            public String Source;
            /**
             * Each entry describes one attached image or video file.
             */
            public List<MaterialCircleFileDtosBean> materialCircleFileDtos;

            public static class MaterialCircleFileDtosBean {
                /**
                 * FileType : 0
                 * VideoType : null
                 * VideoUrl : null
                 * FileUrl : /Files/Materials/201711/9fb9affa3f5f4878b0a81f9fefbfeaa0/ceb08c279265478f84b913394dabe183.jpg
                 * ImageWidth : 750
                 * ImageHeight : 500
                 */

                public int FileType;
                /**
                 * VideoType is an int, so when no value is assigned it keeps the Java default of
                 * 0. No field holds the sample's VideoUrl.
                 */
                public int VideoType;
                public String FileUrl;
                /**
                 * ImageWidth and ImageHeight give the pixel size, for example 750 by 500 in the
                 * sample, a 1.5 width-to-height ratio.
                 */
                public int ImageWidth;
                public int ImageHeight;
            }
        }
    }
}
