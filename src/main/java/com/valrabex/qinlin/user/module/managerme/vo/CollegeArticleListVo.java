/*
 * Response model for a page of college articles. A paging wrapper holds the total count, page
 * size, starting index, page index, total pages and previous and next flags, plus the article
 * items.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollegeArticleListVo extends BaseVo {

    /**
     * list holds one paging object, not a collection; the articles themselves sit in its Items
     * field.
     */
    public ListBean list;

    public static class ListBean {

        public int TotalCount;
        public int PageSize;
        public int IndexFrom;
        public int PageIndex;
        public int TotalPages;
        public boolean HasPreviousPage;
        public boolean HasNextPage;
        public List<ItemsBean> Items;

        public static class ItemsBean {

            public int Id;
            public String ImageUrl;
            public int ImageWidth;
            public int ImageHeight;
            public String Sid;
            public String Ptitle;
            public String Stitle;
            public int ArType;
            public int IsRecommend;
            public int IsTop;
            public int StartHit;
            public String CreateTime;
            public String VideoUrl;
            public String VideoType;

            /**
             * Each item also carries its own page_size and current_page alongside the article
             * fields.
             */
            public int page_size;
            public int current_page;

        }
    }
}
