/*
 * A paged result holding page counters and a list of nested DataBean entries.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityDocumentVo extends BaseVo {

    public int curr_page;
    public int page_size;
    public int totalItems;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String title;
        public String name;
        /**
         * abstract is a reserved word in Java, so the field is named abstractX and Gson maps the
         * JSON key abstract onto it.
         */
        @SerializedName("abstract")
        public String abstractX;
        public String create_time;
        public int sort;
        public int is_show;
        public String content;
        public int info_class_id;
        public int source;
    }
}
